/*
 * Shows one student's attendance: a list of entries plus totals for working days, days present and
 * percentage, with the student's class and id read from PrefUtils. With a network connection it
 * posts the id through Retrofit and fills the RecyclerView and totals from the reply. It then
 * writes that reply into the local database, inserting a row for the id the first time and
 * updating it after that. Without a connection it reads the stored row back, turning its JSON list
 * into Attendance objects with Gson, so offline mode shows what the last successful online load
 * saved. An empty reply, a failed call or an exception hides the list and shows the blank-state
 * text.
 */
package com.prisazo.excellent.activity;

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

import com.prisazo.excellent.Adapter.SingleStudentAttendenceListViewAdapter1;
import com.prisazo.excellent.R;
import com.prisazo.excellent.database.DatabaseHelper;
import com.prisazo.excellent.database.DatabaseManager;
import com.prisazo.excellent.model.Attendance;
import com.prisazo.excellent.model.AttendanceResponse;
import com.prisazo.excellent.model.AttendanceofAllMonthPost;
import com.prisazo.excellent.rest.ApiClient;
import com.prisazo.excellent.rest.ApiInterface;
import com.prisazo.excellent.utils.NetworkUtil;
import com.prisazo.excellent.utils.PrefUtils;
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
    private RecyclerView recyclerView;
    private DatabaseHelper databaseHelper;
    private SingleStudentAttendenceListViewAdapter1 adapter;
    private TextView tvTotalAttendenceDays, tvTotalWorkingDays, tvTotalPrecentage;
    private TextView mTextMessage;
    /**
     * studentRollNo holds the STUDENTUID preference. It is the key both for the API request and
     * for the cached attendance row.
     */
    String standardName, divisionName, studentName, studentRollNo;
    private TextView toolbarStudentName, toolbarClass;
    private TextView tvblank;
    private CircularImageView toolbarProfile;
    TextView toolbarStudentPhotoName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Toolbar toolbar = null;

        try {
            setContentView(R.layout.activity_admin_single_student_attendence);
            // The shared DatabaseManager is given its own DatabaseHelper; every query in this
            // activity goes through the separate helper kept in databaseHelper.
            DatabaseManager.initializeInstance(new DatabaseHelper(this));
            databaseHelper = new DatabaseHelper(this);
            recyclerView = (RecyclerView) findViewById(R.id.recycler_view);
            tvTotalWorkingDays = (TextView) findViewById(R.id.totalWorkingDays);
            tvTotalAttendenceDays = (TextView) findViewById(R.id.totalAttendeddays);
            tvTotalPrecentage = (TextView) findViewById(R.id.totalAttendancePer);

            // The class label and title are children of the toolbar, so they are looked up inside
            // it rather than in the whole layout.
            toolbar = (Toolbar) findViewById(R.id.toolbar);
            toolbarClass = (TextView) toolbar.findViewById(R.id.toolbar_studentClassSection);
            toolbarStudentName = (TextView) toolbar.findViewById(R.id.toolbar_studentName);
            tvblank = (TextView) findViewById(R.id.tvblank);
        } catch (Exception e) {
            String errorMsg = e.getMessage();
        }

        // When no student has been chosen, the class parts fall back to the literal "Null" and the
        // name parts to an empty string.
        standardName = PrefUtils.getString("student_Standard", "Null");
        divisionName = PrefUtils.getString("student_Division", "Null");
        // The first and last names are joined with no space, e.g. "Maya" and "Rao" give "MayaRao".
        studentName = PrefUtils.getString("student_firstname", "") + PrefUtils.getString("student_LastName", "");
        studentRollNo = PrefUtils.getString("STUDENTUID","ERG1A1");
        // Standard and division are joined directly, e.g. "5" and "A" show as "5A".
        toolbarClass.setText(standardName + divisionName);
        toolbarStudentName.setText("Attendance");

        toolbarProfile = (CircularImageView) toolbar.findViewById(R.id.toolbar_student_photo_id);
        toolbarProfile.setVisibility(View.GONE);
        toolbarStudentPhotoName = (TextView) toolbar.findViewById(R.id.toolbar_student_photo_name);

        // The photo area is only set up for the student login type; for any other type both photo
        // views keep their layout state.
        if (PrefUtils.getString("logintype", "student").equals("student")) {
            Cursor cursor = databaseHelper.selectAllProfile();
            toolbarProfile.setVisibility(View.GONE);
            // The photo is shown only when the profile table returns exactly two rows; any other
            // count leaves it hidden.
            if (cursor.getCount() == 2) {
                toolbarProfile.setVisibility(View.VISIBLE);
                Cursor cursorPhoto = databaseHelper.selectPhotoid(PrefUtils.getString("STUDENTUID", ""));
                cursorPhoto.moveToFirst();
                // The uid from the photo row is stored as a tag on both the image and the initials
                // view, keyed by the STUDENTINACTIVEUID resource id, and the click listeners below
                // read it back by the same key.
                toolbarProfile.setTag(R.string.STUDENTINACTIVEUID, cursorPhoto.getString(cursorPhoto.getColumnIndex("studentuid")));
                toolbarStudentPhotoName.setTag(R.string.STUDENTINACTIVEUID, cursorPhoto.getString(cursorPhoto.getColumnIndex("studentuid")));
                String imagePath = PrefUtils.getString("student_PhotoId", "");

                if (!imagePath.equals("")) {
                    toolbarStudentPhotoName.setVisibility(View.GONE);
                    toolbarProfile.setVisibility(View.VISIBLE);
                    String imgUrl = "http://ams.school.example/upload_image/profile/" + imagePath;
                    // Picasso loads the image asynchronously and shows default_profile until it
                    // arrives.
                    Picasso.with(this).load(imgUrl).placeholder(R.drawable.default_profile).into(toolbarProfile);
                } else {
                    // No photo: show the first letters of the name instead
                    toolbarProfile.setVisibility(View.GONE);
                    toolbarStudentPhotoName.setVisibility(View.VISIBLE);
                    String name = PrefUtils.getString("student_Name", "");
                    // Takes the first two characters as initials, e.g. "Maya" gives "Ma"; a
                    // shorter name is shown whole.
                    toolbarStudentPhotoName.setText(name.substring(0, Math.min(2, name.length())));
                    toolbarStudentPhotoName.setBackgroundDrawable(ContextCompat.getDrawable(this, R.drawable.rounded_background_textview));
                }
                cursorPhoto.close();
            }
            cursor.close();
        }


        // Each click reads back the uid tag set in the student branch above.
        toolbarProfile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String toolbarProfileKey = v.getTag(R.string.STUDENTINACTIVEUID).toString();
            }
        });

        toolbarStudentPhotoName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String toolbarStudentPhotoNameKey = v.getTag(R.string.STUDENTINACTIVEUID).toString();
            }
        });

        try {
            // The network check alone picks the path: a live request that refreshes the cache, or
            // a read of the cached row.
            if (NetworkUtil.isNetworkAvailable(this)) {
                ApiInterface apiService =
                        ApiClient.getClient().create(ApiInterface.class);
                AttendanceofAllMonthPost attendancePost = new AttendanceofAllMonthPost(studentRollNo);
                // enqueue sends the request off the main thread, and Retrofit delivers the
                // callbacks on the main thread, so they can touch the views directly.
                Call<AttendanceResponse> call = apiService.getAllMonthwiseAttendance(attendancePost);
                call.enqueue(new Callback<AttendanceResponse>() {
                    @Override
                    public void onResponse(Call<AttendanceResponse> call, Response<AttendanceResponse> response) {
                        try {
                            // An attendance list that is null or empty leads to the blank state.
                            // If the body itself is null, the call throws here and the catch below
                            // shows the same blank state.
                            if (response.body().getAttendance() != null && response.body().getAttendance().size() >= 1) {
                                LinearLayoutManager layoutManager = new LinearLayoutManager(Admin_singleStudentAttendenceActivity.this);
                                recyclerView.setLayoutManager(layoutManager);
                                // The adapter takes a one-element month array; the entries
                                // themselves come from the attendance list.
                                String[] month = {"January"};
                                adapter = new SingleStudentAttendenceListViewAdapter1(Admin_singleStudentAttendenceActivity.this, month, response.body().getAttendance(), studentRollNo);
                                recyclerView.setAdapter(adapter);
                                tvTotalWorkingDays.setText(String.valueOf(response.body().getTotal()));
                                tvTotalAttendenceDays.setText(String.valueOf(response.body().getPresent()));
                                // The int cast truncates the percentage, e.g. 87.9 shows as "87%",
                                // and the cache stores the same truncated value.
                                tvTotalPrecentage.setText(String.valueOf((int) response.body().getPercentage()) + "%");
                                // Store the attendance for offline use
                                Cursor cachedAttendance = databaseHelper.selectAllOfflineAttendance(studentRollNo);
                                // Each student id keeps a single cached row, so offline mode
                                // always sees the latest reply that was saved.
                                if (cachedAttendance.getCount() < 1) {
                                    databaseHelper.insertAtendance(standardName, divisionName, studentRollNo,
                                            String.valueOf(response.body().getTotal()),
                                            String.valueOf(response.body().getPresent()),
                                            String.valueOf((int) response.body().getPercentage()),
                                            response.body().getAttendance());
                                } else {
                                    databaseHelper.updateAttendance(standardName, divisionName, studentRollNo,
                                            String.valueOf(response.body().getTotal()),
                                            String.valueOf(response.body().getPresent()),
                                            String.valueOf((int) response.body().getPercentage()),
                                            response.body().getAttendance());
                                }
                                cachedAttendance.close();
                            } else {
                                recyclerView.setVisibility(View.GONE);
                                tvblank.setVisibility(View.VISIBLE);
                            }
                        } catch (Exception e) {
                            // Any exception while binding or caching falls back to the blank
                            // state, even after part of the list may already be shown.
                            System.out.println("Result: " + e.getMessage());
                            recyclerView.setVisibility(View.GONE);
                            tvblank.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void onFailure(Call<AttendanceResponse> call, Throwable t) {
                        // onFailure covers both network errors and replies that could not be
                        // converted.
                        Log.e("ContentValues", t.toString());
                        recyclerView.setVisibility(View.GONE);
                        tvblank.setVisibility(View.VISIBLE);
                    }
                });
            } else {
                // Offline with no cached row, nothing is changed: the list and totals keep their
                // layout defaults and the blank-state text is not shown.
                Cursor cursorAttendance = databaseHelper.selectAllOfflineAttendance(studentRollNo);
                if (cursorAttendance.getCount() >= 1) {

                    cursorAttendance.moveToFirst();

                    // The attendance list is stored as JSON
                    Type type = new TypeToken<ArrayList<Attendance>>() {
                    }.getType();
                    Gson gson = new Gson();
                    // The attendancelist column holds the list that
                    // insertAtendance/updateAttendance stored from an online reply.
                    List<Attendance> attendanceList = gson.fromJson(cursorAttendance.getString(cursorAttendance.getColumnIndex("attendancelist")), type);

                    LinearLayoutManager layoutManager = new LinearLayoutManager(Admin_singleStudentAttendenceActivity.this);
                    recyclerView.setLayoutManager(layoutManager);
                    String[] month = {"January"};
                    adapter = new SingleStudentAttendenceListViewAdapter1(Admin_singleStudentAttendenceActivity.this, month, attendanceList, studentRollNo);
                    recyclerView.setAdapter(adapter);
                    // The totals are shown as the stored strings; the percentage was already
                    // truncated to a whole number when it was saved.
                    tvTotalWorkingDays.setText(cursorAttendance.getString(cursorAttendance.getColumnIndex("total")));
                    tvTotalAttendenceDays.setText(cursorAttendance.getString(cursorAttendance.getColumnIndex("present")));
                    tvTotalPrecentage.setText(cursorAttendance.getString(cursorAttendance.getColumnIndex("percentage")) + "%");
                }
            }
        } catch (Exception e) {
            {
                // This catch covers building the request and reading the cache; it ends in the
                // same blank state as a failed call.
                String errorMsg = e.getMessage();
                recyclerView.setVisibility(View.GONE);
                tvblank.setVisibility(View.VISIBLE);
            }
        }


    }

    /**
     * It is public and takes a View, so it can serve as a layout onClick handler; it only closes
     * the activity.
     */
    public void OnBackButtonPressed(View view) {
        finish();
    }
}
