/*
 * Fills one row per Attendance entry with the month, days present over total, and a whole-number
 * percentage. Only the list passed to the constructor decides the rows; the month names and the
 * student uid that are stored alongside it are not read when rows are drawn.
 */
package com.prisazo.goodwill.Adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.prisazo.goodwill.R;
import com.prisazo.goodwill.model.Attendance;

import java.util.List;

/**
 * Month-wise attendance of one student as seen by staff: one row per month with days present over
 * working days and the percentage.
 */
public class CollegeViewAttendanceAdapter extends RecyclerView.Adapter<CollegeViewAttendanceAdapter.ViewHolder> {

    private RecyclerView recyclerView;
    private Context mContext;
    private String[] month;
    private List<Attendance> attendanceList;
    private String studentuid;

    public CollegeViewAttendanceAdapter(RecyclerView recyclerView, Context context, String[] month,
                                        List<Attendance> attendanceList, String studentuid) {
        this.recyclerView = recyclerView;
        this.mContext = context;
        this.month = month;
        this.attendanceList = attendanceList;
        this.studentuid = studentuid;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.recycler_item_attendance, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        Attendance attendance = attendanceList.get(position);
        holder.mTvMonth.setText(attendance.getMonth());
        // Example: 18 days present out of 22 shows as "18/22".
        holder.mTvPresent.setText(attendance.getPresent() + "/" + attendance.getTotal());
        // The int cast drops any fraction, so a percentage of 87.9 shows as "87%" and is never
        // rounded up.
        holder.mTvPercentage.setText((int) attendance.getPercentage() + "%");
    }

    @Override
    public int getItemCount() {
        // A null list shows no rows.
        return attendanceList == null ? 0 : attendanceList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public final TextView mTvMonth, mTvPresent, mTvPercentage;

        public ViewHolder(View view) {
            super(view);
            mTvMonth = (TextView) view.findViewById(R.id.tv_attendanceMonth);
            mTvPresent = (TextView) view.findViewById(R.id.tv_attendancePresent);
            mTvPercentage = (TextView) view.findViewById(R.id.tv_attendancePercentage);
        }
    }
}
