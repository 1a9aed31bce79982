/*
 * Shows an exam time table for a standard, division and stream. When the activity is started with
 * intent extras, these three values come from the extras; otherwise they come from the student's
 * saved preferences. Online, they are posted to the server and the returned exams are shown
 * through ExamAdapter1. For students, the result is also cached as JSON keyed by standard and
 * division. Offline, the cached JSON is parsed and shown instead. The `tvblank` placeholder
 * replaces the list on empty results, errors or a missing cache.
 */
package com.prisazo.goodwill.activity;

import android.database.Cursor;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.prisazo.goodwill.Adapter.ExamAdapter1;
import com.prisazo.goodwill.R;
import com.prisazo.goodwill.database.DatabaseHelper;
import com.prisazo.goodwill.database.DatabaseManager;
import com.prisazo.goodwill.model.Exam;
import com.prisazo.goodwill.model.ExamPost;
import com.prisazo.goodwill.model.ExamResponse;
import com.prisazo.goodwill.rest.ApiClient;
import com.prisazo.goodwill.rest.ApiInterface;
import com.prisazo.goodwill.utils.NetworkUtil;
import com.prisazo.goodwill.utils.PrefUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.pkmmte.view.CircularImageView;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class ExamActivity extends AppCompatActivity {
    TextView tvblank;
    private RecyclerView recyclerView;
    private TextView assignmentName;
    private TextView assignedDate;
    private TextView priority;
    private TextView subjectName;
    private TextView submittedDate;
    private TextView teacherName;
    private String studentuid;
    /**
     * Standard, division and stream form the request. Only standard and division form the cache
     * key, so two streams with the same standard and division share one cached row.
     */
    private String standardName;
    private String divisionName;
    private String streamName;
    /**
     * Read from the "categoryname" extra, defaulting to the literal string "null".
     */
    private String menuItem;
    public DatabaseHelper databaseHelper;
    TextView toolbarStudentPhotoName;
    private CircularImageView toolbarProfile;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registers a helper with the shared `DatabaseManager`, while this activity keeps its own
        // helper for queries.
        DatabaseManager.initializeInstance(new DatabaseHelper(this));
        databaseHelper = new DatabaseHelper(ExamActivity.this);
        setContentView(R.layout.activity_exams);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        TextView toolBarHeading = (TextView) toolbar.findViewById(R.id.toolbar_title);
       View toolbarSearch = toolbar.findViewById(R.id.toolbar_serach);
       toolbarSearch.setVisibility(View.GONE);
        tvblank = findViewById(R.id.tvblank);
        recyclerView = findViewById(R.id.recycler_view);
        toolbarProfile=(CircularImageView) toolbar.findViewById(R.id.toolbar_student_photo_id);
        toolbarProfile.setVisibility(View.GONE);
        toolbarStudentPhotoName=(TextView)toolbar.findViewById(R.id.toolbar_student_photo_name);
        // Configures the toolbar's profile image and name through the shared helper before any
        // data is loaded.
        ProfileActivity.setToolBarSiblingProfile(ExamActivity.this,toolbarProfile,toolbarStudentPhotoName);

      // The presence of any extras bundle picks this branch, even one without these keys. In that
      // case the values default to "".
      if (getIntent().getExtras() != null) {
           menuItem = getIntent().getExtras().getString("categoryname", "null");
           standardName = getIntent().getExtras().getString("standard", "");
           divisionName = getIntent().getExtras().getString("division", "");
           streamName = getIntent().getExtras().getString("stream", "");
           toolBarHeading.setText(" Exam Time table");
      }
        else {

          // The preferences branch defaults standard and division to the literal "Null", which
          // then becomes part of both the request and the cache key.
          studentuid = PrefUtils.getString("STUDENTUID", "");
          standardName = PrefUtils.getString("student_Standard", "Null");
          divisionName = PrefUtils.getString("student_Division", "Null");
          streamName = PrefUtils.getString("student_Stream", "");
          System.out.println("stream is "+streamName);
            toolBarHeading.setText(" Exam Time table");

        }

        try {
            Gson gson = new Gson();
            // Online uses only the server and offline uses only the cache; a failed request does
            // not fall back to cached data.
            if (NetworkUtil.isNetworkAvailable(ExamActivity.this)) {
                ApiInterface apiService =
                        ApiClient.getClient().create(ApiInterface.class);
                // The request body is built from the three values resolved above.
                ExamPost examPost = new ExamPost(standardName,divisionName, streamName);
                Call<ExamResponse> call = apiService.getExam(examPost);
                // Asynchronous; the callbacks run after `onCreate` returns and are outside the
                // outer try/catch.
                call.enqueue(new retrofit2.Callback<ExamResponse>() {
                    @Override
                    public void onResponse(Call<ExamResponse> call, Response<ExamResponse> response) {
                        try {
                            // At least one exam is needed. A null body or null exam list throws
                            // and ends in the catch below.
                            if (response != null && response.body().getExam().size() >= 1) {
                                List<Exam> exams = response.body().getExam();
                                // Only students keep an offline copy of the time table
                                if(PrefUtils.getString("logintype", "student").equalsIgnoreCase("student")){
                                    // The existence check keeps one row per standard/division
                                    // pair, choosing insert the first time and update afterwards.
                                    if (databaseHelper.selectExams(standardName, divisionName).getCount() < 1) {
                                        // The full list is serialised into one JSON string for the
                                        // offline path.
                                        databaseHelper.insertexamdetails(gson.toJson(exams), standardName, divisionName);
                                    } else {
                                        databaseHelper.updateexamdetails(gson.toJson(exams), standardName, divisionName);
                                    }
                                }

                                RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(ExamActivity.this);
                                recyclerView.setLayoutManager(layoutManager);
                                // A new adapter and layout manager are attached on each successful
                                // load.
                                ExamAdapter1 adapter = new ExamAdapter1(recyclerView, ExamActivity.this, exams);
                                recyclerView.setAdapter(adapter);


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
                        Log.e("ContentValues", t.toString());
                    }
                });
            } else {
                // Looks up the same standard/division key the online path writes.
                Cursor cursorExam = databaseHelper.selectExams(standardName, divisionName);
                if (cursorExam.getCount() >= 1) {
                    // Only the first row is read.
                    cursorExam.moveToFirst();
                    // The `TypeToken` preserves the `ArrayList<Exam>` element type so Gson
                    // deserialises `Exam` objects.
                    Type type = new TypeToken<ArrayList<Exam>>() {
                    }.getType();
                    // Reads the "exams" column written by `insertexamdetails` /
                    // `updateexamdetails`.
                    List<Exam> exams = gson.fromJson(cursorExam.getString(cursorExam.getColumnIndex("exams")), type);
                    RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(ExamActivity.this);
                    recyclerView.setLayoutManager(layoutManager);
                    ExamAdapter1 adapter = new ExamAdapter1(recyclerView, this, exams);
                    recyclerView.setAdapter(adapter);
                } else {
                    // No cached row: the list is hidden and the placeholder text is replaced with
                    // a message.
                    tvblank.setVisibility(View.VISIBLE);
                    tvblank.setText("No Exam Time Table available.");
                    recyclerView.setVisibility(View.GONE);
                }

            }
        } catch (Exception e) {
            e.getMessage();
            recyclerView.setVisibility(View.GONE);
            tvblank.setVisibility(View.VISIBLE);
        }

    }

    /**
     * The public `(View)` signature allows use as a layout onClick handler; it finishes the
     * activity.
     */
    public void OnBackButtonPressed(View v) {
        this.finish();
    }

}
