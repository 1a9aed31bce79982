/*
 * Builds each tab's rows from the shared category map into one flat list that mixes Item and
 * StudentInfo objects, and picks how a row looks by which of the two it holds. Each new adapter
 * registers itself in a static map keyed by tab name, so refreshTabItem can reach them all after
 * the shared map changes. Check state lives in the model objects, not in the views, so a rebind
 * restores it, and the click handlers write straight back into those objects.
 */
package com.prisazo.goodwill.Adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import com.prisazo.goodwill.R;
import com.prisazo.goodwill.activity.ComposeMessageSelectionActivity;
import com.prisazo.goodwill.model.Item;
import com.prisazo.goodwill.model.StudentInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Recipients of one compose tab, read from ComposeMessageSelectionActivity.hashmapsentCategories,
 * each with a check box. The Student tab lists every class followed by its students; on the All
 * tab a category name opens that category's tab. refreshTabItem re-reads every tab's list.
 */
public class MessageCategoryListAdapter1 extends RecyclerView.Adapter<MessageCategoryListAdapter1.ViewHolder> {

    /**
     * One adapter per tab name: creating a second adapter for the same tab replaces the first
     * here, so only the newest one is refreshed. Being static, the map keeps its adapters for as
     * long as the class stays loaded.
     */
    private static HashMap<String, MessageCategoryListAdapter1> tabAdapters = new HashMap<>();
    private Context mContext;
    private String tabItem;
    /**
     * Flattened rows. On the Student tab each class Item is followed at once by its StudentInfo
     * entries, e.g. class A with students s1 and s2, then class B, gives rows A, s1, s2, B.
     */
    private List<Object> rows = new ArrayList<>();

    public MessageCategoryListAdapter1(Context context, String tabItem) {
        this.mContext = context;
        this.tabItem = tabItem;
        tabAdapters.put(tabItem, this);
        loadRows();
    }

    public static void refreshTabItem() {
        for (MessageCategoryListAdapter1 adapter : tabAdapters.values()) {
            adapter.loadRows();
            adapter.notifyDataSetChanged();
        }
    }

    private void loadRows() {
        // Cleared first so that a refresh rebuilds the list rather than appending to it.
        rows.clear();
        // A tab with no entry in the shared map leaves rows empty, so getItemCount returns 0
        // instead of failing.
        ArrayList<Item> items = ComposeMessageSelectionActivity.hashmapsentCategories.get(tabItem);
        if (items == null) {
            return;
        }
        for (int i = 0; i < items.size(); i++) {
            rows.add(items.get(i));
            if (tabItem.equalsIgnoreCase("Student") && items.get(i).getStudentDetails() != null) {
                rows.addAll(items.get(i).getStudentDetails());
            }
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.recycler_item_message_category, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final Object row = rows.get(position);
        // Holders are recycled, so old listeners are removed first; otherwise a holder last bound
        // to an All-tab category would keep its name click on a row that should have none.
        holder.mCheckBox.setOnClickListener(null);
        holder.mTvName.setOnClickListener(null);
        if (row instanceof StudentInfo) {
            final StudentInfo student = (StudentInfo) row;
            // Students are indented 48 pixels to sit under their class; item rows reset the
            // padding to 0 so that a recycled student holder loses the indent.
            holder.itemView.setPadding(48, 0, 0, 0);
            holder.mTvName.setTypeface(null, Typeface.NORMAL);
            holder.mTvName.setText(student.getName());
            holder.mCheckBox.setChecked(student.getSelected());
            holder.mCheckBox.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    student.setSelected(((CheckBox) v).isChecked());
                }
            });
        } else {
            final Item item = (Item) row;
            final boolean isClassOfStudents = tabItem.equalsIgnoreCase("Student");
            holder.itemView.setPadding(0, 0, 0, 0);
            // Bold marks class headers on the Student tab; every other row resets to normal for
            // the same recycling reason.
            holder.mTvName.setTypeface(null, isClassOfStudents ? Typeface.BOLD : Typeface.NORMAL);
            holder.mTvName.setText(item.getName());
            holder.mCheckBox.setChecked(item.getSelected());
            holder.mCheckBox.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    boolean checked = ((CheckBox) v).isChecked();
                    item.setSelected(checked);
                    // Checking a class on the Student tab checks each of its students.
                    if (isClassOfStudents && item.getStudentDetails() != null) {
                        for (StudentInfo student : item.getStudentDetails()) {
                            student.setSelected(checked);
                        }
                        // A full refresh is needed because the students' check boxes are separate
                        // rows that are already bound with their old state.
                        notifyDataSetChanged();
                    }
                }
            });
            if (tabItem.equalsIgnoreCase("All")) {
                // Captured at bind time: row n on the All tab opens tab n + 1, e.g. the first
                // category, at position 0, opens tab 1.
                final int tabPosition = position + 1;
                holder.mTvName.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ComposeMessageSelectionActivity.setTabPosition(tabPosition);
                    }
                });
            }
        }
    }

    @Override
    public int getItemCount() {
        return rows.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public final CheckBox mCheckBox;
        public final TextView mTvName;

        public ViewHolder(View view) {
            super(view);
            mCheckBox = (CheckBox) view.findViewById(R.id.checkBoxItem);
            mTvName = (TextView) view.findViewById(R.id.tvItemName);
        }
    }
}
