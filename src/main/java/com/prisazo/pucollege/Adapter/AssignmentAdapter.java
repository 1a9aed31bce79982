/*
 * Fills the shared three-text row layout from an Assignment list given once to the constructor. No
 * method here replaces that list afterwards.
 */
package com.prisazo.pucollege.Adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.prisazo.pucollege.R;
import com.prisazo.pucollege.model.Assignment;

import java.util.List;

/**
 * One row per assignment: name, subject and dates, details.
 */
public class AssignmentAdapter extends RecyclerView.Adapter<AssignmentAdapter.ViewHolder> {

    private List<Assignment> assignments;

    public AssignmentAdapter(List<Assignment> assignments) {
        this.assignments = assignments;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.recycler_item_simple, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        Assignment assignment = assignments.get(position);
        holder.tvTitle.setText(assignment.getAssignmentName());
        // Example: subject "Maths", start "d1" and end "d2" give "Maths  d1 to d2", with two
        // spaces after the subject. A null part appears as "null" through string concatenation.
        holder.tvSubtitle.setText(assignment.getSubjectName() + "  " + assignment.getStartDate() + " to " + assignment.getEndDate());
        holder.tvDetails.setText(assignment.getDetails());
    }

    @Override
    public int getItemCount() {
        // There is no null check here, so a null list throws instead of giving zero rows.
        return assignments.size();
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
