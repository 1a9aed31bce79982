/*
 * Binds each Result to a row of four texts: subject, exam, marks over maximum, and grade. The
 * ViewHolder looks these views up once per inflated layout. A null results list counts as no rows.
 */
package com.prisazo.pucollege.Adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.prisazo.pucollege.R;
import com.prisazo.pucollege.model.Result;

import java.util.List;

/**
 * Report card of one student: one row per exam and subject with marks over maximum and grade.
 */
public class SingleStudentReportCardListViewAdapter extends RecyclerView.Adapter<SingleStudentReportCardListViewAdapter.ViewHolder> {

    private Context mContext;
    private List<Result> results;

    public SingleStudentReportCardListViewAdapter(Context context, List<Result> results) {
        this.mContext = context;
        this.results = results;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.recycler_item_result, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Position is used directly as the list index, and the count from getItemCount keeps it in
        // range.
        Result result = results.get(position);
        holder.mTvSubjectName.setText(result.getSubjectName());
        holder.mTvExamName.setText(result.getExamName());
        // String concatenation joins the two values with a slash, so 45 marks out of 50 shows as
        // "45/50"; a null value prints as "null".
        holder.mTvMarks.setText(result.getMarks() + "/" + result.getMaxMarks());
        // Every view is written on each bind, so recycled rows show nothing from their previous
        // result.
        holder.mTvGrade.setText(result.getGrade());
    }

    @Override
    public int getItemCount() {
        return results == null ? 0 : results.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public final TextView mTvSubjectName, mTvExamName, mTvMarks, mTvGrade;

        public ViewHolder(View view) {
            super(view);
            mTvSubjectName = (TextView) view.findViewById(R.id.tvSubjectName);
            mTvExamName = (TextView) view.findViewById(R.id.tvExamName);
            mTvMarks = (TextView) view.findViewById(R.id.tvMarks);
            mTvGrade = (TextView) view.findViewById(R.id.tvGrade);
        }
    }
}
