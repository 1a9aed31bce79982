/*
 * Shows each AllStudent as a row of first name, UID, father's phone and attendance. A tap starts
 * StaffstudentprofileActivity with the student's UID and name plus the class names and menu item
 * given to the constructor. The student list is one static field shared by every instance, so a
 * new adapter or a resetData call replaces the rows of any other live instance too. resetData does
 * not notify the view.
 */
package com.prisazo.pucollege.Adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.prisazo.pucollege.R;
import com.prisazo.pucollege.activity.StaffstudentprofileActivity;
import com.prisazo.pucollege.model.AllStudent;

import java.util.List;

/**
 * Students of one class. The list is static so the search in AllStudentDetailActivity can swap it
 * through resetData. A tap opens the student's profile.
 */
public class AllStudentListViewAdapter1 extends RecyclerView.Adapter<AllStudentListViewAdapter1.ViewHolder> {

    /**
     * Static, so the most recent constructor call or resetData decides the rows for every
     * instance.
     */
    private static List<AllStudent> allStudents;
    private Context mContext;
    private String menuItem;
    private String standardName, divisionName, streamName;

    public AllStudentListViewAdapter1(Context context, List<AllStudent> students, String menuItem,
                                      String standardName, String divisionName, String streamName) {
        this.mContext = context;
        allStudents = students;
        this.menuItem = menuItem;
        this.standardName = standardName;
        this.divisionName = divisionName;
        this.streamName = streamName;
    }

    public static void resetData(List<AllStudent> students) {
        allStudents = students;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.recycler_item_student, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Declared final so the click listener below can capture this row's student.
        final AllStudent student = allStudents.get(position);
        holder.mTvName.setText(student.getStudentFirstName());
        holder.mTvUid.setText(student.getStudentUid());
        holder.mTvPhone.setText(student.getStudentFatherPhone());
        // Only 0 reads as Absent. Any other value, such as 1 or 2, shows Present.
        holder.mTvAttendance.setText(student.getStudentAttendance() == 0 ? "Absent" : "Present");
        // A new listener is set on every bind and replaces the one from the holder's previous row,
        // so a recycled view opens the student it now shows.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(mContext, StaffstudentprofileActivity.class);
                intent.putExtra("studentid", student.getStudentUid());
                intent.putExtra("studentName", student.getStudentFirstName());
                // Standard, division, stream and category come from the constructor, so every row
                // passes the same values and only the UID and name differ per student.
                intent.putExtra("standard", standardName);
                intent.putExtra("division", divisionName);
                intent.putExtra("stream", streamName);
                intent.putExtra("categoryname", menuItem);
                mContext.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows instead of throwing.
        return allStudents == null ? 0 : allStudents.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public final TextView mTvName, mTvUid, mTvPhone, mTvAttendance;

        public ViewHolder(View view) {
            super(view);
            mTvName = (TextView) view.findViewById(R.id.tvStudentName);
            mTvUid = (TextView) view.findViewById(R.id.tvStudentUid);
            mTvPhone = (TextView) view.findViewById(R.id.tvStudentPhone);
            mTvAttendance = (TextView) view.findViewById(R.id.tvStudentAttendance);
        }
    }
}
