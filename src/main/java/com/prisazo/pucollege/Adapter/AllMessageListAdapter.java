/*
 * Binds each Message to a row of its date and its details, giving every case-insensitive match of
 * the current search text a yellow background. The list and the search text are plain fields that
 * are read only at bind time. resetData does not notify the RecyclerView, so its new values reach
 * the screen only when the rows are next bound.
 */
package com.prisazo.pucollege.Adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.BackgroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.prisazo.pucollege.R;
import com.prisazo.pucollege.model.Message;

import java.util.List;

/**
 * All messages of the message center. resetData swaps the list and the search text, whose
 * occurrences are highlighted in each message.
 */
public class AllMessageListAdapter extends RecyclerView.Adapter<AllMessageListAdapter.ViewHolder> {

    private Context mContext;
    private List<Message> messages;
    /**
     * Starts empty, so nothing is highlighted until resetData supplies text. A null or empty
     * search text also turns highlighting off.
     */
    private String searchText = "";

    public AllMessageListAdapter(Context context, List<Message> messages) {
        this.mContext = context;
        this.messages = messages;
    }

    public void resetData(List<Message> messages, String searchText) {
        this.messages = messages;
        this.searchText = searchText;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.recycler_item_message, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        Message message = messages.get(position);
        holder.mTvMessageDate.setText(message.getMessageDate());
        // A null body is bound as empty text, so the SpannableString and the search below always
        // get a string.
        String details = message.getMessageDetails() == null ? "" : message.getMessageDetails();
        SpannableString spannable = new SpannableString(details);
        if (searchText != null && searchText.length() > 0) {
            // Matching runs on lowercased copies, so the search ignores case. The offsets it finds
            // are applied to the spannable built from the original details.
            String lowerDetails = details.toLowerCase();
            String lowerSearch = searchText.toLowerCase();
            int start = lowerDetails.indexOf(lowerSearch);
            while (start >= 0) {
                spannable.setSpan(new BackgroundColorSpan(Color.YELLOW), start, start + lowerSearch.length(),
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                // The next search starts after the end of the last match, so matches never
                // overlap. For example, "aa" in "aaaa" marks 0 to 2 and 2 to 4, and then indexOf
                // from 4 returns -1.
                start = lowerDetails.indexOf(lowerSearch, start + lowerSearch.length());
            }
        }
        holder.mTvMessageDetails.setText(spannable);
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows instead of throwing.
        return messages == null ? 0 : messages.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public final TextView mTvMessageDate, mTvMessageDetails;

        public ViewHolder(View view) {
            super(view);
            mTvMessageDate = (TextView) view.findViewById(R.id.tvMessageDate);
            mTvMessageDetails = (TextView) view.findViewById(R.id.tvMessageDetails);
        }
    }
}
