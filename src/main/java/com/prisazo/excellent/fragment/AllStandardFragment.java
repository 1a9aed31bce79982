/*
 * Shows the class standards of the signed-in staff member's institution type as a list, using the
 * category name passed to newInstance. onCreateView reads the staff type from preferences and,
 * when the network is up, posts it to the all-class attendance endpoint. Each returned class is
 * written into the local standards table, by insert or by update, and the returned list is then
 * bound to an AllStandardAdapter. Without a network the same adapter is built from the cached
 * rows, so the offline view shows whatever the last successful response stored for that staff
 * type.
 */
package com.prisazo.excellent.fragment;

import android.content.Context;
import android.database.Cursor;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.prisazo.excellent.Adapter.AllStandardAdapter;
import com.prisazo.excellent.R;
import com.prisazo.excellent.database.DatabaseHelper;
import com.prisazo.excellent.database.DatabaseManager;
import com.prisazo.excellent.model.AllClas;
import com.prisazo.excellent.model.AllClassAttendanceResponse;
import com.prisazo.excellent.model.StaffPost;
import com.prisazo.excellent.rest.ApiClient;
import com.prisazo.excellent.rest.ApiInterface;
import com.prisazo.excellent.utils.NetworkUtil;
import com.prisazo.excellent.utils.PrefUtils;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AllStandardFragment extends Fragment {
    /**
     * Bundle key for the category name; onCreate reads it back, with "Monday" used when the bundle
     * lacks the key.
     */
    public static final String MENUITEM = "categoryname";
    private static final String STUDENT_CLASS = "student_standard";
    RecyclerView recyclerView;
    private AllStandardAdapter standardAdapter;
    private TextView tvSearchResultNotFound;
    /**
     * Reset and recomputed at the start of every onCreateView; the same value goes into the
     * request body and selects the cached rows.
     */
    int staffType = 1; // 0 - unknown, 1 - school, 2 - college
    private String menuItem;
    private DatabaseHelper databaseHelper;
    private String getStudentClass;
    public static final String MESSAGEID = "messageid";
    public static final String STANDARD = "standard";
    public static final String DIVISION = "division";
    public static final String STUDENTID = "studentid";
    public static final String STUDENTNAME = "studentName";
    public static final String STANDARDID = "standardid";
    public static final String STREAM = "stream";

    /**
     * The name is stored in the fragment's arguments rather than a field, so it is still there
     * when the system recreates the fragment through its no-argument constructor.
     */
    public static AllStandardFragment newInstance(String categoryName) {
        AllStandardFragment fragment = new AllStandardFragment();
        Bundle args = new Bundle();
        args.putString(MENUITEM, categoryName);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // If the fragment has no arguments at all, menuItem stays null and is passed to the
            // adapter as null.
            menuItem = getArguments().getString(MENUITEM, "Monday");

        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_admin_student_list, container, false);
        try {
            recyclerView = (RecyclerView) view.findViewById(R.id.list);
            tvSearchResultNotFound = (TextView) view.findViewById(R.id.tvSearchResultNotFound);
            final Toolbar toolbar = (Toolbar) getActivity().findViewById(R.id.toolbar);
            TextView toolBarHeading = (TextView) toolbar.findViewById(R.id.toolbar_title);
            toolBarHeading.setVisibility(View.VISIBLE);
            // DatabaseManager is initialised with one helper, while a second helper is kept in
            // databaseHelper and does every query in this class.
            DatabaseManager.initializeInstance(new DatabaseHelper(getActivity()));
            databaseHelper = new DatabaseHelper(getActivity());
            View toolbarHeading = toolbar.findViewById(R.id.toolbar_date);
            toolbarHeading.setVisibility(View.GONE);

            getActivity().getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION); // hide navigation bar
        } catch (Exception e) {
            e.getStackTrace();
        }
        Context context = view.getContext();

        recyclerView.setLayoutManager(new LinearLayoutManager(context));

        try {
            // Start from 0 so that any stored value other than "school" or "college" stays 0. A
            // missing preference defaults to "school" and gives 1, and a stored "College" gives 2
            // because the match ignores case.
            staffType = 0;
            String type = PrefUtils.getString("stafftype", "school");
            if (type.equalsIgnoreCase("college")) {
                staffType = 2;
            } else if (type.equalsIgnoreCase("school")) {
                staffType = 1;
            }
            if (NetworkUtil.isNetworkAvailable(getActivity())) {
                ApiInterface apiService = ApiClient.getClient().create(ApiInterface.class);
                // The request body carries only the numeric staff type.
                StaffPost staffPost = new StaffPost(staffType);

                Call<AllClassAttendanceResponse> call = apiService.allClassAttendance(staffPost);
                // The call is asynchronous: onCreateView returns the view with no adapter set, and
                // the list fills in only when onResponse runs.
                call.enqueue(new Callback<AllClassAttendanceResponse>() {
                    public List<AllClassAttendanceResponse> admin_all_standards;

                    @Override
                    public void onResponse(Call<AllClassAttendanceResponse> call, Response<AllClassAttendanceResponse> response) {
                        try {
                            // All Classes
                            List<AllClas> listAllClass = null;
                            // Each AllClas in this list is both written to the cache and shown
                            // directly; the displayed list is not read back from the database.
                            listAllClass = response.body().getAllClass();
                            if (response != null) {
                                // The cache for this staff type is checked once. If it is empty,
                                // every class is inserted; otherwise every class goes through
                                // updateAllStandardDetails, and a class with no cached row yet is
                                // inserted.
                                Cursor standardcursor = databaseHelper.selectAllStandard(staffType);
                                if (standardcursor.getCount() == 0) {
                                    for (int i = 0; i < listAllClass.size(); i++) {
                                        databaseHelper.insertAllStandardDetails(listAllClass.get(i), staffType);
                                    }
                                } else {
                                    for (int i = 0; i < listAllClass.size(); i++) {
                                        // The update result is used as an affected-row count; 0
                                        // means no cached row matched this class, so it is
                                        // inserted.
                                        if (databaseHelper.updateAllStandardDetails(listAllClass.get(i), staffType) == 0) {
                                            databaseHelper.insertAllStandardDetails(listAllClass.get(i), staffType);
                                        }
                                    }
                                }
                                // The cursor was only needed for its row count, so it is closed
                                // once the writes are done.
                                standardcursor.close();
                                standardAdapter = new AllStandardAdapter(recyclerView, getActivity(), listAllClass, menuItem);

                                recyclerView.setAdapter(standardAdapter);
                            }
                        } catch (Exception e) {
                            // Any exception while reading the body or writing the cache is only
                            // printed, and the list is left without an adapter.
                            System.out.println("Result: " + e.getMessage());
                        }
                    }

                    @Override
                    public void onFailure(Call<AllClassAttendanceResponse> call, Throwable t) {
                        // A failed request is only logged; the offline cache path is not tried in
                        // this case.
                        Log.e("AdminResponse", t.toString());
                    }
                });
            } else {
                try {
                    // Offline: build the list from the cached standards
                    Cursor cursorAllStandard = databaseHelper.selectAllStandard(staffType);
                    // With no cached rows for this staff type, the user only gets a toast and the
                    // list stays empty.
                    if (cursorAllStandard.getCount() >= 1) {
                        List<AllClas> standardDetails = new ArrayList<AllClas>();
                        // Rows are read by index with moveToPosition; the column names must match
                        // the standards table columns in DatabaseHelper.
                        for (int i = 0; i < cursorAllStandard.getCount(); i++) {
                            AllClas standard = new AllClas();
                            cursorAllStandard.moveToPosition(i);
                            standard.setStandardId(cursorAllStandard.getString(cursorAllStandard.getColumnIndex("standardid")));
                            standard.setStandardName(cursorAllStandard.getString(cursorAllStandard.getColumnIndex("standardname")));
                            standard.setStandardDivisionName(cursorAllStandard.getString(cursorAllStandard.getColumnIndex("standardsection")));
                            standard.setStreamName(cursorAllStandard.getString(cursorAllStandard.getColumnIndex("standardstream")));
                            standard.setStandardColour(cursorAllStandard.getString(cursorAllStandard.getColumnIndex("standardcolour")));
                            // The count columns are read as ints, while the id, name, division,
                            // stream and colour columns are read as strings.
                            standard.setStudentCount(cursorAllStandard.getInt(cursorAllStandard.getColumnIndex("standardcount")));
                            standard.setPresentCount(cursorAllStandard.getInt(cursorAllStandard.getColumnIndex("studentpresentcount")));
                            standard.setAssignmentCount(cursorAllStandard.getInt(cursorAllStandard.getColumnIndex("upcomingassignemts")));
                            standard.setWorkdoneCount(cursorAllStandard.getInt(cursorAllStandard.getColumnIndex("upcomingworkdone")));
                            standardDetails.add(standard);
                        }
                        standardAdapter = new AllStandardAdapter(recyclerView, getActivity(), standardDetails, menuItem);
                        recyclerView.setAdapter(standardAdapter);
                    } else {
                        Toast.makeText(getActivity(), "Please connect internet", Toast.LENGTH_SHORT).show();
                    }
                    // The cursor is closed whether or not rows were found.
                    cursorAllStandard.close();

                } catch (Exception e) {
                    e.getStackTrace();
                    e.getMessage();
                }

            }
        } catch (Exception e) {
            e.getMessage();
        }
        return view;
    }
}
