/*
 * Validates the entered user id and password, then posts them to the student or staff login
 * endpoint chosen by the radio buttons, showing a blocking progress dialog until Retrofit calls
 * back on the main thread. A successful reply is copied into PrefUtils string keys and saved as a
 * profile row, inserted when none exists for that id and updated otherwise. Only after both writes
 * does the screen open the dashboard and finish itself. A rejected reply or a failed call leaves
 * the user on this screen with a toast.
 */
package com.prisazo.goodwill.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import com.prisazo.goodwill.R;
import com.prisazo.goodwill.database.DatabaseHelper;
import com.prisazo.goodwill.database.DatabaseManager;
import com.prisazo.goodwill.model.LoginPost;
import com.prisazo.goodwill.model.Staff;
import com.prisazo.goodwill.model.Student;
import com.prisazo.goodwill.rest.ApiClient;
import com.prisazo.goodwill.rest.ApiInterface;
import com.prisazo.goodwill.utils.NetworkUtil;
import com.prisazo.goodwill.utils.PrefUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Launcher: logs a student or a staff member in, stores what the other screens read from
 * PrefUtils and the profile in the database, and opens the dashboard.
 */
public class LoginActivityNew extends AppCompatActivity {

    private EditText inputUserId, inputPassword;
    private RadioButton radioStudent, radioStaff;
    private TextView tvLogin, tvForgotPassword;
    /**
     * Helper used directly for the profile lookups and writes; it is a separate instance from the
     * one registered with DatabaseManager in onCreate.
     */
    private DatabaseHelper databaseHelper;
    /**
     * Dialog from the latest showLoading call; the Retrofit callbacks dismiss it, so showLoading
     * must run before each login request is enqueued.
     */
    ProgressDialog loading;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login_new);
        // Registers a helper for code that goes through DatabaseManager.getInstance, which throws
        // IllegalStateException until some screen has done this.
        DatabaseManager.initializeInstance(new DatabaseHelper(this));
        databaseHelper = new DatabaseHelper(this);

        inputUserId = (EditText) findViewById(R.id.input_userid);
        inputPassword = (EditText) findViewById(R.id.input_password);
        radioStudent = (RadioButton) findViewById(R.id.radio_student);
        radioStaff = (RadioButton) findViewById(R.id.radio_staff);
        tvLogin = (TextView) findViewById(R.id.tv_login);
        tvForgotPassword = (TextView) findViewById(R.id.tv_forgot_password);

        tvLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both fields are trimmed, so input of only spaces counts as empty and is caught
                // by the checks below.
                String userId = inputUserId.getText().toString().trim();
                String password = inputPassword.getText().toString().trim();
                if (userId.isEmpty()) {
                    Toast.makeText(LoginActivityNew.this, "Please enter user id", Toast.LENGTH_SHORT).show();
                    inputUserId.requestFocus();
                } else if (password.isEmpty()) {
                    Toast.makeText(LoginActivityNew.this, "Please enter password", Toast.LENGTH_SHORT).show();
                    inputPassword.requestFocus();
                } else if (!NetworkUtil.isNetworkAvailable(LoginActivityNew.this)) {
                    Toast.makeText(LoginActivityNew.this, "No internet connection", Toast.LENGTH_SHORT).show();
                } else if (radioStaff.isChecked()) {
                    staffLogin(userId, password);
                } else {
                    studentLogin(userId, password);
                }
            }
        });

        tvForgotPassword.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(LoginActivityNew.this, ResetPasswordActivity.class));
            }
        });
    }

    /**
     * Builds a new non-cancelable dialog on each call, so back press cannot close it while the
     * request runs; only the callbacks dismiss it.
     */
    private void showLoading() {
        loading = new ProgressDialog(this);
        loading.setTitle("Login");
        loading.setMessage("Please wait...");
        loading.setCancelable(false);
        loading.show();
    }

    private void studentLogin(String userId, String password) {
        showLoading();
        ApiInterface apiService = ApiClient.getClient().create(ApiInterface.class);
        Call<Student> call = apiService.studentLogin(new LoginPost(userId, password));
        call.enqueue(new Callback<Student>() {
            @Override
            public void onResponse(Call<Student> call, Response<Student> response) {
                loading.dismiss();
                Student student = response.body();
                // An HTTP error, an empty body and a body without a UID are all treated as
                // rejected credentials, so a server error shows the same message as a wrong
                // password.
                if (!response.isSuccessful() || student == null || student.getUID() == null) {
                    Toast.makeText(LoginActivityNew.this, "Invalid user id or password", Toast.LENGTH_SHORT).show();
                    return;
                }
                // Other screens read these keys back exactly as spelled here; ProfileActivity, for
                // example, reads logintype, STUDENTUID and student_Name. value() stores null
                // fields as empty strings.
                PrefUtils.putString("logintype", "student");
                PrefUtils.putString("STUDENTUID", value(student.getUID()));
                PrefUtils.putString("student_Standard", value(student.getStudentStandard()));
                PrefUtils.putString("student_Division", value(student.getStudentDivision()));
                PrefUtils.putString("student_Stream", value(student.getStudentStream()));
                PrefUtils.putString("student_Name", value(student.getStudentName()));
                PrefUtils.putString("student_firstname", value(student.getStudentFirstName()));
                PrefUtils.putString("student_LastName", value(student.getStudentLastName()));
                PrefUtils.putString("student_PhotoId", value(student.getStudentPhotoId()));
                // Insert-or-update keyed on the UID: a cursor with no rows means this student has
                // no stored profile yet, so a second login with the same UID updates the row
                // instead of adding a duplicate.
                if (databaseHelper.checkStudentProfile(student.getUID()).getCount() < 1) {
                    databaseHelper.insertStudentProfile(student, true, true);
                } else {
                    databaseHelper.updateStudentProfile(student, true, true);
                }
                openDashboard();
            }

            @Override
            public void onFailure(Call<Student> call, Throwable t) {
                // Retrofit calls this when no usable HTTP response was obtained, such as a network
                // error or a body that could not be converted; the exception is only logged.
                loading.dismiss();
                Log.e("LoginActivityNew", t.toString());
                Toast.makeText(LoginActivityNew.this, "Unable to reach the server", Toast.LENGTH_SHORT).show();
            }
        });
    }

    private void staffLogin(String userId, String password) {
        showLoading();
        ApiInterface apiService = ApiClient.getClient().create(ApiInterface.class);
        Call<Staff> call = apiService.staffLogin(new LoginPost(userId, password));
        call.enqueue(new Callback<Staff>() {
            @Override
            public void onResponse(Call<Staff> call, Response<Staff> response) {
                loading.dismiss();
                Staff staff = response.body();
                // Same rejection rule as the student path, with the staff id as the required
                // field.
                if (!response.isSuccessful() || staff == null || staff.getStaffid() == null) {
                    Toast.makeText(LoginActivityNew.this, "Invalid user id or password", Toast.LENGTH_SHORT).show();
                    return;
                }
                // The staff keys keep the spellings satffname, satffphone and satffphotoid;
                // ProfileActivity reads them under those exact names, so renaming them here breaks
                // the profile screen and the toolbar.
                PrefUtils.putString("logintype", "staff");
                PrefUtils.putString("staffid", value(staff.getStaffid()));
                PrefUtils.putString("satffname", value(staff.getStaffName()));
                PrefUtils.putString("satffphone", value(staff.getStaffPhone()));
                PrefUtils.putString("satffphotoid", value(staff.getStaffPhoto()));
                // "school" or "college": AllStandardFragment and the attendance screens read it
                PrefUtils.putString("stafftype", value(staff.getStaffType()).toLowerCase());
                // Insert-or-update keyed on the staff id, as in the student path.
                if (databaseHelper.selectStaffProfile(staff.getStaffid()).getCount() < 1) {
                    databaseHelper.insertStaffProfile(staff, true, true);
                } else {
                    databaseHelper.updateStaffProfile(staff, true, true);
                }
                openDashboard();
            }

            @Override
            public void onFailure(Call<Staff> call, Throwable t) {
                loading.dismiss();
                Log.e("LoginActivityNew", t.toString());
                Toast.makeText(LoginActivityNew.this, "Unable to reach the server", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Maps null to the empty string so every stored preference is non-null, and so lowercasing a
     * missing staff type cannot throw.
     */
    private String value(String text) {
        return text == null ? "" : text;
    }

    /**
     * Finishing after starting the dashboard removes the login screen from the back stack, so back
     * from the dashboard does not return here.
     */
    private void openDashboard() {
        startActivity(new Intent(this, DashboardActivity.class));
        finish();
    }
}
