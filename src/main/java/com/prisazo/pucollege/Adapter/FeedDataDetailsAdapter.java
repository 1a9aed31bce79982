/*
 * Binds each Feedback object to one row by copying seven of its text fields into the matching
 * TextViews of the inflated feedback layout. Position maps directly to the list index, and
 * getItemCount reads the same list. The two stay in step as long as the list is not changed
 * without notifying the adapter.
 */
package com.prisazo.pucollege.Adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.prisazo.pucollege.R;
import com.prisazo.pucollege.model.Feedback;

import java.util.List;

/**
 * Flat list of a teacher's feedback on the student's assignments.
 */
public class FeedDataDetailsAdapter extends RecyclerView.Adapter<FeedDataDetailsAdapter.ViewHolder> {

    private RecyclerView recyclerView;
    private Context mContext;
    /**
     * This list is public, so other code can read or swap it; any change shows only after a notify
     * call on this adapter.
     */
    public List<Feedback> feedbackList;

    public FeedDataDetailsAdapter(RecyclerView recyclerView, Context context, List<Feedback> feedbackList) {
        this.recyclerView = recyclerView;
        this.mContext = context;
        this.feedbackList = feedbackList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; the parent is passed
        // only so the layout's own size parameters apply.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.recycler_item_feedback, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Every field is set on each bind, so a recycled holder never shows text from an earlier
        // feedback.
        Feedback feedback = feedbackList.get(position);
        holder.subjectName.setText(feedback.getSubjectName());
        holder.assignmentName.setText(feedback.getAssignmentName());
        holder.teacherName.setText(feedback.getTeacherName());
        holder.assignedDate.setText(feedback.getAssignedDate());
        holder.submittedDate.setText(feedback.getSubmittedDate());
        holder.priority.setText(feedback.getPriority());
        holder.feedback.setText(feedback.getFeedback());
    }

    @Override
    public int getItemCount() {
        return feedbackList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView subjectName, assignmentName, teacherName, assignedDate, submittedDate, priority, feedback;

        /**
         * Looks up the seven views once per inflated row, so binding makes no findViewById calls.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            subjectName = (TextView) itemView.findViewById(R.id.tv_subjectName);
            assignmentName = (TextView) itemView.findViewById(R.id.tv_assignmentName);
            teacherName = (TextView) itemView.findViewById(R.id.tv_teacherName);
            assignedDate = (TextView) itemView.findViewById(R.id.tv_assignedDate);
            submittedDate = (TextView) itemView.findViewById(R.id.tv_submittedDate);
            priority = (TextView) itemView.findViewById(R.id.tv_priority);
            feedback = (TextView) itemView.findViewById(R.id.tv_feedback);
        }
    }
}
