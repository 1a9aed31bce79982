/*
 * Builds the form for adding a workdone entry: title, description, date, start and end times,
 * teacher, subject and the classes chosen on another screen. When the view is created, the teacher
 * and subject spinners are filled from the local database. If a table is empty, a Retrofit request
 * fetches the list, writes each row back to the database and fills the spinner when the reply
 * arrives. Display names map to ids through hashMapStaff and hashMapSubject, which
 * isValidateAllFields uses to turn the selected names into codes. On Preview, validation copies
 * every value into public static fields and only then starts AddWorkdonePreviewActivity.
 */
package com.prisazo.excellent.fragment;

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

import com.prisazo.excellent.R;
import com.prisazo.excellent.activity.AddWorkdonePreviewActivity;
import com.prisazo.excellent.activity.SelectClassActivity;
import com.prisazo.excellent.database.DatabaseHelper;
import com.prisazo.excellent.database.DatabaseManager;
import com.prisazo.excellent.model.AllStaff;
import com.prisazo.excellent.model.AllSubject;
import com.prisazo.excellent.model.AllSubjectResponse;
import com.prisazo.excellent.model.StaffPost;
import com.prisazo.excellent.model.StaffResponse;
import com.prisazo.excellent.model.SubjectPost;
import com.prisazo.excellent.rest.ApiClient;
import com.prisazo.excellent.rest.ApiInterface;
import com.prisazo.excellent.utils.DateUtil;
import com.prisazo.excellent.utils.MultiSelectionSpinner;
import com.prisazo.excellent.utils.PrefUtils;
import com.toptoche.searchablespinnerlibrary.SearchableSpinner;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Implements OnClickListener so that one onClick handles both the Preview button and the date
 * label, told apart by view identity.
 */
public class WorkdoneAddFragment extends Fragment implements View.OnClickListener {

    private static final String TABITEM = "tabitem";
    public static ArrayList<String> arrayListImages1 = new ArrayList<String>();
    public static ArrayList<String> arrayListDocuments = new ArrayList<String>();
    public static ArrayList<String> arrayListDocumentsName = new ArrayList<String>();
    /**
     * Public static values filled by isValidateAllFields just before the preview activity starts.
     * Being static, they outlive this fragment and keep the last validated values, so
     * eventClassName keeps an earlier value when selectedClasses is null at the next validation.
     */
    public static String teacherCode, eventClassName, standardDivisionName, eventTitle, eventDate, eventStartTime, eventEndTime;
    /**
     * Starts empty; validation sets it to the selected subject's id, or to "--" when the id is
     * empty.
     */
    public static String subjectCode = "";
    /**
     * teacherName is reset from a preference on each view creation and picks the default teacher.
     * subjectName starts null and, once validation sets it, picks the default subject whenever the
     * subject spinner is filled again.
     */
    public static String subjectName, teacherName = null;
    public static int workdoneID = 1;
    public static int ISUPDATE = 0;
    public static int notifySMSWorkdone = 0;
    public static String eventStream = null;
    public static String eventDescription = null;
    public static String selectedClasses;
    private static int IMAGE_ID = -1;
    private static int DOCUMENT_ID = -1;
    public static Handler finishHandler;
    private ImageView attach_file;
    private LinearLayout linearLayoutImages, linearLayoutFile;
    private Button btnPreview, classname;
    private AppCompatEditText workdoneName, workdoneDescription, starttime, endtime;
    private TextView tvWorkdoneDate;
    private DatabaseHelper databaseHelper;
    private SearchableSpinner searchableSpinnerTeacher, spinnerSubject, searchablespinnerStandard;
    private TextView className;
    String staffid, tabItem;
    MultiSelectionSpinner multiSelectionSpinner;
    TextInputLayout textInputLayout;
    private AppCompatEditText etSubject;
    private LinearLayout layoutSubjectSpinner, layoutSubjectEdittext;
    private int mHour, mMinute;
    private Uri mCropImageUri;
    private int REQUEST_CAMERA = 2;
    private int SELECT_FILE = 3;
    private int REQUEST_CODE_PICKER = 2000;
    private int REQUEST_CODE_UPLOAD_FILE = 5;
    AlertDialog alertDailogSeclectImage = null;
    private int cropPosition = 0;
    private Boolean validate = false;
    final ArrayList<ImageView> allUploadedImageView = new ArrayList<ImageView>();

    private RelativeLayout layoutSwipeimage;
    private Boolean isStatDate = false;
    private String seletedDate = "";
    /**
     * Map a spinner's display name to its id. Keys are names, so two rows with the same name keep
     * only the id put last.
     */
    HashMap<String, String> hashMapStaff = new HashMap<String, String>();
    HashMap<String, String> hashMapSubject = new HashMap<String, String>();
    HashMap<String, String> hashMapStandard = new HashMap<String, String>();
    private String standard;
    private String division;
    /**
     * Of these two, only divisionName is read, by validation, which copies it into
     * standardDivisionName. The values match the standard "8" and division "A" hard-coded in the
     * subject queries.
     */
    private String standardName = "8";
    private String divisionName = "A";
    private String streamName = "";
    private String spinnerSubjects = null;
    private String spinnerTeachers = null;
    private String spinnerStandard = null;
    private String draft = "";

    // newInstance constructor for creating fragment with arguments
    public static WorkdoneAddFragment newInstance(String staffid, String mypart) {
        // Packs staffid and the tab item under the "staffid" and "tabitem" keys that onCreate
        // reads back.
        WorkdoneAddFragment fragment = new WorkdoneAddFragment();
        Bundle args = new Bundle();
        args.putString("staffid", staffid);
        args.putString(TABITEM, mypart);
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
        // Whatever the arguments held, staffid ends as the stored "staffid" preference, or an
        // empty string when none is stored.
        staffid = PrefUtils.getString("staffid", "");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.activity_add_workdone, container, false);

        Intent in = getActivity().getIntent();
        // selectedClasses is static and reset from the host activity's "selectedItems" extra on every
        // view creation. When it is null, the class label stays hidden.
        selectedClasses = in.getStringExtra("selectedItems");

        className = (TextView) view.findViewById(R.id.className);

        if (selectedClasses != null) {
            className.setVisibility(View.VISIBLE);
            className.setText(selectedClasses);
        }

        // Registers a helper with DatabaseManager, while the separate databaseHelper below serves
        // every query and insert in this fragment.
        DatabaseManager.initializeInstance(new DatabaseHelper(getActivity()));

        databaseHelper = new DatabaseHelper(getActivity());

        starttime = (AppCompatEditText) view.findViewById(R.id.editText1);
        endtime = (AppCompatEditText) view.findViewById(R.id.editText2);
        // The preference key is spelled "satffname"; its value picks the teacher selected by
        // default in the teacher spinner.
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


        // Subjects are read only for standard "8", division "A" and an empty stream. These are the
        // same values setSubjectDropDown requests and stores, so once the cache is filled the
        // network call is skipped.
        Cursor cursorSubjects = databaseHelper.selectAllSubjects("8", "A", "");
        if (cursorSubjects.getCount() >= 1) {
            List<String> subjectList = new ArrayList<String>();
            // Each row adds a name-to-id entry and a display name; the cursor is walked by
            // position.
            for (int p = 0; p < cursorSubjects.getCount(); p++) {

                cursorSubjects.moveToPosition(p);
                String subjectId = cursorSubjects.getString(cursorSubjects
                        .getColumnIndex("subjectid"));
                String subjectName = cursorSubjects.getString(cursorSubjects
                        .getColumnIndex("subjectname"));
                hashMapSubject.put(subjectName, subjectId);
                subjectList.add(subjectName);

            }
            cursorSubjects.close();

            // The list is saved under "all_subject" in query order, before sorting, as
            // List.toString text in the form "[Maths, Science]".
            PrefUtils.putString("all_subject", subjectList.toString());
            Collections.sort(subjectList);
            ArrayAdapter<String> dataAdapterSubject = new ArrayAdapter<String>(getActivity(), R.layout.spinner_layout, subjectList);
            dataAdapterSubject.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            spinnerSubject.setAdapter(dataAdapterSubject);
            int position = 0;
            // subjectName here is the static field, not the loop variable, so a subject chosen at
            // an earlier validation is selected again. Before any validation it is null, and
            // position 0 is used.
            if (subjectName != null) {
                position = dataAdapterSubject.getPosition(subjectName);
            }
            spinnerSubject.setSelection(position);
        }else{
            cursorSubjects.close();
            setSubjectDropDown();
        }


        // Opens class selection without waiting for a result. This fragment reads the choice only
        // from the host activity's "selectedItems" extra in onCreateView.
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
        // Staff follow the same cache-first pattern as subjects. The default selection is the
        // logged-in teacher's name from preferences, or position 0 when teacherName is null.
        if (cursorStaff.getCount() >= 1) {
            List<String> staffList = new ArrayList<String>();
            for (int p = 0; p < cursorStaff.getCount(); p++) {
                cursorStaff.moveToPosition(p);
                String staffId = cursorStaff.getString(cursorStaff
                        .getColumnIndex("staffid"));
                String staffName = cursorStaff.getString(cursorStaff
                        .getColumnIndex("staffname"));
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
        }else {
            // With no cached staff, the network request fills the spinner later; the cursor is
            // closed once below for both branches.
            setTeacherDropDown();
        }
        cursorStaff.close();

        tvWorkdoneDate = (TextView) view.findViewById(R.id.tvWorkdoneDate);
        workdoneName = (AppCompatEditText) view.findViewById(R.id.workdone_name);
        workdoneDescription = (AppCompatEditText) view.findViewById(R.id.workdone_description);


        btnPreview.setOnClickListener(this);
        tvWorkdoneDate.setOnClickListener(this);


        // Shows today's date. Calendar.MONTH is zero-based, so +1 gives the calendar month: day 5
        // with month index 2 builds "5/3/" followed by the year before DateUtil.FormatDate formats
        // it.
        Calendar c = Calendar.getInstance();
        int year = c.get(Calendar.YEAR);
        int month = c.get(Calendar.MONTH);
        int day = c.get(Calendar.DAY_OF_MONTH);
        tvWorkdoneDate.setText(DateUtil.FormatDate(day + "/" + (month + 1) + "/" + year));

        // finishHandler is public and static, so it can be reached without a reference to this fragment. Each
        // onCreateView replaces it. Message what 0 finishes the host activity, and other codes are
        // ignored.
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
     * Closes the host activity; the View argument is not read.
     */
    public void OnBackButtonPressed(View v) {

        getActivity().finish();

    }

    /**
     * Builds the same day/month/year text as the initial date, reading day and month from the
     * picker view; the +1 again turns the zero-based month into a calendar month.
     */
    private DatePickerDialog.OnDateSetListener dateSetListener = new DatePickerDialog.OnDateSetListener() {
        @Override
        public void onDateSet(DatePicker view, int year, int month, int day) {
            tvWorkdoneDate.setText(DateUtil.FormatDate(view.getDayOfMonth() + "/"
                    + (view.getMonth() + 1) + "/" + year));
        }
    };

    @Override
    public void onClick(View v) {

        // Only the Preview button and the date label register this listener, so these are the only
        // two views compared.
        if (v == btnPreview) {
            // The preview activity starts only after validation has copied all values into the
            // static fields.
            if (isValidateAllFields()) {
                Intent i = new Intent(getActivity(), AddWorkdonePreviewActivity.class);
                startActivity(i);
            } else {
                Toast toast = Toast.makeText(getActivity(), "Please enter all fields", Toast.LENGTH_SHORT);
                toast.show();
            }
        } else if (v == tvWorkdoneDate) {

            Calendar c = Calendar.getInstance();
            int year = c.get(Calendar.YEAR);
            int month = c.get(Calendar.MONTH);
            int day = c.get(Calendar.DAY_OF_MONTH);
            isStatDate = false;
            // The picker always opens at today's date, not at the date currently shown in the
            // label.
            DatePickerDialog datePickerDialog = new DatePickerDialog(getActivity(),
                    dateSetListener, year, month, day);
            datePickerDialog.show();
        }


    }


    /**
     * Fetches all staff from the server. The request is asynchronous, and the spinner is built
     * inside the callback. Each returned staff member is also added to the database, so a later
     * view creation fills the spinner from the cache.
     */
    private void setTeacherDropDown() {
        try {
            ApiInterface apiService =
                    ApiClient.getClient().create(ApiInterface.class);
            int staffType;
            // A "stafftype" preference equal to "college", ignoring case, requests type 2. Any
            // other value, including the "school" default, requests type 1.
            if(PrefUtils.getString("stafftype", "school").equalsIgnoreCase("college")){
                staffType = 2;
            }else{
                staffType = 1;
            }
            StaffPost staffPost = new StaffPost(staffType);
            Call<StaffResponse> call = apiService.allStaffResponse(staffPost);
            call.enqueue(new retrofit2.Callback<StaffResponse>() {
                @Override
                public void onResponse(Call<StaffResponse> call, Response<StaffResponse> response) {
                    try {
                        // A null body or list throws into the catch below, which only prints the
                        // message and leaves the spinner unfilled.
                        List<AllStaff> allStaff = response.body().getAllStaff();
                        List<String> staffList = new ArrayList<String>();
                        for (int i = 0; i < allStaff.size(); i++) {

                            databaseHelper.addStaff(allStaff.get(i).getStaffId(),allStaff.get(i).getStaffName());
                            String staffName = allStaff.get(i).getStaffName();
                            String staffid = allStaff.get(i).getStaffId();
                            hashMapStaff.put(staffName, staffid);

                            staffList.add(staffName);
                        }
                        Collections.sort(staffList);
                        ArrayAdapter<String> dataAdapterTeacher = new ArrayAdapter<String>(getActivity(), R.layout.spinner_layout, staffList);
                        dataAdapterTeacher.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                        searchableSpinnerTeacher.setAdapter(dataAdapterTeacher);
                        int position = 0;

                        // Same default selection rule as the cached path: the logged-in teacher's
                        // name, else position 0.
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
                    // Log error here since request failed
                    Log.e("ContentValues", t.toString());
                }
            });
        } catch (Exception e) {
            e.getMessage();
        }
    }

    /**
     * Fetches subjects for standard "8", division "A". Each kept subject is stored with an empty
     * stream, so the cached query in onCreateView finds them next time.
     */
    private void setSubjectDropDown(){

        try {
            ApiInterface apiService =
                    ApiClient.getClient().create(ApiInterface.class);
            SubjectPost subjectPost = new SubjectPost("8","A");
            Call<AllSubjectResponse> call = apiService.allSubject(subjectPost);
            call.enqueue(new retrofit2.Callback<AllSubjectResponse>() {
                @Override
                public void onResponse(Call<AllSubjectResponse> call, Response<AllSubjectResponse> response) {
                    try {

                        List<AllSubject> allSubject = response.body().getAllSubject();

                        // A null or empty list leaves the form unchanged, including which subject
                        // layout is visible.
                        if(allSubject != null && allSubject.size() >= 1) {

                            List<String> subjectList = new ArrayList<String>();
                            for (int i = 0; i < allSubject.size(); i++) {
                                // Subjects named "Lunch Break" or "Short Break", ignoring case,
                                // are left out of the database, the map and the spinner. A null
                                // name throws into the catch below.
                                if (!allSubject.get(i).getSubjectName().equalsIgnoreCase("Lunch Break") &&
                                        !allSubject.get(i).getSubjectName().equalsIgnoreCase("Short Break")) {
                                    databaseHelper.addSubjects(allSubject.get(i).getSubjectCode(),
                                            allSubject.get(i).getSubjectName(), "8", "A","");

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
                            // subjectName is the static field here, because the loop's variable is
                            // out of scope.
                            if (subjectName != null) {
                                position = dataAdapterSubject.getPosition(subjectName);
                            }
                            spinnerSubject.setSelection(position);

                            // Only this network path swaps the free-text subject layout for the
                            // spinner layout; the cached path in onCreateView leaves their
                            // visibility unchanged.
                            layoutSubjectEdittext.setVisibility(View.GONE);
                            layoutSubjectSpinner.setVisibility(View.VISIBLE);

                        }
                    } catch (Exception e) {
                        System.out.println("Result: " + e.getMessage());
                    }

                }
                @Override
                public void onFailure(Call<AllSubjectResponse> call, Throwable t) {
                    // Log error here since request failed
                    Log.e("sd", t.toString());
                }
            });
        }catch (Exception e){
            e.getMessage();
        }

    }

    /**
     * Copies every form value into the static fields and reports whether all required values are
     * present. The result starts false. Any exception, such as a null selected item, ends the
     * method with false, while fields already copied keep their new values.
     */
    private Boolean isValidateAllFields() {
        Boolean validate = false;
        try {
            eventTitle = workdoneName.getText().toString();

            // Looks up the selected teacher's id by display name. A name missing from the map
            // gives null, which makes the later isEmpty check throw, so the method returns false.
            // A null selected item throws at once.
            teacherCode = hashMapStaff.get(searchableSpinnerTeacher.getSelectedItem().toString());

            if (WorkdoneAddFragment.selectedClasses != null) {
                eventClassName = WorkdoneAddFragment.selectedClasses;
            }
            // divisionName and streamName are set only at declaration, so these lines copy "A" and
            // an empty stream.
            if (divisionName != null) {
                standardDivisionName = divisionName;
            }
            if (streamName != null) {
                eventStream = streamName;
            }


            // A null selected subject throws inside toString and yields an empty code. A name
            // missing from the map yields null, which the equals call below throws on, ending
            // validation with false.
            try {
                subjectCode = hashMapSubject.get(spinnerSubject.getSelectedItem().toString());
            } catch (Exception e) {
                subjectCode = "";
            }

            // An empty code becomes the placeholder "--", so once this line is passed the later
            // non-empty test on subjectCode always holds.
            if (subjectCode.equals("") || subjectCode.isEmpty()) {
                subjectCode = "--";
            }
            // Stores the selected teacher's display name; the next onCreateView replaces it with
            // the preference value.
            teacherName = searchableSpinnerTeacher.getSelectedItem().toString();

            try {
                subjectName = spinnerSubject.getSelectedItem().toString();
            } catch (Exception e) {
                subjectName = "";
            }
            // The same "--" placeholder as for the code, so subjectName never fails the non-empty
            // test.
            if (subjectName.equals("") || subjectName.isEmpty()) {
                subjectName = "--";
            }

            eventDescription = workdoneDescription.getText().toString();
            // The date is the formatted label text; start and end times are taken as typed,
            // without format checks.
            eventDate = tvWorkdoneDate.getText().toString();
            eventStartTime = starttime.getText().toString();
            eventEndTime = endtime.getText().toString();

            // Every field must be non-empty. A null teacherCode, or an eventClassName never set
            // because selectedClasses was always null, throws here into the outer catch, so the method
            // returns false.
            if (!eventTitle.isEmpty() && !teacherCode.isEmpty() && !teacherName.isEmpty() &&
                    !subjectName.isEmpty() && !eventStartTime.isEmpty() && !eventEndTime.isEmpty() && !eventClassName.isEmpty()
                    && !subjectCode.isEmpty() && !eventDescription.isEmpty()
                    ) {
                // Both the field and the local copy are set; the method returns the local one.
                this.validate = true;
            } else {
                this.validate = false;
            }

            validate =  this.validate;
        } catch (Exception e) {
            e.getMessage();

        }
        return validate;
    }


}
