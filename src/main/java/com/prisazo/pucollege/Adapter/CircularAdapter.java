/*
 * Reuses the simple three-text row layout for circulars, which are Message objects. Each row puts
 * the circular's text in the title slot and its date in the subtitle, and the third text view is
 * hidden.
 */
package com.prisazo.pucollege.Adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.prisazo.pucollege.R;
import com.prisazo.pucollege.model.Message;

import java.util.List;

/**
 * One row per circular: date and text.
 */
public class CircularAdapter extends RecyclerView.Adapter<CircularAdapter.ViewHolder> {

    private List<Message> circulars;

    public CircularAdapter(List<Message> circulars) {
        this.circulars = circulars;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.recycler_item_simple, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        Message circular = circulars.get(position);
        // The body goes in the larger title slot and the date goes beneath it as the subtitle.
        holder.tvTitle.setText(circular.getMessageDetails());
        holder.tvSubtitle.setText(circular.getMessageDate());
        // Every bind hides this view and none sets it VISIBLE again, so it stays gone on every
        // holder, recycled ones included.
        holder.tvDetails.setVisibility(View.GONE);
    }

    @Override
    public int getItemCount() {
        // A null list throws here instead of giving zero rows.
        return circulars.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public final TextView tvTitle, tvSubtitle, tvDetails;

        public ViewHolder(View view) {
            super(view);
            tvTitle = (TextView) view.findViewById(R.id.tvTitle);
            tvSubtitle = (TextView) view.findViewById(R.id.tvSubtitle);
            tvDetails = (TextView) view.findViewById(R.id.tvDetails);
        }
    }
}
