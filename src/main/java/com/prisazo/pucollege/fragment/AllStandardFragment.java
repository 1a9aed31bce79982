/*
 * Shows a scrollable list of classes (standards) for the signed-in staff type. When a network is
 * available it fetches them from the server; otherwise it falls back to a local database cache.
 * onCreate reads the menu label from the arguments. onCreateView sets up the toolbar and views,
 * works out staffType from preferences, then takes one of two paths. On the network path the
 * response is written into the cache for that staff type and the fetched list is shown; on the
 * offline path cached rows are rebuilt into AllClas objects, and both paths hand the list and menu
 * label to AllStandardAdapter.
 */
package com.prisazo.pucollege.fragment;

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

import com.prisazo.pucollege.Adapter.AllStandardAdapter;
import com.prisazo.pucollege.R;
import com.prisazo.pucollege.database.DatabaseHelper;
import com.prisazo.pucollege.database.DatabaseManager;
import com.prisazo.pucollege.model.AllClas;
import com.prisazo.pucollege.model.AllClassAttendanceResponse;
import com.prisazo.pucollege.model.StaffPost;
import com.prisazo.pucollege.rest.ApiClient;
import com.prisazo.pucollege.rest.ApiInterface;
import com.prisazo.pucollege.utils.NetworkUtil;
import com.prisazo.pucollege.utils.PrefUtils;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * A fragment listing all standards.
 */
public class AllStandardFragment extends Fragment {
    //instance values
    public static final String STANDARD = "standard";

    /**
     * Public argument keys. Of these, only the value of MENUITEM is a key this class itself reads.
     * newInstance and onCreate spell that key as a literal, so all three must change together.
     */
    public static final String MENUITEM = "categoryname";
    public static final String DIVISION = "division";
    public static final String STANDARDID = "standardid";
    public static final String STUDENTID = "studentid";
    public static final String STUDENTNAME = "studentName";

    public static final String STREAM = "stream";

    public static final String MESSAGEID = "messageid";
    private static final String STUDENT_CLASS = "student_standard";
    /**
     * Set again in onCreateView before any use: 1 for school, 2 for college, 0 when the stored
     * preference is neither. The same value filters the cached rows and is sent to the server.
     */
    int staffType = 1; // 1 = school , 2 = college
    RecyclerView recyclerView;
    private TextView tvSearchResultNotFound;
    //Fragment Instance variables
    private String menuItem;
    /**
     * Replaced by a new adapter each time a list is bound, on either the network or the offline
     * path.
     */
    private AllStandardAdapter standardAdapter;
    /**
     * Created in onCreateView and used both by the asynchronous network callback and by the
     * offline branch.
     */
    private DatabaseHelper databaseHelper;
    private String getStudentClass;


    /**
     * Stores the menu label under "categoryname"; onCreate reads it back and it is passed on to
     * every adapter this fragment builds.
     */
    public static AllStandardFragment newInstance(String categoryName) {
        AllStandardFragment fragment = new AllStandardFragment();
        Bundle args = new Bundle();
        args.putString("categoryname", categoryName);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // If arguments exist but lack the key, the label becomes "Monday"; with no arguments
            // at all, menuItem stays null and the adapter receives null.
            menuItem = getArguments().getString("categoryname", "Monday");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_admin_student_list, container, false);
        // An exception in this view and toolbar setup is caught, and the method goes on to the
        // list setup below.
        try {

            recyclerView = (RecyclerView) view.findViewById(R.id.list);

            /*initialise*/
            {
                tvSearchResultNotFound = (TextView) view.findViewById(R.id.tvSearchResultNotFound);
                // The toolbar is looked up in the host activity, not in this fragment's layout, so
                // its title is shown and its date view hidden for the whole screen.
                Toolbar toolbar = (Toolbar) getActivity().findViewById(R.id.toolbar);
                TextView toolBarHeading = (TextView) toolbar.findViewById(R.id.toolbar_title);
                toolBarHeading.setVisibility(View.VISIBLE);

                // Registers one helper with DatabaseManager and keeps a second helper of its own
                // for the cache queries made below.
                DatabaseManager.initializeInstance(new DatabaseHelper(getActivity()));
                databaseHelper = new DatabaseHelper(getActivity());

                View includedLayout = toolbar.findViewById(R.id.toolbar_date);
                includedLayout.setVisibility(View.GONE);

                View decorView = getActivity().getWindow().getDecorView();
                // Hides the system navigation bar; with only this flag set, Android shows it again
                // on the next touch.
                int uiOptions = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;
                decorView.setSystemUiVisibility(uiOptions);
            }

        } catch (Exception e1) {
            e1.getStackTrace();
        }

        Context context = view.getContext();
        // The layout manager is set before choosing a path, so the async callback and the offline
        // branch only need to attach an adapter.
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        try {
            // Example: a stored "College" matches case-insensitively and gives 2; a missing
            // preference defaults to "school" and gives 1; "staff" matches neither and leaves 0.
            staffType = 0;
            //for database operations
            if (PrefUtils.getString("stafftype", "school").equalsIgnoreCase("college")) {
                staffType = 2;
            } else if (PrefUtils.getString("stafftype", "school").equalsIgnoreCase("school")) {
                staffType = 1;
            }


            // checking internet connection
            if (NetworkUtil.isNetworkAvailable(getActivity())) {


                ApiInterface apiService =
                        ApiClient.getClient().create(ApiInterface.class);


                StaffPost staffPost = new StaffPost(staffType);
                // enqueue is asynchronous: onCreateView returns at once, and Retrofit runs
                // onResponse on the main thread later, which is when the list fills in.
                Call<AllClassAttendanceResponse> call = apiService.allClassAttendance(staffPost);
                call.enqueue(new Callback<AllClassAttendanceResponse>() {
                    public List<AllClassAttendanceResponse> admin_all_standards;

                    @Override
                    public void onResponse(Call<AllClassAttendanceResponse> call, Response<AllClassAttendanceResponse> response) {
                        try {
                            // This one list is both written to the cache and shown, so the
                            // displayed order is the server's order.
                            List<AllClas> listAllClass = response.body().getAllClass();

                            if (response != null) {

                                // No cached rows for this staffType means every class is inserted.
                                // Any existing row means every class goes through update, and a
                                // class not cached yet is inserted.
                                Cursor cursorAllStandard = databaseHelper.selectAllStandard(staffType);
                                if (cursorAllStandard.getCount() == 0) {
                                    for (int i = 0; i < listAllClass.size(); i++) {
                                        databaseHelper.insertAllStandardDetails(listAllClass.get(i), staffType);

                                    }

                                } else {
                                    for (int i = 0; i < listAllClass.size(); i++) {
                                        // A return of 0 from the update is taken to mean no cached
                                        // row matched, so the class is inserted. Example: with A
                                        // and B cached and a response of A, B, C, A and B are
                                        // updated and only C is inserted.
                                        if (databaseHelper.updateAllStandardDetails(listAllClass.get(i), staffType) == 0) {
                                            databaseHelper.insertAllStandardDetails(listAllClass.get(i), staffType);
                                        }

                                    }


                                }
                                // The cursor was opened only to read its row count, so it is
                                // closed once the cache is written.
                                cursorAllStandard.close();


                                // The adapter is built from the server list, not from the rows
                                // just cached.
                                standardAdapter = new AllStandardAdapter(recyclerView, getActivity(), listAllClass, menuItem);
                                recyclerView.setAdapter(standardAdapter);

                            }
                        } catch (Exception e) {
                            // Any exception while caching or binding is only printed, and the list
                            // keeps whatever adapter it had.
                            System.out.println("Result: " + e.getMessage());
                        }
                    }

                    @Override
                    public void onFailure(Call<AllClassAttendanceResponse> call, Throwable t) {
                        // Log error here since request failed
                        Log.e("AdminResponse", t.toString());

                    }
                });


            // else part is executed when there is no internet connection
            } else {
                try {


                    // With no network, rows cached earlier for the same staffType are the only
                    // data source.
                    Cursor cursorAllStandard = databaseHelper.selectAllStandard(staffType);
                    if (cursorAllStandard.getCount() >= 1) {

                        List<AllClas> standardDetails = new ArrayList<AllClas>();

                        // Each row is moved to by position and mapped column by column into a new
                        // AllClas. A missing column makes getColumnIndex return -1, the getter
                        // throws, and the catch below leaves the list empty.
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


                        // Built from the cached rows with the same menu label as the online path;
                        // the cursor is closed only after the list is bound.
                        standardAdapter = new AllStandardAdapter(recyclerView, getActivity(), standardDetails, menuItem);
                        recyclerView.setAdapter(standardAdapter);
                        cursorAllStandard.close();

                    } else {


                        cursorAllStandard.close();
                        // When nothing is cached for this staff type, the user sees only this
                        // toast and an empty list.
                        Toast.makeText(getActivity(), "Please connect internet", Toast.LENGTH_SHORT).show();
                    }


                } catch (Exception e1) {
                    e1.getStackTrace();
                    e1.getMessage();

                }


            }

        } catch (Exception e1) {
            e1.getMessage();




        }


        // Returned before any network response arrives; on that path the adapter is attached later
        // from the callback.
        return view;
    }

}
