/*
 * Shows one student's attendance inside the staff student-profile screen. onCreate takes the
 * student id and class details from the host StaffstudentprofileActivity's intent, and these
 * replace the id that newInstance stored, so the host must be that activity. onCreateView inflates
 * the layout, hides its own toolbar and calls setAdapter. When online, setAdapter fetches
 * month-wise attendance from the server; when offline, it decodes a JSON list stored in the local
 * database. Either way the result goes to a RecyclerView, and a blank-message view takes its place
 * when nothing can be shown.
 */
package com.prisazo.goodwill.fragment;

import android.database.Cursor;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.prisazo.goodwill.Adapter.CollegeViewAttendanceAdapter;
import com.prisazo.goodwill.Adapter.SingleStudentAttendenceListViewAdapter1;
import com.prisazo.goodwill.R;
import com.prisazo.goodwill.activity.StaffstudentprofileActivity;
import com.prisazo.goodwill.database.DatabaseHelper;
import com.prisazo.goodwill.model.Attendance;
import com.prisazo.goodwill.model.AttendanceResponse;
import com.prisazo.goodwill.model.AttendanceofAllMonthPost;
import com.prisazo.goodwill.rest.ApiClient;
import com.prisazo.goodwill.rest.ApiInterface;
import com.prisazo.goodwill.utils.NetworkUtil;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.pkmmte.view.CircularImageView;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AttendanceFragment extends Fragment{
    String studentuid;
    private RecyclerView recyclerView;
    private CollegeViewAttendanceAdapter adapter;
    private DatabaseHelper databaseHelper;
    private TextView mTextMessage;
    Toolbar toolbar;
    private TextView tvTotalAttendenceDays,tvTotalPrecentage,tvblank,tvTotalWorkingDays;
    String standardName;
    String tabItem;
    String divisionName;
    String streamName;
    private static final String TABITEM="tabitem";
    private CircularImageView toolbarProfile;
    private TextView toolbarStudentName,toolbarClass;
    TextView toolbarStudentPhotoName;
    public AttendanceFragment() {
    }

    /**
     * Stores the student id under "studentid" and the tab label under TABITEM.
     */
    public static AttendanceFragment newInstance(String uid, String part) {
        AttendanceFragment fragment = new AttendanceFragment();
        Bundle args = new Bundle();
        args.putString("studentid",uid);
        args.putString(TABITEM,part);
        fragment.setArguments(args);
        return fragment;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            studentuid = getArguments().getString("studentid", "");
            tabItem = getArguments().getString(TABITEM, "");
        }
        // Intent extras are read after the arguments and overwrite studentuid; the cast throws
        // ClassCastException if the host is any other activity.
        studentuid=((StaffstudentprofileActivity) getActivity()).getIntent().getStringExtra("studentid");
        standardName=((StaffstudentprofileActivity) getActivity()).getIntent().getExtras().getString("standard","");
        // Reads "studentid" again through getExtras with a "" default, so a missing key leaves an
        // empty id rather than null.
        studentuid=((StaffstudentprofileActivity) getActivity()).getIntent().getExtras().getString("studentid","");
        divisionName=((StaffstudentprofileActivity) getActivity()).getIntent().getExtras().getString("division","");
        streamName=((StaffstudentprofileActivity) getActivity()).getIntent().getExtras().getString("stream","");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.activity_admin_single_student_attendence, container, false);

        recyclerView = (RecyclerView) view.findViewById(R.id.recycler_view);
        toolbar=(Toolbar)view.findViewById(R.id.toolbar);
        // The layout carries a toolbar of its own, which stays hidden in this fragment.
        toolbar.setVisibility(View.GONE);
        tvblank=(TextView)view.findViewById(R.id.tvblank);
        // A helper is created on each view creation and closed at the end of the offline path.
        databaseHelper=new DatabaseHelper(getActivity());
        setAdapter();
        return view;
    }
    private void setAdapter(){
        try{
            Gson gson = new Gson();
            // Both adapters receive this one-entry month array together with the full attendance
            // list.
            String months[] = {"January"};
            if (NetworkUtil.isNetworkAvailable(getActivity())) {
                ApiInterface apiService = ApiClient.getClient().create(ApiInterface.class);
                // The request body holds only the student id.
                AttendanceofAllMonthPost attendancePost = new AttendanceofAllMonthPost(studentuid);
                Call<AttendanceResponse> call = apiService.getAllMonthwiseAttendance(attendancePost);
                call.enqueue(new Callback<AttendanceResponse>() {
                    @Override
                    public void onResponse(Call<AttendanceResponse> call, Response<AttendanceResponse> response) {
                        try {
                            // An empty attendance list counts as no data and shows the blank view;
                            // a null body throws and reaches the catch below with the same visible
                            // result.
                            if (response != null && response.body().getAttendance().size() >= 1) {
                                List<Attendance> attendance = response.body().getAttendance();
                                LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
                                recyclerView.setLayoutManager(layoutManager);
                                // Online rows use CollegeViewAttendanceAdapter, which also
                                // receives the RecyclerView itself; offline rows use
                                // SingleStudentAttendenceListViewAdapter1 instead.
                                recyclerView.setAdapter(new CollegeViewAttendanceAdapter(recyclerView, getActivity(), months, attendance,studentuid));

                            } else {
                                recyclerView.setVisibility(View.GONE);
                                tvblank.setVisibility(View.VISIBLE);

                            }
                        } catch (Exception e) {
                            System.out.println("Attendance activity5  error1......: " + e.getMessage());
                            recyclerView.setVisibility(View.GONE);
                            tvblank.setVisibility(View.VISIBLE);

                        }

                    }

                    @Override
                    public void onFailure(Call<AttendanceResponse> call, Throwable t) {
                        // On failure the blank view keeps whatever text the layout gave tvblank;
                        // only the offline empty case below sets its own message.
                        recyclerView.setVisibility(View.GONE);
                        tvblank.setVisibility(View.VISIBLE);
                    }

                });
            } else {
                // Offline, only the first matching row is used; its attendancelist column holds a
                // JSON array of attendance entries.
                Cursor cursorAttendance = databaseHelper.selectAllOfflineAttendance(studentuid);
                if (cursorAttendance.getCount() >= 1) {
                    cursorAttendance.moveToFirst();
                    // The TypeToken keeps the generic element type so that Gson builds Attendance
                    // objects rather than plain maps.
                    Type type = new TypeToken<ArrayList<Attendance>>() {
                    }.getType();
                    List<Attendance> attendance = gson.fromJson(cursorAttendance.getString(cursorAttendance.getColumnIndex("attendancelist")), type);
                    LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
                    recyclerView.setLayoutManager(layoutManager);
                    recyclerView.setAdapter(new SingleStudentAttendenceListViewAdapter1(getActivity(), months, attendance,studentuid));
                }
                else{
                    tvblank.setVisibility(View.VISIBLE);
                    // The only path that sets the message text explicitly.
                    tvblank.setText("No Results available.");
                    recyclerView.setVisibility(View.GONE);
                }
                cursorAttendance.close();
                // The cursor and the helper are both closed once the list is bound or the message
                // is shown.
                databaseHelper.close();

            }
        }catch (Exception e){
            // Any exception, for example a stored JSON value that fails to parse, hides the list
            // and shows the blank view.
            recyclerView.setVisibility(View.GONE);
            tvblank.setVisibility(View.VISIBLE);
            e.getMessage();
        }


    }
}
