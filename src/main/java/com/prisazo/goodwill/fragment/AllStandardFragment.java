/*
 * Shows a list of classes (standards) for staff, filtered by the staff type saved in preferences,
 * and passes the category given at creation to each list adapter. When the network is reachable,
 * it posts the staff type to the all-class attendance endpoint. It then writes each returned class
 * into the local database under that type and shows the server list. When offline, it rebuilds the
 * same kind of list from those stored rows. The offline list therefore stays empty until one
 * online load has succeeded for the same staff type.
 */
package com.prisazo.goodwill.fragment;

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

import com.prisazo.goodwill.Adapter.AllStandardAdapter;
import com.prisazo.goodwill.R;
import com.prisazo.goodwill.database.DatabaseHelper;
import com.prisazo.goodwill.database.DatabaseManager;
import com.prisazo.goodwill.model.AllClas;
import com.prisazo.goodwill.model.AllClassAttendanceResponse;
import com.prisazo.goodwill.model.StaffPost;
import com.prisazo.goodwill.rest.ApiClient;
import com.prisazo.goodwill.rest.ApiInterface;
import com.prisazo.goodwill.utils.NetworkUtil;
import com.prisazo.goodwill.utils.PrefUtils;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AllStandardFragment extends Fragment{
    /**
     * Public key names that callers can use for Bundle or Intent extras; of these, this class
     * itself only writes and reads MENUITEM.
     */
    public static final String STUDENTID = "studentid";
    public static final String MESSAGEID = "messageid";
    public static final String STANDARDID = "standardid";
    public static final String STUDENTNAME= "studentName";
    public static final String MENUITEM="categoryname";
    public static final String STANDARD="standard";
    public static final String DIVISION="division";
    public static final String STREAM="stream";
    private static final String STUDENT_CLASS ="student_standard";
    private String getStudentClass;
    private AllStandardAdapter standardAdapter;
    RecyclerView recyclerView;
    private TextView tvSearchResultNotFound;
    /**
     * Serves both as the request value and as the database key: 1 for school and 2 for college;
     * onCreateView recomputes it from preferences before any use.
     */
    int staffType=1;
    private DatabaseHelper databaseHelper;
    /**
     * Category name from the arguments, handed unchanged to every adapter built here; stays null
     * when no arguments were set.
     */
    private String menuItem;

    public AllStandardFragment() {
    }

    /**
     * Puts the category under MENUITEM so that onCreate can read it back, also when the system
     * recreates the fragment from its saved arguments.
     */
    public static AllStandardFragment newInstance(String categoryName ) {
        AllStandardFragment fragment = new AllStandardFragment();
        Bundle args = new Bundle();
        args.putString(MENUITEM, categoryName);
        fragment.setArguments(args);
        return fragment;
    }
    @Override
    public void onCreate(Bundle savedInstanceState ) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // The "Monday" default applies only when the bundle lacks the key; with no bundle at
            // all, menuItem stays null.
            menuItem = getArguments().getString(MENUITEM, "Monday");

        }
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_admin_student_list,container, false);
        // The toolbar is looked up in the host activity, so the host layout must hold R.id.toolbar
        // with toolbar_title and toolbar_date inside it; any exception in this block is only
        // swallowed.
        try {
            recyclerView = (RecyclerView) view.findViewById(R.id.list);
            tvSearchResultNotFound=(TextView)view.findViewById(R.id.tvSearchResultNotFound);
            Toolbar toolbar=(Toolbar)getActivity().findViewById(R.id.toolbar);
            TextView toolBarHeading=(TextView)toolbar.findViewById(R.id.toolbar_title);
            toolBarHeading.setVisibility(View.VISIBLE);
            // DatabaseManager gets its own helper instance, while this fragment keeps a second one
            // for the queries below.
            DatabaseManager.initializeInstance(new DatabaseHelper(getActivity()));
            databaseHelper=new DatabaseHelper(getActivity());
            toolbar.findViewById(R.id.toolbar_date).setVisibility(View.GONE);
            // Asks the window to hide the system navigation bar while this view is shown.
            getActivity().getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        } catch (Exception e) {
            e.getStackTrace();
        }
        Context context = view.getContext();
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        try {
            staffType = 0;
            // The "stafftype" preference defaults to "school"; "college" gives 2, "school" gives 1
            // and any other stored value leaves 0, e.g. "College" gives 2 because the match
            // ignores case.
            if (PrefUtils.getString("stafftype", "school").equalsIgnoreCase("college"))             //Setting to being college staff or school staff
            {
                staffType = 2;
            } else if (PrefUtils.getString("stafftype", "school").equalsIgnoreCase("school")) {
                staffType = 1;
            }
            if (NetworkUtil.isNetworkAvailable(getActivity())) {
                // The request body carries only the staff type; the reply arrives later on the
                // callback, after onCreateView has already returned the view.
                ApiInterface apiService = ApiClient.getClient().create(ApiInterface.class);
                StaffPost staffPost = new StaffPost(staffType);
                Call<AllClassAttendanceResponse> call = apiService.allClassAttendance(staffPost);
                call.enqueue(new Callback<AllClassAttendanceResponse>() {
                    public List<AllClassAttendanceResponse> admin_all_standards;

                    @Override
                    public void onResponse(Call<AllClassAttendanceResponse> call, Response<AllClassAttendanceResponse> response) {
                        try {
                            List<AllClas> listAllClass = response.body().getAllClass();
                            if (response != null) {
                                // The cache is kept per staff type. If this type has no rows yet,
                                // each class is inserted; otherwise each class goes through
                                // update, and a class with no row yet is inserted.
                                Cursor cursorAllStandard = databaseHelper.selectAllStandard(staffType);
                                if (cursorAllStandard.getCount() == 0) {
                                    for (int i = 0; i < listAllClass.size(); i++) {
                                        databaseHelper.insertAllStandardDetails(listAllClass.get(i), staffType);
                                    }
                                } else {
                                    for (int i = 0; i < listAllClass.size(); i++) {
                                        if (databaseHelper.updateAllStandardDetails(listAllClass.get(i), staffType) < 1) {
                                            databaseHelper.insertAllStandardDetails(listAllClass.get(i), staffType);
                                        }
                                    }
                                }
                                cursorAllStandard.close();
                                // The adapter gets the list straight from the server reply, not
                                // the rows just written to the database.
                                standardAdapter = new AllStandardAdapter(recyclerView, getActivity(), listAllClass, menuItem);
                                recyclerView.setAdapter(standardAdapter);
                            }

                        } catch (Exception e) {
                            // Any failure in reading, caching or binding only prints a message,
                            // and the list keeps whatever it showed before.
                            System.out.println("Result: " + e.getMessage());
                        }
                    }

                    @Override
                    public void onFailure(Call<AllClassAttendanceResponse> call, Throwable t) {
                        // Network or conversion failures are only logged; no fallback to the
                        // cached rows is tried on this path.
                        Log.e("AdminResponse", t.toString());
                    }
                });
            } else {
                try {
                    // The offline path reads the rows that the online path stored for the same
                    // staff type.
                    Cursor cursorAllStandard = databaseHelper.selectAllStandard(staffType);
                    if (cursorAllStandard.getCount() >= 1) {
                        List<AllClas> standardDetails = new ArrayList<>();
                        // Each cursor row is moved to by position and mapped back into an AllClas
                        // by column name, counts read as ints and the rest as strings.
                        for (int i = 0; i < cursorAllStandard.getCount(); i++) {
                            AllClas standard = new AllClas();
                            cursorAllStandard.moveToPosition(i);
                            standard.setStandardId(cursorAllStandard.getString(cursorAllStandard.getColumnIndex("standardid")));
                            standard.setStandardName(cursorAllStandard.getString(cursorAllStandard.getColumnIndex("standardname")));
                            standard.setStandardDivisionName(cursorAllStandard.getString(cursorAllStandard.getColumnIndex("standardsection")));
                            standard.setStreamName(cursorAllStandard.getString(cursorAllStandard.getColumnIndex("standardstream")));
                            standard.setStandardColour(cursorAllStandard.getString(cursorAllStandard.getColumnIndex("standardcolour")));
                            standard.setStudentCount(cursorAllStandard.getInt(cursorAllStandard.getColumnIndex("standardcount")));
                            standard.setPresentCount(cursorAllStandard.getInt(cursorAllStandard.getColumnIndex("studentpresentcount")));
                            standard.setAssignmentCount(cursorAllStandard.getInt(cursorAllStandard.getColumnIndex("upcomingassignemts")));
                            standard.setWorkdoneCount(cursorAllStandard.getInt(cursorAllStandard.getColumnIndex("upcomingworkdone")));
                            standardDetails.add(standard);
                        }
                        // Same adapter type and category as the online path, so both paths render
                        // the list alike.
                        standardAdapter = new AllStandardAdapter(recyclerView, getActivity(), standardDetails, menuItem);
                        recyclerView.setAdapter(standardAdapter);
                        cursorAllStandard.close();
                    } else {
                        cursorAllStandard.close();
                        // With no cached rows for this staff type there is nothing to show
                        // offline, so the user is asked to connect.
                        Toast.makeText(getActivity(), "Please connect internet", Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e) {
                    e.getStackTrace();
                    e.getMessage();
                }
            }
        }catch (Exception e){
            e.getMessage();
        }
        // Returned at once; on the online path the list only fills in when the callback runs.
        return view;
    }
}
