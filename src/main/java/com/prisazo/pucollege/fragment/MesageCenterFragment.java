/*
 * Lists messages for the staff member whose id is stored under the "staffid" preference. When the
 * network is available, onCreateView fetches all messages from the server, stores them as one JSON
 * string per staff id in the local database, and shows them; offline, it shows that cached JSON
 * instead. The search box filters by message text once three or more characters are typed. Both
 * filtering and resetting reload the list from the database through getListOfMessage rather than
 * from the listOfMessage field. The toolbar compose icon opens ComposeMessageActivity only while
 * the network is available.
 */
package com.prisazo.pucollege.fragment;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.prisazo.pucollege.Adapter.AllMessageListAdapter;
import com.prisazo.pucollege.Adapter.AllStandardAdapter;
import com.prisazo.pucollege.R;
import com.prisazo.pucollege.activity.ComposeMessageActivity;
import com.prisazo.pucollege.database.DatabaseHelper;
import com.prisazo.pucollege.database.DatabaseManager;
import com.prisazo.pucollege.model.AllMessages;
import com.prisazo.pucollege.model.Message;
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

public class MesageCenterFragment extends Fragment {

    RecyclerView recyclerView;
    private DatabaseHelper databaseHelper;
    /**
     * Category name taken from the fragment arguments in onCreate.
     */
    private String menuItem;
    /**
     * Set in onCreateView: 2 when the "stafftype" preference equals "college" ignoring case,
     * otherwise 1, so the preference default "school" gives 1.
     */
    int staffType = 1;
    AlertDialog.Builder alertDialog;
    /**
     * Last list shown, assigned from the server response or from the offline cache; the search
     * code does not read it.
     */
    List<Message> listOfMessage = null;
    private TextView tvSearchResultNotFound;
    private String getStudentClass;
    EditText editTextSearch;
    /**
     * Null until a list has been loaded; the search watcher calls into it, and an exception from a
     * null adapter is caught there.
     */
    private AllMessageListAdapter adapter = null;
    private ImageView composeNewMessage;

    private AllStandardAdapter standardAdapter;

    public MesageCenterFragment() {
        // Required empty public constructor
    }

    public static MesageCenterFragment newInstance(String categoryName) {
        MesageCenterFragment fragment = new MesageCenterFragment();
        Bundle args = new Bundle();
        args.putString("categoryname", categoryName);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {

            // The "Monday" default applies only when arguments exist but lack the key; with no
            // arguments at all, menuItem stays null.
            menuItem = getArguments().getString("categoryname", "Monday");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.fragment_admin_message_list, container, false);
        try {
            editTextSearch = (EditText) view.findViewById(R.id.editTextSearch);
            recyclerView = (RecyclerView) view.findViewById(R.id.list);
            tvSearchResultNotFound = (TextView) view.findViewById(R.id.tvSearchResultNotFound);
            // The toolbar belongs to the hosting activity, so that activity's layout must contain
            // R.id.toolbar with the title and compose views; a missing view throws here and is
            // caught below.
            Toolbar toolbar = (Toolbar) getActivity().findViewById(R.id.toolbar);
            TextView textView = (TextView) toolbar.findViewById(R.id.toolbar_title);
            textView.setVisibility(View.VISIBLE);
            composeNewMessage = (ImageView) toolbar.findViewById(R.id.toolbar_ComposeNewMessage);
            composeNewMessage.setVisibility(View.VISIBLE);
            // Initializes the shared DatabaseManager and creates a separate helper that this
            // fragment uses for every cache read and write.
            DatabaseManager.initializeInstance(new DatabaseHelper(getActivity()));
            databaseHelper = new DatabaseHelper(getActivity());
            getActivity().getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        } catch (Exception e) {
            e.getStackTrace();
        }

        composeNewMessage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a network the tap does nothing.
                if (NetworkUtil.isNetworkAvailable(getActivity())) {
                    Intent i = new Intent(getActivity(), ComposeMessageActivity.class);
                    startActivity(i);
                }
            }
        });

        Context context = view.getContext();
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        try {
            staffType = 0;
            if (PrefUtils.getString("stafftype", "school").equalsIgnoreCase("college")) {
                staffType = 2;
            } else {
                staffType = 1;
            }
            Gson gson = new Gson();
            LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
            recyclerView.setLayoutManager(layoutManager);
            // Chooses between the server fetch and the cached copy once, when the view is created;
            // a later change in connectivity does not reload the list.
            if (NetworkUtil.isNetworkAvailable(getActivity())) {
                try {
                    if (NetworkUtil.isNetworkAvailable(getActivity())) {
                        ApiInterface apiService = ApiClient.getClient().create(ApiInterface.class);
                        Call<AllMessages> call = apiService.getAllMessage();
                        call.enqueue(new Callback<AllMessages>() {

                            @Override
                            public void onResponse(Call<AllMessages> call, Response<AllMessages> response) {
                                try {
                                    Cursor cursorComposed = databaseHelper.selectAllComposedMessages(PrefUtils.getString("staffid", ""));
                                    // With no cached row for this staff id yet, a row is inserted;
                                    // otherwise the existing row is overwritten, so each staff id
                                    // keeps a single JSON copy.
                                    if (cursorComposed.getCount() < 1) {
                                        databaseHelper.insertComposeMessage(gson.toJson(response.body().getMessage()), PrefUtils.getString("staffid", ""));
                                    } else {
                                        databaseHelper.updateComposeMessage(gson.toJson(response.body().getMessage()), PrefUtils.getString("staffid", ""));
                                    }
                                    cursorComposed.close();
                                    adapter = new AllMessageListAdapter(getActivity(), response.body().getMessage());
                                    listOfMessage = response.body().getMessage();
                                    recyclerView.setAdapter(adapter);
                                } catch (Exception e) {
                                    System.out.println("Result: " + e.getMessage());
                                }

                            }

                            @Override
                            public void onFailure(Call<AllMessages> call, Throwable t) {
                                // A failed request is only logged; nothing on screen changes.
                                Log.e("ContentValues", t.toString());
                            }
                        });
                    }
                } catch (Exception e) {

                }
            } else {
                try {
                    // Offline path: reads the "messages" column of the first row for this staff id
                    // and rebuilds the list from its JSON.
                    Cursor cursorComposeMessage = databaseHelper.selectAllComposedMessages(PrefUtils.getString("staffid", ""));
                    if (cursorComposeMessage.getCount() >= 1) {
                        cursorComposeMessage.moveToFirst();
                        // The anonymous TypeToken subclass keeps the generic type
                        // ArrayList<Message> at runtime, so Gson builds Message objects instead of
                        // generic maps.
                        Type type = new TypeToken<ArrayList<Message>>() {
                        }.getType();
                        final List<Message> messages = gson.fromJson(cursorComposeMessage.getString(cursorComposeMessage.getColumnIndex("messages")), type);
                        listOfMessage = messages;
                        adapter = new AllMessageListAdapter(getActivity(), messages);
                        recyclerView.setAdapter(adapter);
                    } else {
                        // With no cached row the list is hidden, and the not-found label keeps its
                        // layout visibility.
                        recyclerView.setVisibility(View.GONE);
                    }
                    cursorComposeMessage.close();
                } catch (Exception e) {

                }
            }
            editTextSearch.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable editable) {
                    try {
                        // Three or more characters filter, e.g. "exa"; shorter input such as "ex"
                        // or an emptied box restores the full cached list. The else-if condition
                        // holds for every length the first test rejects.
                        if (editable.toString().length() >= 3) {
                            filter(editable.toString());
                        } else if (editable.toString().length() <= 2) {
                            recyclerView.setVisibility(View.VISIBLE);
                            tvSearchResultNotFound.setVisibility(View.GONE);
                            // Empty search text is passed along with the full list read back from
                            // the database.
                            adapter.resetData(getListOfMessage(), "");
                            recyclerView.getAdapter().notifyDataSetChanged();
                        }
                    } catch (Exception e) {
                        e.getMessage();
                    }
                }
            });
        } catch (Exception e) {
            e.getMessage();
        }
        return view;
    }

    /**
     * Keeps each message whose details contain the text, compared case-insensitively: "EXAM"
     * matches "exam on Monday". The list is read from the database on every call; when no row is
     * cached it is null, items.size() throws, and the watcher's catch absorbs the exception.
     */
    private void filter(String text) {
        boolean found = false;
        List<Message> filterdItems = new ArrayList<>();
        List<Message> items = getListOfMessage();
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).getMessageDetails().toLowerCase().contains(text.toLowerCase())) {
                found = true;
                filterdItems.add(items.get(i));
            }

        }
        // found is true exactly when at least one message matched.
        if (found == true) {
            recyclerView.setVisibility(View.VISIBLE);
            tvSearchResultNotFound.setVisibility(View.GONE);
            // The matched items and the search text go to the adapter, and then the RecyclerView
            // is told that its data changed.
            adapter.resetData(filterdItems, text);
            recyclerView.getAdapter().notifyDataSetChanged();
        } else {
            // With no match the adapter keeps its previous items; only visibility changes.
            tvSearchResultNotFound.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        }
    }

    /**
     * Returns the cached list for the current staff id, or null when no row exists; the cursor is
     * closed on both paths.
     */
    private List<Message> getListOfMessage() {
        Gson gson = new Gson();
        List<Message> messages = null;
        Cursor cursorComposeMessage = databaseHelper.selectAllComposedMessages(PrefUtils.getString("staffid", ""));
        if (cursorComposeMessage.getCount() >= 1) {
            cursorComposeMessage.moveToFirst();
            Type type = new TypeToken<ArrayList<Message>>() {
            }.getType();
            messages = gson.fromJson(cursorComposeMessage.getString(cursorComposeMessage.getColumnIndex("messages")), type);
        }
        cursorComposeMessage.close();
        return messages;
    }
}
