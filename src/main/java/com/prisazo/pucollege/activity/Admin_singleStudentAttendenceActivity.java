/*
 * Shows one student's attendance: a toolbar with the class, a title and either a profile photo or
 * initials, a list of attendance records, and totals of working days, days present and percentage.
 * onCreate reads the class, division and student id from PrefUtils. When the network is up, it
 * posts the student id to the month-wise attendance endpoint, fills the list and totals from the
 * reply and writes them to the local attendance cache. Without network it rebuilds the same screen
 * from the cached columns total, present, percentage and attendancelist. When the reply is empty,
 * fails or throws, tvblank takes the list's place.
 */
package com.prisazo.pucollege.activity;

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

import com.prisazo.pucollege.Adapter.SingleStudentAttendenceListViewAdapter1;
import com.prisazo.pucollege.R;
import com.prisazo.pucollege.database.DatabaseHelper;
import com.prisazo.pucollege.database.DatabaseManager;
import com.prisazo.pucollege.model.Attendance;
import com.prisazo.pucollege.model.AttendanceResponse;
import com.prisazo.pucollege.model.AttendanceofAllMonthPost;
import com.prisazo.pucollege.rest.ApiClient;
import com.prisazo.pucollege.rest.ApiInterface;
import com.prisazo.pucollege.utils.NetworkUtil;
import com.prisazo.pucollege.utils.PrefUtils;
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
    private TextView tvTotalWorkingDays, tvTotalAttendenceDays, tvTotalPrecentage;
    /**
     * Read from preferences and used twice: as toolbar text, and as the class and division stored
     * with the cached attendance.
     */
    String standardName, divisionName;
    private TextView toolbarClass, toolbarStudentName,tvblank;
    private DatabaseHelper databaseHelper;
    TextView toolbarStudentPhotoName;
    private CircularImageView toolbarProfile;
    /**
     * studentRollNo holds the student id; it is the value sent to the server and the key used to
     * read and write the cache.
     */
    String studentName, studentRollNo;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Declared outside the try so that the toolbar lookups after the block can still reach it.
        Toolbar toolbar=null;
        try {
            setContentView(R.layout.activity_admin_single_student_attendence);


            // DatabaseManager is set up with one helper, while a second helper instance is kept in
            // databaseHelper for this screen's own queries.
            DatabaseManager.initializeInstance(new DatabaseHelper(this));
            databaseHelper = new DatabaseHelper(this);
            recyclerView = (RecyclerView) findViewById(R.id.recycler_view);


            tvTotalWorkingDays = (TextView) findViewById(R.id.totalWorkingDays);
            tvTotalAttendenceDays = (TextView) findViewById(R.id.totalAttendeddays);
            tvTotalPrecentage = (TextView) findViewById(R.id.totalAttendancePer);


             toolbar = findViewById(R.id.toolbar);
            toolbarClass =  (TextView) toolbar.findViewById(R.id.toolbar_studentClassSection);
            toolbarStudentName = (TextView) toolbar.findViewById(R.id.toolbar_studentName) ;

            tvblank=findViewById(R.id.tvblank);
        }
        catch (Exception e)
        {
            e.getMessage();
        }


        standardName = PrefUtils.getString("student_Standard", "Null");
        divisionName = PrefUtils.getString("student_Division", "Null");
        studentName = PrefUtils.getString("student_firstname", "") +PrefUtils.getString("student_LastName", "");
        studentRollNo = PrefUtils.getString("STUDENTUID", "ERG1A1");



        // Standard and division are joined with no separator, so "11" and "A" show as "11A".
        toolbarClass.setText(standardName+""+divisionName);
        toolbarStudentName.setText("Attendance");

        toolbarProfile= (CircularImageView) toolbar.findViewById(R.id.toolbar_student_photo_id);
        toolbarProfile.setVisibility(View.GONE);
        toolbarStudentPhotoName = (TextView) toolbar.findViewById(R.id.toolbar_student_photo_name);

        // The photo or initials block runs only for login type "student", which is also the
        // default when the preference is unset.
        String usertype = PrefUtils.getString("logintype", "student");
        if(usertype.equals("student")) {
            Cursor cursor = databaseHelper.selectAllProfile();
            toolbarProfile.setVisibility(View.GONE);
            // The avatar is shown only when the profile table returns exactly two rows; any other
            // count leaves both avatar views as they are.
            if (cursor.getCount() == 2) {
                toolbarProfile.setVisibility(View.VISIBLE);

                // The photo row is looked up by the same student id, and its studentuid is stored
                // as a tag on both avatar views, where the click listeners read it back.
                Cursor cursorPhoto = databaseHelper.selectPhotoid(PrefUtils.getString("STUDENTUID", ""));
                cursorPhoto.moveToFirst();

                toolbarProfile.setTag(R.string.STUDENTINACTIVEUID, cursorPhoto.getString(cursorPhoto.getColumnIndex("studentuid")));
                toolbarStudentPhotoName.setTag(R.string.STUDENTINACTIVEUID, cursorPhoto.getString(cursorPhoto.getColumnIndex("studentuid")));

                String imagePath = PrefUtils.getString("student_PhotoId", "");
                // A non-empty photo id makes Picasso load the image from the server's profile
                // folder, showing the default drawable until it arrives. An empty id switches to
                // text initials instead.
                if (!imagePath.equals("")) {
                    toolbarStudentPhotoName.setVisibility(View.GONE);
                    toolbarProfile.setVisibility(View.VISIBLE);
                    String imgUrl = "http://ams.college.example/upload_image/profile/" + imagePath;

                    Picasso.with(this).load(imgUrl)
                            .placeholder(R.drawable.default_profile)
                            .into(toolbarProfile);


                } else {
                    toolbarProfile.setVisibility(View.GONE);
                    toolbarStudentPhotoName.setVisibility(View.VISIBLE);
                    String name = PrefUtils.getString("student_Name", "");
                    // Math.min keeps substring in range: "Ab" or longer gives its first two
                    // characters, "A" gives "A", and an empty name gives "".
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

                String uid = v.getTag(R.string.STUDENTINACTIVEUID).toString();
            }
        });

        toolbarStudentPhotoName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                String uid = v.getTag(R.string.STUDENTINACTIVEUID).toString();
            }
        });


        try {
            // The network check decides the data source: the live server with a cache write, or
            // the cache alone.
            if (NetworkUtil.isNetworkAvailable(Admin_singleStudentAttendenceActivity.this)) {
                ApiInterface apiService =
                        ApiClient.getClient().create(ApiInterface.class);

                AttendanceofAllMonthPost attendanceofAllMonthPost = new AttendanceofAllMonthPost(studentRollNo);
                Call<AttendanceResponse> call = apiService.getAllMonthwiseAttendance(attendanceofAllMonthPost);

                // enqueue runs the request in the background and returns at once, so onCreate ends
                // before any list or total is set. Retrofit delivers the callbacks on the main
                // thread, which lets them touch views.
                call.enqueue(new Callback<AttendanceResponse>() {
                    @Override
                    public void onResponse(Call<AttendanceResponse> call, Response<AttendanceResponse> response) {

                        try {
                            // A null body throws here and lands in the catch below, which shows
                            // the blank view, the same as an empty list does.
                            if (response.body().getAttendance() != null && response.body().getAttendance().size() >= 1) {


                                RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(Admin_singleStudentAttendenceActivity.this);
                                recyclerView.setLayoutManager(layoutManager);

                                // The adapter gets a one-element months array alongside the full
                                // attendance list from the reply.
                                String[] months = {"January"};
                                adapter = new SingleStudentAttendenceListViewAdapter1(Admin_singleStudentAttendenceActivity.this, months, response.body().getAttendance(), studentRollNo);
                                recyclerView.setAdapter(adapter);


                                tvTotalWorkingDays.setText(String.valueOf(response.body().getTotal()));
                                tvTotalAttendenceDays.setText(String.valueOf(response.body().getPresent()));
                                // The cast truncates rather than rounds, so a percentage of 87.9
                                // shows as "87%".
                                tvTotalPrecentage.setText(String.valueOf((int)response.body().getPercentage()) + "%");


                                // The row count for this student id chooses the write: with no
                                // cached row the reply is inserted, otherwise the existing data is
                                // updated with the same values.
                                Cursor cursorMonthlyAttendance = databaseHelper.selectAllOfflineAttendance(studentRollNo);
                                if (cursorMonthlyAttendance.getCount() < 1) {
                                    databaseHelper.insertAtendance(standardName,
                                            divisionName,
                                            studentRollNo,
                                            String.valueOf(response.body().getTotal()),
                                            String.valueOf(response.body().getPresent()),
                                            String.valueOf((int)response.body().getPercentage()),
                                            response.body().getAttendance());
                                } else {
                                    databaseHelper.updateAttendance(standardName,
                                            divisionName,
                                            studentRollNo,
                                            String.valueOf(response.body().getTotal()),
                                            String.valueOf(response.body().getPresent()),
                                            String.valueOf((int)response.body().getPercentage()),
                                            response.body().getAttendance());
                                }
                                cursorMonthlyAttendance.close();

                            } else {
                                recyclerView.setVisibility(View.GONE);
                                tvblank.setVisibility(View.VISIBLE);
                            }

                        } catch (Exception e) {
                            // Any failure while filling views or writing the cache hides the list
                            // and shows the blank view.
                            System.out.println("Result: " + e.getMessage());
                            recyclerView.setVisibility(View.GONE);
                            tvblank.setVisibility(View.VISIBLE);
                        }

                    }

                    @Override
                    public void onFailure(Call<AttendanceResponse> call, Throwable t) {
                        // Log error here since request failed
                        Log.e("ContentValues", t.toString());
                        // A network or conversion failure gets the same blank view as an empty
                        // reply.
                        recyclerView.setVisibility(View.GONE);
                        tvblank.setVisibility(View.VISIBLE);
                    }
                });
            }
            else {

                // Offline, a student with no cached row gets no list or totals, and no visibility
                // is changed.
                Cursor cursorAttendance = databaseHelper.selectAllOfflineAttendance(studentRollNo);
                if (cursorAttendance.getCount() >= 1) {

                    cursorAttendance.moveToFirst();
                    // The anonymous TypeToken subclass keeps the generic element type, so Gson can
                    // rebuild Attendance objects from the JSON text stored in attendancelist.
                    Type type = new TypeToken<ArrayList<Attendance>>() {
                    }.getType();

                    Gson gson = new Gson();
                    List<Attendance> attendanceList = gson.fromJson(cursorAttendance.getString(cursorAttendance.getColumnIndex("attendancelist")), type);


                    RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(Admin_singleStudentAttendenceActivity.this);
                    recyclerView.setLayoutManager(layoutManager);

                    String[] months = {"January"};
                    adapter = new SingleStudentAttendenceListViewAdapter1(Admin_singleStudentAttendenceActivity.this,months, attendanceList, studentRollNo);
                    recyclerView.setAdapter(adapter);


                    tvTotalWorkingDays.setText(cursorAttendance.getString(cursorAttendance.getColumnIndex("total")));
                    tvTotalAttendenceDays.setText(cursorAttendance.getString(cursorAttendance.getColumnIndex("present")));
                    // The cached percentage is read back as text without a sign, so "%" is
                    // appended here just as the online path does.
                    tvTotalPrecentage.setText(cursorAttendance.getString(cursorAttendance.getColumnIndex("percentage")) + "%");


                }
            }

        } catch (Exception e) {

             e.getMessage();
             // Any exception while choosing or filling the data source hides the list and shows
             // the blank view.
             recyclerView.setVisibility(View.GONE);
             tvblank.setVisibility(View.VISIBLE);
        }
    }


    /**
     * Its public View-taking signature is the form a layout onClick attribute binds to; it closes
     * the screen.
     */
    public void OnBackButtonPressed(View view) {
        finish();
    }

}
