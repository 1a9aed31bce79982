/*
 * Shows one recycler_item_attendance row per Attendance record, each with the month, a
 * present-over-total fraction and a whole-number percentage. Rows are read only from the
 * attendance list; getItemCount treats a null list as empty, so the adapter can be set on the view
 * before any data is available.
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
 * Month-wise attendance of one student: one row per month with days present, working days and
 * percentage. The rows come from the attendance list; month is kept as the caller passes it.
 */
public class SingleStudentAttendenceListViewAdapter1 extends RecyclerView.Adapter<SingleStudentAttendenceListViewAdapter1.ViewHolder> {

    private Context mContext;
    private String[] month;
    private List<Attendance> attendanceList;
    private String studentRollNo;

    public SingleStudentAttendenceListViewAdapter1(Context context, String[] month, List<Attendance> attendanceList, String studentRollNo) {
        this.mContext = context;
        this.month = month;
        this.attendanceList = attendanceList;
        this.studentRollNo = studentRollNo;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.recycler_item_attendance, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The row position indexes the attendance list directly, so the rows follow the list's own
        // order.
        Attendance attendance = attendanceList.get(position);
        holder.month.setText(attendance.getMonth());
        // Present days over working days, e.g. 18 present out of 22 gives "18/22".
        holder.present.setText(attendance.getPresent() + "/" + attendance.getTotal());
        // The cast binds tighter than the concatenation, so a fractional percentage is cut off
        // rather than rounded: 81.8 shows as "81%".
        holder.percentage.setText((int) attendance.getPercentage() + "%");
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so onBindViewHolder is never called on it.
        return attendanceList == null ? 0 : attendanceList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * Found once per inflated row, so binding does no view lookups.
         */
        TextView month, present, percentage;

        public ViewHolder(View itemView) {
            super(itemView);
            month = (TextView) itemView.findViewById(R.id.tv_attendanceMonth);
            present = (TextView) itemView.findViewById(R.id.tv_attendancePresent);
            percentage = (TextView) itemView.findViewById(R.id.tv_attendancePercentage);
        }
    }
}
