/*
 * Shows a list of feedback entries passed in through the launching intent. The list arrives as a
 * parcelable ArrayList under "feedbackdetails" and is handed to FeedDataDetailsAdapter in a
 * vertical RecyclerView. The toolbar is retitled, and its search icon and student photo are
 * hidden. A database helper is initialised, but the list comes only from the intent.
 */
package com.prisazo.pucollege.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import com.prisazo.pucollege.Adapter.FeedDataDetailsAdapter;
import com.prisazo.pucollege.R;
import com.prisazo.pucollege.database.DatabaseHelper;
import com.prisazo.pucollege.database.DatabaseManager;
import com.prisazo.pucollege.model.Feedback;
import com.pkmmte.view.CircularImageView;

import java.util.ArrayList;
import java.util.List;

public class ShowAllFeedBackActivity extends AppCompatActivity {
    private RecyclerView recyclerView;
    public DatabaseHelper databaseHelper;
    TextView tvblank,toolbarStudentPhotoName;
    private String uid = "";
    private TextView teacherName,assignedDate,submittedDate,assignmentName,priority,subjectName;
    private List<Feedback> mFeedbackList = new ArrayList<>();
    private  String divisionName;
    private String standardName;
    private String menuItem;
    private CircularImageView toolbarProfile;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DatabaseManager.initializeInstance(new DatabaseHelper(this));
        databaseHelper = new DatabaseHelper(this);
        // Reuses the exams layout, which supplies the toolbar, the blank-text view and the
        // recycler view looked up below.
        setContentView(R.layout.activity_exams);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        TextView toolBarHeading = (TextView) toolbar.findViewById(R.id.toolbar_title);
        View viewSearchIcon= toolbar.findViewById(R.id.toolbar_serach);
        viewSearchIcon.setVisibility(View.GONE);
        tvblank =  (TextView)findViewById(R.id.tvblank);

        recyclerView = (RecyclerView) findViewById(R.id.recycler_view);
        toolbarProfile = (CircularImageView)toolbar.findViewById(R.id.toolbar_student_photo_id);

        toolbarProfile.setVisibility(View.GONE);
        toolbarStudentPhotoName = (TextView) toolbar.findViewById(R.id.toolbar_student_photo_name);

        toolBarHeading.setText("FeedBack");
        // The launching intent must carry extras, or this dereference throws. A missing key yields
        // null, which the check below handles.
        mFeedbackList = this.getIntent().getExtras().getParcelableArrayList("feedbackdetails");
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        // A null or empty list leaves the recycler without an adapter, so nothing is shown;
        // `tvblank` is not changed here.
        if (mFeedbackList != null)
        {

            if(mFeedbackList.size() >= 1)
            {
                recyclerView.setAdapter(new FeedDataDetailsAdapter(recyclerView, this,mFeedbackList));
            }
        }
    }
    /**
     * Closes the feedback screen and returns to the previous one.
     */
    public void OnBackButtonPressed(View view){
        finish();
    }
}
