/*
 * Shows the signed-in staff member's messages in a list that can be searched by message text. When
 * a network is available, the list is fetched through the API, saved as JSON in the local database
 * under the stored staff id, and shown. Offline, that saved JSON is read back and shown instead.
 * The search box always filters against the saved copy, which getListOfMessage reads fresh from
 * the database on each call, so searching depends on an earlier save for the same staff id.
 */
package com.prisazo.goodwill.fragment;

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

import com.prisazo.goodwill.Adapter.AllMessageListAdapter;
import com.prisazo.goodwill.Adapter.AllStandardAdapter;
import com.prisazo.goodwill.R;
import com.prisazo.goodwill.activity.ComposeMessageActivity;
import com.prisazo.goodwill.database.DatabaseHelper;
import com.prisazo.goodwill.database.DatabaseManager;
import com.prisazo.goodwill.model.AllMessages;
import com.prisazo.goodwill.model.Message;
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

public class MesageCenterFragment extends Fragment {

    private ImageView composeNewMessage;
    private DatabaseHelper databaseHelper;

    private String menuItem, getStudentClass;

    EditText editTextSearch;

    private AllStandardAdapter standardAdapter;
    /**
     * Set in onCreateView to 2 when the stored staff type is "college" and to 1 otherwise.
     */
    int staffType = 1;//default staff Type.

    RecyclerView recyclerView;

    private TextView tvSearchResultNotFound;
    AlertDialog.Builder alertDialog;

    /**
     * Holds the list last shown, whether from the response or the offline copy; filtering reads
     * the database copy through getListOfMessage instead of this field.
     */
    List<Message> listOfMessage = null;

    /**
     * Created only once a list has been loaded, from the response or the saved copy; the search
     * listener's reset and filter calls go through it.
     */
    private AllMessageListAdapter adapter = null;

    /**
     * Stores the category under "categoryname"; onCreate reads it back into menuItem, with
     * "Monday" as the fallback when the key is absent.
     */
    public static MesageCenterFragment newInstance(String categoryName) {
        MesageCenterFragment fragment = new MesageCenterFragment();
        Bundle args = new Bundle();
        args.putString("categoryname", categoryName);
        fragment.setArguments(args);
        return fragment;
    }

    public MesageCenterFragment() {
        // Required empty public constructor
    }

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            menuItem = getArguments().getString("categoryname", "Monday");
        }
    }

    /**
     * Binds the list, search box and toolbar items, wires the compose icon, loads messages, then
     * attaches the search listener. On the online path the list is filled later, when the Retrofit
     * callback runs.
     */
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {


        View view = inflater.inflate(R.layout.fragment_admin_message_list, container, false);
        try{
            editTextSearch = (EditText) view.findViewById(R.id.editTextSearch);

        recyclerView = (RecyclerView) view.findViewById(R.id.list);
        tvSearchResultNotFound=(TextView)view.findViewById(R.id.tvSearchResultNotFound);

        // The toolbar belongs to the hosting activity, so its title and compose icon are looked up
        // there and made visible for this screen.
        Toolbar toolbar = (Toolbar) getActivity().findViewById(R.id.toolbar);
        TextView top_toolbar_title = (TextView) toolbar.findViewById(R.id.toolbar_title);
        top_toolbar_title.setVisibility(View.VISIBLE);

        composeNewMessage = (ImageView) toolbar.findViewById(R.id.toolbar_ComposeNewMessage);
        composeNewMessage.setVisibility(View.VISIBLE);

        // Sets up the shared database manager before creating the helper that holds the saved
        // message JSON.
        DatabaseManager.initializeInstance(new DatabaseHelper(getActivity()));
        databaseHelper = new DatabaseHelper(getActivity());

        getActivity().getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);

        }catch (Exception e)
        {
            e.getStackTrace();
        }
        /*Compose new Message Icon*/
        composeNewMessage.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The compose screen opens only when a network is available; a tap while offline
                // does nothing.
                if (NetworkUtil.isNetworkAvailable(getActivity())) {
                    Intent i = new Intent(getActivity(), ComposeMessageActivity.class);
                    startActivity(i);
                }

            }
        });
 // Set the adapter
        Context context = view.getContext();
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        try {
            staffType = 0;

                // Matching ignores case, so "College" also gives 2; any other value, including the
                // default "school", gives 1.
                if (PrefUtils.getString("stafftype", "school").equalsIgnoreCase("college")) {
                    staffType = 2;
                } else {
                    staffType = 1;
                }

            final Gson gson = new Gson();


            LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
            recyclerView.setLayoutManager(layoutManager);

            // Online: fetch from the server and refresh the saved copy. Offline: show whatever was
            // last saved for this staff id.
            if (NetworkUtil.isNetworkAvailable(getActivity())) {

                try {

                    if (NetworkUtil.isNetworkAvailable(getActivity()))

                    {
                        ApiInterface apiService =
                                ApiClient.getClient().create(ApiInterface.class);

                        final Call<AllMessages> call = apiService.getAllMessage();
                        // The request runs asynchronously; on Android, Retrofit delivers
                        // onResponse on the main thread, so the callback can touch the views
                        // directly.
                        call.enqueue(new Callback<AllMessages>() {
                            @Override
                            public void onResponse(Call<AllMessages> call, Response<AllMessages> response) {

                                try {

                                    // Keeps one saved row per staff id: a count below 1 means
                                    // nothing is stored yet, so insert; otherwise overwrite that
                                    // row with the new JSON.
                                    Cursor cursorComposed = databaseHelper.selectAllComposedMessages(PrefUtils.getString("staffid",""));
                                    if(cursorComposed.getCount()<1)
                                    {
                                        databaseHelper.insertComposeMessage(gson.toJson(response.body().getMessage()),PrefUtils.getString("staffid",""));

                                    }
                                    else {

                                        databaseHelper.updateComposeMessage(gson.toJson(response.body().getMessage()),PrefUtils.getString("staffid",""));
                                    }
                                    cursorComposed.close();


                                    // The adapter and listOfMessage both take the response list
                                    // directly; any exception here, such as from a missing body,
                                    // is only printed.
                                    adapter = new AllMessageListAdapter(getActivity(), response.body().getMessage());
                                    listOfMessage =response.body().getMessage();

                                    recyclerView.setAdapter(adapter);
                                } catch (Exception e) {
                                    System.out.println("Result: " + e.getMessage());

                                }
                            }

                            @Override
                            public void onFailure(Call<AllMessages> call, Throwable t) {
                                // Log error here since request failed
                                Log.e("ContentValues", t.toString());
                            }
                        });
                    }
                } catch (Exception e1) {
                }
            } else {

                try

                {

                    // Reads the "messages" column of the first row and parses it with a TypeToken,
                    // because a generic ArrayList<Message> type cannot be passed to Gson as a
                    // plain class.
                    Cursor cursorComposeMessage=databaseHelper.selectAllComposedMessages(PrefUtils.getString("staffid",""));
                    if(cursorComposeMessage.getCount()>=1)
                    {
                        cursorComposeMessage.moveToFirst();
                        Type type = new TypeToken<ArrayList<Message>>() {
                        }.getType();

                        final List<Message> messages = gson.fromJson(cursorComposeMessage.getString(cursorComposeMessage.getColumnIndex("messages")),type);

                        listOfMessage =messages;
                        adapter = new AllMessageListAdapter(getActivity(), messages);
                        recyclerView.setAdapter(adapter);
                    }
                    else
                    {
                        // With no saved row, the list is hidden.
                        recyclerView.setVisibility(View.GONE);
                    }
                    cursorComposeMessage.close();

                }catch (Exception e1){}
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

                    try{

                        // Filtering starts at three characters. Typing "mat" filters the list;
                        // "ma", or clearing the box, restores the full saved list.
                        if(editable.toString().length()>=3) {
                            filter(editable.toString());

                        }
                        else if(editable.toString().length()<=2)
                        {

                            recyclerView.setVisibility(View.VISIBLE);
                            tvSearchResultNotFound.setVisibility(View.GONE);
                            // The second argument is the search text handed to the adapter; an
                            // empty string goes with the unfiltered list.
                            adapter.resetData(getListOfMessage(),"");
                            recyclerView.getAdapter().notifyDataSetChanged();
                        }
                    }catch(Exception e)
                    {
                        e.getMessage();
                    }
                }
            });

        } catch (Exception e1) {

            e1.getMessage();
        }

        return view;
    }

    /**
     * Does a case-insensitive substring match of each message's details against the saved list;
     * for example, "Exam" matches "exam tomorrow". With at least one match, the adapter gets the
     * matches and the search text. With none, the list is hidden and the not-found label is shown.
     */
    private void filter(String text) {

        List<Message> filterdItems = new ArrayList<>();
        List<Message> items=getListOfMessage();
        int found=0;
        for (int i=0;i<items.size();i++)
        {
            if (items.get(i).getMessageDetails().toLowerCase().contains(text.toLowerCase())) {
                // found is 1 exactly when filterdItems is non-empty, which decides which branch
                // below runs.
                found=1;
                filterdItems.add(items.get(i));
            }
        }
        if(found==1) {
            recyclerView.setVisibility(View.VISIBLE);
            tvSearchResultNotFound.setVisibility(View.GONE);
            adapter.resetData(filterdItems,text);
            recyclerView.getAdapter().notifyDataSetChanged();
        }
        else {
            tvSearchResultNotFound.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);

        }
    }

    /**
     * Reads the saved message JSON for the stored staff id on every call and returns null when
     * there is no row; both callers run inside the search listener's try block.
     */
    private List<Message> getListOfMessage() {

        final Gson gson = new Gson();

        List<Message> messages=null;
        Cursor cursorComposeMessage=databaseHelper.selectAllComposedMessages(PrefUtils.getString("staffid",""));
        if(cursorComposeMessage.getCount()>=1)
        {
            cursorComposeMessage.moveToFirst();
            Type type = new TypeToken<ArrayList<Message>>() {
            }.getType();

            messages = gson.fromJson(cursorComposeMessage.getString(cursorComposeMessage.getColumnIndex("messages")),type);

        }
        // The cursor is closed whether or not a row was found.
        cursorComposeMessage.close();
        return messages;
    }

}
