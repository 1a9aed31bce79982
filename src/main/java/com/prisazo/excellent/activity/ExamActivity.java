/*
 * Shows the exam timetable for a standard and division. onCreate takes standard, division and
 * stream from the launching intent's extras or, when there are none, from the student's saved
 * preferences. When the network is up, it requests exams through the Retrofit API. A non-empty
 * response is bound to an ExamAdapter1 and, for student logins, written as JSON through
 * insertexamdetails or updateexamdetails, keyed by standard and division. Offline, the "exams"
 * column of the row that selectExams returns is parsed instead. Empty responses, failures and
 * exceptions hide the list and show tvblank.
 */
package com.prisazo.excellent.activity;

import android.database.Cursor;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.prisazo.excellent.Adapter.ExamAdapter1;
import com.prisazo.excellent.R;
import com.prisazo.excellent.database.DatabaseHelper;
import com.prisazo.excellent.database.DatabaseManager;
import com.prisazo.excellent.model.Exam;
import com.prisazo.excellent.model.ExamPost;
import com.prisazo.excellent.model.ExamResponse;
import com.prisazo.excellent.rest.ApiClient;
import com.prisazo.excellent.rest.ApiInterface;
import com.prisazo.excellent.utils.NetworkUtil;
import com.prisazo.excellent.utils.PrefUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.pkmmte.view.CircularImageView;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ExamActivity extends AppCompatActivity {
    /**
     * Held as a field so the asynchronous callback can reach it after onCreate returns.
     */
    public DatabaseHelper databaseHelper;
    private TextView assignmentName, priority, subjectName, teacherName, assignedDate, submittedDate;
    private RecyclerView recyclerView;
    private CircularImageView toolbarProfile;
    TextView toolbarStudentPhotoName;
    /**
     * All filled in onCreate: studentuid is set only on the preferences path, while standardName
     * and divisionName act as the database key in both the callback and the offline branch.
     */
    private String studentuid,menuItem,standardName,divisionName,streamName;
    TextView tvblank;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DatabaseManager.initializeInstance(new DatabaseHelper(this));
        databaseHelper = new DatabaseHelper(this);
        setContentView(R.layout.activity_exams);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        TextView toolBarHeading=(TextView)toolbar.findViewById(R.id.toolbar_title);
        View searchImageView=toolbar.findViewById(R.id.toolbar_serach);

        searchImageView.setVisibility(View.GONE);

        tvblank=(TextView)findViewById(R.id.tvblank) ;
        recyclerView=(RecyclerView)findViewById(R.id.recycler_view);

        toolbarProfile=(CircularImageView)toolbar.findViewById(R.id.toolbar_student_photo_id);
        toolbarProfile.setVisibility(View.GONE);
        toolbarStudentPhotoName=(TextView) toolbar.findViewById(R.id.toolbar_student_photo_name);

        ProfileActivity.setToolBarSiblingProfile(this, toolbarProfile, toolbarStudentPhotoName);

        // Any extras at all select this branch, so each missing key falls back to its own default:
        // standard, division and stream become "" and categoryname becomes "null".
        if (getIntent().getExtras() != null) {
            menuItem = getIntent().getExtras().getString("categoryname", "null");
            standardName = getIntent().getExtras().getString("standard", "");
            divisionName = getIntent().getExtras().getString("division", "");
            streamName = getIntent().getExtras().getString("stream", "");
            toolBarHeading.setText(" Exam Time table");
        }
        else
        {
            // Without extras the values come from preferences. A missing standard or division
            // yields the literal string "Null", which is then sent and used as a database key like
            // any other value.
            studentuid =  PrefUtils.getString("STUDENTUID", "");
            standardName = PrefUtils.getString("student_Standard", "Null");
            divisionName = PrefUtils.getString("student_Division", "Null");
            streamName=PrefUtils.getString("student_Stream","");
            System.out.println("stream is " +streamName);
            toolBarHeading.setText(" Exam Time table");
        }

        try {
            final Gson gson = new Gson();
            if (NetworkUtil.isNetworkAvailable(this)) {
                ApiInterface apiService = ApiClient.getClient().create(ApiInterface.class);
                // Stream is sent with the request, while the database calls below take only
                // standard and division.
                ExamPost examPost = new ExamPost(standardName,divisionName,streamName);
                Call<ExamResponse> call = apiService.getExam(examPost);

                // enqueue returns immediately; exceptions inside the callbacks are handled by
                // their own catch, not by the outer one of onCreate.
                call.enqueue(new Callback<ExamResponse>() {
                    @Override
                    public void onResponse(Call<ExamResponse> call, Response<ExamResponse> response) {
                        try {
                            if (response != null) {
                                // A response whose exam list has size 0 is treated as no
                                // timetable: the list is hidden and tvblank is shown.
                                if (response.body().getExam().size() < 1) {
                                    recyclerView.setVisibility(View.GONE);
                                    tvblank.setVisibility(View.VISIBLE);
                                } else {
                                    List<Exam> exams = response.body().getExam();
                                    // A missing "logintype" defaults to "student", and the
                                    // comparison ignores case; only that login type writes exams
                                    // to the database.
                                    if(PrefUtils.getString("logintype","student").equalsIgnoreCase("student"))
                                    {
                                        // Zero rows for this standard and division calls
                                        // insertexamdetails; one or more calls updateexamdetails,
                                        // each with the whole list serialized by Gson.
                                        Cursor examData = databaseHelper.selectExams(standardName, divisionName);
                                        if (examData.getCount() < 1)
                                            databaseHelper.insertexamdetails(gson.toJson(exams), standardName, divisionName);
                                        else
                                            databaseHelper.updateexamdetails(gson.toJson(exams), standardName, divisionName);
                                    }
                                    RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(ExamActivity.this);
                                    recyclerView.setLayoutManager(layoutManager);
                                    // The adapter receives the same exam list that was serialized
                                    // for storage.
                                    recyclerView.setAdapter(new ExamAdapter1(recyclerView, ExamActivity.this, response.body().getExam()));
                                }
                            } else {
                                recyclerView.setVisibility(View.GONE);
                                tvblank.setVisibility(View.VISIBLE);
                            }
                        }
                        catch (Exception e) {
                            // Any exception while reading the body or touching the database ends
                            // here, replacing the list with tvblank.
                            recyclerView.setVisibility(View.GONE);
                            tvblank.setVisibility(View.VISIBLE);
                            System.out.println("Result: " + e.getMessage());
                        }
                    }

                    @Override
                    public void onFailure(Call<ExamResponse> call, Throwable t) {
                        // Called when no response was obtained; only the blank view is shown, and
                        // nothing is read from storage.
                        recyclerView.setVisibility(View.GONE);
                        tvblank.setVisibility(View.VISIBLE);
                        // Log error here since request failed
                        Log.e("ContentValues", t.toString());
                    }
                });
            } else {
                // Offline, the first row for this standard and division is read, and its "exams"
                // column is parsed with a TypeToken so that Gson produces a list of Exam rather
                // than generic maps.
                Cursor cursorExam = databaseHelper.selectExams(standardName, divisionName);
                if (cursorExam.getCount() >= 1) {
                    cursorExam.moveToFirst();
                    Type type = new TypeToken<ArrayList<Exam>>() {}.getType();
                    List<Exam> exams = gson.fromJson(cursorExam.getString(cursorExam.getColumnIndex("exams")), type);
                    RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(this);
                    recyclerView.setLayoutManager(layoutManager);
                    recyclerView.setAdapter(new ExamAdapter1(recyclerView, this, exams));
                }
                else{
                    tvblank.setVisibility(View.VISIBLE);
                    // This text is set only on the offline, no-row path; the other blank paths
                    // keep the layout's text.
                    tvblank.setText("No Exam Time Table available.");
                    recyclerView.setVisibility(View.GONE);
                }

            }
        }
        catch(Exception ex)
        {
            // Catches only failures from the synchronous part of onCreate, such as the offline
            // query or JSON parsing.
            ex.getMessage();
            recyclerView.setVisibility(View.GONE);
            tvblank.setVisibility(View.VISIBLE);
        }
    }
    /**
     * Finishes the activity, returning to the screen beneath it on the back stack.
     */
    public void OnBackButtonPressed(View view) {
        finish();
    }
}
