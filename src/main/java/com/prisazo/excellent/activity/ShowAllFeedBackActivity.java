/*
 * Shows a list of feedback entries passed in through the intent extra "feedbackdetails" in a
 * RecyclerView. It reuses the activity_exams layout, with the toolbar search view and student
 * photo hidden and the heading set to "FeedBack".
 */
package com.prisazo.excellent.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import com.prisazo.excellent.Adapter.FeedDataDetailsAdapter;
import com.prisazo.excellent.R;
import com.prisazo.excellent.database.DatabaseHelper;
import com.prisazo.excellent.database.DatabaseManager;
import com.prisazo.excellent.model.Feedback;
import com.pkmmte.view.CircularImageView;

import java.util.ArrayList;
import java.util.List;

public class ShowAllFeedBackActivity extends AppCompatActivity{

    private CircularImageView toolbarProfile;
    /**
     * Replaced in onCreate by the list read from the intent.
     */
    private List<Feedback> mFeedbackList = new ArrayList<>();
    private RecyclerView recyclerView;
    TextView tvblank,toolbarStudentPhotoName;
    private TextView subjectName, assignmentName, teacherName, assignedDate, submittedDate, priority;
    private String uid = "", standardName, divisionName, menuItem;
    public DatabaseHelper databaseHelper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        DatabaseManager.initializeInstance(new DatabaseHelper(this));
        databaseHelper = new DatabaseHelper(this);
        setContentView(R.layout.activity_exams);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        TextView toolBarHeading = (TextView) toolbar.findViewById(R.id.toolbar_title);
        View toolBarSearchView = toolbar.findViewById(R.id.toolbar_serach);
        toolBarSearchView.setVisibility(View.GONE);
        tvblank = (TextView) findViewById(R.id.tvblank);
        recyclerView = (RecyclerView) findViewById(R.id.recycler_view);
        toolbarProfile = (CircularImageView) toolbar.findViewById(R.id.toolbar_student_photo_id);
        toolbarProfile.setVisibility(View.GONE);
        toolbarStudentPhotoName = (TextView) toolbar.findViewById(R.id.toolbar_student_photo_name);
        toolBarHeading.setText("FeedBack");

        // The activity must be started with extras. getExtras() is dereferenced directly, so an
        // intent without extras throws here.
        mFeedbackList = getIntent().getExtras().getParcelableArrayList("feedbackdetails");
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        // An adapter is attached only when the list has at least one entry. With a null or empty
        // list the RecyclerView stays empty, and tvblank is not changed.
        if(mFeedbackList != null && mFeedbackList.size() >= 1){
            FeedDataDetailsAdapter adapter = new FeedDataDetailsAdapter(recyclerView, ShowAllFeedBackActivity.this, mFeedbackList);
            recyclerView.setAdapter(adapter);
        }

    }

    /**
     * Public, with a View parameter, as an XML onClick attribute requires. It only closes this
     * screen.
     */
    public void OnBackButtonPressed(View view) {
        finish();
    }

}
