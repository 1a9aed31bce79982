/*
 * Takes period-wise attendance for one class, given by the standard, division and stream in the
 * launching intent, and either sends it to the server or saves it locally when offline. onCreate
 * builds a seven-period spinner whose selection triggers setAdapter. setAdapter fills the student
 * list either from the server's status for today's date and period, or, offline, from the cached
 * roster merged with any saved status. getAllStudents refreshes that cached roster when online.
 * The list adapter reports changes through onTotalChanged. The submit button then shows the absent
 * students in a dialog, and its submit action posts the status or, after confirmation, inserts or
 * updates it in the local database.
 */
package com.prisazo.pucollege.activity;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.prisazo.pucollege.Adapter.AddAttendanceAdapter;
import com.prisazo.pucollege.Adapter.NavDrawerListAdapter;
import com.prisazo.pucollege.R;
import com.prisazo.pucollege.database.DatabaseHelper;
import com.prisazo.pucollege.database.DatabaseManager;
import com.prisazo.pucollege.listener.TotalListener;
import com.prisazo.pucollege.model.AddAttendancePost;
import com.prisazo.pucollege.model.AddAttendanceResponse;
import com.prisazo.pucollege.model.AddAttendanceStatus;
import com.prisazo.pucollege.model.AddAttendanceStatusPost;
import com.prisazo.pucollege.model.AllStudent;
import com.prisazo.pucollege.model.AllStudentInfoResponse;
import com.prisazo.pucollege.model.AllStudentPost;
import com.prisazo.pucollege.model.AttendanceStatus;
import com.prisazo.pucollege.rest.ApiClient;
import com.prisazo.pucollege.rest.ApiInterface;
import com.prisazo.pucollege.utils.Constant;
import com.prisazo.pucollege.utils.DateUtil;
import com.prisazo.pucollege.utils.NetworkUtil;
import com.prisazo.pucollege.utils.PrefUtils;
import com.toptoche.searchablespinnerlibrary.SearchableSpinner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AddCollegeAttendanceActivity extends AppCompatActivity implements TotalListener {
    private String menuItem;
    private RecyclerView recyclerView;
    private AddAttendanceAdapter adapter;

    private String date;
    private DatabaseHelper databaseHelper;

    /**
     * Static counters written into the footer by setFooter; each list load resets total and
     * present to the list size and absent to 0.
     */
    public static int totalStudent = 0;
    public static int absentStudent = 0;
    public static int presentStudent = 0;
    /**
     * Static footer views assigned in onCreate; setFooter needs them set first.
     */
    public static TextView tvAbsentStudent, tvPresentStudent, tvTotalStudents;

    private TextView toolBarHeading;
    private TextView toolBarDate;
    private String standardName, divisionName, streamName;
    private EditText toolBarEditTextSearch;
    /**
     * The latest attendance string reported by the adapter through onTotalChanged, sent unchanged
     * in AddAttendancePost; it stays null until the adapter reports.
     */
    private String attendanceStatus;
    AlertDialog.Builder alertDialog;
    DialogInterface dialog;
    private String standardID;
    /**
     * Set in OnSubmitButtonPressed to 1 when a saved offline row already exists for the date,
     * class and period, else 0; the background save thread reads it to choose update or insert.
     */
    private int isUpdateOffline;
    private String suceessMessage;
    private ProgressDialog loading;

    /**
     * Row index to status, as reported by the adapter; absentList treats the value 0 as absent.
     */
    private HashMap<Integer, Integer> listAttendanceStatus = new HashMap<>();
    private HashMap<String, String> hashMapSubject = new HashMap<>();
    private SearchableSpinner spinnerPeriod;


    /**
     * Changes only the toolbar text; the date field used in requests keeps the value set in
     * onCreate.
     */
    private DatePickerDialog.OnDateSetListener dateSetListener = new DatePickerDialog.OnDateSetListener() {
        public void onDateSet(DatePicker view, int year, int monthOfYear,
                              int dayOfMonth) {

            toolBarDate.setText(DateUtil.FormatDate(new StringBuilder().append(view.getDayOfMonth()).append("/")
                    .append((view.getMonth() + 1)).append("/").append("2018").toString()));
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            setContentView(R.layout.activity_add_attendance);
            Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
            toolBarHeading = (TextView) toolbar.findViewById(R.id.toolbar_title);
            toolBarEditTextSearch = (EditText) toolbar.findViewById(R.id.toolbar_editTextSearch);
            tvAbsentStudent = (TextView) findViewById(R.id.tvAbsentStudent);
            tvPresentStudent = (TextView) findViewById(R.id.tvPresentStudent);
            tvTotalStudents = (TextView) findViewById(R.id.totlaWorkingDays);

            toolBarDate = (TextView) toolbar.findViewById(R.id.toolbar_date);

            DatabaseManager.initializeInstance(new DatabaseHelper(this));
            databaseHelper = new DatabaseHelper(this);

            final Calendar c = Calendar.getInstance();
            int todayYear = c.get(Calendar.YEAR);
            int todayMonth = c.get(Calendar.MONTH);
            int todayDay = c.get(Calendar.DATE);
            // Built as d/M/yyyy without zero padding, with 1 added because Calendar.MONTH counts
            // from 0; day 5 of month index 2 gives "5/3/" followed by the year.
            date = todayDay + "/" + (todayMonth + 1) + "/" + todayYear;

            toolBarDate.setText(DateUtil.FormatDate(new StringBuilder().append(todayDay).append("/")
                    .append((todayMonth + 1)).append("/").append("2018").toString()));
            // The toolbar date stays hidden, so all requests work on the date set above.
            toolBarDate.setVisibility(View.GONE);


            spinnerPeriod = (SearchableSpinner) toolbar.findViewById(R.id.searchableSpinnerPeriod);
            spinnerPeriod.setVisibility(View.VISIBLE);
            spinnerPeriod.setTitle("Select Subject");
            spinnerPeriod.setPositiveButton("OK");

            List<String> periodList = new ArrayList<>();
            // Seven items, "Period 1" to "Period 7"; getPeriod maps the selected text back to 1 to
            // 7.
            for (int i = 1; i <= 7; i++) {
                periodList.add("Period " + i);
            }
            // Creating adapter for spinner
            ArrayAdapter<String> dataAdapterPeriod = new ArrayAdapter<String>(this, R.layout.spinner_layout, periodList);

            // Drop down layout style - list view with radio button
            dataAdapterPeriod.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

            // attaching data adapter to spinner
            spinnerPeriod.setAdapter(dataAdapterPeriod);
            spinnerPeriod.setSelection(0);
            // Each change of period reloads the list for that period through setAdapter;
            // setAdapter is also called directly below.
            spinnerPeriod.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    setAdapter();
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {

                }
            });


            // The defaults apply only when extras exist but lack a key; with no extras at all the
            // class fields stay null.
            if (getIntent().getExtras() != null) {
                menuItem = getIntent().getExtras().getString("categoryname", "null");
                standardName = getIntent().getExtras().getString("standard", "1");
                standardID = getIntent().getExtras().getString("standardid", "1");

                divisionName = getIntent().getExtras().getString("division", "A");
                streamName = getIntent().getExtras().getString("stream", "A");
                // Standard codes 11 to 15 get display names, e.g. "11" with division "B" gives "I
                // PUC B"; other codes are joined with no space, so "10" and "A" give "10A ".
                if (standardName.equalsIgnoreCase("11")) {
                    toolBarHeading.setText("I PUC" + " " + divisionName);
                } else if (standardName.equalsIgnoreCase("12")) {
                    toolBarHeading.setText("II PUC" + " " + divisionName);
                } else if (standardName.equalsIgnoreCase("13")) {
                    toolBarHeading.setText("LKG" + " " + divisionName);
                } else if (standardName.equalsIgnoreCase("14")) {
                    toolBarHeading.setText("UKG" + " " + divisionName);
                } else if (standardName.equalsIgnoreCase("15")) {
                    toolBarHeading.setText("Mont" + " " + divisionName);
                } else {
                    toolBarHeading.setText(standardName + divisionName + " ");
                }
            }
            recyclerView = (RecyclerView) findViewById(R.id.recycler_view);

            // use a linear layout manager

            RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(this);
            recyclerView.setLayoutManager(layoutManager);

            setAdapter();

            final TextView submitPressed = (TextView) findViewById(R.id.submitPressed);
            submitPressed.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {

                    absentList();
                }
            });


        } catch (Exception e) {
            // Setup errors are swallowed here, and getAllStudents still runs afterwards.
            e.getStackTrace();
            e.getMessage();

        }

        // Runs after the intent has set the class fields that it posts; it does nothing when
        // offline.
        getAllStudents();


    }


    /**
     * Online, asks the server for this class's attendance on date for the selected period.
     * Offline, builds the same list from the local roster and any saved status. Either path resets
     * the counters and replaces the list adapter.
     */
    private void setAdapter() {
        int period = getPeriod();

        if (NetworkUtil.isNetworkAvailable(this)) {

            try {
                final ApiInterface apiService = ApiClient.getClient().create(ApiInterface.class);
                final AddAttendanceStatusPost addAttendanceStatusPost = new AddAttendanceStatusPost(standardName,
                        divisionName, streamName, DateUtil.FormatDatePostRequest(date), period);
                Call<AddAttendanceStatus> call = apiService.addAttendanceCollegeStatus(addAttendanceStatusPost);
                call.enqueue(new Callback<AddAttendanceStatus>() {

                    @Override
                    public void onResponse(Call<AddAttendanceStatus> call,
                                           Response<AddAttendanceStatus> response) {

                        try {
                            // Retrofit returns a null body for an unsuccessful HTTP response, so
                            // the exception is caught and printed and the current list is kept.
                            totalStudent = (response.body().getAttendanceStatus().size());
                            absentStudent = 0;
                            presentStudent = (response.body().getAttendanceStatus().size());
                            adapter = new AddAttendanceAdapter(recyclerView, AddCollegeAttendanceActivity.this,
                                    response.body().getAttendanceStatus(), menuItem,
                                    AddCollegeAttendanceActivity.this);
                            recyclerView.setAdapter(adapter);
                        } catch (Exception e) {
                            System.out.println("Result: " + e.getMessage());
                        }
                    }

                    @Override
                    public void onFailure(Call<AddAttendanceStatus> call, Throwable t) {
                        // Log error here since request failed
                        Log.e("ContentValues", t.toString());
                    }
                });
            } catch (Exception e) {
                e.getMessage();
            }
        } else {
            try {
                Cursor cursorAllStudent;
                // The roster key joins standard and stream, the same key getAllStudents writes, so
                // an offline list exists only after an earlier online visit has cached it.
                cursorAllStudent = databaseHelper.selectAllStudent(standardName + streamName, divisionName);
                if (cursorAllStudent.getCount() >= 1) {
                    totalStudent = (cursorAllStudent.getCount());
                    absentStudent = 0;
                    presentStudent = (cursorAllStudent.getCount());
                    setFooter();


                    Cursor cursorAttendanceStatus;
                    // Only the first matching saved row is read below.
                    cursorAttendanceStatus = databaseHelper.selectAllOfflineCollegeAttendanceStatus(DateUtil.FormatDatePostRequest(date), standardName, divisionName, period);
                    String[] attendanceStatusArray = null;

                    ArrayList<String> arrayListAttendanceStatus = null;
                    if (cursorAttendanceStatus.getCount() >= 1) {
                        cursorAttendanceStatus.moveToFirst();
                        String status = cursorAttendanceStatus.getString(cursorAttendanceStatus.getColumnIndex("attendacestatus"));
                        attendanceStatusArray = status.split(",");
                        arrayListAttendanceStatus = new ArrayList<>(Arrays.asList(attendanceStatusArray));
                        // The entries are compared one by one below, so this sort does not change
                        // which status a student gets.
                        Collections.sort(arrayListAttendanceStatus);

                    }
                    List<AttendanceStatus> allStudentAttendanceDetails = new ArrayList<>();
                    for (int i = 0; i < cursorAllStudent.getCount(); i++) {
                        AttendanceStatus attendancestatus = new AttendanceStatus();
                        cursorAllStudent.moveToPosition(i);
                        attendancestatus.setAttendanceStudent(cursorAllStudent.getString(cursorAllStudent.getColumnIndex("rollnum")));
                        attendancestatus.setAttendanceStudentName(cursorAllStudent.getString(cursorAllStudent.getColumnIndex("name")));
                        // Ids are 1-based row numbers in roster order, not values from the
                        // database.
                        attendancestatus.setAttendanceStudentId(i + 1);

                        if (attendanceStatusArray != null) {
                            // The saved status is one comma-separated string of "rollnum-status"
                            // entries. The entry whose roll number equals that row's roll number
                            // sets the status; a student with no entry keeps the default status.
                            for (String entry : arrayListAttendanceStatus) {
                                String[] statusStudent = entry.split("-");
                                // An entry "12-1" splits into roll "12" and status "1"; if several
                                // entries carry the same roll number, the last one checked wins.
                                if (statusStudent[0].equals(cursorAllStudent.getString(cursorAllStudent.getColumnIndex("rollnum")))) {
                                    attendancestatus.setAttendanceStatus(statusStudent[1]);
                                    System.out.println("Attendance status of student...." + statusStudent[0] + "-" + statusStudent[1]);
                                }
                            }
                        } else {
                            // With no saved status row, each student's status comes from the
                            // roster's own column.
                            attendancestatus.setAttendanceStatus(cursorAllStudent.getString(cursorAllStudent.getColumnIndex("attendancestaus")));
                        }
                        allStudentAttendanceDetails.add(attendancestatus);
                    }
                    adapter = new AddAttendanceAdapter(recyclerView, AddCollegeAttendanceActivity.this,
                            allStudentAttendanceDetails, menuItem,
                            AddCollegeAttendanceActivity.this);
                    recyclerView.setAdapter(adapter);


                } else {
                    // Reached when offline with no cached roster for this class.
                    Toast.makeText(this, "PLease connect internet", Toast.LENGTH_SHORT).show();
                }
            } catch (Exception e) {
                e.getStackTrace();
            }
        }

    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);


    }


    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);

    }


    public void OnBackButtonPressed(View view) {
        Intent i = new Intent(AddCollegeAttendanceActivity.this, StaffActivity.class);
        i.putExtra("categoryname", "Attendance");
        startActivity(i);
        finish();
    }

    /**
     * Copies the static counters into the footer views; it is a View update, so it must run on the
     * UI thread.
     */
    public static void setFooter() {

        tvAbsentStudent.setText(String.valueOf(absentStudent));
        tvPresentStudent.setText(String.valueOf(presentStudent));
        tvTotalStudents.setText(String.valueOf(totalStudent));


    }

    /**
     * "Period 4" gives 4; any text outside the seven items falls back to period 1.
     */
    private int getPeriod() {
        int period;
       String selectedperiod = spinnerPeriod.getSelectedItem().toString();

        switch (selectedperiod.trim()) {
            case "Period 1":
                period = 1;
                break;
            case "Period 2":
                period = 2;
                break;
            case "Period 3":
                period = 3;
                break;
            case "Period 4":
                period = 4;
                break;
            case "Period 5":
                period = 5;
                break;
            case "Period 6":
                period = 6;
                break;
            case "Period 7":
                period = 7;
                break;
            default:
                period = 1;
                break;
        }
        return period;
    }


    public void OnTotalCountClicked(View view) {


    }

    public void OnPresentCountClicked(View view) {


    }

    public void OnAbsentCountClicked(View view) {

    }

    /**
     * Toggles between the heading and the search box, so exactly one of them is visible.
     */
    public void OnsearchButtonPressed(View view) {


        if (toolBarEditTextSearch.getVisibility() == View.VISIBLE) {
            toolBarHeading.setVisibility(View.VISIBLE);
            toolBarEditTextSearch.setVisibility(View.GONE);
        } else {
            toolBarHeading.setVisibility(View.GONE);
            toolBarEditTextSearch.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Called by AddAttendanceAdapter, which receives this activity as its TotalListener; it keeps
     * the latest values that absentList and the submit action use.
     */
    @Override
    public void onTotalChanged(String attendanceDetails, HashMap<Integer, Integer> attendanceStatusList) {
        attendanceStatus = attendanceDetails;
        listAttendanceStatus = attendanceStatusList;
    }

    public void absentList() {
        try {
            databaseHelper.selectAllStudent(standardName, divisionName);
            alertDialog = new AlertDialog.Builder(this);
            LayoutInflater inflater = getLayoutInflater();
            final View convertView = inflater.inflate(R.layout.layout_alertdailog_subcategories, null);
            alertDialog.setView(convertView);
            final ArrayList<String> arrayListRollNumber = new ArrayList<>();
            final ArrayList<String> arrayListStudentName = new ArrayList<>();
            // Reads keys 0 to size-1 in turn; a missing key returns null, and unboxing it throws,
            // which the catch below swallows. Before the adapter reports, the map is empty and the
            // dialog shows the no-absent text.
            for (int i = 0; i < listAttendanceStatus.size(); i++) {
                if (listAttendanceStatus.get(i) == 0) {
                    arrayListStudentName.add(adapter.getStudentName(i));
                    arrayListRollNumber.add(String.valueOf(adapter.getRollNumber(i)));
                }
            }
            TextView txtMainCategory = (TextView) convertView.findViewById(R.id.mainCategoryName);
            // This view acts as the dialog's submit button and leads to OnSubmitButtonPressed.
            final TextView txtSubmitList = (TextView) convertView.findViewById(R.id.cancel_alert_dailog);
            txtSubmitList.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    OnSubmitButtonPressed();

                }
            });
            TextView txtNoAbsentList = (TextView) convertView.findViewById(R.id.tvNoAbsentList);
            txtMainCategory.setText("Absent List");
            final ListView lv = (ListView) convertView.findViewById(R.id.list_slidermenu);
            // With no absent students only the no-absent text is shown, and the list view gets no
            // adapter.
            if (arrayListStudentName.size() <= 0) {
                txtNoAbsentList.setVisibility(View.VISIBLE);
            } else {
                txtNoAbsentList.setVisibility(View.GONE);
                NavDrawerListAdapter adapter = new NavDrawerListAdapter(this, arrayListStudentName, arrayListRollNumber, 1);
                lv.setAdapter(adapter);
            }
            // Kept in a field so that OnSubmitButtonPressed can dismiss it.
            dialog = alertDialog.show();
        } catch (Exception e) {
            e.getMessage();
            e.getStackTrace();
        }
    }


    /**
     * Builds one AddAttendancePost from the saved staff id, the selected period, the class fields,
     * the date and the adapter's status string. That post is then either sent to the server or
     * written locally, each after a confirmation dialog.
     */
    private void OnSubmitButtonPressed() {
        dialog.dismiss();

        int period = getPeriod();
        final AddAttendancePost attendancePost = new AddAttendancePost(PrefUtils.getString("staffid", ""), period
                , standardName, divisionName, streamName, DateUtil.FormatDatePostRequest(date), attendanceStatus);
        if (NetworkUtil.isNetworkAvailable(this)) {

            final android.support.v7.app.AlertDialog.Builder alertDialog = new android.support.v7.app.AlertDialog.Builder(this);
            alertDialog.setTitle("Confirm Send...");
            alertDialog.setMessage("Are you sure you want send?");

            alertDialog.setPositiveButton("YES", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {


                    loading = new ProgressDialog(AddCollegeAttendanceActivity.this);
                    loading.setTitle("Uploading Attendance");
                    loading.setMessage("Please wait...");
                    loading.show();
                    // Not cancelable, so the user cannot leave while the request is pending; each
                    // outcome below dismisses it.
                    loading.setCancelable(false);
                    loading.setCanceledOnTouchOutside(false);
                    final ApiInterface apiService = ApiClient.getClient().create(ApiInterface.class);
                    try {
                        Call<AddAttendanceResponse> call = apiService.addAttendanceResponseCollege(attendancePost);
                        call.enqueue(new Callback<AddAttendanceResponse>() {

                            @Override
                            public void onResponse(Call<AddAttendanceResponse> call,
                                                   Response<AddAttendanceResponse> response) {

                                try {
                                    // The server's message "1" counts as success, and any other
                                    // text shows "Server error"; both cases return to
                                    // StaffActivity on the Attendance category. An exception, such
                                    // as a null body, only dismisses the progress dialog and stays
                                    // on this screen.
                                    if (response.body().getMessage().equals("1")) {
                                        loading.dismiss();
                                        Toast.makeText(AddCollegeAttendanceActivity.this, "Successfully added", Toast.LENGTH_SHORT).show();
                                    } else {
                                        loading.dismiss();
                                        Toast.makeText(AddCollegeAttendanceActivity.this, "Server error", Toast.LENGTH_SHORT).show();
                                    }
                                    Intent i = new Intent(AddCollegeAttendanceActivity.this, StaffActivity.class);
                                    i.putExtra("categoryname", "Attendance");
                                    startActivity(i);
                                    finish();

                                } catch (Exception e) {
                                    loading.dismiss();
                                    System.out.println("Result: " + e.getMessage());
                                }
                            }

                            @Override
                            public void onFailure(Call<AddAttendanceResponse> call, Throwable t) {
                                // Log error here since request failed
                                loading.dismiss();
                                Log.e("ContentValues", t.toString());
                            }
                        });

                    } catch (Exception e) {
                        e.getMessage();
                        loading.dismiss();
                    }
                }
            });

            alertDialog.setNegativeButton("NO", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    dialog.cancel();
                }
            });

            alertDialog.show();
            dialog.dismiss();


        } else {
            // An existing saved row for the same date, class and period switches the dialog text
            // and the save to update mode.
            isUpdateOffline = 0;
            Cursor cursorAttendanceStatus;
            cursorAttendanceStatus = databaseHelper.selectAllOfflineCollegeAttendanceStatus(attendancePost.getDate(), standardName, divisionName, period);

            if (cursorAttendanceStatus.getCount() >= 1) {
                isUpdateOffline = 1;
            }
            String dailogTitle = "Confirm Insert data..";
            String dailogDescription = "Are you sure you want insert database?";
            suceessMessage = "Successfully data  has been inserted.";
            if (isUpdateOffline == 1) {
                dailogTitle = "Confirm update data...";
                dailogDescription = "Are you sure you want update attendance data?";
                suceessMessage = "Successfully data  has been updated.";

            }

            final android.support.v7.app.AlertDialog.Builder alertDialog = new android.support.v7.app.AlertDialog.Builder(this);
            alertDialog.setTitle(dailogTitle);
            alertDialog.setMessage(dailogDescription);

            alertDialog.setPositiveButton("YES", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {

                    // The database write runs off the UI thread. The Handler is created while the
                    // thread object is built inside the click callback, so it is bound to the main
                    // thread's looper, and handleMessage can show a Toast.
                    Thread background = new Thread() {
                        private final Handler handler = new Handler() {
                            @Override
                            public void handleMessage(Message msg) {
                                Long count = msg.getData().getLong("message");
                                // The success message appears only when the helper reports at
                                // least one row; a result below 1 shows nothing.
                                if (count >= 1) {
                                    Toast.makeText(AddCollegeAttendanceActivity.this, suceessMessage, Toast.LENGTH_SHORT).show();
                                }
                            }
                        };

                        @Override
                        public void run() {

                            long rowInserted;
                            if (isUpdateOffline == 1) {
                                rowInserted = databaseHelper.updatePeriodViceAttendanceStatus(attendancePost, standardID, Constant.OFFLINE);
                            } else {
                                rowInserted = databaseHelper.insertAttendanceStatus(attendancePost, standardID, Constant.OFFLINE);
                            }
                            Message msgObj = handler.obtainMessage();
                            Bundle b = new Bundle();
                            b.putLong("message", rowInserted);
                            msgObj.setData(b);
                            handler.sendMessage(msgObj);
                        }
                    };
                    background.start();
                    cursorAttendanceStatus.close();
                }
            });

            alertDialog.setNegativeButton("NO", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    dialog.cancel();
                }
            });

            alertDialog.show();
        }
    }


    /**
     * Online only: fetches this class's students and writes them into the local roster that
     * setAdapter reads when offline.
     */
    private void getAllStudents() {
        if (NetworkUtil.isNetworkAvailable(this)) {
            final ApiInterface apiService = ApiClient.getClient().create(ApiInterface.class);
            final AllStudentPost allStudentPost = new AllStudentPost(standardName, divisionName, streamName);
            Call<AllStudentInfoResponse> call = apiService.AllStudentDetails(allStudentPost);
            call.enqueue(new Callback<AllStudentInfoResponse>() {

                @Override
                public void onResponse(Call<AllStudentInfoResponse> call,
                                       Response<AllStudentInfoResponse> response) {

                    try {
                        List<AllStudent> allStudent = response.body().getAllStudent();
                        // The local roster for this standard, stream and division is the source for
                        // the offline path of setAdapter. If no rows exist yet, every student is
                        // inserted; otherwise each one is updated in place, or inserted if new.
                        if (databaseHelper.selectAllStudent(standardName + streamName, divisionName).getCount() == 0) {
                            for (int i = 0; i < allStudent.size(); i++) {
                                // A row cached before under another class key is moved to this one.
                                if (databaseHelper.insertAllStudentDetails(allStudent.get(i), standardName + streamName, divisionName) == -1) {
                                    databaseHelper.updateAllStudentDetails(allStudent.get(i), standardName + streamName, divisionName);
                                }
                            }
                        } else {
                            for (int i = 0; i < allStudent.size(); i++) {
                                // An update that reports 0 rows means no cached row matched, so
                                // the student is inserted instead.
                                if (databaseHelper.updateAllStudentDetails(allStudent.get(i), standardName + streamName, divisionName) == 0) {
                                    databaseHelper.insertAllStudentDetails(allStudent.get(i), standardName + streamName, divisionName);
                                }
                            }
                        }

                    } catch (Exception e) {

                    }
                }

                @Override
                public void onFailure(Call<AllStudentInfoResponse> call, Throwable t) {
                    // Log error here since request failed
                    Log.e("ContentValues", t.toString());

                }
            });
        }
    }
}
