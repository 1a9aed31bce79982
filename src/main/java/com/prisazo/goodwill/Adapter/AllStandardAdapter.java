/*
 * Shows one RecyclerView row per class record, with the class label, division and stream, a colour
 * band and a count. The menuItem string passed in decides what count each row shows and which
 * activity each of the row's two buttons opens. bind stores the row's position as the tag on both
 * button layouts, and each click handler reads the tag back to find the record in allStandard. The
 * handlers send the record's stream, standard, division and sometimes standard id as intent
 * extras. resetData swaps in a new list, clearing the old one first when it is a different object.
 */
package com.prisazo.goodwill.Adapter;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SwitchCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.prisazo.goodwill.R;
import com.prisazo.goodwill.activity.AddAssignamentActivity;
import com.prisazo.goodwill.activity.AddCollegeAttendanceActivity;
import com.prisazo.goodwill.activity.AddWorkdoneActivity;
import com.prisazo.goodwill.activity.AllStudentDetailActivity;
import com.prisazo.goodwill.activity.AssignmentActivity;
import com.prisazo.goodwill.activity.CircularActivity;
import com.prisazo.goodwill.activity.ExamActivity;
import com.prisazo.goodwill.activity.TimeTableActivity;
import com.prisazo.goodwill.activity.WorkdoneActivity;
import com.prisazo.goodwill.listener.TotalListener;
import com.prisazo.goodwill.model.AllClas;
import com.prisazo.goodwill.utils.MyTextView;
import com.prisazo.goodwill.utils.PrefUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class AllStandardAdapter extends RecyclerView.Adapter<AllStandardAdapter.ViewHolder> {

    /**
     * Initial value of selectedItem; -1 can never equal a bound position, since positions start at
     * 0.
     */
    private static final int UNSELECTED = -1;
    public static String ASSIGNMENTID = "assignmentid";


    /**
     * Used only by ViewHolder.onClick to look up the holder at a given adapter position.
     */
    private RecyclerView recyclerView;
    /**
     * Stored as given, not copied, so this and the caller's list are the same object; changes the
     * caller makes to it show up here on the next bind.
     */
    private List<AllClas> allStandard;
    private int selectedItem = UNSELECTED;
    private Cursor cursorDraftAssignments;
    private Pattern pattern;
    private Matcher matcher;
    final ArrayList<SwitchCompat> myAllSwitchButton = new ArrayList<>();
    final ArrayList<TextView> myAllAttendanceStatus = new ArrayList<>();
    private TotalListener mAttendanceListener;
    private Context mContext;
    /**
     * Overwritten by every onCreateViewHolder call, so it refers only to the most recently
     * inflated row.
     */
    private View itemView = null;
    HashMap<Integer, Integer> listAttendanceStatus = new HashMap<Integer, Integer>();
    /**
     * Compared with exact strings ("Attendance", "Workdone", "Assignments", "Time Table", "Student
     * Details", "Circular"); the switches are case-sensitive. A null value throws in the
     * ViewHolder constructor and in every click handler.
     */
    private String menuItem;
    /**
     * Shared by all click handlers; each case assigns a new Intent before adding extras, so it
     * holds only the last intent built.
     */
    Intent i =null;

    /**
     * menuItem is fixed for the adapter's whole life, which lets the ViewHolder constructor apply
     * its layout changes once per holder rather than on each bind.
     */
    public AllStandardAdapter(RecyclerView recyclerView, Context mContext, List<AllClas> listAllClass, String menuItem) {
        this.recyclerView = recyclerView;
        this.allStandard = listAllClass;
        this.mContext = mContext;
        this.menuItem = menuItem;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; passing parent still
        // gives the row the right layout params.
        itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.fragment_admin_student, parent, false);
        // The ViewHolder constructor finds the row's views and applies the menuItem-specific
        // visibility and labels before the holder is first bound.
        return new ViewHolder(itemView);

    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // All per-row work, including fresh click listeners, happens in the holder's bind.
        holder.bind(position);

    }

    @Override
    public int getItemCount() {
        // A null list throws here.
        return allStandard.size();
    }

    /**
     * Looks up each row view once when the holder is created, so repeated binds of a recycled row
     * reuse the same references.
     */
    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public final LinearLayout mLayoutStandard;
        public final TextView mTvClass, mTvYearDivision, mIdstandard_count, mAttendanceCountName;
        public final LinearLayout mLayoutAddUser;
        public final LinearLayout mLayoutViewUser;
        public TextView addadmin,viewadmin;
        public final ImageView addsym,viewsym;


        public ViewHolder(View view) {
            super(view);
            mAttendanceCountName = (TextView) view.findViewById(R.id.attendanceCountName);
            mIdstandard_count = (TextView) view.findViewById(R.id.number_count);
            mTvClass = (TextView) view.findViewById(R.id.tvClass);
            mTvYearDivision = (TextView) view.findViewById(R.id.tvSection);
            mLayoutStandard = (LinearLayout) view.findViewById(R.id.standard_colour);
            mLayoutAddUser = (LinearLayout) view.findViewById(R.id.linearLayoutAddUser);
            mLayoutViewUser = (LinearLayout) view.findViewById(R.id.linearLayoutViewUser);
            addsym=(ImageView)view.findViewById(R.id.add_symbol);
            viewsym=(ImageView)view.findViewById(R.id.view_symbol);
            addadmin=(TextView)view.findViewById(R.id.admin_add);
            viewadmin=(TextView)view.findViewById(R.id.admin_view);
            // "Student Details" has a case only in the view button's handler, so its add button is
            // hidden. "Time Table" keeps both buttons but relabels them: add opens the class
            // timetable and view opens the exam timetable.
            if (menuItem.equalsIgnoreCase("Student Details")) {
                mLayoutAddUser.setVisibility(View.GONE);
            }
            else if(menuItem.equals("Time Table")){
                addsym.setVisibility(View.GONE);
                addadmin.setText("Time Table");
                viewsym.setVisibility(View.GONE);
                viewadmin.setText("Exam Time Table");
            }

        }

        @Override
        public void onClick(View view) {
            try {
                // The holder is looked up through the RecyclerView by the current adapter
                // position, not by the position last bound.
                int position = getAdapterPosition();
                ViewHolder holder = (ViewHolder) recyclerView.findViewHolderForAdapterPosition(position);
            } catch (Exception e) {
                e.getMessage();
            }
        }

        public void bind(int position) {
            try {
                // The position is the one being bound, which getAdapterPosition does not give
                // while an adapter update is pending.
                if (position == selectedItem) {
                }

                try {
                    // Color.parseColor throws on a string it cannot parse; the catch keeps the
                    // rest of bind running and leaves the row's current background as it is.
                    mLayoutStandard.setBackgroundColor(Color.parseColor(allStandard.get(position).getStandardColour()));
                } catch (Exception e) {
                    e.getStackTrace();
                }
                // The tag is the position at bind time, an Integer. Both handlers turn it back
                // into an index with toString and parseInt; for example, tag 3 gives "3", then 3,
                // then allStandard.get(3).
                mLayoutAddUser.setTag(position);
                mLayoutViewUser.setTag(position);
                // A new listener is set on every bind. It reads the index from the tag, not from a
                // captured variable, so the tag alone decides which record a click uses.
                mLayoutAddUser.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        // "Student Details" and "Circular" have no case here and fall to default,
                        // so the add button does nothing for them.
                        switch (menuItem) {
                            case "Attendance":
                                try {
                                    // Prints the "stafftype" preference, defaulting to "school",
                                    // to standard output; the value is not used anywhere else
                                    // here.
                                    System.out.println("Staff type...." + PrefUtils.getString("stafftype", "school"));
                                    i = new Intent(mContext, AddCollegeAttendanceActivity.class);
                                    i.putExtra("categoryname", menuItem);
                                    // The tag is parsed again for each extra; every extra comes
                                    // from the same record because the tag does not change between
                                    // these calls.
                                    i.putExtra("stream", allStandard.get(Integer.parseInt(v.getTag().toString())).getStreamName());
                                    i.putExtra("standard", allStandard.get(Integer.parseInt(v.getTag().toString())).getStandardName());
                                    i.putExtra("division", allStandard.get(Integer.parseInt(v.getTag().toString())).getStandardDivisionName());
                                    mContext.startActivity(i);
                                } catch (Exception e) {
                                    e.getMessage();
                                    e.getStackTrace();
                                }
                                break;

                            case "Workdone":
                                // Like the Assignments case, this also sends standardid, which the
                                // Attendance and Time Table cases do not send.
                                i = new Intent(mContext, AddWorkdoneActivity.class);
                                i.putExtra("stream", allStandard.get(Integer.parseInt(v.getTag().toString())).getStreamName());
                                i.putExtra("categoryname", menuItem);
                                i.putExtra("standard", allStandard.get(Integer.parseInt(v.getTag().toString())).getStandardName());
                                i.putExtra("division", allStandard.get(Integer.parseInt(v.getTag().toString())).getStandardDivisionName());
                                i.putExtra("stream", allStandard.get(Integer.parseInt(v.getTag().toString())).getStreamName());
                                i.putExtra("standardid", allStandard.get(Integer.parseInt(v.getTag().toString())).getStandardId());
                                mContext.startActivity(i);
                                break;

                            case "Assignments":
                                i = new Intent(mContext, AddAssignamentActivity.class);
                                i.putExtra("stream", allStandard.get(Integer.parseInt(v.getTag().toString())).getStreamName());
                                i.putExtra("categoryname", menuItem);
                                i.putExtra("standard", allStandard.get(Integer.parseInt(v.getTag().toString())).getStandardName());
                                i.putExtra("division", allStandard.get(Integer.parseInt(v.getTag().toString())).getStandardDivisionName());
                                i.putExtra("stream", allStandard.get(Integer.parseInt(v.getTag().toString())).getStreamName());
                                i.putExtra("standardid", allStandard.get(Integer.parseInt(v.getTag().toString())).getStandardId());
                                mContext.startActivity(i);
                                break;

                            case "Time Table":
                                i = new Intent(mContext, TimeTableActivity.class);
                                i.putExtra("categoryname", menuItem);
                                i.putExtra("stream", allStandard.get(Integer.parseInt(v.getTag().toString())).getStreamName());
                                i.putExtra("standard", allStandard.get(Integer.parseInt(v.getTag().toString())).getStandardName());
                                i.putExtra("division", allStandard.get(Integer.parseInt(v.getTag().toString())).getStandardDivisionName());
                                mContext.startActivity(i);
                                break;
                            default:
                                break;
                        }
                    }
                });

                mLayoutViewUser.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {

                        // One try covers all cases, so any failure while building the intent or
                        // starting the activity is caught here and the click has no further
                        // effect.
                        try {
                            switch (menuItem) {
                                case "Attendance":
                                    // Opens the same screen as "Student Details"; the categoryname
                                    // extra ("Attendance" here) is what tells the two apart.
                                    i = new Intent(mContext, AllStudentDetailActivity.class);

                                    i.putExtra("stream", allStandard.get(Integer.parseInt(v.getTag().toString())).getStreamName());
                                    i.putExtra("standard", allStandard.get(Integer.parseInt(v.getTag().toString())).getStandardName());
                                    i.putExtra("division", allStandard.get(Integer.parseInt(v.getTag().toString())).getStandardDivisionName());

                                    i.putExtra("stream", allStandard.get(Integer.parseInt(v.getTag().toString())).getStreamName());
                                    i.putExtra("standardid", allStandard.get(Integer.parseInt(v.getTag().toString())).getStandardId());
                                    i.putExtra("categoryname", menuItem);
                                    mContext.startActivity(i);
                                    break;

                                case "Assignments":
                                    i = new Intent(mContext, AssignmentActivity.class);
                                    i.putExtra("stream", allStandard.get(Integer.parseInt(v.getTag().toString())).getStreamName());
                                    i.putExtra("standard", allStandard.get(Integer.parseInt(v.getTag().toString())).getStandardName());
                                    i.putExtra("division", allStandard.get(Integer.parseInt(v.getTag().toString())).getStandardDivisionName());
                                    i.putExtra("standardid", allStandard.get(Integer.parseInt(v.getTag().toString())).getStandardId());
                                    i.putExtra("categoryname", menuItem);
                                    mContext.startActivity(i);
                                    break;
                                case "Workdone":
                                    i = new Intent(mContext, WorkdoneActivity.class);

                                    i.putExtra("stream", allStandard.get(Integer.parseInt(v.getTag().toString())).getStreamName());
                                    i.putExtra("standard", allStandard.get(Integer.parseInt(v.getTag().toString())).getStandardName());
                                    i.putExtra("division", allStandard.get(Integer.parseInt(v.getTag().toString())).getStandardDivisionName());
                                    i.putExtra("standardid", allStandard.get(Integer.parseInt(v.getTag().toString())).getStandardId());
                                    i.putExtra("categoryname", menuItem);
                                    mContext.startActivity(i);
                                    break;

                                case "Student Details":
                                    i = new Intent(mContext, AllStudentDetailActivity.class);
                                    i.putExtra("stream", allStandard.get(Integer.parseInt(v.getTag().toString())).getStreamName());
                                    i.putExtra("standard", allStandard.get(Integer.parseInt(v.getTag().toString())).getStandardName());
                                    i.putExtra("division", allStandard.get(Integer.parseInt(v.getTag().toString())).getStandardDivisionName());
                                    i.putExtra("standardid", allStandard.get(Integer.parseInt(v.getTag().toString())).getStandardId());
                                    i.putExtra("categoryname", menuItem);
                                    mContext.startActivity(i);
                                    break;
                                // The student name comes from saved preferences. The two name
                                // parts are joined with no separator, so "A" and "B" give "AB".
                                case "Circular":
                                    // The categoryname extra is the literal "Circular", which is
                                    // also the value of menuItem in this case.
                                    i = new Intent(mContext, CircularActivity.class);
                                    i.putExtra("stream", allStandard.get(Integer.parseInt(v.getTag().toString())).getStreamName());
                                    i.putExtra("standard", allStandard.get(Integer.parseInt(v.getTag().toString())).getStandardName());
                                    i.putExtra("division", allStandard.get(Integer.parseInt(v.getTag().toString())).getStandardDivisionName());
                                    i.putExtra("standardid", allStandard.get(Integer.parseInt(v.getTag().toString())).getStandardId());
                                    i.putExtra("studentName", PrefUtils.getString("student_firstname", "") + PrefUtils.getString("student_LastName", ""));
                                    i.putExtra("categoryname", "Circular");
                                    mContext.startActivity(i);
                                    break;
                                case "Time Table":
                                    // The categoryname extra is "Exam Time Table", not menuItem,
                                    // matching the label the constructor puts on this button.
                                    i = new Intent(mContext, ExamActivity.class);
                                    i.putExtra("stream", allStandard.get(Integer.parseInt(v.getTag().toString())).getStreamName());
                                    i.putExtra("standard", allStandard.get(Integer.parseInt(v.getTag().toString())).getStandardName());
                                    i.putExtra("division", allStandard.get(Integer.parseInt(v.getTag().toString())).getStandardDivisionName());
                                    i.putExtra("categoryname", "Exam Time Table");
                                    mContext.startActivity(i);
                                    break;
                                default:
                                    break;

                            }
                        } catch (Exception e) {
                            e.getMessage();
                        }
                    }
                });
                try {

                    String standardName_number = allStandard.get(position).getStandardName();
                    String streamName = allStandard.get(position).getStreamName();
                    // These values feed the mapping below. For example, "17" fails the exact
                    // checks for 11 to 15 and then matches the first alternation, so the row shows
                    // "I". matches() tests the whole string, so "170" matches nothing and is shown
                    // unchanged. A null standard name throws and skips the rest of this try.
                    String divisionName = allStandard.get(position).getStandardDivisionName();
                    // Map standard codes to their display labels
                    if (standardName_number.equals("11"))
                        mTvClass.setText("I PUC");
                    else if (standardName_number.equals("12"))
                        mTvClass.setText("II PUC");
                    else if (standardName_number.equals("13"))
                        mTvClass.setText("LKG");
                    else if (standardName_number.equals("14"))
                        mTvClass.setText("UKG");
                    else if (standardName_number.equals("15"))
                        mTvClass.setText("MONT");
                    else if (standardName_number.matches("16|17|18|19|20|29|32"))
                        mTvClass.setText("I");
                    else if (standardName_number.matches("21|22|23|24|30|33|35"))
                        mTvClass.setText("II");
                    else if (standardName_number.matches("25|26|27|28|31|34"))
                        mTvClass.setText("III");
                    else mTvClass.setText(standardName_number);
                    // For example, division "A" and stream "Science" give "A Science"; a null part
                    // is shown as the word "null".
                    mTvYearDivision.setText(divisionName + " " + streamName);


                    // Any menuItem not named in these branches, including "Assignments" and
                    // "Circular", falls to the final else and shows the assignment count.
                    if (menuItem.equals("Attendance")) {
                        // Shows present over total; for example, 18 present out of 25 students
                        // gives "18/25".
                        mIdstandard_count.setText(allStandard.get(position).getPresentCount() + "/" + allStandard.get(position).getStudentCount());
                        mAttendanceCountName.setText("Today's Attendance");
                    } else if (menuItem.equals("Workdone")) {
                        // A null workdone count throws on toString; the catch below prints the
                        // message, and the views already set keep their new values.
                        mIdstandard_count.setText(allStandard.get(position).getWorkdoneCount().toString());
                        mAttendanceCountName.setText("Workdone Count");
                    } else if (menuItem.equals("Student Details")) {
                        // Concatenating with "" makes the argument a string, so setText never
                        // takes the count as a resource id.
                        mIdstandard_count.setText("" + allStandard.get(position).getStudentCount());
                        mAttendanceCountName.setText("Student Count");
                    }
                    else if (menuItem.equals("Time Table")){
                        // In Time Table mode this shows the student count under a different label
                        // than in Student Details mode.
                        mIdstandard_count.setText("" + allStandard.get(position).getStudentCount());
                        mAttendanceCountName.setText("Total Student");
                    }
                    else {
                        mIdstandard_count.setText(allStandard.get(position).getAssignmentCount().toString());
                        mAttendanceCountName.setText("Assignment Count");
                    }

                } catch (Exception e) {
                    // Errors while filling the text views are printed to standard output; the
                    // class colour and click listeners set earlier in bind remain in place.
                    e.getStackTrace();
                    System.out.println("error: " + e.getMessage());

                }

            } catch (Exception e) {
                e.getMessage();
            }
        }
    }


    /**
     * An old list other than the new one is cleared before the field is pointed at the new one, so
     * any other holder of that old list object sees it empty afterwards.
     */
    public void resetData(List<AllClas> listClass) {
        // The identity check matters: if the same list object is passed back in, clearing it would
        // also empty the new data. A null old list is skipped.
        if (allStandard != null && allStandard != listClass) {
            allStandard.clear();
        }
        // Nothing here notifies the RecyclerView, so rows only change once the caller triggers a
        // rebind, such as with notifyDataSetChanged.
        allStandard = listClass;

    }
}
