/*
 * Lists the students of one class, chosen through intent extras for category, standard, division
 * and stream. Online, it fetches the class list through Retrofit, saves it into the local student
 * table and shows it. Offline, it builds the list from that table. A toolbar search box queries
 * the same table on every text change and swaps the matches into the adapter, so search only finds
 * students saved by an earlier online load. The adapter field is shared by the network callback,
 * the offline path and the search listener, and whichever runs first creates it.
 */
package com.prisazo.excellent.activity;

import android.database.Cursor;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.prisazo.excellent.Adapter.AllStudentListViewAdapter1;
import com.prisazo.excellent.R;
import com.prisazo.excellent.database.DatabaseHelper;
import com.prisazo.excellent.database.DatabaseManager;
import com.prisazo.excellent.model.AllStudent;
import com.prisazo.excellent.model.AllStudentInfoResponse;
import com.prisazo.excellent.model.AllStudentPost;
import com.prisazo.excellent.rest.ApiClient;
import com.prisazo.excellent.rest.ApiInterface;
import com.prisazo.excellent.utils.NetworkUtil;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AllStudentDetailActivity extends AppCompatActivity{

    private RecyclerView recyclerView;
    private AllStudentListViewAdapter1 adapter;
    /**
     * menuItem comes from the "categoryname" extra and is only passed on to the adapter.
     */
    private String menuItem;
    private String standardName;
    private TextView toolBarHeading;
    private EditText toolBarEditTextSearch;
    private DatabaseHelper databaseHelper;
    private String divisionName;
    private String streamName;
    private String standName;
    private TextView tvSearchResultNotFound;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_all_student_details);

        try{
            Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
            toolBarHeading = (TextView)toolbar.findViewById(R.id.toolbar_title);
            toolBarEditTextSearch = (EditText) toolbar.findViewById(R.id.toolbar_editTextSearch);
            toolBarEditTextSearch.setVisibility(View.VISIBLE);
            DatabaseManager.initializeInstance(new DatabaseHelper(this));
            tvSearchResultNotFound = (TextView) findViewById(R.id.tvSearchResultNotFound);

            databaseHelper = new DatabaseHelper(this);

            // Missing keys default to "null", "1", "A" and "PCM". With no extras at all, these
            // fields stay null and are still used in the request and queries below.
            if(getIntent().getExtras() != null){
                menuItem = getIntent().getExtras().getString("categoryname","null");
                standardName = getIntent().getExtras().getString("standard","1");
                divisionName = getIntent().getExtras().getString("division","A");
                streamName = getIntent().getExtras().getString("stream","PCM");
                // Some standard numbers stand for named classes
                if(standardName.equalsIgnoreCase("13")){
                    toolBarHeading.setText("LKG"+" "+divisionName);
                }else if(standardName.equalsIgnoreCase("14")){
                    toolBarHeading.setText("UKG"+" "+divisionName);
                }else if(standardName.equalsIgnoreCase("15")){
                    toolBarHeading.setText("MONT"+" "+divisionName);
                }else if(standardName.equalsIgnoreCase("11")){
                    toolBarHeading.setText("I PUC"+" "+divisionName);
                }else if(standardName.equalsIgnoreCase("12")){
                    toolBarHeading.setText("II PUC"+" "+divisionName);
                }else{
                    // Any other standard is joined to the division with no space, e.g. "7" and "B"
                    // give "7B", whereas "14" with "B" gives "UKG B".
                    toolBarHeading.setText(standardName+divisionName);
                }
            }
        }catch (Exception e){
        }

        try{
            recyclerView = (RecyclerView) findViewById(R.id.recycler_view);
            LinearLayoutManager layoutManager = new LinearLayoutManager(this);
            // The layout manager is attached before either branch, so the online, offline and
            // search paths only need to set an adapter.
            recyclerView.setLayoutManager(layoutManager);
            if(NetworkUtil.isNetworkAvailable(this)){
                ApiInterface apiService =
                        ApiClient.getClient().create(ApiInterface.class);
                // Standard, division and stream select the class on the server, but the local
                // cache is keyed by standard and division only.
                AllStudentPost allStudentPost = new AllStudentPost(standardName, divisionName, streamName);
                Call<AllStudentInfoResponse> call = apiService.AllStudentDetails(allStudentPost);
                call.enqueue(new Callback<AllStudentInfoResponse>() {
                    @Override
                    public void onResponse(Call<AllStudentInfoResponse>call, Response<AllStudentInfoResponse> response) {
                        try{
                            List<AllStudent> allStudent = response.body().getAllStudent();

                            // Store the students for offline use
                            if(databaseHelper.selectAllStudent(standardName, divisionName).getCount() == 0){
                                // With no cached rows for this class, every student in the reply
                                // is inserted directly.
                                for(int i = 0; i < allStudent.size(); i++){
                                    databaseHelper.insertAllStudentDetails(allStudent.get(i), standardName, divisionName);
                                }
                            }else{
                                // This loop only updates or inserts. Students cached earlier but
                                // absent from this reply stay in the table and can still appear
                                // offline and in search.
                                for(int i = 0; i < allStudent.size(); i++){
                                    // A student with no cached row yet is inserted.
                                    if(databaseHelper.updateAllStudentDetails(allStudent.get(i), standardName, divisionName) == 0){
                                        databaseHelper.insertAllStudentDetails(allStudent.get(i), standardName, divisionName);
                                    }
                                }
                            }

                            // The adapter is built from the reply list itself, not re-read from
                            // the cache just written.
                            adapter = new AllStudentListViewAdapter1(AllStudentDetailActivity.this, response.body().getAllStudent(), menuItem, standardName, divisionName, streamName);
                            try{
                                recyclerView.setAdapter(adapter);
                            }catch (Exception e){
                                String errorMsg = e.getMessage();
                            }

                        }catch (Exception e){
                            // A null body or list ends up here: only the message is printed, and
                            // the screen stays empty.
                            System.out.println("Result: "+e.getMessage());
                        }
                    }
                    @Override
                    public void onFailure(Call<AllStudentInfoResponse>call, Throwable t) {
                        // A failed call is only logged; no adapter is set and no message is shown.
                        Log.e("ContentValues", t.toString());
                    }
                });
            }else{
                try{
                    Cursor cursorAllStudent = databaseHelper.selectAllStudent(standardName, divisionName);
                    // Each cached row becomes an AllStudent: rollnum to uid, name to first name,
                    // phonenum to father's phone, and attendancestaus read as a long for
                    // attendance.
                    if(cursorAllStudent.getCount() >= 1){
                        List<AllStudent> studentDetails = new ArrayList<AllStudent>();
                        for(int i = 0; i < cursorAllStudent.getCount(); i++){
                            AllStudent singleStudent = new AllStudent();
                            cursorAllStudent.moveToPosition(i);
                            singleStudent.setStudentUid(cursorAllStudent.getString(cursorAllStudent.getColumnIndex("rollnum")));
                            singleStudent.setStudentFirstName(cursorAllStudent.getString(cursorAllStudent.getColumnIndex("name")));
                            singleStudent.setStudentFatherPhone(cursorAllStudent.getString(cursorAllStudent.getColumnIndex("phonenum")));
                            singleStudent.setStudentAttendance(cursorAllStudent.getLong(cursorAllStudent.getColumnIndex("attendancestaus")));
                            studentDetails.add(singleStudent);
                        }

                        adapter = new AllStudentListViewAdapter1(AllStudentDetailActivity.this, studentDetails, menuItem, standardName, divisionName, streamName);
                        recyclerView.setAdapter(adapter);
                    }else{
                        // Offline with nothing cached for this class, the user only gets a toast
                        // and the list stays empty.
                        Toast.makeText(this,"Please connect to internet",Toast.LENGTH_SHORT).show();
                    }
                }catch (Exception e){
                    String errorMsg = e.getStackTrace().toString();
                }
            }
        }catch (Exception e){
            String errorMsg = e.getMessage();
        }

        try{
            toolBarEditTextSearch.addTextChangedListener(new TextWatcher() {
                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // The query runs on every change, including when the text is cleared, and
                    // always searches within the current standard and division.
                    Cursor cursorStudentAttendance = databaseHelper.searchStudent(s, standardName, divisionName);
                    // Clearing the text brings the list back into view; what it then shows depends
                    // on the rows the empty query returns below.
                    if(s.length() == 0 ){
                        tvSearchResultNotFound.setVisibility(View.GONE);
                        recyclerView.setVisibility(View.VISIBLE);
                    }
                    if(cursorStudentAttendance.getCount() >= 1){
                        tvSearchResultNotFound.setVisibility(View.GONE);
                        recyclerView.setVisibility(View.VISIBLE);
                        List<AllStudent> studentDetails = new ArrayList<AllStudent>();
                        for(int i = 0; i < cursorStudentAttendance.getCount(); i++){
                            AllStudent singleStudent = new AllStudent();
                            cursorStudentAttendance.moveToPosition(i);
                            singleStudent.setStudentUid(cursorStudentAttendance.getString(cursorStudentAttendance.getColumnIndex("rollnum")));
                            singleStudent.setStudentFirstName(cursorStudentAttendance.getString(cursorStudentAttendance.getColumnIndex("name")));
                            singleStudent.setStudentFatherPhone(cursorStudentAttendance.getString(cursorStudentAttendance.getColumnIndex("phonenum")));
                            singleStudent.setStudentAttendance(cursorStudentAttendance.getLong(cursorStudentAttendance.getColumnIndex("attendancestaus")));
                            studentDetails.add(singleStudent);
                        }
                        // Before the online list has arrived there is no adapter yet, so one is
                        // made for the matches. resetData is static and is reached through the
                        // class. The adapter instance is then told to redraw.
                        if(adapter == null){
                            adapter = new AllStudentListViewAdapter1(AllStudentDetailActivity.this, studentDetails, menuItem, standardName, divisionName, streamName);
                            recyclerView.setAdapter(adapter);
                        }
                        AllStudentListViewAdapter1.resetData(studentDetails);
                        adapter.notifyDataSetChanged();
                    }else{
                        // With no matches the list is hidden and the message is shown until a
                        // later query finds rows.
                        tvSearchResultNotFound.setVisibility(View.VISIBLE);
                        tvSearchResultNotFound.setText("No results found");
                        recyclerView.setVisibility(View.GONE);
                    }
                }

                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                }
            });
        }catch (Exception e){
            String errorMsg = e.getMessage();
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Only the default state handling runs; the list and search text are not saved here, so a
        // recreated activity runs onCreate again and re-fetches.
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
    }

    /**
     * It is public and takes a View, so it can serve as a layout onClick handler; it only closes
     * the activity.
     */
    public void OnBackButtonPressed(View view){
        finish();
    }
}
