/*
 * Shows the workdone entries for one class (standard, division and stream) in a RecyclerView. It
 * fetches them from the server when a network is available and otherwise reads a copy cached in
 * the local database. onCreate reads the class keys from the host activity's intent and the staff
 * id from preferences. onCreateView inflates the layout and calls setAdapter, which either
 * enqueues a Retrofit call or reads the cache. A successful fetch stores the whole list as one
 * JSON string in the cache row for that class, and the offline path parses that JSON back. When
 * there is nothing to show, the list is hidden and a blank-state text view takes its place.
 */
package com.prisazo.goodwill.fragment;

import android.database.Cursor;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.prisazo.goodwill.Adapter.SimpleAdapterWorkdone;
import com.prisazo.goodwill.R;
import com.prisazo.goodwill.activity.WorkdoneActivity;
import com.prisazo.goodwill.database.DatabaseHelper;
import com.prisazo.goodwill.database.DatabaseManager;
import com.prisazo.goodwill.model.Workdone;
import com.prisazo.goodwill.model.WorkdoneDetails;
import com.prisazo.goodwill.model.WorkdonePost;
import com.prisazo.goodwill.rest.ApiClient;
import com.prisazo.goodwill.rest.ApiInterface;
import com.prisazo.goodwill.utils.NetworkUtil;
import com.prisazo.goodwill.utils.PrefUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class WorkdoneViewFragment extends Fragment {
    /**
     * Bundle key under which newInstance stores the tab label and onCreate reads it back.
     */
    private static final String TABITEM = "tabitem";
    private String tabItem;
    DatabaseHelper databaseHelper;
    private RecyclerView recyclerView;

    LinearLayout linearBottom;
    TextView tvblank;

    private String uid;
    private String staffid;
    private String studentName;
    private String studentRollNo = "ERG1A1";

    /**
     * Handed unchanged to each SimpleAdapterWorkdone this fragment builds.
     */
    private Cursor cursorAllDraftWorkdone = null;

    private String standardName;
    private String divisionName;
    private String streamName;

    /**
     * Puts the tab label in the arguments bundle rather than a constructor, so Android can restore
     * it when it re-creates the fragment.
     */
    public static WorkdoneViewFragment newInstance(String part) {
        WorkdoneViewFragment fragment = new WorkdoneViewFragment();
        Bundle args = new Bundle();
        args.putString(TABITEM, part);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registers a helper with the shared DatabaseManager; a separate DatabaseHelper is kept in
        // databaseHelper for the cache reads and writes below.
        DatabaseManager.initializeInstance(new DatabaseHelper(getActivity()));
        databaseHelper = new DatabaseHelper(getActivity());
        if (getArguments() != null) {
            // A missing tab argument falls back to an empty string rather than null.
            tabItem = getArguments().getString(TABITEM, "");
        }

        // The class of the tapped row keys the cached list.
        standardName = ((WorkdoneActivity) getActivity()).getIntent().getStringExtra("standard");
        // A missing extra leaves its key null, and that null is passed on to the cache lookups and
        // the adapter.
        divisionName = ((WorkdoneActivity) getActivity()).getIntent().getStringExtra("division");
        streamName = ((WorkdoneActivity) getActivity()).getIntent().getStringExtra("stream");

        // An empty staff id is used when no preference is stored, and it is still sent in the
        // request.
        staffid = PrefUtils.getString("staffid", "");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.reportcard_fragment_item, container, false);

        recyclerView = (RecyclerView) view.findViewById(R.id.recycler_view);
        tvblank = (TextView) view.findViewById(R.id.tvblank);

        linearBottom = (LinearLayout) view.findViewById(R.id.linear_bottom);
        linearBottom.setVisibility(View.GONE);

        // Fills the list as soon as the view exists; online, rows appear only after the
        // asynchronous callback returns.
        setAdapter();

        return view;
    }

    /**
     * Picks the source by network availability. Online, it requests the list for staffid and
     * caches it; offline, it rebuilds the list from the cached JSON for the current class.
     */
    private void setAdapter() {
        try {
            // One Gson instance serializes the list for the cache here and parses it back on the
            // offline path.
            Gson gson = new Gson();
            if (NetworkUtil.isNetworkAvailable(getActivity())) {
                ApiInterface apiService = ApiClient.getClient().create(ApiInterface.class);
                final WorkdonePost workdonePost = new WorkdonePost(staffid);

                Call<WorkdoneDetails> call = apiService.workdone(workdonePost);

                // enqueue runs the request asynchronously; Retrofit on Android delivers onResponse
                // and onFailure on the main thread, so the views can be changed directly.
                call.enqueue(new Callback<WorkdoneDetails>() {
                    @Override
                    public void onResponse(Call<WorkdoneDetails> call, Response<WorkdoneDetails> response) {
                        try {
                            // Only a non-empty list is cached and shown; an empty list leads to
                            // the blank view.
                            if (response != null && response.body().getWorkdone().size() >= 1) {
                                List<Workdone> workdones = response.body().getWorkdone();

                                // Insert or update by class: a count of zero for this standard,
                                // division and stream inserts a new cache row, otherwise the
                                // existing row is overwritten. Example: the first visit to a class
                                // with 3 entries inserts a row, and a later visit that returns 5
                                // entries updates it.
                                Cursor cursorWorkdone = databaseHelper.selectWorkdones(standardName, divisionName, streamName);
                                if (cursorWorkdone.getCount() < 1) {
                                    databaseHelper.insertstudentworkdone(gson.toJson(workdones), standardName, divisionName, streamName);
                                } else {
                                    databaseHelper.updatestudentworkdone(gson.toJson(workdones), standardName, divisionName, streamName);
                                }
                                // The cursor is needed only to choose between insert and update,
                                // so it is closed right after.
                                cursorWorkdone.close();

                                LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
                                recyclerView.setLayoutManager(layoutManager);

                                // Built with the same arguments as on the offline path, so both
                                // sources render the same way.
                                recyclerView.setAdapter(new SimpleAdapterWorkdone(recyclerView, ((WorkdoneActivity) getActivity()), workdones, cursorAllDraftWorkdone, standardName, divisionName, streamName));
                            } else {
                                recyclerView.setVisibility(View.GONE);
                                tvblank.setVisibility(View.VISIBLE);
                            }
                        } catch (Exception e) {
                            recyclerView.setVisibility(View.GONE);
                            tvblank.setVisibility(View.VISIBLE);
                            System.out.println("Result: " + e.getMessage());
                        }
                    }

                    @Override
                    public void onFailure(Call<WorkdoneDetails> call, Throwable t) {
                        Log.e("ContentValues", t.toString());
                        recyclerView.setVisibility(View.GONE);
                        tvblank.setVisibility(View.VISIBLE);
                    }
                });

            } else {
                // Offline: show the workdone list cached in the local database
                Cursor cursorWorkdone = databaseHelper.selectWorkdones(standardName, divisionName, streamName);
                // Only the first row is read; the online path adds a row only when none exists for
                // the class.
                if (cursorWorkdone.getCount() >= 1) {
                    cursorWorkdone.moveToFirst();

                    // TypeToken keeps the generic ArrayList<Workdone> type so Gson builds Workdone
                    // objects instead of generic maps.
                    Type type = new TypeToken<ArrayList<Workdone>>() {
                    }.getType();
                    // Parses the JSON stored in the "workdones" column back into the list.
                    List<Workdone> workdones = gson.fromJson(cursorWorkdone.getString(cursorWorkdone.getColumnIndex("workdones")), type);

                    System.out.println("final output string is " + workdones);

                    LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
                    recyclerView.setLayoutManager(layoutManager);

                    recyclerView.setAdapter(new SimpleAdapterWorkdone(recyclerView, ((WorkdoneActivity) getActivity()), workdones, cursorAllDraftWorkdone, standardName, divisionName, streamName));
                } else {
                    // No cached row for this class: unlike the online empty case, the blank view
                    // also gets an explicit message.
                    tvblank.setVisibility(View.VISIBLE);
                    tvblank.setText("No Workdone available.");
                    recyclerView.setVisibility(View.GONE);
                }
            }
        } catch (Exception e) {
            e.getMessage();
        }
    }

}
