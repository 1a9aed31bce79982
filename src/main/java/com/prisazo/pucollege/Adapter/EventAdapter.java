/*
 * Lists Calendar entries as rows of a title-cased name and a formatted date, with the background
 * chosen by the entry's type string. onBindViewHolder passes no position to the holder. Instead,
 * the holder's bind reads getAdapterPosition and looks the entry up in eventdetails itself.
 */
package com.prisazo.pucollege.Adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.prisazo.pucollege.R;
import com.prisazo.pucollege.model.Calendar;
import com.prisazo.pucollege.utils.DateUtil;
import com.prisazo.pucollege.utils.StringUtil;

import java.util.List;

/**
 * Flat list of calendar entries. Each row's background colour depends on the entry type.
 */
public class EventAdapter extends RecyclerView.Adapter<EventAdapter.ViewHolder>
{


    private static final int UNSELECTED = -1;
    public static String ASSIGNMENTID = "assignmentid";
    private RecyclerView recyclerView;

    private int selectedItem = UNSELECTED;
    public List<Calendar> eventdetails;
    private Context mContext;
    private View itemView = null;
    private int[] colorsSubject = new int[]{R.color.subject1_lavenderl,R.color.subject2_navajowhite,R.color.subject3_cornsilk,R.color.subject4_lightcyan,R.color.subject5,R.color.subject6_beige,R.color.subject1_lavenderl,R.color.subject2_navajowhite,R.color.subject3_cornsilk,R.color.subject4_lightcyan,R.color.subject5,R.color.subject6_beige};


    public EventAdapter(RecyclerView recyclerView, Context context, List<Calendar> events)
    {
        this.recyclerView = recyclerView;
        this.eventdetails = events;
        mContext = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        // The field is overwritten on each creation and holds only the most recent inflated view.
        // Each holder keeps its own reference through its constructor.
        itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.recycler_item_event, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position)
    {
        // bind reads getAdapterPosition, which during binding normally equals the position
        // argument.
        holder.bind();
    }

 
    @Override
    public int getItemCount()
    {
        // A null list throws here instead of giving zero rows.
        return eventdetails.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder
    {

        private TextView tv_event_date,tv_event_name;
        private LinearLayout event_layout;
        /**
         * This is a field, not a local. If the lookups in bind throw, etype keeps the type from
         * the row this holder bound before, and the background follows that older type. On a
         * holder's first bind it is still null, which gives white.
         */
        String etype;
        public ViewHolder(View itemView)
        {
            super(itemView);
           tv_event_date = (TextView) itemView.findViewById(R.id.tv_eventDate);
        tv_event_name = (TextView) itemView.findViewById(R.id.tv_eventName);
            event_layout = (LinearLayout) itemView.findViewById(R.id.eventLayout);
        }

        public void bind()
        {
           // getAdapterPosition returns -1 while the holder is detached. The list lookups then
           // throw and are caught below.
           int position = getAdapterPosition();
            boolean isSelected = position == selectedItem;
            // Text lookups are wrapped so that a bad entry still lets the row receive its
            // background colour.
            try {
                // Name, date and type are read in that order. A throw at any step skips the
                // remaining steps for this bind, so the earlier text views may already be updated
                // while the later ones still show the previous row.
                tv_event_name.setText(StringUtil.ToTitleCase(eventdetails.get(position).getName()));
                tv_event_date.setText(DateUtil.FormatDateGetrequest(eventdetails.get(position).getDate()));
                etype = eventdetails.get(position).getType();
            }
            catch (Exception e) {
                e.getMessage();
            }

            // The literal comes first, so a null type falls through to the white background
            // instead of throwing.
            if("event".equals(etype))
            {
                // Matching is exact and case-sensitive, so "Event" or "HOLIDAY" falls through to
                // white.
                event_layout.setBackgroundColor(ContextCompat.getColor(mContext, R.color.list_item1));
            }
            else if("holiday".equals(etype))
            {
                event_layout.setBackgroundColor(ContextCompat.getColor(mContext, R.color.list_item2));
            }
            else
            {
                // Every other type is reset to white, so a recycled row does not keep the previous
                // row's tint.
                event_layout.setBackgroundColor(ContextCompat.getColor(mContext, R.color.white));
            }
        }
        
    }

}
