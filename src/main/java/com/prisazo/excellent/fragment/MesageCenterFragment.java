/*
 * Lists the messages composed by the signed-in staff member, identified by the "staffid"
 * preference, and lets the user search them. onCreateView wires the toolbar's compose icon.
 * Online, it fetches all messages from the server and stores them as one JSON string in the local
 * database row for that staff id; offline, it reads that row back. The search box filters by
 * message text through filter, and both filter and the reset path read the list again from the
 * database through getListOfMessage rather than from the in-memory field. Search therefore works
 * on whatever the last successful fetch cached. databaseHelper must be set in onCreateView before
 * any of these run.
 */
package com.prisazo.excellent.fragment;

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

import com.prisazo.excellent.Adapter.AllMessageListAdapter;
import com.prisazo.excellent.Adapter.AllStandardAdapter;
import com.prisazo.excellent.R;
import com.prisazo.excellent.activity.ComposeMessageActivity;
import com.prisazo.excellent.database.DatabaseHelper;
import com.prisazo.excellent.database.DatabaseManager;
import com.prisazo.excellent.model.AllMessages;
import com.prisazo.excellent.model.Message;
import com.prisazo.excellent.rest.ApiClient;
import com.prisazo.excellent.rest.ApiInterface;
import com.prisazo.excellent.utils.NetworkUtil;
import com.prisazo.excellent.utils.PrefUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MesageCenterFragment extends Fragment {
    AlertDialog.Builder alertDialog;
    EditText editTextSearch;
    RecyclerView recyclerView;
    private ImageView composeNewMessage;
    private DatabaseHelper databaseHelper;
    private String menuItem;
    private AllStandardAdapter standardAdapter;
    int staffType = 1;
    private String getStudentClass;
    /**
     * Set from the fetched or cached list whenever the adapter is built; the search code reads the
     * database copy instead of this field.
     */
    List<Message> listOfMessage = null;
    private TextView tvSearchResultNotFound;
    /**
     * Null until a server response or a cached row provides a list to show.
     */
    private AllMessageListAdapter adapter = null;

    public MesageCenterFragment() {

    }

    /**
     * The category name is kept under "categoryname" and read back in onCreate, where "Monday" is
     * the fallback if the key is absent.
     */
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
            menuItem = getArguments().getString("categoryname", "Monday");

        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_admin_message_list, container, false);
        try {

            editTextSearch = (EditText) view.findViewById(R.id.editTextSearch);
            recyclerView = (RecyclerView) view.findViewById(R.id.list);
            tvSearchResultNotFound = (TextView) view.findViewById(R.id.tvSearchResultNotFound);

            // The toolbar belongs to the hosting activity, not to this layout, so the title and
            // compose icon are looked up there and made visible each time this view is created.
            Toolbar toolbar = (Toolbar) getActivity().findViewById(R.id.toolbar);

            TextView tvTitle = (TextView) toolbar.findViewById(R.id.toolbar_title);
            tvTitle.setVisibility(View.VISIBLE);
            composeNewMessage = (ImageView) toolbar.findViewById(R.id.toolbar_ComposeNewMessage);
            composeNewMessage.setVisibility(View.VISIBLE);

            // The shared DatabaseManager is initialised with one helper, while a separate helper
            // instance is kept in databaseHelper for the queries below.
            DatabaseManager.initializeInstance(new DatabaseHelper(getActivity()));

            databaseHelper = new DatabaseHelper(getActivity());

            getActivity().getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);


        } catch (final Exception e) {
            e.getStackTrace();
        }


        // Composing needs the network; with no connection the tap does nothing.
        composeNewMessage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (NetworkUtil.isNetworkAvailable(getActivity())) {
                    Intent i = new Intent(getActivity(), ComposeMessageActivity.class);
                    startActivity(i);
                }
            }
        });


        Context context = view.getContext();
        recyclerView.setLayoutManager(new LinearLayoutManager(context));

        // staffType ends as 2 when the "stafftype" preference equals "college" in any letter case,
        // and 1 otherwise, including when the preference is missing and defaults to "school".
        try {
            staffType = 0;
            if (PrefUtils.getString("stafftype", "school").equalsIgnoreCase("college")) {
                staffType = 2;
            } else {
                staffType = 1;
            }


            final Gson gson = new Gson();
            LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
            recyclerView.setLayoutManager(layoutManager);

            // Online, the list comes from the server and refreshes the cache; offline, only the
            // cached row is shown.
            if (NetworkUtil.isNetworkAvailable(getActivity())) {
                try {
                    if (NetworkUtil.isNetworkAvailable(getActivity())) {


                        ApiInterface apiService =
                                ApiClient.getClient().create(ApiInterface.class);
                        Call<AllMessages> call = apiService.getAllMessage();
                        // Retrofit runs the request in the background and delivers the callback on
                        // the main thread, so the views can be touched directly here.
                        call.enqueue(new Callback<AllMessages>() {

                            @Override
                            public void onResponse(Call<AllMessages> call, Response<AllMessages> response) {
                                try {


                                    // One cache row per staff id holds the whole list as JSON: it
                                    // is inserted when no row exists, otherwise the existing row
                                    // is updated with the new JSON.
                                    Cursor cachedMessages = databaseHelper.selectAllComposedMessages(PrefUtils.getString("staffid", ""));
                                    if (cachedMessages.getCount() < 1) {
                                        databaseHelper.insertComposeMessage(gson.toJson(response.body().getMessage()), PrefUtils.getString("staffid", ""));
                                    } else {
                                        databaseHelper.updateComposeMessage(gson.toJson(response.body().getMessage()), PrefUtils.getString("staffid", ""));
                                    }
                                    cachedMessages.close();

                                    // The adapter takes the response list directly; if the body is
                                    // null the exception is printed and no adapter is set.
                                    adapter = new AllMessageListAdapter(getActivity(), response.body().getMessage());
                                    listOfMessage = response.body().getMessage();
                                    recyclerView.setAdapter(adapter);


                                } catch (final Exception e) {
                                    System.out.println("Result: " + e.getMessage());
                                }
                            }

                            @Override
                            public void onFailure(Call<AllMessages> call, Throwable t) {
                                // A failed request is only logged; the cached copy is not shown in
                                // this case.
                                Log.e("ContentValues", t.toString());
                            }
                        });
                    }

                } catch (Exception e) {
                }
            } else {
                try {
                    // Offline: show the messages cached for this staff member
                    Cursor cursorComposeMessage = databaseHelper.selectAllComposedMessages(PrefUtils.getString("staffid", ""));
                    // Only the first row is read; Gson turns its "messages" column back into a
                    // list of Message through the type token, because a generic list type cannot
                    // be given as a class literal.
                    if (cursorComposeMessage.getCount() >= 1) {
                        cursorComposeMessage.moveToFirst();
                        Type type = new TypeToken<ArrayList<Message>>() {
                        }.getType();
                        List<Message> messages = gson.fromJson(cursorComposeMessage.getString(cursorComposeMessage.getColumnIndex("messages")), type);
                        listOfMessage = messages;
                        adapter = new AllMessageListAdapter(getActivity(), messages);
                        recyclerView.setAdapter(adapter);


                    } else {
                        // With no cached row, the list view is hidden.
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
                        // Three or more characters filter the list; shorter text, including an
                        // emptied box, restores the full cached list. For example, typing "ex"
                        // shows everything, while "exa" shows only messages whose details contain
                        // "exa".
                        if (editable.toString().length() >= 3) {
                            filter(editable.toString());

                        } else if (editable.toString().length() <= 2) {

                            recyclerView.setVisibility(View.VISIBLE);
                            tvSearchResultNotFound.setVisibility(View.GONE);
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
     * Collects matches by a case-insensitive substring test on each message's details, so "EXAM"
     * matches "final exam today". With at least one match the adapter is reset to the matches plus
     * the search text; with none, the not-found label replaces the list. When getListOfMessage
     * returns null because no row exists, items.size() throws, and the watcher's catch swallows
     * it.
     */
    private void filter(String text) {
        List<Message> filterdItems = new ArrayList<>();
        List<Message> items = getListOfMessage();
        int found = 0;
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).getMessageDetails().toLowerCase().contains(text.toLowerCase())) {
                found = 1;
                filterdItems.add(items.get(i));

            }
        }
        // found becomes 1 as soon as any item matches.
        if (found == 1) {
            recyclerView.setVisibility(View.VISIBLE);
            tvSearchResultNotFound.setVisibility(View.GONE);
            adapter.resetData(filterdItems, text);
            recyclerView.getAdapter().notifyDataSetChanged();
        } else {
            tvSearchResultNotFound.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        }

    }


    /**
     * Reads the cached JSON for the current staff id fresh from the database on every call. It
     * returns null when no row exists, and the cursor is closed in both cases.
     */
    private List<Message> getListOfMessage() {
        List<Message> items = null;
        Gson gson = new Gson();

        Cursor cursorComposeMessage = databaseHelper.selectAllComposedMessages(PrefUtils.getString("staffid", ""));
        if (cursorComposeMessage.getCount() >= 1) {
            cursorComposeMessage.moveToFirst();
            Type type = new TypeToken<ArrayList<Message>>() {
            }.getType();
            items = gson.fromJson(cursorComposeMessage.getString(cursorComposeMessage.getColumnIndex("messages")), type);
        }
        cursorComposeMessage.close();
        return items;
    }

}
