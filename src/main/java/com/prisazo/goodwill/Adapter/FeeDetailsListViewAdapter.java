/*
 * Shows two lists as one continuous run of rows. Due fees fill positions 0 to dueCount minus 1,
 * and paid fees follow them. Either list may be null, and getItemCount and onBindViewHolder both
 * count a null list as empty. Each row shows the fee type, amount, date and a coloured status
 * word.
 */
package com.prisazo.goodwill.Adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.prisazo.goodwill.R;
import com.prisazo.goodwill.model.FeesDue;
import com.prisazo.goodwill.model.FeesPaid;

import java.util.List;

/**
 * Fee rows of a student: the due fees first, then the paid ones. A "NULL" amount shows as 0.
 */
public class FeeDetailsListViewAdapter extends RecyclerView.Adapter<FeeDetailsListViewAdapter.ViewHolder> {

    private Context mContext;
    private List<FeesDue> feesDue;
    private List<FeesPaid> feesPaid;

    public FeeDetailsListViewAdapter(Context context, List<FeesDue> feesDue, List<FeesPaid> feesPaid) {
        this.mContext = context;
        this.feesDue = feesDue;
        this.feesPaid = feesPaid;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.recycler_item_fee, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // This is recomputed on every bind, so the split follows the current size of feesDue.
        int dueCount = feesDue == null ? 0 : feesDue.size();
        if (position < dueCount) {
            FeesDue due = feesDue.get(position);
            holder.feeType.setText(due.getFeeType());
            holder.feeAmount.setText(amount(due.getDueAmount()));
            holder.feeDate.setText(due.getDueDate());
            holder.feeStatus.setText("Due");
            // Text and colour are both set on every bind, so a recycled holder never keeps the
            // status colour of the row it showed before.
            holder.feeStatus.setTextColor(ContextCompat.getColor(mContext, R.color.countBadge));
        } else {
            // For example, with 3 due and 2 paid fees, position 4 reads feesPaid.get(4 - 3), which
            // is index 1. A null feesPaid is never reached here, because getItemCount then adds no
            // positions past dueCount.
            FeesPaid paid = feesPaid.get(position - dueCount);
            holder.feeType.setText(paid.getFeeType());
            holder.feeAmount.setText(amount(paid.getPaidAmount()));
            holder.feeDate.setText(paid.getPaidDate());
            holder.feeStatus.setText("Paid");
            holder.feeStatus.setTextColor(ContextCompat.getColor(mContext, R.color.textSecondary));
        }
    }

    private String amount(String value) {
        // Only null, or the text NULL in any letter case such as "null", becomes "0". Every other
        // value, including a blank one, is shown as given.
        return (value == null || value.equalsIgnoreCase("NULL")) ? "0" : value;
    }

    @Override
    public int getItemCount() {
        // This sum must agree with the split in onBindViewHolder, or a position past the end of
        // feesPaid would throw.
        return (feesDue == null ? 0 : feesDue.size()) + (feesPaid == null ? 0 : feesPaid.size());
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView feeType, feeAmount, feeDate, feeStatus;

        public ViewHolder(View itemView) {
            super(itemView);
            feeType = (TextView) itemView.findViewById(R.id.tv_feeType);
            feeAmount = (TextView) itemView.findViewById(R.id.tv_feeAmount);
            feeDate = (TextView) itemView.findViewById(R.id.tv_feeDate);
            feeStatus = (TextView) itemView.findViewById(R.id.tv_feeStatus);
        }
    }
}
