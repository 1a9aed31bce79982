/*
 * Binds a list of timetable periods to RecyclerView rows that all use the recycler_item_simple
 * layout. onCreateViewHolder inflates a row and caches its three text views in a ViewHolder, and
 * onBindViewHolder then fills those views from the period at the given position.
 */
package com.prisazo.pucollege.Adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.prisazo.pucollege.R;
import com.prisazo.pucollege.model.TimeTablePeriod;

import java.util.List;

/**
 * One row per period of a day: period number and times, subject, staff.
 */
public class TimeTableAdapter extends RecyclerView.Adapter<TimeTableAdapter.ViewHolder> {

    /**
     * The list is kept by reference, not copied, and getItemCount reads its size on every call.
     */
    private List<TimeTablePeriod> periods;

    public TimeTableAdapter(List<TimeTablePeriod> periods) {
        this.periods = periods;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.recycler_item_simple, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        TimeTablePeriod period = periods.get(position);
        // Example: period 3 with start 10:00 and end 10:45 shows "Period 3  10:00 - 10:45", with
        // two spaces after the number and the getter values joined as returned.
        holder.tvTitle.setText("Period " + period.getPeriod() + "  " + period.getStartTime() + " - " + period.getEndTime());
        holder.tvSubtitle.setText(period.getSubjectName());
        holder.tvDetails.setText(period.getStaffName());
    }

    @Override
    public int getItemCount() {
        return periods.size();
    }

    /**
     * Looks up the three text views once per inflated row, so binding only sets text.
     */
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
