/*
 * Builds a form for recording a piece of completed work: title, description, date, start and end
 * time, class, subject and teacher. Subject and teacher pickers are filled from the local database
 * cache. When the cache is empty, a Retrofit request fetches the list, stores each row back in the
 * cache and fills the picker. Each picker keeps a name-to-id map so that a selected name can be
 * turned into its code. On Preview, isValidateAllFields copies every value into public static
 * fields and checks them, and only if that passes does AddWorkdonePreviewActivity start.
 */
package com.prisazo.pucollege.fragment;

import android.app.DatePickerDialog;
import android.content.ContentValues;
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

import com.prisazo.pucollege.R;
import com.prisazo.pucollege.activity.AddWorkdonePreviewActivity;
import com.prisazo.pucollege.activity.SelectClassActivity;
import com.prisazo.pucollege.database.DatabaseHelper;
import com.prisazo.pucollege.database.DatabaseManager;
import com.prisazo.pucollege.model.AllStaff;
import com.prisazo.pucollege.model.AllSubject;
import com.prisazo.pucollege.model.AllSubjectResponse;
import com.prisazo.pucollege.model.StaffPost;
import com.prisazo.pucollege.model.StaffResponse;
import com.prisazo.pucollege.model.SubjectPost;
import com.prisazo.pucollege.rest.ApiClient;
import com.prisazo.pucollege.rest.ApiInterface;
import com.prisazo.pucollege.utils.DateUtil;
import com.prisazo.pucollege.utils.MultiSelectionSpinner;
import com.prisazo.pucollege.utils.PrefUtils;
import com.toptoche.searchablespinnerlibrary.SearchableSpinner;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class WorkdoneAddFragment extends Fragment implements View.OnClickListener {

    private static final String TABITEM = "tabitem";
    //for upload image
    public static ArrayList<String> arrayListImages1 = new ArrayList<>();
    public static ArrayList<String> arrayListDocuments = new ArrayList<>();
    public static ArrayList<String> arrayListDocumentsName = new ArrayList<>();
    /**
     * Public and static so code outside the fragment can post a message with what 0 to finish the
     * host activity; each onCreateView replaces it with a handler bound to the newest view.
     */
    public static Handler finishHandler;
    private static int IMAGE_ID = -1;
    private static int DOCUMENT_ID = -1;
    /**
     * Values captured by isValidateAllFields; being static they keep the last submitted form,
     * which is why subjectName and teacherName can preselect spinner entries when the view is
     * rebuilt.
     */
    public static String subjectCode = "", teacherCode, eventTitle, teacherName = null, subjectName,
            eventClassName, standardDivisionName, eventStream, eventStartTime, eventEndTime,
            eventDate, eventDescription, selectedClasses;
    public static int notifySMSWorkdone = 0;
    public static int workdoneID = 1, ISUPDATE = 0;
    private ImageView attach_file;
    private Button btnPreview;
    String staffid, tabItem;
    private TextView className, tvWorkdoneDate;
    private Button classname;
    private DatabaseHelper databaseHelper;
    private String division;
    private RelativeLayout layoutSwipeimage;

    private LinearLayout linearLayoutImages, linearLayoutFile;
    private LinearLayout layoutSubjectEdittext, layoutSubjectSpinner;
    private SearchableSpinner searchableSpinnerTeacher, searchablespinnerStandard, spinnerSubject;    //from library dependency
    private AppCompatEditText etSubject;
    MultiSelectionSpinner multiSelectionSpinner;
    TextInputLayout textInputLayout;
    private int mHour, mMinute;
    private AppCompatEditText starttime, endtime, workdoneName,
            workdoneDescription;
    private String standard;
    private Uri mCropImageUri;
    private int REQUEST_CAMERA = 2, SELECT_FILE = 3, REQUEST_CODE_PICKER = 2000, REQUEST_CODE_UPLOAD_FILE = 5;
    AlertDialog alertDailogSeclectImage = null;
    private int cropPosition = 0;
    private Boolean validate = false;

    final ArrayList<ImageView> allUploadedImageView = new ArrayList<ImageView>();
    private Boolean isStatDate = false;
    private String seletedDate = "";
    /**
     * Maps from the displayed name to its id; a duplicate name overwrites the earlier entry, so
     * the last id read for that name wins.
     */
    HashMap<String, String> hashMapStaff = new HashMap<>();
    HashMap<String, String> hashMapSubject = new HashMap<>();
    HashMap<String, String> hashMapStandard = new HashMap<>();
    /**
     * divisionName and streamName are copied into standardDivisionName and eventStream during
     * validation; the subject query and fetch use the literal values "8" and "A".
     */
    private String standardName = "8", divisionName = "A", streamName = "";
    private String spinnerSubjects = null,spinnerTeachers = null,spinnerStandard = null;
    private String draft = "";


    /**
     * Packs the staff id and tab item into the fragment's arguments bundle so they survive
     * re-creation by the framework.
     */
    public static WorkdoneAddFragment newInstance(String person_login_id, String tabitem) {
        WorkdoneAddFragment fragment = new WorkdoneAddFragment();
        Bundle args = new Bundle();
        args.putString("staffid", person_login_id);
        args.putString(TABITEM, tabitem);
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
        // Runs unconditionally, so staffid always ends up as the stored preference value, or ""
        // when the preference is unset, whatever the arguments held.
        staffid = PrefUtils.getString("staffid", "");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.activity_add_workdone, container, false);

        Intent in = getActivity().getIntent();
        // The class selection arrives as the "selectedItems" extra on the host activity's intent;
        // the label stays hidden when the extra is absent.
        selectedClasses = in.getStringExtra("selectedItems");

        className = (TextView) view.findViewById(R.id.className);
        if (selectedClasses != null) {
          className.setVisibility(View.VISIBLE);
            className.setText(selectedClasses);
        }

        // The shared DatabaseManager gets its own helper instance, separate from the
        // databaseHelper this fragment queries directly.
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
        // Set a Title for Spinner Dialog
        spinnerSubject.setTitle("Select Subject");
// Set a PositiveButton
        spinnerSubject.setPositiveButton("OK");
        // Reads cached subjects for standard "8", division "A" and an empty stream, the same key
        // setSubjectDropDown writes under, so a successful fetch makes later visits take this
        // branch.
        Cursor cursorSubjects = databaseHelper.selectAllSubjects("8", "A", "");
        if (cursorSubjects.getCount() >= 1) {
            int p;
            List<String> subjectList = new ArrayList<>();
            for (p = 0; p < cursorSubjects.getCount(); p++) {
                cursorSubjects.moveToPosition(p);
                String subjectId = cursorSubjects.getString(cursorSubjects.getColumnIndex("subjectid"));
                String subjectName = cursorSubjects.getString(cursorSubjects.getColumnIndex("subjectname"));

                hashMapSubject.put(subjectName, subjectId);
                subjectList.add(subjectName);
            }
            cursorSubjects.close();
            // Saved before sorting, so the preference holds names in cursor order as List.toString
            // output, e.g. "[Science, English]".
            PrefUtils.putString("all_subject", subjectList.toString());
            Collections.sort(subjectList);
            ArrayAdapter<String> dataAdapterSubject = new ArrayAdapter<String>(getActivity(), R.layout.spinner_layout, subjectList);
            dataAdapterSubject.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            spinnerSubject.setAdapter(dataAdapterSubject);

            int position = 0;
            // ArrayAdapter.getPosition searches the sorted list for the last submitted subject so
            // the spinner reopens on it.
            if (subjectName != null) {
                position = dataAdapterSubject.getPosition(subjectName);
            }
            spinnerSubject.setSelection(position);
        } else {
            cursorSubjects.close();
            // The cursor is closed before the asynchronous fetch starts; the spinner stays empty
            // until the response arrives.
            setSubjectDropDown();
        }

        classname.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens class selection; the chosen classes come back through this activity's
                // intent extra read above, not through a result callback.
                Intent i = new Intent(getActivity(), SelectClassActivity.class);
                startActivity(i);
            }
        });


        searchableSpinnerTeacher = (SearchableSpinner) view.findViewById(R.id.searchableSpinnerTeacher);
        // Set a Title for Spinner Dialog
        searchableSpinnerTeacher.setTitle("Select Teacher");
// Set a PositiveButton
        searchableSpinnerTeacher.setPositiveButton("OK");
        // Same cache-then-network pattern as subjects, but for all staff with no standard or
        // division filter.
        Cursor cursorStaff = databaseHelper.selectAllStaff();
        if (cursorStaff.getCount() >= 1) {
            int p;
            List<String> staffList = new ArrayList<>();
            for (p = 0; p < cursorStaff.getCount(); p++) {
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
            // teacherName was just set from the "satffname" preference, so the logged-in staff
            // member is preselected when their name is in the list.
            if (teacherName != null) {
                position = dataAdapterTeacher.getPosition(teacherName);
            }
            searchableSpinnerTeacher.setSelection(position);
        } else {
            setTeacherDropDown();
        }
        // Closed here for both branches; setTeacherDropDown only enqueues a request and does not
        // read this cursor.
        cursorStaff.close();


        tvWorkdoneDate = (TextView) view.findViewById(R.id.tvWorkdoneDate);
        workdoneName = (AppCompatEditText) view.findViewById(R.id.workdone_name);
        workdoneDescription = (AppCompatEditText) view.findViewById(R.id.workdone_description);
        btnPreview.setOnClickListener(this);
        tvWorkdoneDate.setOnClickListener(this);





        Calendar c = Calendar.getInstance();
        int year = c.get(Calendar.YEAR);
        int month = c.get(Calendar.MONTH);
        int day = c.get(Calendar.DAY_OF_MONTH);
        // Calendar.MONTH is zero-based, hence the +1: day 5 with month index 2 gives "5/3/" plus
        // the year before DateUtil.FormatDate reformats it.
        tvWorkdoneDate.setText(DateUtil.FormatDate(day + "/" + (month + 1) + "/" + year));


        // The no-argument Handler binds to the looper of the thread running onCreateView, the main
        // thread here, so handleMessage can touch the activity.
        finishHandler = new Handler() {
            @Override
            public void handleMessage(Message message) {
                super.handleMessage(message);
                switch (message.what) {
                    case 0:

                        getActivity().finish();
                        break;
                }

            }
        };


        return view;
    }

    /**
     * Finishes the host activity rather than popping a fragment back stack.
     */
    public void OnBackButtonPressed(View view) {
        getActivity().finish();

    }


    /**
     * Takes the day and month from the picker view instead of the callback arguments; the
     * zero-based month is shifted by one exactly as in onCreateView.
     */
    private DatePickerDialog.OnDateSetListener dateSetListener = new DatePickerDialog.OnDateSetListener() {

        public void onDateSet(DatePicker view, int year, int monthOfYear,
                              int dayOfMonth) {
            // Show selected date
            tvWorkdoneDate.setText(DateUtil.FormatDate(new StringBuilder()
                    .append(view.getDayOfMonth()).append("/")
                    .append(view.getMonth() + 1).append("/")
                    .append(year).toString()));


        }
    };

    @Override
    public void onClick(View v) {
        // Both buttons share this listener, and the clicked view is matched by identity.
        if (v == btnPreview) {



            // The preview activity is started only after validation has filled the static fields;
            // a failure shows a toast and leaves the form unchanged.
            if (isValidateAllFields()) {
                Intent i = new Intent(getActivity(), AddWorkdonePreviewActivity.class);
                startActivity(i);
            } else {
                Toast.makeText(getActivity(), "Please enter all fields", Toast.LENGTH_SHORT).show();

            }
        } else if (v == tvWorkdoneDate) {
            Calendar c = Calendar.getInstance();
            int year = c.get(Calendar.YEAR);
            int month = c.get(Calendar.MONTH);
            int day = c.get(Calendar.DAY_OF_MONTH);
            isStatDate = false;
            // The picker always opens on today's date, not on the date currently shown in
            // tvWorkdoneDate.
            DatePickerDialog datePickerDialog = new DatePickerDialog(getActivity(), dateSetListener, year, month, day);
            datePickerDialog.show();
        }
    }

    /**
     * Requests the staff list for the stored staff type and, on success, caches every row locally
     * before building the sorted teacher spinner.
     */
    private void setTeacherDropDown() {
        try {
            final ApiInterface apiService = ApiClient.getClient().create(ApiInterface.class);
            int staffType;
            // The preference defaults to "school"; only "college" (any case) maps to type 2, and
            // any other value maps to type 1.
            String staffTypeName = PrefUtils.getString("stafftype", "school");
            if (staffTypeName.equalsIgnoreCase("college")) {
                staffType = 2;
            } else {
                staffType = 1;
            }
            StaffPost staffPost = new StaffPost(staffType);
            Call<StaffResponse> call = apiService.allStaffResponse(staffPost);
            call.enqueue(new Callback<StaffResponse>() {
                @Override
                public void onResponse(Call<StaffResponse> call, Response<StaffResponse> response) {
                    // A null body or a null staff list throws here; the catch prints the message
                    // and leaves the spinner as it was.
                    try {
                        List<AllStaff> allStaff = response.body().getAllStaff();

                        List<String> staffList = new ArrayList<String>();

                        for (int i = 0; i < allStaff.size(); i++) {

                            // Writing each row to the local table is what lets the next
                            // onCreateView find staff in the cursor and skip the network.
                            databaseHelper.addStaff(allStaff.get(i).getStaffId(), allStaff.get(i).getStaffName());

                            String name = allStaff.get(i).getStaffName();
                            String staffid = allStaff.get(i).getStaffId();

                            hashMapStaff.put(name, staffid);
                            staffList.add(name);
                        }

                        Collections.sort(staffList);
                        // Runs on the Retrofit callback thread; getActivity() returns null if the
                        // fragment has detached before the response arrives.
                        ArrayAdapter<String> dataAdapterTeacher = new ArrayAdapter<String>(getActivity(), R.layout.spinner_layout, staffList);
                        dataAdapterTeacher.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                        searchableSpinnerTeacher.setAdapter(dataAdapterTeacher);

                        int position = 0;
                        if (teacherName != null) {
                            position = dataAdapterTeacher.getPosition(teacherName);
                        }
                        searchableSpinnerTeacher.setSelection(position);

                    } catch (Exception e) {
                        System.out.println("Result: " + e.getMessage());
                    }

                }

                @Override
                public void onFailure(Call<StaffResponse> call, Throwable t) {
                    // Network or conversion failures are only logged; the teacher spinner stays
                    // empty.
                    Log.e(ContentValues.TAG, t.toString());
                }
            });


        } catch (Exception e) {
            // Exceptions while building the client or call are discarded without logging.
            e.getMessage();
        }
    }


    /**
     * Fetches subjects for standard "8", division "A", caches each one, and switches the form from
     * the free-text subject field to the spinner.
     */
    private void setSubjectDropDown() {
        try {
            final ApiInterface apiService = ApiClient.getClient().create(ApiInterface.class);

            SubjectPost subjectPost = new SubjectPost("8", "A");
            Call<AllSubjectResponse> call = apiService.allSubject(subjectPost);
            call.enqueue(new Callback<AllSubjectResponse>() {
                @Override
                public void onResponse(Call<AllSubjectResponse> call, Response<AllSubjectResponse> response) {
                    try {
                        List<AllSubject> allSubject = response.body().getAllSubject();
                        // An empty or missing list returns before any visibility change, so the
                        // text-field layout stays as inflated.
                        if (allSubject == null || allSubject.size() < 1) {
                            return;
                        }

                        List<String> subjectList = new ArrayList<String>();
                        for (int i = 0; i < allSubject.size(); i++) {

                            // Timetable breaks are excluded from both the cache and the spinner,
                            // compared without regard to case.
                            if (!allSubject.get(i).getSubjectName().equalsIgnoreCase("Lunch Break")&&
                                    !allSubject.get(i).getSubjectName().equalsIgnoreCase("Short Break")) {
                                // Rows are stored under the standard and division queried above,
                                // which is what the cache lookup in onCreateView reads.
                                databaseHelper.addSubjects(allSubject.get(i).getSubjectCode(), allSubject.get(i).getSubjectName(), "8", "A", "");

                                String subjectId = allSubject.get(i).getSubjectCode();
                                String subjectName = allSubject.get(i).getSubjectName();
                                hashMapSubject.put(subjectName, subjectId);
                                subjectList.add(subjectName);
                            }
                        }

                        // As in onCreateView, the preference gets the unsorted list; the spinner
                        // gets it after sorting.
                        PrefUtils.putString("all_subject", subjectList.toString());
                        Collections.sort(subjectList);
                        ArrayAdapter<String> dataAdapterSubject = new ArrayAdapter<String>(getActivity(), R.layout.spinner_layout, subjectList);
                        dataAdapterSubject.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                        spinnerSubject.setAdapter(dataAdapterSubject);

                        int position = 0;
                        if (subjectName != null) {
                            position = dataAdapterSubject.getPosition(subjectName);
                        }
                        spinnerSubject.setSelection(position);

                        // Only this network path toggles the two subject layouts; the cached path
                        // in onCreateView leaves them as the layout defines.
                        layoutSubjectEdittext.setVisibility(View.GONE);
                        layoutSubjectSpinner.setVisibility(View.VISIBLE);
                    } catch (Exception e) {
                        System.out.println("Result: " + e.getMessage());
                    }
                }

                @Override
                public void onFailure(Call<AllSubjectResponse> call, Throwable t) {
                    Log.e("sd", t.toString());
                }
            });

        } catch (Exception e) {
            e.getMessage();
        }



    }

    /**
     * Copies every form value into the static fields and returns true only when all required ones
     * are non-empty; any exception along the way yields false.
     */
    private Boolean isValidateAllFields() {

        try {
            eventTitle = workdoneName.getText().toString();
            // If the teacher spinner has no selection, getSelectedItem returns null, toString
            // throws, and the outer catch returns false.
            teacherCode = hashMapStaff.get(searchableSpinnerTeacher.getSelectedItem().toString());

            if (selectedClasses != null) {
                eventClassName = selectedClasses;
            }
            // divisionName starts as "A" and streamName as "", and no shown code reassigns them,
            // so these branches copy those values.
            if (divisionName != null) {
                standardDivisionName = divisionName;
            }
            if (streamName != null) {
                eventStream = streamName;
            }
            try {
                // With no subject selected, getSelectedItem is null and the inner catch yields "",
                // which the check below turns into "--".
                subjectCode = hashMapSubject.get(spinnerSubject.getSelectedItem().toString());
            } catch (Exception e) {
                subjectCode = "";
            }
            // Because empty codes become "--", subjectCode can never fail the emptiness test
            // further down.
            if (subjectCode.equals("") || subjectCode.isEmpty()) {
                subjectCode = "--";
            }
            teacherName = searchableSpinnerTeacher.getSelectedItem().toString();
            try {
                subjectName = spinnerSubject.getSelectedItem().toString();

            } catch (Exception e) {
                subjectName = "";
            }
            // The same placeholder rule applies to the name, so a form without any subject still
            // passes validation.
            if (subjectName.equals("") || subjectName.isEmpty()) {
                subjectName = "--";
            }
            eventDescription = workdoneDescription.getText().toString();
            eventDate = tvWorkdoneDate.getText().toString();
            eventStartTime = starttime.getText().toString();
            eventEndTime = endtime.getText().toString();


            // When no class was chosen, eventClassName may still be null, and calling isEmpty on
            // it throws into the catch, which also returns false.
            if (eventTitle.isEmpty() ||
                    teacherCode.isEmpty() ||
                    teacherName.isEmpty() ||
                    subjectName.isEmpty() ||
                    eventStartTime.isEmpty() ||
                    eventEndTime.isEmpty() ||
                    eventClassName.isEmpty() ||
                    subjectCode.isEmpty() ||
                    eventDescription.isEmpty()) {
                validate = false;
            } else {
                validate = true;

            }


        } catch (Exception e) {
            e.getMessage();
            validate = false;
        }


        // validate is a field, so its value also records the outcome of the most recent check.
        return validate;
    }


}
