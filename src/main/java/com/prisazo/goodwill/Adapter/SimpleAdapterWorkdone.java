/*
 * Shows a list of Workdone records in recycler_item_simple rows. The ViewHolder finds the three
 * text views once, and each bind fills them from the record at that position, with the subtitle
 * joined from five fields. The count comes from the same list, so that list must be non-null and
 * kept in step with any change notifications.
 */
package com.prisazo.goodwill.Adapter;

import android.database.Cursor;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.prisazo.goodwill.R;
import com.prisazo.goodwill.activity.WorkdoneActivity;
import com.prisazo.goodwill.model.Workdone;

import java.util.List;

/**
 * One row per workdone entry: name, subject with date and times, details. The drafts cursor and
 * the class names are kept as given; WorkdoneViewFragment passes a null cursor.
 */
public class SimpleAdapterWorkdone extends RecyclerView.Adapter<SimpleAdapterWorkdone.ViewHolder> {

    private RecyclerView recyclerView;
    private WorkdoneActivity mContext;
    private List<Workdone> workdones;
    private Cursor cursorDraftWorkdone;
    private String standardName, divisionName, streamName;

    public SimpleAdapterWorkdone(RecyclerView recyclerView, WorkdoneActivity context, List<Workdone> workdones,
                                 Cursor cursorDraftWorkdone, String standardName, String divisionName, String streamName) {
        this.recyclerView = recyclerView;
        this.mContext = context;
        this.workdones = workdones;
        this.cursorDraftWorkdone = cursorDraftWorkdone;
        this.standardName = standardName;
        this.divisionName = divisionName;
        this.streamName = streamName;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.recycler_item_simple, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        Workdone workdone = workdones.get(position);
        holder.tvTitle.setText(workdone.getWorkdoneName());
        // Fields are joined with two spaces and the times with " - ", e.g. standard 5, subject
        // Maths, start 09:00 and end 09:45 give "5  Maths  <date>  09:00 - 09:45". String
        // concatenation prints "null" for any field that is null.
        holder.tvSubtitle.setText(workdone.getStandard() + "  " + workdone.getSubjectName() + "  " + workdone.getWorkdoneDate()
                + "  " + workdone.getStartTime() + " - " + workdone.getEndTime());
        // Each bind sets all three views, so a recycled row shows nothing left over from its
        // previous record.
        holder.tvDetails.setText(workdone.getDetails());
    }

    @Override
    public int getItemCount() {
        return workdones.size();
    }

    /**
     * Holds the three text views found once at inflation; TimeTableAdapter uses the same layout
     * and view ids.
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
