/*
 * Shows an exam time table for one standard, division and stream, taken from the server when
 * online and from a local copy otherwise. The class values come from intent extras when the screen
 * is started with any, and otherwise from the student's saved preferences. Online, an ExamPost
 * with those three values goes out through Retrofit, and the callback binds a non-empty result to
 * ExamAdapter1. For student logins the callback also stores the list as JSON in a row keyed by
 * standard and division. Offline, that JSON is parsed back with Gson and shown. Empty results,
 * failures and exceptions all switch to the blank text.
 */
package com.prisazo.pucollege.activity;

import android.database.Cursor;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.prisazo.pucollege.Adapter.ExamAdapter1;
import com.prisazo.pucollege.R;
import com.prisazo.pucollege.database.DatabaseHelper;
import com.prisazo.pucollege.database.DatabaseManager;
import com.prisazo.pucollege.model.Exam;
import com.prisazo.pucollege.model.ExamPost;
import com.prisazo.pucollege.model.ExamResponse;
import com.prisazo.pucollege.rest.ApiClient;
import com.prisazo.pucollege.rest.ApiInterface;
import com.prisazo.pucollege.utils.NetworkUtil;
import com.prisazo.pucollege.utils.PrefUtils;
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

    TextView tvblank;
    /**
     * Filled from the "categoryname" extra (default "null") but not read anywhere else in this
     * class.
     */
    private String menuItem;
    private String standardName;
    private String divisionName;
    private String streamName;
    private RecyclerView recyclerView;
    public  DatabaseHelper databaseHelper;

    private TextView submittedDate;
    private TextView teacherName;
    private TextView assignmentName;
    private TextView subjectName;
    private TextView assignedDate;
    private TextView priority;
    /**
     * Set only when there are no extras.
     */
    private String studentuid;


    private CircularImageView toolbarProfile;
    TextView toolbarStudentPhotoName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DatabaseManager.initializeInstance(new DatabaseHelper(this));
        databaseHelper = new DatabaseHelper(this);
        setContentView(R.layout.activity_exams);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        //Toolbar Title
        TextView toolBarHeading = (TextView) toolbar.findViewById(R.id.toolbar_title);
        //SearchView in Toolbar
        toolbar.findViewById(R.id.toolbar_serach).setVisibility(View.GONE);
        tvblank = (TextView) findViewById(R.id.tvblank);
        recyclerView = (RecyclerView) findViewById(R.id.recycler_view);

        //Toolbar Sibling Values
        toolbarProfile = (CircularImageView) toolbar.findViewById(R.id.toolbar_student_photo_id);
        toolbarProfile.setVisibility(View.GONE);
        toolbarStudentPhotoName = (TextView) toolbar.findViewById(R.id.toolbar_student_photo_name);
        // Called after the toolbar views are looked up, since it receives those view references.
        ProfileActivity.setToolBarSiblingProfile(ExamActivity.this, toolbarProfile, toolbarStudentPhotoName);

        // Any extras bundle, even one without these keys, selects this branch. Missing keys then
        // give "" for standard, division and stream, and those empty values are sent.
        if (getIntent().getExtras() != null) {
            menuItem = getIntent().getExtras().getString("categoryname", "null");
            standardName = getIntent().getExtras().getString("standard", "");
            divisionName = getIntent().getExtras().getString("division", "");
            streamName = getIntent().getExtras().getString("stream", "");
            toolBarHeading.setText(" Exam Time table");
        } else {
            studentuid = PrefUtils.getString("STUDENTUID", "");
            // Without extras the defaults differ: a missing standard or division becomes the text
            // "Null", which is then sent to the server and used as the cache key.
            standardName = PrefUtils.getString("student_Standard", "Null");
            divisionName = PrefUtils.getString("student_Division", "Null");
            streamName = PrefUtils.getString("student_Stream", "");
            System.out.println("stream is " + streamName);
            toolBarHeading.setText(" Exam Time table");
        }
        try {
            final Gson gson = new Gson();
            // Online results are shown straight from the server; the cache is only consulted when
            // no network is reported.
            if (NetworkUtil.isNetworkAvailable(this)) {

                ApiInterface apiService =
                        ApiClient.getClient().create(ApiInterface.class);

                // Stream is part of the request but not of the cache key. Two streams with the
                // same standard and division therefore read and write the same cached row.
                ExamPost examPost = new ExamPost(standardName, divisionName, streamName);
                Call<ExamResponse> call = apiService.getExam(examPost);
                // The request runs without blocking, so onCreate returns first and the list is
                // filled later inside this callback.
                call.enqueue(new Callback<ExamResponse>() {
                    @Override
                    public void onResponse(Call<ExamResponse> call, Response<ExamResponse> response) {
                        try {
                            // At least one exam is needed to show the list; with zero exams, or an
                            // exception such as a missing body, the blank text is shown.
                            if (response != null && response.body().getExam().size() >= 1) {
                                List<Exam> exams = response.body().getExam();
                                // Caching depends only on the login type, so a student session
                                // stores exams even when the class came from intent extras.
                                if (PrefUtils.getString("logintype", "student").equalsIgnoreCase("student")) {
                                    // An empty result for this standard and division means insert,
                                    // otherwise overwrite. For example, the first fetch for
                                    // "11"/"A" inserts and later fetches update that row.
                                    if (databaseHelper.selectExams(standardName, divisionName).getCount() < 1) {
                                        databaseHelper.insertexamdetails(gson.toJson(exams), standardName, divisionName);
                                    } else {
                                        databaseHelper.updateexamdetails(gson.toJson(exams), standardName, divisionName);
                                    }
                                }

                                // Layout manager and adapter are attached for each successful
                                // response, replacing any earlier contents.
                                RecyclerView.LayoutManager RecyclerViewLayoutManager = new LinearLayoutManager(ExamActivity.this);
                                recyclerView.setLayoutManager(RecyclerViewLayoutManager);
                                recyclerView.setAdapter(new ExamAdapter1(recyclerView, ExamActivity.this, exams));
                            } else {
                                recyclerView.setVisibility(View.GONE);
                                tvblank.setVisibility(View.VISIBLE);
                            }
                        } catch (Exception e) {
                            recyclerView.setVisibility(View.GONE);
                            tvblank.setVisibility(View.VISIBLE);
                            System.out.println("Result: " + e.getMessage());
                        }
                    }

                    @Override
                    public void onFailure(Call<ExamResponse> call, Throwable t) {
                        recyclerView.setVisibility(View.GONE);
                        tvblank.setVisibility(View.VISIBLE);
                        // Log error here since request failed
                        Log.e("ContentValues", t.toString());
                    }
                });
            } else {
                // Offline lookup uses the same standard and division key that the online path
                // writes under.
                Cursor c = databaseHelper.selectExams(standardName, divisionName);
                if (c.getCount() >= 1) {
                    c.moveToFirst();
                    // The TypeToken keeps the element type, so Gson yields Exam objects for the
                    // adapter.
                    Type listType = new TypeToken<ArrayList<Exam>>() {
                    }.getType();
                    // Reads the "exams" column of the first row, which holds the JSON list stored
                    // by insertexamdetails or updateexamdetails.
                    List<Exam> exams = gson.fromJson(c.getString(c.getColumnIndex("exams")), listType);
                    RecyclerView.LayoutManager RecyclerViewLayoutManager = new LinearLayoutManager(ExamActivity.this);
                    recyclerView.setLayoutManager(RecyclerViewLayoutManager);
                    recyclerView.setAdapter(new ExamAdapter1(recyclerView, ExamActivity.this, exams));
                } else {
                    tvblank.setVisibility(View.VISIBLE);
                    // Without a network and without a cached row, this message replaces the list.
                    tvblank.setText("No Exam Time Table available.");
                    recyclerView.setVisibility(View.GONE);
                }
            }

        } catch (Exception e) {
            // Catches synchronous failures in onCreate, such as client creation, cursor access or
            // parsing cached JSON, and shows the blank text.
            e.getMessage();
            recyclerView.setVisibility(View.GONE);
            tvblank.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Closes this screen and returns to the previous activity on the back stack.
     */
    public void OnBackButtonPressed(View view) {
        this.finish();
    }

}
