/*
 * Shows a list of feedback entries handed over by the caller. onCreate reuses the exams layout,
 * hides the toolbar search and photo views, and sets the heading. It then reads a Parcelable list
 * from the "feedbackdetails" extra and binds it to a RecyclerView through FeedDataDetailsAdapter.
 * No database reads happen in the shown code.
 */
package com.prisazo.goodwill.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import com.prisazo.goodwill.Adapter.FeedDataDetailsAdapter;
import com.prisazo.goodwill.R;
import com.prisazo.goodwill.database.DatabaseHelper;
import com.prisazo.goodwill.database.DatabaseManager;
import com.prisazo.goodwill.model.Feedback;
import com.pkmmte.view.CircularImageView;

import java.util.ArrayList;
import java.util.List;

public class ShowAllFeedBackActivity extends AppCompatActivity {
    public DatabaseHelper databaseHelper;
    TextView toolbarStudentPhotoName,tvblank;
    private TextView teacherName;
    private TextView subjectName;
    private TextView assignedDate;
    private TextView priority;
    private TextView assignmentName;
    private TextView submittedDate;
    private String standardName, divisionName, uid = "";
    private String menuItem;
    private CircularImageView toolbarProfile;
    private List<Feedback> mFeedbackList = new ArrayList<>();
    private RecyclerView recyclerView;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registers a helper with DatabaseManager and keeps a separate one in databaseHelper.
        DatabaseManager.initializeInstance(new DatabaseHelper(this));
        databaseHelper = new DatabaseHelper(this);

        setContentView(R.layout.activity_exams);

        Toolbar toolbar = findViewById(R.id.toolbar);
        TextView toolBarHeading = toolbar.findViewById(R.id.toolbar_title);
        View mSearch=toolbar.findViewById(R.id.toolbar_serach);
        mSearch.setVisibility(View.GONE);
        tvblank=findViewById(R.id.tvblank);
        recyclerView = findViewById(R.id.recycler_view);
        toolbarProfile = toolbar.findViewById(R.id.toolbar_student_photo_id);
        toolbarProfile.setVisibility(View.GONE);
        toolbarStudentPhotoName=toolbar.findViewById(R.id.toolbar_student_photo_name);
        toolBarHeading.setText("FeedBack");
        // The list passed by the caller replaces the empty list created with the field.
        mFeedbackList = getIntent().getExtras().getParcelableArrayList("feedbackdetails");

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        // A null or empty list attaches no adapter, so the recycler view stays blank.
        if (mFeedbackList != null && mFeedbackList.size() >= 1) {
            recyclerView.setAdapter(new FeedDataDetailsAdapter(recyclerView, this, mFeedbackList));
        }
    }

    /**
     * Closes this screen and returns to the one beneath it.
     */
    public void OnBackButtonPressed(View view) {
        finish();
    }
}
