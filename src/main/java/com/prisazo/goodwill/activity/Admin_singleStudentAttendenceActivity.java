/*
 * Shows one student's attendance as summary totals and a list, taken from the server when the
 * network is up or from the locally saved attendance row when it is not. onCreate binds the views,
 * reads the class, division and roll identifier from preferences and, for a student login, sets up
 * a toolbar photo or initials from the profile tables. Online, an asynchronous request posts the
 * roll identifier; a non-empty result fills the adapter and totals and is written to the local
 * table. Offline, the saved list is rebuilt from JSON. Failure paths hide the list and show the
 * blank message view.
 */
package com.prisazo.goodwill.activity;

import android.database.Cursor;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.prisazo.goodwill.Adapter.SingleStudentAttendenceListViewAdapter1;
import com.prisazo.goodwill.R;
import com.prisazo.goodwill.database.DatabaseHelper;
import com.prisazo.goodwill.database.DatabaseManager;
import com.prisazo.goodwill.model.Attendance;
import com.prisazo.goodwill.model.AttendanceResponse;
import com.prisazo.goodwill.model.AttendanceofAllMonthPost;
import com.prisazo.goodwill.rest.ApiClient;
import com.prisazo.goodwill.rest.ApiInterface;
import com.prisazo.goodwill.utils.NetworkUtil;
import com.prisazo.goodwill.utils.PrefUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.pkmmte.view.CircularImageView;
import com.squareup.picasso.Picasso;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class Admin_singleStudentAttendenceActivity extends AppCompatActivity {

    private TextView mTextMessage;
    private RecyclerView recyclerView;
    private SingleStudentAttendenceListViewAdapter1 adapter;
    //Network Cache
    private DatabaseHelper databaseHelper;
    private TextView tvTotalWorkingDays;
    private TextView tvTotalAttendenceDays;
    private TextView tvTotalPrecentage;
    private TextView toolbarStudentName;
    private TextView toolbarClass;
    /**
     * These values are read from preferences in onCreate and reused inside the asynchronous
     * callback, where studentRollNo is both the request body and the key of the locally saved
     * attendance row.
     */
    String standardName;
    String divisionName;
    String studentName;
    TextView toolbarStudentPhotoName;
    String studentRollNo;
    private TextView tvblank;
    private CircularImageView toolbarProfile;

    /**
     * Called when the activity is first created.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Toolbar toolbar = null;
        try {
            setContentView(R.layout.activity_admin_single_student_attendence);

            // DatabaseManager is given its own helper instance; every query in this class goes
            // through the separate helper kept in the databaseHelper field.
            DatabaseManager.initializeInstance(new DatabaseHelper(this));
            databaseHelper = new DatabaseHelper(this);


            recyclerView = (RecyclerView) findViewById(R.id.recycler_view);
            tvTotalWorkingDays = (TextView) findViewById(R.id.totalWorkingDays);
            tvTotalAttendenceDays = (TextView) findViewById(R.id.totalAttendeddays);
            tvTotalPrecentage = (TextView) findViewById(R.id.totalAttendancePer);

            toolbar = (Toolbar) findViewById(R.id.toolbar);

            toolbarClass = (TextView) toolbar.findViewById(R.id.toolbar_studentClassSection);
            toolbarStudentName = (TextView) toolbar.findViewById(R.id.toolbar_studentName);


            tvblank = (TextView) findViewById(R.id.tvblank);

        } catch (Exception e) {

            e.getMessage();
        }
        // The "Null" fallbacks are joined into the class label below, so when both keys are
        // missing the toolbar shows "NullNull".
        standardName = PrefUtils.getString("student_Standard", "Null");
        divisionName = PrefUtils.getString("student_Division", "Null");
        // First and last names are joined with no separator, so "Ana" and "Ruiz" give "AnaRuiz".
        studentName = PrefUtils.getString("student_firstname", "") + PrefUtils.getString("student_LastName", "");
        studentRollNo = PrefUtils.getString("STUDENTUID", "ERG1A1");

        toolbarClass.setText(standardName + divisionName);
        toolbarStudentName.setText("Attendance");


        toolbarProfile = (CircularImageView) toolbar.findViewById(R.id.toolbar_student_photo_id);
        toolbarProfile.setVisibility(View.GONE);

        toolbarStudentPhotoName = (TextView) toolbar.findViewById(R.id.toolbar_student_photo_name);

        // The photo block runs only for a student login, and an unset logintype counts as student.
        if (PrefUtils.getString("logintype", "student").equals("student")) {
            Cursor cursor = databaseHelper.selectAllProfile();
            toolbarProfile.setVisibility(View.GONE);

            // The photo view is shown only when the profile table returns exactly two rows; any
            // other count keeps it hidden and leaves the initials view as the layout set it.
            if (cursor.getCount() == 2) {
                toolbarProfile.setVisibility(View.VISIBLE);
                Cursor cursorPhoto = databaseHelper.selectPhotoid(PrefUtils.getString("STUDENTUID", ""));
                cursorPhoto.moveToFirst();


                // Both toolbar views are tagged with the studentuid of the first matching photo
                // row, which the click handlers below read back.
                toolbarProfile.setTag(R.string.STUDENTINACTIVEUID, (cursorPhoto.getString(cursorPhoto.getColumnIndex("studentuid"))));
                toolbarStudentPhotoName.setTag(R.string.STUDENTINACTIVEUID, (cursorPhoto.getString(cursorPhoto.getColumnIndex("studentuid"))));

                // An empty stored photo id selects the initials view instead of a remote image.
                String imagePath = PrefUtils.getString("student_PhotoId", "");
                if (!imagePath.equals("")) {
                    toolbarStudentPhotoName.setVisibility(View.GONE);
                    toolbarProfile.setVisibility(View.VISIBLE);
                    String imgUrl = "http://images.school.example/upload_image/profile/" + imagePath;
                    // Picasso shows the default profile drawable until the remote image has
                    // loaded.
                    Picasso.with(this).load(imgUrl).placeholder(R.drawable.default_profile).into(toolbarProfile);
                } else {
                    toolbarProfile.setVisibility(View.GONE);
                    toolbarStudentPhotoName.setVisibility(View.VISIBLE);
                    String name = PrefUtils.getString("student_Name", "");
                    // Shows the first two characters of the name, or all of a shorter one.
                    toolbarStudentPhotoName.setText(name.substring(0, Math.min(2, name.length())));


                    toolbarStudentPhotoName.setBackgroundDrawable(ContextCompat.getDrawable(this, R.drawable.rounded_background_textview));

                }

                cursorPhoto.close();
            }

            cursor.close();
        }
        toolbarProfile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The handler reads the tag set in the photo block; the resulting string is not
                // used.
                v.getTag(R.string.STUDENTINACTIVEUID).toString();

            }
        });
        toolbarStudentPhotoName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                v.getTag(R.string.STUDENTINACTIVEUID).toString();
            }
        });

        try {


            // The source is chosen once, at creation: a connection lost or regained later does not
            // switch between server data and saved data.
            if (NetworkUtil.isNetworkAvailable(this)) {
                // When online
                final ApiInterface apiService = ApiClient.getClient().create(ApiInterface.class);

                AttendanceofAllMonthPost attendancePost = new AttendanceofAllMonthPost(studentRollNo);
                Call<AttendanceResponse> call = apiService.getAllMonthwiseAttendance(attendancePost);
                // enqueue returns at once, and Retrofit delivers the callbacks on the Android main
                // thread, so they can update the views directly.
                call.enqueue(new Callback<AttendanceResponse>() {
                    @Override
                    public void onResponse(Call<AttendanceResponse> call, Response<AttendanceResponse> response) {
                        try {
                            // A null or empty list shows the blank view, and a null body throws
                            // inside this try, so it reaches the same blank view through the
                            // catch.
                            if (response.body().getAttendance() != null && response.body().getAttendance().size() >= 1) {
                                RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(Admin_singleStudentAttendenceActivity.this);
                                recyclerView.setLayoutManager(mLayoutManager);
                                // The adapter always gets a one-element month array holding
                                // "January", both here and in the offline branch.
                                String[] months = new String[1];
                                months[0] = "January";
                                adapter = new SingleStudentAttendenceListViewAdapter1(Admin_singleStudentAttendenceActivity.this, months, response.body().getAttendance(), studentRollNo);
                                recyclerView.setAdapter(adapter);
                                tvTotalWorkingDays.setText(String.valueOf(response.body().getTotal()));
                                tvTotalAttendenceDays.setText(String.valueOf(response.body().getPresent()));
                                // The cast truncates the percentage, so 87.9 shows as "87%", and
                                // the same truncated text is saved below.
                                tvTotalPrecentage.setText(String.valueOf((int) response.body().getPercentage()) + "%");
                                // Whether a row already exists for this roll identifier decides
                                // between insert and update of the saved totals and list.
                                Cursor cursorAttendance = databaseHelper.selectAllOfflineAttendance(studentRollNo);
                                if (cursorAttendance.getCount() < 1) {
                                    databaseHelper.insertAtendance(standardName, divisionName, studentRollNo, String.valueOf(response.body().getTotal()), String.valueOf(response.body().getPresent()), String.valueOf((int) response.body().getPercentage()), response.body().getAttendance());
                                } else {
                                    databaseHelper.updateAttendance(standardName, divisionName, studentRollNo, String.valueOf(response.body().getTotal()), String.valueOf(response.body().getPresent()), String.valueOf((int) response.body().getPercentage()), response.body().getAttendance());
                                }
                                cursorAttendance.close();

                            } else {
                                recyclerView.setVisibility(View.GONE);
                                tvblank.setVisibility(View.VISIBLE);
                            }

                        } catch (Exception e) {
                            // This catch covers a null body and any failure while binding or
                            // saving; the list is hidden and the blank message is shown.
                            System.out.println("Result: " + e.getMessage());
                            recyclerView.setVisibility(View.GONE);
                            tvblank.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void onFailure(Call<AttendanceResponse> call, Throwable t) {
                        // Log error here since request failed
                        Log.e("ContentValues", t.toString());
                        recyclerView.setVisibility(View.GONE);
                        tvblank.setVisibility(View.VISIBLE);
                    }
                });


            } else {
                // offline

                Cursor cursorAttendance = databaseHelper.selectAllOfflineAttendance(studentRollNo);

                // With no saved row offline, nothing is bound: the list stays empty and the blank
                // view keeps its layout visibility.
                if (cursorAttendance.getCount() >= 1) {
                    cursorAttendance.moveToFirst();
                    // The TypeToken carries the generic element type, which is erased at runtime,
                    // so Gson builds Attendance objects instead of plain maps.
                    Type type = new TypeToken<ArrayList<Attendance>>() {
                    }.getType();
                    Gson gson = new Gson();


                    // The attendancelist column holds the list as JSON text and is parsed back
                    // into the same list shape the online branch passes to the adapter.
                    List<Attendance> attendanceList = gson.fromJson(cursorAttendance.getString(cursorAttendance.getColumnIndex("attendancelist")), type);
                    RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(this);
                    recyclerView.setLayoutManager(mLayoutManager);
                    String[] months = new String[1];
                    months[0] = "January";
                    adapter = new SingleStudentAttendenceListViewAdapter1(this, months, attendanceList, studentRollNo);
                    recyclerView.setAdapter(adapter);
                    // Offline totals are the strings saved by an earlier online load, so the
                    // percentage is already a whole number.
                    tvTotalWorkingDays.setText(cursorAttendance.getString(cursorAttendance.getColumnIndex("total")));
                    tvTotalAttendenceDays.setText(cursorAttendance.getString(cursorAttendance.getColumnIndex("present")));
                    tvTotalPrecentage.setText(cursorAttendance.getString(cursorAttendance.getColumnIndex("percentage")) + "%");


                }

            }

        } catch (Exception e) {
            // This catch handles synchronous failures, such as building the request or reading the
            // saved row, and hides the list.
            e.getMessage();
            recyclerView.setVisibility(View.GONE);
            tvblank.setVisibility(View.VISIBLE);
        }


    }

    /**
     * Public and taking a View so the layout can bind it as a click handler; it closes the
     * activity.
     */
    public void OnBackButtonPressed(View v) {
        finish();
    }

}
