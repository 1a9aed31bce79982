/*
 * Shows a list of Message records, one recycler_item_message row each. The ViewHolder caches the
 * date and details views, and each bind fills both from the message at that position. A null list
 * counts as empty, so the adapter can be set before the messages arrive.
 */
package com.prisazo.goodwill.Adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.prisazo.goodwill.R;
import com.prisazo.goodwill.model.Message;

import java.util.List;

/**
 * Messages of one student, each with its date and text.
 */
public class SingleStudentNoticeboardListViewAdapter extends RecyclerView.Adapter<SingleStudentNoticeboardListViewAdapter.ViewHolder> {

    private Context mContext;
    private List<Message> messages;

    public SingleStudentNoticeboardListViewAdapter(Context context, List<Message> messages) {
        this.mContext = context;
        this.messages = messages;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.recycler_item_message, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Both views are overwritten on every bind, so a recycled row keeps no text from its
        // previous message.
        holder.mTvMessageDate.setText(messages.get(position).getMessageDate());
        holder.mTvMessageDetails.setText(messages.get(position).getMessageDetails());
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows, so binding never reads from it.
        return messages == null ? 0 : messages.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * Looked up once at inflation and reused on every bind.
         */
        public final TextView mTvMessageDate, mTvMessageDetails;

        public ViewHolder(View view) {
            super(view);
            mTvMessageDate = (TextView) view.findViewById(R.id.tvMessageDate);
            mTvMessageDetails = (TextView) view.findViewById(R.id.tvMessageDetails);
        }
    }
}
