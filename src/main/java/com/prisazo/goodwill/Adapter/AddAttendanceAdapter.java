/*
 * Builds its status map from the model list in the constructor and reports it straight away. After
 * that each switch change goes through updateStatus, which keeps the map and the model's status
 * string in step, recounts present and absent students into AddCollegeAttendanceActivity's static
 * counters, refreshes its footer and sends the listener the rebuilt string. Rows are drawn from
 * the map, not from the model, so the map is what a row shows.
 */
package com.prisazo.goodwill.Adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SwitchCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.prisazo.goodwill.R;
import com.prisazo.goodwill.activity.AddCollegeAttendanceActivity;
import com.prisazo.goodwill.listener.TotalListener;
import com.prisazo.goodwill.model.AttendanceStatus;

import java.util.HashMap;
import java.util.List;

/**
 * One row per student with a present/absent switch. Every change is reported to the listener as
 * "rollnum-status,rollnum-status" (1 present, 0 absent) plus a position-to-status map, and the
 * footer counters of AddCollegeAttendanceActivity are updated.
 */
public class AddAttendanceAdapter extends RecyclerView.Adapter<AddAttendanceAdapter.ViewHolder> {

    private RecyclerView recyclerView;
    private Context mContext;
    private List<AttendanceStatus> attendanceStatusList;
    private String menuItem;
    private TotalListener mAttendanceListener;
    /**
     * Keys are row positions 0 to size-1, each one filled in the constructor; the counting loop in
     * updateStatus and the lookups in bind rely on every such key being present.
     */
    private HashMap<Integer, Integer> listAttendanceStatus = new HashMap<Integer, Integer>();

    public AddAttendanceAdapter(RecyclerView recyclerView, Context context, List<AttendanceStatus> attendanceStatus,
                                String menuItem, TotalListener listener) {
        this.recyclerView = recyclerView;
        this.mContext = context;
        this.attendanceStatusList = attendanceStatus;
        this.menuItem = menuItem;
        this.mAttendanceListener = listener;
        for (int i = 0; i < attendanceStatus.size(); i++) {
            // Only an explicit "0" marks a student absent; a missing status counts as present.
            listAttendanceStatus.put(i, "0".equals(attendanceStatus.get(i).getAttendanceStatus()) ? 0 : 1);
        }
        // Sends the initial statuses before any switch moves, so the listener holds a complete
        // string from the start; the activity's footer counters are only set later, in
        // updateStatus.
        mAttendanceListener.onTotalChanged(getAttendanceDetails(), listAttendanceStatus);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.recycler_item_add_attendance, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.bind(position);
    }

    @Override
    public int getItemCount() {
        return attendanceStatusList.size();
    }

    public String getStudentName(int position) {
        return attendanceStatusList.get(position).getAttendanceStudentName();
    }

    public String getRollNumber(int position) {
        return attendanceStatusList.get(position).getAttendanceStudent();
    }

    /**
     * Joins each row's roll number and status in list order. Example: rolls 11, 12 and 13 with
     * statuses "1", "0" and none give the map {0=1, 1=0, 2=1} and the string "11-1,12-0,13-1".
     */
    private String getAttendanceDetails() {
        StringBuilder details = new StringBuilder();
        for (int i = 0; i < attendanceStatusList.size(); i++) {
            if (i > 0) {
                details.append(",");
            }
            details.append(attendanceStatusList.get(i).getAttendanceStudent()).append("-").append(listAttendanceStatus.get(i));
        }
        return details.toString();
    }

    private void updateStatus(int position, int status) {
        listAttendanceStatus.put(position, status);
        // The model keeps the same value as a string, so a later read of the list, or a new
        // adapter built on it, sees the change.
        attendanceStatusList.get(position).setAttendanceStatus(String.valueOf(status));
        int present = 0;
        // Recounts all rows instead of adjusting by one, so the totals cannot drift. Example: with
        // three rows and only position 1 absent, switching it on makes present 3 and absent 0.
        for (int i = 0; i < listAttendanceStatus.size(); i++) {
            if (listAttendanceStatus.get(i) == 1) {
                present++;
            }
        }
        // These static fields belong to AddCollegeAttendanceActivity, and setFooter below reads
        // them to draw the totals.
        AddCollegeAttendanceActivity.totalStudent = listAttendanceStatus.size();
        AddCollegeAttendanceActivity.presentStudent = present;
        AddCollegeAttendanceActivity.absentStudent = listAttendanceStatus.size() - present;
        // Any exception from setFooter is caught, so the listener below still receives the new
        // string.
        try {
            AddCollegeAttendanceActivity.setFooter();
        } catch (Exception e) {
            e.getMessage();
        }
        mAttendanceListener.onTotalChanged(getAttendanceDetails(), listAttendanceStatus);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public final TextView mTvRollNumber, mTvStudentName, mTvAttendanceStatus;
        public final SwitchCompat mSwitchAttendance;

        public ViewHolder(View view) {
            super(view);
            mTvRollNumber = (TextView) view.findViewById(R.id.tvRollNumber);
            mTvStudentName = (TextView) view.findViewById(R.id.tvStudentName);
            mTvAttendanceStatus = (TextView) view.findViewById(R.id.tvAttendanceStatus);
            mSwitchAttendance = (SwitchCompat) view.findViewById(R.id.switchAttendance);
        }

        public void bind(final int position) {
            mTvRollNumber.setText(getRollNumber(position));
            mTvStudentName.setText(getStudentName(position));
            // The listener is cleared first so that setting the recycled switch reports nothing.
            mSwitchAttendance.setOnCheckedChangeListener(null);
            // The state comes from the map, so a recycled holder shows the right switch for its
            // new position.
            boolean present = listAttendanceStatus.get(position) == 1;
            mSwitchAttendance.setChecked(present);
            mTvAttendanceStatus.setText(present ? "Present" : "Absent");
            mSwitchAttendance.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    mTvAttendanceStatus.setText(isChecked ? "Present" : "Absent");
                    updateStatus(position, isChecked ? 1 : 0);
                }
            });
        }
    }
}
