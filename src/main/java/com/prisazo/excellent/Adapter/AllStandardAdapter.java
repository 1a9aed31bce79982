/*
 * Shows one card per class entry in a RecyclerView and turns each card's two buttons into
 * navigation to other screens, chosen by the menuItem string given to the constructor. That one
 * string sets which buttons are hidden or relabelled when a holder is created, which activity each
 * button opens, and which count and caption the card shows. On every bind, each card stores its
 * adapter position as the tag of both button layouts. Each click handler reads that tag back to
 * look up the same AllClas entry, and copies its stream, standard, division and usually its
 * standard id into intent extras. The list belongs to the caller and can be swapped through
 * resetData.
 */
package com.prisazo.excellent.Adapter;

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

import com.prisazo.excellent.R;
import com.prisazo.excellent.activity.AddAssignamentActivity;
import com.prisazo.excellent.activity.AddCollegeAttendanceActivity;
import com.prisazo.excellent.activity.AddWorkdoneActivity;
import com.prisazo.excellent.activity.AllStudentDetailActivity;
import com.prisazo.excellent.activity.AssignmentActivity;
import com.prisazo.excellent.activity.CircularActivity;
import com.prisazo.excellent.activity.ExamActivity;
import com.prisazo.excellent.activity.TimeTableActivity;
import com.prisazo.excellent.activity.WorkdoneActivity;
import com.prisazo.excellent.listener.TotalListener;
import com.prisazo.excellent.model.AllClas;
import com.prisazo.excellent.utils.MyTextView;
import com.prisazo.excellent.utils.PrefUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class AllStandardAdapter extends RecyclerView.Adapter<AllStandardAdapter.ViewHolder> {

    /**
     * Sentinel meaning no row is selected; selectedItem starts with this value.
     */
    private static final int UNSELECTED = -1;
    public static String ASSIGNMENTID = "assignmentid";
    final ArrayList<SwitchCompat> myAllSwitchButton = new ArrayList<SwitchCompat>();
    final ArrayList<TextView> myAllAttendanceStatus = new ArrayList<TextView>();
    HashMap<Integer, Integer> listAttendanceStatus = new HashMap<Integer, Integer>();
    /**
     * Shared by every card's click listeners; each click builds a new Intent, stores it here and
     * starts it.
     */
    Intent intent = null;
    private Pattern pattern;
    private Matcher matcher;
    private RecyclerView recyclerView;
    private int selectedItem = UNSELECTED;
    /**
     * Backs getItemCount and every lookup by position; it is the caller's list object itself, so
     * changes made by the caller show up here.
     */
    private List<AllClas> allStandard;
    private Context mContext;
    private View itemView = null;
    private TotalListener mAttendanceListener;
    private Cursor cursorDraftAssignments;
    /**
     * Must be non-null, because the ViewHolder constructor calls equalsIgnoreCase on it. The
     * switch statements and equals checks below match it exactly and are case-sensitive.
     */
    private String menuItem;

    /**
     * Stores references only. The list is not copied, so adding to or clearing the caller's list
     * changes what this adapter shows after the next notify.
     */
    public AllStandardAdapter(RecyclerView recyclerView, Context context, List<AllClas> listAllClass,
                              String menuItem) {
        this.recyclerView = recyclerView;
        this.allStandard = listAllClass;
        this.mContext = context;
        this.menuItem = menuItem;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {


        // The inflate uses attachToRoot false because the RecyclerView attaches the row itself.
        // The itemView field only keeps the most recently inflated row.
        itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.fragment_admin_student, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // bind takes no argument and reads the holder's own adapter position instead of the
        // position passed in here.
        holder.bind();
    }

    @Override
    public int getItemCount() {
        return allStandard.size();
    }

    // resetData the data source to new array supplied
    public void resetData(List<AllClas> listClass) {
        // The old list is cleared before the swap, unless the same instance is passed back.
        // Nothing here notifies the RecyclerView, so the caller must do that.
        if (allStandard != null && allStandard != listClass) {
            allStandard.clear();
        }
        // The old list was cleared in place just above. If it was the list first given to the
        // constructor, the caller's copy of that reference is now empty as well.
        allStandard = listClass;

    }

    /**
     * Inner, not static, so each holder reads the adapter's menuItem, allStandard, mContext and
     * shared intent directly.
     */
    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public final TextView mAttendanceCountName, mIdstandard_count, mTvClass, mTvYearDivision;
        public final LinearLayout mLayoutStandard, mLayoutAddUser, mLayoutViewUser;
        public final ImageView addsym, viewsym;
        public MyTextView addadmin, viewadmin;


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
            addadmin=(MyTextView)view.findViewById(R.id.admin_add);
            viewadmin=(MyTextView)view.findViewById(R.id.admin_view);
           // The layout is set up once per holder when it is created, not on each bind. Because
           // menuItem is fixed for the adapter, every card gets the same layout. "Student Details"
           // removes the add button and keeps only the view button. "Time Table" hides both icons
           // and relabels the two buttons as the two timetable screens.
           if(menuItem.equalsIgnoreCase("Student Details")) {
               mLayoutAddUser.setVisibility(View.GONE);
           }
           else if (menuItem.equals("Time Table")){
               addsym.setVisibility(View.GONE);
               addadmin.setText("Time Table");
               viewsym.setVisibility(View.GONE);
               viewadmin.setText("Exam Time Table");
           }


        }

        /**
         * Fills one card from the entry at this holder's position and installs fresh click
         * listeners. Separate try blocks keep a bad colour string from stopping the text from
         * being set.
         */
        public void bind() {
            try {


                // If the holder has no valid position (NO_POSITION, -1), the list lookups below
                // throw IndexOutOfBoundsException, and the surrounding catch blocks swallow it.
                int position = getAdapterPosition();

                if (position == selectedItem) {

                }

                try {
                    // Color.parseColor accepts forms like "#RRGGBB" and throws on anything it
                    // cannot parse. The catch then leaves the background unchanged, so a recycled
                    // card keeps the colour of the row it showed before.
                    mLayoutStandard.setBackgroundColor(Color.parseColor(allStandard.get(position).getStandardColour()));
                } catch (Exception e) {
                    e.getStackTrace();
                }

                // The position at bind time is saved on both buttons, so one listener body can
                // find its row. The lookup is right only while the list has not been reordered
                // since this bind.
                mLayoutAddUser.setTag(position);
                mLayoutViewUser.setTag(position);


                // A new listener replaces the previous one on every bind. The tag is an Integer
                // that is turned back into an index with toString and parseInt.
                mLayoutAddUser.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Only these four menu values do anything on the add button. Any other
                        // value, such as "Student Details", "Circular" or a different letter case,
                        // falls through and does nothing.
                        switch (menuItem) {
                            case "Attendance":
                                try {
                                    // This only logs the staff-type preference, with "school" as
                                    // the default. It does not change which screen opens.
                                    System.out.println("Staff type...." + PrefUtils.getString("stafftype", "school"));
                                    // Attendance is the only add case inside its own try. An
                                    // exception here is swallowed, and the other cases let it
                                    // propagate out of onClick.
                                    intent = new Intent(mContext, AddCollegeAttendanceActivity.class);
                                    intent.putExtra("categoryname", menuItem);
                                    intent.putExtra("stream", allStandard.get(Integer.parseInt(view.getTag().toString())).getStreamName());
                                    intent.putExtra("standard", allStandard.get(Integer.parseInt(view.getTag().toString())).getStandardName());
                                    intent.putExtra("division", allStandard.get(Integer.parseInt(view.getTag().toString())).getStandardDivisionName());
                                    mContext.startActivity(intent);

                                } catch (Exception e) {
                                    e.getMessage();
                                    e.getStackTrace();
                                }
                                break;
                            // Assignments and Workdone also pass the standard id, which the
                            // Attendance and Time Table add cases do not. "stream" is written
                            // twice with the same value, so the last put wins with no effect.
                            case "Assignments":
                                intent = new Intent(mContext, AddAssignamentActivity.class);
                                intent.putExtra("stream", allStandard.get(Integer.parseInt(view.getTag().toString())).getStreamName());
                                intent.putExtra("categoryname",menuItem);
                                intent.putExtra("standard", allStandard.get(Integer.parseInt(view.getTag().toString())).getStandardName());
                                intent.putExtra("division", allStandard.get(Integer.parseInt(view.getTag().toString())).getStandardDivisionName());
                                intent.putExtra("stream", allStandard.get(Integer.parseInt(view.getTag().toString())).getStreamName());
                                intent.putExtra("standardid", allStandard.get(Integer.parseInt(view.getTag().toString())).getStandardId());
                                mContext.startActivity(intent);
                                break;
                            case "Workdone":
                                intent = new Intent(mContext, AddWorkdoneActivity.class);
                                intent.putExtra("stream", allStandard.get(Integer.parseInt(view.getTag().toString())).getStreamName());
                                intent.putExtra("categoryname",menuItem);
                                intent.putExtra("standard", allStandard.get(Integer.parseInt(view.getTag().toString())).getStandardName());
                                intent.putExtra("division", allStandard.get(Integer.parseInt(view.getTag().toString())).getStandardDivisionName());
                                intent.putExtra("stream", allStandard.get(Integer.parseInt(view.getTag().toString())).getStreamName());
                                intent.putExtra("standardid", allStandard.get(Integer.parseInt(view.getTag().toString())).getStandardId());
                                mContext.startActivity(intent);
                                break;
                            // This is the button relabelled "Time Table" in the constructor. It
                            // opens the class timetable screen without a standard id.
                            case "Time Table":
                                intent = new Intent(mContext, TimeTableActivity.class);
                                intent.putExtra("categoryname",menuItem);
                                intent.putExtra("stream", allStandard.get(Integer.parseInt(view.getTag().toString())).getStreamName());
                                intent.putExtra("standard", allStandard.get(Integer.parseInt(view.getTag().toString())).getStandardName());
                                intent.putExtra("division", allStandard.get(Integer.parseInt(view.getTag().toString())).getStandardDivisionName());
                                mContext.startActivity(intent);
                                break;
                        }

                    }
                });

                // The view-button cases all run inside one try. Any failure while building or
                // starting an intent is swallowed, so the tap just does nothing.
                mLayoutViewUser.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        try {
                            switch (menuItem) {
                                case "Attendance":
                                    // This opens the same screen as the Student Details case with
                                    // the same extras. The only difference is the categoryname
                                    // value: "Attendance" here and "Student Details" there.
                                    intent = new Intent(mContext, AllStudentDetailActivity.class);
                                    intent.putExtra("stream", allStandard.get(Integer.parseInt(view.getTag().toString())).getStreamName());
                                    intent.putExtra("standard", allStandard.get(Integer.parseInt(view.getTag().toString())).getStandardName());
                                    intent.putExtra("division", allStandard.get(Integer.parseInt(view.getTag().toString())).getStandardDivisionName());
                                    intent.putExtra("stream", allStandard.get(Integer.parseInt(view.getTag().toString())).getStreamName());
                                    intent.putExtra("standardid", allStandard.get(Integer.parseInt(view.getTag().toString())).getStandardId());
                                    intent.putExtra("categoryname", menuItem);
                                    mContext.startActivity(intent);
                                    break;
                                case "Assignments":
                                    intent = new Intent(mContext, AssignmentActivity.class);
                                    intent.putExtra("stream", allStandard.get(Integer.parseInt(view.getTag().toString())).getStreamName());
                                    intent.putExtra("standard", allStandard.get(Integer.parseInt(view.getTag().toString())).getStandardName());
                                    intent.putExtra("division", allStandard.get(Integer.parseInt(view.getTag().toString())).getStandardDivisionName());
                                    intent.putExtra("standardid", allStandard.get(Integer.parseInt(view.getTag().toString())).getStandardId());
                                    intent.putExtra("categoryname", menuItem);
                                    mContext.startActivity(intent);
                                    break;
                                case "Workdone":
                                    intent = new Intent(mContext, WorkdoneActivity.class);
                                    intent.putExtra("stream", allStandard.get(Integer.parseInt(view.getTag().toString())).getStreamName());
                                    intent.putExtra("standard", allStandard.get(Integer.parseInt(view.getTag().toString())).getStandardName());
                                    intent.putExtra("division", allStandard.get(Integer.parseInt(view.getTag().toString())).getStandardDivisionName());
                                    intent.putExtra("standardid", allStandard.get(Integer.parseInt(view.getTag().toString())).getStandardId());
                                    intent.putExtra("categoryname", menuItem);
                                    mContext.startActivity(intent);
                                    break;
                                case "Student Details":
                                    intent = new Intent(mContext, AllStudentDetailActivity.class);
                                    intent.putExtra("stream", allStandard.get(Integer.parseInt(view.getTag().toString())).getStreamName());
                                    intent.putExtra("standard", allStandard.get(Integer.parseInt(view.getTag().toString())).getStandardName());
                                    intent.putExtra("division", allStandard.get(Integer.parseInt(view.getTag().toString())).getStandardDivisionName());
                                    intent.putExtra("standardid", allStandard.get(Integer.parseInt(view.getTag().toString())).getStandardId());
                                    intent.putExtra("categoryname", menuItem);
                                    mContext.startActivity(intent);
                                    break;
                          // Circular appears only on the view button, so on the add button this
                          // menu has no action. categoryname is fixed to "Circular" here rather
                          // than taken from menuItem.
                          case "Circular":
                              intent = new Intent(mContext, CircularActivity.class);
                              intent.putExtra("stream", allStandard.get(Integer.parseInt(view.getTag().toString())).getStreamName());
                              intent.putExtra("standard", allStandard.get(Integer.parseInt(view.getTag().toString())).getStandardName());
                              intent.putExtra("division", allStandard.get(Integer.parseInt(view.getTag().toString())).getStandardDivisionName());
                              intent.putExtra("standardid", allStandard.get(Integer.parseInt(view.getTag().toString())).getStandardId());
                              // First and last name from preferences are joined with no separator,
                              // and each defaults to an empty string. For example, "first" and
                              // "last" give "firstlast", and with both missing the extra is "".
                              intent.putExtra("studentName", PrefUtils.getString("student_firstname", "") + PrefUtils.getString("student_LastName", ""));
                              intent.putExtra("categoryname", "Circular");
                              mContext.startActivity(intent);
                              break;
                                case "Time Table":
                                    // This is the button relabelled "Exam Time Table" in the
                                    // constructor. It sends the same label as categoryname and no
                                    // standard id.
                                    intent = new Intent(mContext, ExamActivity.class);
                                    intent.putExtra("stream", allStandard.get(Integer.parseInt(view.getTag().toString())).getStreamName());
                                    intent.putExtra("standard", allStandard.get(Integer.parseInt(view.getTag().toString())).getStandardName());
                                    intent.putExtra("division", allStandard.get(Integer.parseInt(view.getTag().toString())).getStandardDivisionName());
                                    intent.putExtra("categoryname", "Exam Time Table");
                                    mContext.startActivity(intent);
                                    break;
                            }

                        } catch (Exception e) {
                            e.getMessage();
                        }


                    }
                });


                try {


                    // A null standard name makes the equals check below throw. The catch at the
                    // end then leaves this card's text as it was from its previous row.
                    String standardname = allStandard.get(position).getStandardName();
                    String stream = allStandard.get(position).getStreamName();
                    String division = allStandard.get(position).getStandardDivisionName();

                    // map numeric standard codes to their display names
                    if (standardname.equals("11")) {
                        mTvClass.setText("I PUC");
                    } else if (standardname.equals("12")) {
                        mTvClass.setText("II PUC");
                    } else if (standardname.equals("13")) {
                        mTvClass.setText("LKG");
                    } else if (standardname.equals("14")) {
                        mTvClass.setText("UKG");
                    } else if (standardname.equals("15")) {
                        mTvClass.setText("MONT");
                    } else if (standardname.matches("16|17|18|19|20|29|32")) {

                        mTvClass.setText("I");
                    } else if (standardname.matches("21|22|23|24|30|33|35")) {

                        mTvClass.setText("II");
                    } else if (standardname.matches("25|26|27|28|31|34")) {

                        mTvClass.setText("III");
                    } else {
                        mTvClass.setText(standardname);
                    }
                    // Division comes first, then stream, joined by a space. For example, "A" and
                    // "Science" give "A Science", and a null part is printed as "null".
                    mTvYearDivision.setText(division + " " + stream);

                    // The number and caption under the class name depend on the menu. Menus
                    // without their own branch, such as Assignments and Circular, show the
                    // assignment count.
                    if (menuItem.equals("Attendance")) {
                        // Present count over total, built by string joining. For example, 28
                        // present out of 30 shows "28/30".
                        mIdstandard_count.setText(allStandard.get(position).getPresentCount() + "/" + allStandard.get(position).getStudentCount());
                        mAttendanceCountName.setText("Today's Attendance");
                    } else if (menuItem.equals("Workdone")) {
                        // Calling toString means a null workdone count throws. The catch then
                        // skips setting both the number and the caption for this bind.
                        mIdstandard_count.setText(allStandard.get(position).getWorkdoneCount().toString());
                        mAttendanceCountName.setText("Workdone Count");
                    } else if (menuItem.equals("Student Details")) {
                        mIdstandard_count.setText("" + allStandard.get(position).getStudentCount());
                        mAttendanceCountName.setText("Student Count");
                    } else if (menuItem.equals("Time Table")) {
                        // Time Table shows the class's student count, as Student Details does,
                        // only under a different caption.
                        mIdstandard_count.setText("" + allStandard.get(position).getStudentCount());
                        mAttendanceCountName.setText("Total Student");
                    } else {
                        // A null assignment count throws here, which is caught the same way as for
                        // the workdone count.
                        mIdstandard_count.setText(allStandard.get(position).getAssignmentCount().toString());
                        mAttendanceCountName.setText("Assignment Count");
                    }


                } catch (Exception e) {
                    // getStackTrace only returns the trace, so the printed message is the only
                    // output of this handler.
                    e.getStackTrace();
                    System.out.println("error: " + e.getMessage());
                }
            } catch (Exception e) {
                // This catches whatever the inner blocks do not, including failures while setting
                // tags or listeners. Such a failure ends bind silently.
                e.getMessage();
            }
        }

        @Override
        public void onClick(View view) {
            try {


                // getAdapterPosition returns NO_POSITION (-1) while the holder is being removed or
                // data changed without a new layout. findViewHolderForAdapterPosition then returns
                // null.
                int itemPosition = getAdapterPosition();
                ViewHolder vh = (ViewHolder) recyclerView.findViewHolderForAdapterPosition(itemPosition);
            } catch (Exception e) {
                e.getMessage();

            }

        }


    }
}
