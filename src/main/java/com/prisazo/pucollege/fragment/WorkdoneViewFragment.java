/*
 * Shows the workdone list for one class, whose standard, division and stream come from the host
 * WorkdoneActivity's intent extras. onCreate must run before onCreateView, because setAdapter
 * reads staffid and the class names that onCreate sets. When online, setAdapter posts the staff id
 * through Retrofit. It caches the returned list as JSON in the local database, with one row per
 * class that is inserted or updated, and binds the list to the RecyclerView through
 * SimpleAdapterWorkdone. When offline, it parses that cached JSON back with Gson and binds it in
 * the same way. Any empty or failed result hides the list and shows tvblank instead.
 */
package com.prisazo.pucollege.fragment;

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

import com.prisazo.pucollege.Adapter.SimpleAdapterWorkdone;
import com.prisazo.pucollege.R;
import com.prisazo.pucollege.activity.WorkdoneActivity;
import com.prisazo.pucollege.database.DatabaseHelper;
import com.prisazo.pucollege.database.DatabaseManager;
import com.prisazo.pucollege.model.Workdone;
import com.prisazo.pucollege.model.WorkdoneDetails;
import com.prisazo.pucollege.model.WorkdonePost;
import com.prisazo.pucollege.rest.ApiClient;
import com.prisazo.pucollege.rest.ApiInterface;
import com.prisazo.pucollege.utils.NetworkUtil;
import com.prisazo.pucollege.utils.PrefUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class WorkdoneViewFragment extends Fragment
{
    /**
     * Bundle key shared by newInstance, which writes the tab value, and onCreate, which reads it
     * back into tabItem.
     */
    private static final String TABITEM = "tabitem";
    private String tabItem;
    private RecyclerView recyclerView;
    LinearLayout linearBottom;
    DatabaseHelper databaseHelper;
    TextView tvblank;
    private String uid, staffid;
    private String studentName;
    private String standardName, divisionName, streamName, studentRollNo = "ERG1A1";
    /**
     * Handed to every SimpleAdapterWorkdone built here; this class gives it no value other than
     * its null initializer.
     */
    private Cursor cursorAllDraftWorkdone = null;


    /**
     * Puts the tab value in the fragment's arguments rather than a field, so the framework keeps
     * it when it recreates the fragment.
     */
    public static WorkdoneViewFragment newInstance(String part)
    {
        WorkdoneViewFragment fragment = new WorkdoneViewFragment();
        Bundle args = new Bundle();
        args.putString(TABITEM, part);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // The shared DatabaseManager is set up with its own helper; the second helper below serves
        // this fragment's selectWorkdones, insert and update calls.
        DatabaseManager.initializeInstance(new DatabaseHelper(getActivity()));
        databaseHelper = new DatabaseHelper(getActivity());
        if (getArguments() != null)
            tabItem = getArguments().getString(TABITEM, "");

        // Assumes the host is WorkdoneActivity, so the cast throws ClassCastException under any
        // other activity. Missing extras default to "", but with no extras bundle at all the three
        // names stay null.
        Bundle extras = ((WorkdoneActivity) (getActivity())).getIntent().getExtras();
        if (extras != null) {
            standardName = extras.getString("standard", "");
            divisionName = extras.getString("division", "");
            streamName = extras.getString("stream", "");
        }
        // Sole field of the request body; it is "" if no staff id was saved.
        staffid = PrefUtils.getString("staffid", "");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        View view = inflater.inflate(R.layout.reportcard_fragment_item, container, false);

        recyclerView = (RecyclerView) view.findViewById(R.id.recycler_view);
        tvblank = (TextView) view.findViewById(R.id.tvblank);
        linearBottom = (LinearLayout) view.findViewById(R.id.linear_bottom);
        // The bottom bar from the shared layout is hidden because this screen does not use it.
        linearBottom.setVisibility(View.GONE);

        // The network request is asynchronous, so the view is returned and drawn before any list
        // arrives.
        setAdapter();

        return view;
    }

    /**
     * Picks the live or cached path from NetworkUtil's check. Both paths build the same adapter,
     * so a change to the adapter arguments must be made in both places.
     */
    private void setAdapter()
    {
        try
        {
            // The same Gson instance writes the cache JSON here and reads it back in the offline
            // branch, which keeps the two formats matched.
            final Gson gson = new Gson();
            if (NetworkUtil.isNetworkAvailable(getActivity()))
            {
                final ApiInterface apiService = ApiClient.getClient().create(ApiInterface.class);
                final WorkdonePost workdonePost = new WorkdonePost(staffid);
                Call<WorkdoneDetails> call = apiService.workdone(workdonePost);
                call.enqueue(new Callback<WorkdoneDetails>()
                {
                    @Override
                    public void onResponse(Call<WorkdoneDetails> call, Response<WorkdoneDetails> response)
                    {
                        try
                        {
                            // An empty list goes to the else branch. A null body or null list
                            // throws NullPointerException, which the catch below turns into the
                            // same blank view.
                            if (response != null && response.body().getWorkdone().size() >= 1)
                            {
                                List<Workdone> workdones = response.body().getWorkdone();
                                // Cache the fetched list locally for offline use
                                Cursor cursorWorkdones = databaseHelper.selectWorkdones(standardName, divisionName, streamName);
                                // Acts as an upsert keyed by standard, division and stream. With
                                // no row yet it inserts, otherwise it overwrites, so each class
                                // keeps a single cached JSON row.
                                if (cursorWorkdones.getCount() < 1)
                                {
                                    databaseHelper.insertstudentworkdone(gson.toJson(workdones), standardName, divisionName, streamName);
                                }
                                else
                                {
                                    databaseHelper.updatestudentworkdone(gson.toJson(workdones), standardName, divisionName, streamName);
                                }
                                // The cursor is needed only for its count, so it is closed before
                                // the adapter is built.
                                cursorWorkdones.close();
                                LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
                                recyclerView.setLayoutManager(layoutManager);
                                recyclerView.setAdapter(new SimpleAdapterWorkdone(recyclerView, ((WorkdoneActivity) getActivity()), workdones, cursorAllDraftWorkdone, standardName, divisionName, streamName));
                            }
                            else
                            {
                                recyclerView.setVisibility(View.GONE);
                                tvblank.setVisibility(View.VISIBLE);
                            }
                        }
                        catch (Exception e)
                        {
                            recyclerView.setVisibility(View.GONE);
                            tvblank.setVisibility(View.VISIBLE);
                            System.out.println("Result: " + e.getMessage());
                        }
                    }

                    @Override
                    public void onFailure(Call<WorkdoneDetails> call, Throwable t)
                    {
                        // A network failure does not fall back to the cache; it shows the blank
                        // view right away.
                        Log.e("ContentValues", t.toString());
                        recyclerView.setVisibility(View.GONE);
                        tvblank.setVisibility(View.VISIBLE);
                    }
                });
            }
            else
            {
                // Offline: show the cached list from the local database
                Cursor cursorWorkdone = databaseHelper.selectWorkdones(standardName, divisionName, streamName);
                // Reached only when NetworkUtil reports no network.
                if (cursorWorkdone.getCount() >= 1)
                {

                    // Only the first row is read; the upsert above keeps one row per class, and
                    // its "workdones" column holds the JSON array.
                    cursorWorkdone.moveToFirst();
                    // The anonymous TypeToken subclass keeps the generic type ArrayList<Workdone>,
                    // so Gson builds Workdone objects instead of maps.
                    Type type_workdone = new TypeToken<ArrayList<Workdone>>()
                    {
                    }.getType();
                    List<Workdone> workdones = gson.fromJson(cursorWorkdone.getString(cursorWorkdone.getColumnIndex("workdones")), type_workdone);
                    System.out.println("final output string is " + workdones);
                    LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
                    recyclerView.setLayoutManager(layoutManager);
                    recyclerView.setAdapter(new SimpleAdapterWorkdone(recyclerView, ((WorkdoneActivity) getActivity()), workdones, cursorAllDraftWorkdone, standardName, divisionName, streamName));
                }
                else
                {
                    // Only this offline path sets the blank text; the online blank paths keep
                    // whatever text the layout supplies.
                    tvblank.setVisibility(View.VISIBLE);
                    tvblank.setText("No Workdone available.");
                    recyclerView.setVisibility(View.GONE);
                }
            }
        }
        catch (Exception e)
        {
            // Exceptions thrown while starting the request or reading the cache stop here, and the
            // views stay as inflated.
            e.getMessage();
        }
    }
}
