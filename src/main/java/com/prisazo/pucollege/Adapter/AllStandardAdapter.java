/*
 * Shows one card per class (AllClas) in a RecyclerView and turns the two buttons on each card into
 * launches of other activities, chosen by the menu label the adapter was built with.
 * onCreateViewHolder inflates a card, and the ViewHolder constructor hides or relabels the buttons
 * for that label. onBindViewHolder then calls bind, which colours the card, tags both buttons with
 * the row position, sets their click listeners and fills in the class label and a count. On click,
 * a listener reads the position back from the tag, takes that row's stream, standard, division and
 * sometimes standard id, and passes them as Intent extras to the target activity. Every holder
 * shares the class list and the menu label, and resetData swaps the list.
 */
package com.prisazo.pucollege.Adapter;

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

import com.prisazo.pucollege.R;
import com.prisazo.pucollege.activity.AddAssignamentActivity;
import com.prisazo.pucollege.activity.AddCollegeAttendanceActivity;
import com.prisazo.pucollege.activity.AddWorkdoneActivity;
import com.prisazo.pucollege.activity.AllStudentDetailActivity;
import com.prisazo.pucollege.activity.AssignmentActivity;
import com.prisazo.pucollege.activity.CircularActivity;
import com.prisazo.pucollege.activity.ExamActivity;
import com.prisazo.pucollege.activity.TimeTableActivity;
import com.prisazo.pucollege.activity.WorkdoneActivity;
import com.prisazo.pucollege.listener.TotalListener;
import com.prisazo.pucollege.model.AllClas;
import com.prisazo.pucollege.utils.MyTextView;
import com.prisazo.pucollege.utils.PrefUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Adapter whose behaviour depends on one menu label, set once in the constructor; values that bind
 * and the click listeners recognise are "Attendance", "Assignments", "Workdone", "Student
 * Details", "Time Table" and "Circular".
 */
public class AllStandardAdapter extends RecyclerView.Adapter<AllStandardAdapter.ViewHolder> {
    public static String ASSIGNMENTID = "assignmentid";
    private static final int UNSELECTED = -1;
    final ArrayList<SwitchCompat> myAllSwitchButton = new ArrayList<>();
    final ArrayList<TextView> myAllAttendanceStatus = new ArrayList<>();
    private int selectedItem = UNSELECTED;
    private RecyclerView recyclerView;
    private List<AllClas> allStandard;
    private Pattern pattern;
    private Matcher matcher;
    private Cursor cursorDraftAssignments;
    private TotalListener mAttendanceListener;
    private View itemView = null;
    HashMap<Integer, Integer> listAttendanceStatus = new HashMap<>();
    private Context mContext;
    /**
     * Never reassigned after construction, so holder set-up that depends on it can run once per
     * holder. It must be non-null, because the ViewHolder constructor calls equalsIgnoreCase on it
     * and the click listeners switch on it.
     */
    private String menuItem;
    /**
     * One Intent slot shared by every click listener of every holder; each click builds a fresh
     * Intent into it before starting the activity, so it only ever holds the most recent one.
     */
    Intent i = null;

    /**
     * Keeps the given list itself, not a copy, so later changes the caller makes to that list show
     * up here once the RecyclerView is notified.
     */
    public AllStandardAdapter(RecyclerView recyclerView, Context mContext, List<AllClas> listAllClass, String menuitem) {
        this.recyclerView = recyclerView;
        this.allStandard = listAllClass;
        this.mContext = mContext;
        menuItem = menuitem;
    }

    @Override
    public AllStandardAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the item view to itself; passing
        // parent still lets the layout's root take its layout params from the RecyclerView.
        itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.fragment_admin_student, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The position argument is ignored; bind reads getAdapterPosition itself.
        holder.bind();
    }

    @Override
    public int getItemCount() {
        // The current list must be non-null whenever the RecyclerView asks for the count,
        // including after resetData.
        return allStandard.size();
    }

    /**
     * clear() empties the list object held until now, which is the caller's own list, unless
     * listClass is that same object. The RecyclerView is not notified here, so the caller has to
     * do that.
     */
    public void resetData(List<AllClas> listClass) {
        if (allStandard != null && allStandard != listClass) {
            allStandard.clear();
        }
        allStandard = listClass;
    }


    /**
     * Holds one card's views. Button visibility and labels are fixed at creation from menuItem,
     * while row data and listeners are refreshed in bind on every rebind.
     */
    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public final TextView mTvClass, mTvYearDivision,mAttendanceCountName;
        public final TextView mIdstandard_count;
        public final ImageView addsym,viewsym;
        public final LinearLayout mLayoutStandard, mLayoutAddUser, mLayoutViewUser;
        public TextView addadmin,viewadmin;


        public ViewHolder(View view) {
            super(view);

            mAttendanceCountName = view.findViewById(R.id.attendanceCountName);
            mIdstandard_count = view.findViewById(R.id.number_count);
            mTvClass = view.findViewById(R.id.tvClass);
            mTvYearDivision = view.findViewById(R.id.tvSection);
            mLayoutStandard = view.findViewById(R.id.standard_colour);
            mLayoutAddUser = (LinearLayout) view.findViewById(R.id.linearLayoutAddUser);
            mLayoutViewUser = (LinearLayout) view.findViewById(R.id.linearLayoutViewUser);
            addsym=view.findViewById((R.id.add_symbol));
            viewsym=view.findViewById(R.id.view_symbol);
            addadmin=(TextView)view.findViewById(R.id.admin_add);
            viewadmin=(TextView)view.findViewById(R.id.admin_view);
            // "Student Details" is matched here ignoring case, but bind and the view listener
            // compare it exactly. With "Student Details" only the view button stays, and it opens
            // the student list.
            if (menuItem.equalsIgnoreCase("Student Details")) {
                mLayoutAddUser.setVisibility(View.GONE);

            } else if (menuItem.equals("Time Table")) {

              addsym.setVisibility(View.GONE);
              addadmin.setText("Time Table");
              viewsym.setVisibility(View.GONE);
              viewadmin.setText("Exam Time Table");

            }
        }

        /**
         * Fills one card for the holder's current adapter position. Each section has its own
         * catch, so a failure in one part leaves the others in place. When the position is
         * RecyclerView.NO_POSITION (-1), the list lookups throw, the catches swallow that, and the
         * card keeps whatever it showed before.
         */
        public void bind() {
            try {
                final int position = getAdapterPosition();
                final boolean isSelected = (position == selectedItem);

                try {
                    // Color.parseColor accepts strings such as "#3F51B5" or a colour name and
                    // throws for anything else. The catch keeps the layout's previous background,
                    // which on a recycled holder is the colour of an earlier row.
                    mLayoutStandard.setBackgroundColor(Color.parseColor(allStandard.get(position).getStandardColour()));
                } catch (Exception e) {
                    e.getStackTrace();
                }
                // The tag is the row index at bind time. Listeners convert it back with toString
                // and parseInt, so a tag of 3 reads allStandard.get(3). Because it is reset on
                // every bind, a recycled holder always points at its current row.
                mLayoutAddUser.setTag(position);
                mLayoutViewUser.setTag(position);

                // The add button has cases only for Attendance, Assignments, Workdone and Time
                // Table. For any other label, such as Student Details or Circular, clicking it
                // does nothing.
                mLayoutAddUser.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        switch (menuItem) {
                            case "Attendance":
                                try {
                                    // Prints the "stafftype" value read through PrefUtils, with
                                    // "school" passed as the fallback, to standard output.
                                    System.out.println("Staff type...." + PrefUtils.getString("stafftype", "school"));
                                    i = new Intent(mContext, AddCollegeAttendanceActivity.class);
                                    i.putExtra("categoryname", menuItem);
                                    i.putExtra("stream", allStandard.get(Integer.parseInt(v.getTag().toString())).getStreamName());
                                    i.putExtra("standard", allStandard.get(Integer.parseInt(v.getTag().toString())).getStandardName());
                                    i.putExtra("division", allStandard.get(Integer.parseInt(v.getTag().toString())).getStandardDivisionName());
                                    mContext.startActivity(i);
                                } catch (Exception e) {
                                    e.getMessage();
                                    e.getStackTrace();
                                }
                                break;
                            // Assignments and Workdone also pass "standardid". Writing "stream" a
                            // second time puts the same value under the same key, so the receiver
                            // sees one entry.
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
                            case "Workdone":
                                i = new Intent(mContext, AddWorkdoneActivity.class);
                                i.putExtra("stream", allStandard.get(Integer.parseInt(v.getTag().toString())).getStreamName());
                                i.putExtra("categoryname", menuItem);
                                i.putExtra("standard", allStandard.get(Integer.parseInt(v.getTag().toString())).getStandardName());

                                i.putExtra("division", allStandard.get(Integer.parseInt(v.getTag().toString())).getStandardDivisionName());
                                i.putExtra("stream", allStandard.get(Integer.parseInt(v.getTag().toString())).getStreamName());
                                i.putExtra("standardid", allStandard.get(Integer.parseInt(v.getTag().toString())).getStandardId());
                                mContext.startActivity(i);
                                break;
                            // Passes the label "Time Table" as the category, while the view button
                            // passes "Exam Time Table" for the same row.
                            case "Time Table":
                                i = new Intent(mContext, TimeTableActivity.class);
                                i.putExtra("categoryname", menuItem);
                                i.putExtra("stream", allStandard.get(Integer.parseInt(v.getTag().toString())).getStreamName());
                                i.putExtra("standard", allStandard.get(Integer.parseInt(v.getTag().toString())).getStandardName());
                                i.putExtra("division", allStandard.get(Integer.parseInt(v.getTag().toString())).getStandardDivisionName());
                                mContext.startActivity(i);
                                break;

                        }
                    }
                });

                // The whole switch sits in one try, so a bad tag or an out-of-range index makes
                // the click do nothing instead of raising an error.
                mLayoutViewUser.setOnClickListener(new View.OnClickListener() {

                    @Override

                    public void onClick(View v) {
                        try {

                            switch (menuItem) {
                                // Under Attendance the view button opens the same student-detail
                                // screen as Student Details, but with categoryname "Attendance" so
                                // that screen can tell the two apart.
                                case "Attendance":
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

                                // Circular also passes the student name, built by joining the
                                // stored first and last name preferences, each of which falls back
                                // to "". The category is the literal "Circular".
                                case "Circular":
                                    i = new Intent(mContext, CircularActivity.class);
                                    i.putExtra("stream", allStandard.get(Integer.parseInt(v.getTag().toString())).getStreamName());
                                    i.putExtra("standard", allStandard.get(Integer.parseInt(v.getTag().toString())).getStandardName());
                                    i.putExtra("division", allStandard.get(Integer.parseInt(v.getTag().toString())).getStandardDivisionName());
                                    i.putExtra("standardid", allStandard.get(Integer.parseInt(v.getTag().toString())).getStandardId());
                                    i.putExtra("studentName", PrefUtils.getString("student_firstname", "")
                                            + PrefUtils.getString("student_LastName", ""));
                                    i.putExtra("categoryname", "Circular");
                                    mContext.startActivity(i);
                                    break;

                                case "Time Table":

                                    i = new Intent(mContext, ExamActivity.class);
                                    i.putExtra("stream", allStandard.get(Integer.parseInt(v.getTag().toString())).getStreamName());
                                    i.putExtra("standard", allStandard.get(Integer.parseInt(v.getTag().toString())).getStandardName());

                                    i.putExtra("division", allStandard.get(Integer.parseInt(v.getTag().toString())).getStandardDivisionName());
                                    i.putExtra("categoryname", "Exam Time Table");
                                    mContext.startActivity(i);
                                    break;

                            }
                        } catch (Exception e) {
                            e.getMessage();
                        }
                    }
                });
                try {
                    String standard = allStandard.get(position).getStandardName();
                    String stream = allStandard.get(position).getStreamName();
                    String section = allStandard.get(position).getStandardDivisionName();


                    // Maps standard codes to display labels by exact match. String.matches must
                    // match the whole string, so "29" shows "I", "33" shows "II" and "34" shows
                    // "III", while a code outside every list, such as "9" or "160", is shown as it
                    // is. A null standard throws here, and the catch below leaves the previous
                    // text.
                    if (standard.equals("11")) {
                        mTvClass.setText("I PUC");
                    } else if (standard.equals("12")) {
                        mTvClass.setText("II PUC");
                    } else if (standard.equals("13")) {
                        mTvClass.setText("LKG");
                    } else if (standard.equals("14")) {
                        mTvClass.setText("UKG");
                    } else if (standard.equals("15")) {
                        mTvClass.setText("MONT");
                    } else if (standard.matches("16|17|18|19|20|29|32")) {
                        mTvClass.setText("I");
                    } else if (standard.matches("21|22|23|24|30|33|35")) {
                        mTvClass.setText("II");
                    } else if (standard.matches("25|26|27|28|31|34")) {
                        mTvClass.setText("III");
                    } else {

                        mTvClass.setText(standard);
                    }
                    // Shows division then stream with one space, for example "A Science". A null
                    // part is printed as "null" by string concatenation.
                    mTvYearDivision.setText(section+ " " + stream);

                   // The counter depends on the menu. Attendance shows present over total, so 18
                   // present of 25 reads "18/25". Student Details and Time Table both show the
                   // student count, Workdone the workdone count, and every other label, including
                   // Assignments and Circular, the assignment count.
                   if (menuItem.equals("Attendance")) {
                        mIdstandard_count.setText(allStandard.get(position).getPresentCount() + "/"+allStandard.get(position).getStudentCount());
                        mAttendanceCountName.setText("Today's Attendance");

                    } else if (menuItem.equals("Workdone")) {
                        // toString is called on the value the getter returns, so a null count
                        // throws and is caught below, leaving the counter's earlier text.
                        mIdstandard_count.setText(allStandard.get(position).getWorkdoneCount().toString());
                        mAttendanceCountName.setText("Workdone Count");

                    }  else if (menuItem.equals("Student Details")) {
                        mIdstandard_count.setText(allStandard.get(position).getStudentCount() + "");
                        mAttendanceCountName.setText("Student Count");

                    } else if (menuItem.equals("Time Table")) {
                        mIdstandard_count.setText(allStandard.get(position).getStudentCount() + "");
                        mAttendanceCountName.setText("Total Student");

                    }else {
                       mIdstandard_count.setText(allStandard.get(position).getAssignmentCount().toString());
                       mAttendanceCountName.setText("Assignment Count");
                      }
                } catch (Exception e) {
                    e.getStackTrace();
                    System.out.println("error: " + e.getMessage());
                }
            } catch (Exception e) {
                e.getMessage();
            }
        }


        @Override
        public void onClick(View v) {
            try {
                int holderPosition = this.getAdapterPosition();
                ViewHolder holder = (ViewHolder) recyclerView.findViewHolderForAdapterPosition(holderPosition);
            } catch (Exception e) {
                e.getMessage();
            }
        }

    }


}
