/*
 * Supplies a BaseAdapter for a list where each position is one entry of names. Each entry is
 * inflated into the absent-list item layout or filled into a recycled convertView.
 */
package com.prisazo.pucollege.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.prisazo.pucollege.R;

import java.util.ArrayList;

/**
 * List of names for a dialog, such as the absent list. With showRollNumber 1 each name is shown
 * beside its roll number from the parallel list.
 */
public class NavDrawerListAdapter extends BaseAdapter {
    private Context context;
    private ArrayList<String> names;
    private ArrayList<String> rollNumbers;
    /**
     * Only the value 1 shows roll numbers; any other value hides them, and rollNumbers is then
     * never read.
     */
    private int showRollNumber;

    public NavDrawerListAdapter(Context context, ArrayList<String> names, ArrayList<String> rollNumbers, int showRollNumber) {
        this.context = context;
        this.names = names;
        this.rollNumbers = rollNumbers;
        this.showRollNumber = showRollNumber;
    }

    @Override
    public int getCount() {
        // The count comes from names alone, so with showRollNumber 1, rollNumbers must hold at
        // least as many entries.
        return names.size();
    }

    @Override
    public Object getItem(int position) {
        return names.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids do not stay stable across changes to the list.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.list_item_absent, parent, false);
        }
        TextView tvName = (TextView) convertView.findViewById(R.id.tvStudentName);
        TextView tvRollNumber = (TextView) convertView.findViewById(R.id.tvRollNumber);
        tvName.setText(names.get(position));
        if (showRollNumber == 1) {
            // Visibility is set in both branches because a recycled view may carry the other
            // state.
            tvRollNumber.setVisibility(View.VISIBLE);
            tvRollNumber.setText(rollNumbers.get(position));
        } else {
            tvRollNumber.setVisibility(View.GONE);
        }
        return convertView;
    }
}
