/*
 * Collects a work-done entry (title, description, date, start and end time, selected classes,
 * subject and teacher) and hands it to a preview screen through public static fields rather than
 * intent extras. The subject and teacher spinners are filled first from the local database. When a
 * table has no rows, a Retrofit call fetches the list, writes each row to the database and fills
 * the spinner when the response arrives. Two name-to-id maps link the spinner labels to codes. A
 * preview click runs the validation, which copies every input into the statics and then starts
 * AddWorkdonePreviewActivity; finishHandler lets any holder of the static reference close the host
 * activity.
 */
package com.prisazo.goodwill.fragment;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.design.widget.TextInputLayout;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.AppCompatEditText;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.prisazo.goodwill.R;
import com.prisazo.goodwill.activity.AddWorkdonePreviewActivity;
import com.prisazo.goodwill.activity.SelectClassActivity;
import com.prisazo.goodwill.database.DatabaseHelper;
import com.prisazo.goodwill.database.DatabaseManager;
import com.prisazo.goodwill.model.AllStaff;
import com.prisazo.goodwill.model.AllSubject;
import com.prisazo.goodwill.model.AllSubjectResponse;
import com.prisazo.goodwill.model.StaffPost;
import com.prisazo.goodwill.model.StaffResponse;
import com.prisazo.goodwill.model.SubjectPost;
import com.prisazo.goodwill.rest.ApiClient;
import com.prisazo.goodwill.rest.ApiInterface;
import com.prisazo.goodwill.utils.DateUtil;
import com.prisazo.goodwill.utils.MultiSelectionSpinner;
import com.prisazo.goodwill.utils.PrefUtils;
import com.toptoche.searchablespinnerlibrary.SearchableSpinner;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Click handling is split: the preview button and the date text use this class's onClick, while
 * the class button has its own anonymous listener.
 */
public class WorkdoneAddFragment extends Fragment implements View.OnClickListener {
    /**
     * Static so code outside this fragment can send a message with what == 0 to finish the host
     * activity; a new handler replaces it on every onCreateView.
     */
    public static Handler finishHandler;
    /**
     * Read from the host activity's intent extra "selectedItems" each time the view is created;
     * validation copies it into eventClassName.
     */
    public static String selectedClasses;
    public static ArrayList<String> arrayListImages1 = new ArrayList();
    public static ArrayList<String> arrayListDocuments = new ArrayList();
    public static ArrayList<String> arrayListDocumentsName = new ArrayList();
    private static final String TABITEM = "tabitem";
    /**
     * The event fields below are written only by isValidateAllFields and live for the whole
     * process, so a value from an earlier entry stays in place until the next validation
     * overwrites it.
     */
    public static String standardDivisionName;
    public static String eventTitle;
    public static String eventDescription;
    public static String eventDate;
    public static String eventStream;
    public static String teacherCode;
    public static String subjectName;
    public static String eventClassName;
    public static String eventStartTime;
    public static String eventEndTime;
    private static int IMAGE_ID = -1;
    private static int DOCUMENT_ID = -1;
    /**
     * Starts empty; validation turns a missing or empty subject code into "--".
     */
    public static String subjectCode = "";
    /**
     * Reset from the "satffname" preference on each view creation and used to preselect the
     * teacher spinner; validation then replaces it with the chosen label.
     */
    public static String teacherName = null;
    public static int notifySMSWorkdone = 0;
    public static int workdoneID = 1;
    public static int ISUPDATE = 0;
    private ImageView attach_file;
    private Button btnPreview;
    private AppCompatEditText workdoneName;
    private AppCompatEditText workdoneDescription;
    String tabItem;
    private int mHour;
    private int mMinute;
    private RelativeLayout layoutSwipeimage;
    private LinearLayout linearLayoutImages;
    private LinearLayout linearLayoutFile;
    String staffid;
    MultiSelectionSpinner multiSelectionSpinner;
    private Uri mCropImageUri;

    private Button classname;
    private TextView className;
    private AppCompatEditText starttime;
    private AppCompatEditText endtime;
    private SearchableSpinner spinnerSubject;
    private SearchableSpinner searchablespinnerStandard;
    private TextView tvWorkdoneDate;
    private SearchableSpinner searchableSpinnerTeacher;

    private LinearLayout layoutSubjectEdittext;

    private LinearLayout layoutSubjectSpinner;
    private AppCompatEditText etSubject;
    private String division;

    private String standard;

    private int REQUEST_CAMERA = 2, SELECT_FILE = 3;
    private int REQUEST_CODE_PICKER = 2000;
    private int REQUEST_CODE_UPLOAD_FILE = 5;
    AlertDialog alertDailogSeclectImage = null;
    private int cropPosition = 0;
    private Boolean validate = false;
    final ArrayList<ImageView> allUploadedImageView = new ArrayList<>();
    private DatabaseHelper databaseHelper;
    private Boolean isStatDate = false;
    private String seletedDate = "";
    /**
     * Each map is keyed by display name, so two entries with the same name keep only the id put
     * last.
     */
    HashMap<String, String> hashMapStaff = new HashMap<>();
    HashMap<String, String> hashMapSubject = new HashMap<>();
    HashMap<String, String> hashMapStandard = new HashMap<>();


    /**
     * These defaults feed the validation: divisionName becomes standardDivisionName and streamName
     * becomes eventStream. The subject query and the subject request use the literals "8" and "A"
     * directly rather than these fields.
     */
    private String standardName = "8";
    private String divisionName = "A";
    private String streamName = "";
    private String spinnerSubjects = null;
    private String spinnerTeachers = null;
    private String spinnerStandard = null;

    private String draft = "";
    TextInputLayout textInputLayout;

    /**
     * The listener reads day and month from the picker view and adds 1 to the month because
     * DatePicker months are zero-based. For example, month index 2 becomes "3" in the
     * day/month/year string passed to DateUtil.FormatDate.
     */
    private DatePickerDialog.OnDateSetListener dateSetListener = new DatePickerDialog.OnDateSetListener() {
        @Override
        public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {

            tvWorkdoneDate.setText(DateUtil.FormatDate(view.getDayOfMonth() + "/" + (view.getMonth() + 1) + "/" + year));
        }
    };

    /**
     * Stores the staff id under the key "staffid" and the tab label under TABITEM for onCreate to
     * read back.
     */
    public static WorkdoneAddFragment newInstance(String staffid, String part) {
        WorkdoneAddFragment fragment = new WorkdoneAddFragment();
        Bundle args = new Bundle();
        args.putString("staffid", staffid);
        args.putString(TABITEM, part);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            staffid = getArguments().getString(staffid, "");
            tabItem = getArguments().getString(TABITEM, "");
        }
        // This runs after the argument lookup, so staffid always ends up as the stored preference
        // value, or empty when none is stored.
        staffid = PrefUtils.getString("staffid", "");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        final View view = inflater.inflate(R.layout.activity_add_workdone, container, false);
        Intent in = getActivity().getIntent();
        selectedClasses = in.getStringExtra("selectedItems");
        className = (TextView) view.findViewById(R.id.className);
        // When no classes were passed in, the label keeps the visibility and text set in the
        // layout.
        if (selectedClasses != null) {
            className.setVisibility(View.VISIBLE);
            className.setText(selectedClasses);
        }

        // Sets up the shared DatabaseManager instance, while the separate helper created next
        // serves the direct queries in this fragment.
        DatabaseManager.initializeInstance(new DatabaseHelper(getActivity()));

        databaseHelper = new DatabaseHelper(getActivity());


        starttime = (AppCompatEditText) view.findViewById(R.id.editText1);
        endtime = (AppCompatEditText) view.findViewById(R.id.editText2);


        teacherName = PrefUtils.getString("satffname", "");


        layoutSwipeimage = (RelativeLayout) view.findViewById(R.id.layout_swipeimage);
        linearLayoutImages = (LinearLayout) view.findViewById(R.id.linear_layout_images);
        linearLayoutFile = (LinearLayout) view.findViewById(R.id.layoutFile);
        btnPreview = (Button) view.findViewById(R.id.Preview);
        classname = (Button) view.findViewById(R.id.editText3);
        layoutSubjectEdittext = (LinearLayout) view.findViewById(R.id.layoutSubjectEdittext);
        layoutSubjectSpinner = (LinearLayout) view.findViewById(R.id.layoutSubjectSpinner);
        etSubject = (AppCompatEditText) view.findViewById(R.id.etSubject);


        spinnerSubject = (SearchableSpinner) view.findViewById(R.id.searchableSpinnerLocation);
        spinnerSubject.setTitle("Select Subject");
        spinnerSubject.setPositiveButton("OK");
        // Queries standard "8", division "A" and an empty stream, the same keys the network
        // fallback stores its rows under.
        Cursor cursorSubjects = databaseHelper.selectAllSubjects("8", "A", "");

        if (cursorSubjects.getCount() >= 1) {
            List<String> subjectList = new ArrayList<String>();
            for (int p = 0; p < cursorSubjects.getCount(); p++) {
                cursorSubjects.moveToPosition(p);
                String subjectId = cursorSubjects.getString(cursorSubjects.getColumnIndex("subjectid"));
                String subjectName = cursorSubjects.getString(cursorSubjects.getColumnIndex("subjectname"));
                hashMapSubject.put(subjectName, subjectId);
                subjectList.add(subjectName);

            }
            cursorSubjects.close();
            // The list is saved before sorting, so the preference holds database order in
            // List.toString form, such as "[Maths, Science]".
            PrefUtils.putString("all_subject", subjectList.toString());
            Collections.sort(subjectList);
            ArrayAdapter<String> dataAdapterSubject = new ArrayAdapter<String>(getActivity(), R.layout.spinner_layout, subjectList);
            dataAdapterSubject.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            spinnerSubject.setAdapter(dataAdapterSubject);
            // Preselects the subject remembered in the static subjectName from an earlier
            // validation; with none, the first sorted item is selected.
            int position = 0;
            if (subjectName != null) {
                position = dataAdapterSubject.getPosition(subjectName);
            }
            spinnerSubject.setSelection(position);
        } else {
            cursorSubjects.close();
            // With no cached subjects, the spinner stays empty until the asynchronous request in
            // setSubjectDropDown fills it.
            setSubjectDropDown();
        }

        // No result is awaited here; selectedClasses is refreshed only from the host activity's
        // intent when the view is next created.
        classname.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                Intent i = new Intent(getActivity(), SelectClassActivity.class);
                startActivity(i);

            }
        });


        searchableSpinnerTeacher = (SearchableSpinner) view.findViewById(R.id.searchableSpinnerTeacher);
        searchableSpinnerTeacher.setTitle("Select Teacher");
        searchableSpinnerTeacher.setPositiveButton("OK");
        Cursor cursorStaff = databaseHelper.selectAllStaff();

        // The staff list follows the same cache-or-fetch pattern as the subjects, and the cursor
        // is closed after either branch.
        if (cursorStaff.getCount() >= 1) {
            List<String> staffList = new ArrayList<String>();
            for (int p = 0; p < cursorStaff.getCount(); p++) {
                cursorStaff.moveToPosition(p);
                String staffId = cursorStaff.getString(cursorStaff.getColumnIndex("staffid"));
                String staffName = cursorStaff.getString(cursorStaff.getColumnIndex("staffname"));
                hashMapStaff.put(staffName, staffId);
                staffList.add(staffName);

            }
            Collections.sort(staffList);
            ArrayAdapter<String> dataAdapterTeacher = new ArrayAdapter<String>(getActivity(), R.layout.spinner_layout, staffList);
            dataAdapterTeacher.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            searchableSpinnerTeacher.setAdapter(dataAdapterTeacher);
            int position = 0;
            if (teacherName != null) {
                position = dataAdapterTeacher.getPosition(teacherName);
            }
            searchableSpinnerTeacher.setSelection(position);
        } else {
            setTeacherDropDown();
        }
        cursorStaff.close();


        tvWorkdoneDate = (TextView) view.findViewById(R.id.tvWorkdoneDate);

        workdoneName = (AppCompatEditText) view.findViewById(R.id.workdone_name);
        workdoneDescription = (AppCompatEditText) view.findViewById(R.id.workdone_description);

        btnPreview.setOnClickListener(this);
        tvWorkdoneDate.setOnClickListener(this);

        // The date field defaults to today, formatted the same way as a picked date.
        Calendar c = Calendar.getInstance();
        int year = c.get(Calendar.YEAR);
        int month = c.get(Calendar.MONTH);
        int day = c.get(Calendar.DAY_OF_MONTH);
        tvWorkdoneDate.setText(DateUtil.FormatDate(day + "/" + (month + 1) + "/" + year));


        // Created with no arguments during onCreateView, so it is bound to the main thread's
        // looper. Only what == 0 acts, by finishing the host activity; any other value is ignored.
        finishHandler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                switch (msg.what) {
                    case 0:
                        getActivity().finish();
                        break;
                }
            }
        };


        return view;


    }


    /**
     * The view argument is not used; the method just finishes the host activity.
     */
    public void OnBackButtonPressed(View view) {
        getActivity().finish();
    }


    @Override
    public void onClick(View v) {

        // The preview activity reads the entry from this class's static fields, so validation must
        // run before it starts.
        if (v == btnPreview) {

            if (isValidateAllFields()) {

                Intent i = new Intent(getActivity(), AddWorkdonePreviewActivity.class);
                startActivity(i);
            } else {
                Toast.makeText(getActivity(), "Please enter all fields", Toast.LENGTH_SHORT).show();
            }

        } else if (v == tvWorkdoneDate) {
            // The picker always opens at today's date, not at the date currently shown in the text
            // view.
            Calendar c = Calendar.getInstance();
            int year = c.get(Calendar.YEAR);
            int month = c.get(Calendar.MONTH);
            int day = c.get(Calendar.DAY_OF_MONTH);
            isStatDate = false;
            DatePickerDialog datePickerDialog = new DatePickerDialog(getActivity(), dateSetListener, year, month, day);
            datePickerDialog.show();
        }

    }


    /**
     * Requests all staff with type 2 when the "stafftype" preference is "college" (compared
     * case-insensitively) and type 1 otherwise, including the "school" default. Retrofit on
     * Android delivers the callback on the main thread, so the spinner can be updated directly.
     * Each staff member is also saved with addStaff, so the next view creation finds the local
     * table filled.
     */
    private void setTeacherDropDown() {

        try {

            ApiInterface apiService =
                    ApiClient.getClient().create(ApiInterface.class);

            int staffType = 0;
            if (PrefUtils.getString("stafftype", "school").equalsIgnoreCase("college")) {
                staffType = 2;
            } else {
                staffType = 1;
            }
            StaffPost staffPost = new StaffPost(staffType);

            Call<StaffResponse> call = apiService.allStaffResponse(staffPost);
            call.enqueue(new retrofit2.Callback<StaffResponse>() {
                @Override
                public void onResponse(Call<StaffResponse> call, Response<StaffResponse> response) {

                    try {
                        // A missing body or list throws inside this try. The catch prints the
                        // message and leaves the teacher spinner unchanged.
                        List<AllStaff> allStaff = response.body().getAllStaff();
                        List<String> staffList = new ArrayList<String>();
                        for (int i = 0; i < allStaff.size(); i++) {
                            databaseHelper.addStaff(allStaff.get(i).getStaffId(), allStaff.get(i).getStaffName());
                            String name = allStaff.get(i).getStaffName();
                            String staffid = allStaff.get(i).getStaffId();
                            hashMapStaff.put(name, staffid);
                            staffList.add(name);

                        }
                        Collections.sort(staffList);
                        ArrayAdapter<String> dataAdapterTeacher = new ArrayAdapter<String>(getActivity(), R.layout.spinner_layout, staffList);
                        dataAdapterTeacher.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                        searchableSpinnerTeacher.setAdapter(dataAdapterTeacher);
                        int position = 0;
                        // Preselects the teacher named in the "satffname" preference; with no
                        // name, the first sorted entry is selected.
                        if (teacherName != null) {
                            position = dataAdapterTeacher.getPosition(teacherName);
                        }
                        searchableSpinnerTeacher.setSelection(position);
                    } catch (Exception ex) {
                        System.out.println("Result: " + ex.getMessage());
                    }
                }

                @Override
                public void onFailure(Call<StaffResponse> call, Throwable t) {
                    // Log error here since request failed
                    Log.e("ContentValues", t.toString());
                }

            });
        } catch (Exception ex) {
            ex.getMessage();
        }
    }


    /**
     * Requests subjects for standard "8" and division "A". Entries named "Lunch Break" or "Short
     * Break" (in any letter case) are neither cached nor listed. The spinner layout is shown and
     * the text-entry layout hidden only when the response has at least one subject; an empty or
     * missing list leaves both layouts as they were.
     */
    private void setSubjectDropDown() {


        try {

            ApiInterface apiService =
                    ApiClient.getClient().create(ApiInterface.class);


            SubjectPost subjectPost = new SubjectPost("8", "A");

            Call<AllSubjectResponse> call = apiService.allSubject(subjectPost);
            call.enqueue(new retrofit2.Callback<AllSubjectResponse>() {
                @Override
                public void onResponse(Call<AllSubjectResponse> call, Response<AllSubjectResponse> response) {

                    try {
                        List<AllSubject> allSubject = response.body().getAllSubject();
                        if (allSubject != null) {
                            if (allSubject.size() >= 1) {
                                List<String> subjectList = new ArrayList<String>();
                                for (int i = 0; i < allSubject.size(); i++) {
                                    if (!allSubject.get(i).getSubjectName().equalsIgnoreCase("Lunch Break") && !allSubject.get(i).getSubjectName().equalsIgnoreCase("Short Break")) {
                                        // The cached row is stored under standard "8" and division
                                        // "A", where the view's lookup reads it.
                                        databaseHelper.addSubjects(allSubject.get(i).getSubjectCode(), allSubject.get(i).getSubjectName(), "8", "A", "");
                                        String subjectId = allSubject.get(i).getSubjectCode();
                                        String subjectName = allSubject.get(i).getSubjectName();
                                        hashMapSubject.put(subjectName, subjectId);
                                        subjectList.add(subjectName);
                                    }
                                }
                                PrefUtils.putString("all_subject", subjectList.toString());
                                Collections.sort(subjectList);
                                ArrayAdapter<String> dataAdapterSubject = new ArrayAdapter<String>(getActivity(), R.layout.spinner_layout, subjectList);
                                dataAdapterSubject.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                                spinnerSubject.setAdapter(dataAdapterSubject);
                                int position = 0;
                                // This subjectName is the static field, because the local variable
                                // of the same name exists only inside the loop above.
                                if (subjectName != null) {
                                    position = dataAdapterSubject.getPosition(subjectName);
                                }
                                spinnerSubject.setSelection(position);
                                layoutSubjectEdittext.setVisibility(View.GONE);
                                layoutSubjectSpinner.setVisibility(View.VISIBLE);

                            }
                        }
                    } catch (Exception ex) {
                        System.out.println("Result: " + ex.getMessage());
                    }
                }

                @Override
                public void onFailure(Call<AllSubjectResponse> call, Throwable t) {
                    // Log error here since request failed
                    Log.e("sd", t.toString());
                }

            });
        } catch (Exception ex) {
            ex.getMessage();
        }
    }

    /**
     * Copies each input into the static event fields, then reports true only when the required
     * ones are non-empty. Any exception gives false and leaves the statics partly updated.
     * Examples are no selected teacher (getSelectedItem returns null), a teacher label missing
     * from hashMapStaff, or eventClassName still null because no class was ever selected.
     */
    private Boolean isValidateAllFields() {
        try {

            eventTitle = workdoneName.getText().toString();
            teacherCode = hashMapStaff.get(searchableSpinnerTeacher.getSelectedItem().toString());

            // When no classes were passed in, eventClassName keeps whatever an earlier validation
            // stored.
            if (selectedClasses != null) {
                eventClassName = selectedClasses;
            }

            if (divisionName != null) {
                standardDivisionName = divisionName;
            }


            if (streamName != null) {
                eventStream = streamName;
            }


            // A missing selection or a label with no map entry ends as "--". For example, with no
            // subjects loaded, getSelectedItem is null, toString throws, the code becomes "" and
            // then "--".
            try {
                subjectCode = hashMapSubject.get(spinnerSubject.getSelectedItem().toString());
            } catch (Exception e) {
                subjectCode = "";
            }

            if (subjectCode.equals("") || subjectCode.isEmpty()) {
                subjectCode = "--";
            }


            teacherName = searchableSpinnerTeacher.getSelectedItem().toString();


            // Same fallback as the subject code: no selection becomes "" and then "--".
            try {
                subjectName = spinnerSubject.getSelectedItem().toString();
            } catch (Exception e) {
                subjectName = "";
            }
            if (subjectName.equals("") || subjectName.isEmpty()) {
                subjectName = "--";
            }


            eventDescription = workdoneDescription.getText().toString();


            eventDate = tvWorkdoneDate.getText().toString();


            eventStartTime = starttime.getText().toString();
            eventEndTime = endtime.getText().toString();

            // Because of the "--" substitution, the subject checks always pass; the entry fails
            // only on an empty title, description, start time, end time, class list, teacher code
            // or teacher name.
            if (!eventTitle.isEmpty() && !teacherCode.isEmpty() && !teacherName.isEmpty() && !subjectName.isEmpty() &&
                    !eventStartTime.isEmpty() && !eventEndTime.isEmpty() && !eventClassName.isEmpty() && !subjectCode.isEmpty()
                    && !eventDescription.isEmpty()) {
                validate = true;
            } else {
                validate = false;
            }
        } catch (Exception ex) {
            ex.getMessage();
            validate = false;
        }

        // The result is also kept in the validate field until the next call.
        return validate;
    }


}
