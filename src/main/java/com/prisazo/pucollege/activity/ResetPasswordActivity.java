/*
 * Lets a user recover a username, a password or both. Each of the three option taps stores a mode
 * in `type` and shows or hides the UID, phone and date-of-birth fields. The submit tap validates
 * the fields for that mode, then posts UID, phone and date through Retrofit. `type` decides which
 * fields are checked and which endpoint is called: `forgotPassword` for "password", `forgotBoth`
 * for anything else. It is read again when the reply arrives, to pick the toast text. The date
 * field starts at today's date and is replaced through a DatePickerDialog.
 */
package com.prisazo.pucollege.activity;

import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.util.Log;
import android.util.Patterns;
import android.view.View;
import android.view.WindowManager;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.prisazo.pucollege.R;
import com.prisazo.pucollege.model.ResetPasswordMessagePost;
import com.prisazo.pucollege.model.Resetpasswordmessage;
import com.prisazo.pucollege.rest.ApiClient;
import com.prisazo.pucollege.rest.ApiInterface;
import com.prisazo.pucollege.utils.DateUtil;

import java.util.Calendar;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ResetPasswordActivity extends AppCompatActivity implements
        View.OnClickListener {
    /**
     * Holds the displayed date of birth; its text is what gets validated and sent, so it must
     * always carry a parseable date string.
     */
    private TextView tvdob;
    private Boolean isStatDate = false;
    EditText input_phone_number,input_uid;
    TextView tvforgotusername,tvforgotpassword,tvforgotboth,tvsubmission,tvdateofbirth;
     ProgressDialog loading;
    /**
     * Empty until an option is tapped, then "username", "both" or "password". An empty or
     * "username" value behaves like "both" everywhere below.
     */
    String type ="";
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reset_password);
        tvdob = (TextView) findViewById(R.id.tvdob);
        input_phone_number = (EditText) findViewById(R.id.input_phone_number);
        input_uid = (EditText) findViewById(R.id.input_uid);
        tvsubmission = (TextView) findViewById(R.id.submission);
        tvforgotusername = (TextView) findViewById(R.id.forgot_username);
        tvforgotpassword = (TextView) findViewById(R.id.forgot_password);
        tvforgotboth = (TextView) findViewById(R.id.forgot_both);
        tvdateofbirth = (TextView) findViewById(R.id.dateofbirth);
        tvdob.setOnClickListener(this);

        // get the current date
        final Calendar c = Calendar.getInstance();
        int year = c.get(Calendar.YEAR);
        int month = c.get(Calendar.MONTH);
        int day = c.get(Calendar.DAY_OF_MONTH);



        // set current date into textview

        tvdob.setText(DateUtil.FormatDate(new StringBuilder().append(day)
                .append("/").append(month + 1).append("/").append(year).toString()));
        tvsubmission.setOnClickListener(new View.OnClickListener()
        {

            @Override
            public void onClick(View v) {
                // The UID is read even when its field is hidden, and the date text is read even in
                // password mode; the server receives whatever those views currently hold.
                if (submitForm()) {
                    forgotPassword(input_uid.getText().toString(),input_phone_number.getText().toString(),tvdob.getText().toString());
                }
            }
        });
        tvforgotusername.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Username and both modes show identical fields and differ only in the `type`
                // value. Both of them end up calling `forgotBoth`.
                type ="username";
                input_phone_number.setVisibility(View.VISIBLE);
                tvdateofbirth.setVisibility(View.VISIBLE);
                tvdob.setVisibility(View.VISIBLE);
                input_uid.setVisibility(View.GONE);
                tvsubmission.setVisibility(View.VISIBLE);

            }
        });
        tvforgotboth.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                type ="both";
                input_phone_number.setVisibility(View.VISIBLE);
                tvdateofbirth.setVisibility(View.VISIBLE);
                tvdob.setVisibility(View.VISIBLE);
                input_uid.setVisibility(View.GONE);
                tvsubmission.setVisibility(View.VISIBLE);

            }
        });
        tvforgotpassword.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Password mode swaps the date for the UID field. The date is still posted,
                // holding today's date or the last picked one.
                type ="password";
                input_uid.setVisibility(View.VISIBLE);
                input_phone_number.setVisibility(View.VISIBLE);
                tvdob.setVisibility(View.GONE);
                tvdateofbirth.setVisibility(View.GONE);
                tvsubmission.setVisibility(View.VISIBLE);
            }
        });

    }
    /**
     * Shows a blocking progress dialog, builds one request body from the three strings, and
     * enqueues it on the endpoint chosen by `type`. The reply callback dismisses the dialog and
     * maps the server's numeric message code to a toast.
     */
    private void forgotPassword(final String uid , String phone, String dateofbirth) {
        // Showing progress dialog
        loading = new ProgressDialog(this);
        loading.setTitle("Login");
        loading.setMessage("Please wait...");
        loading.show();
        // Together with the next line, this keeps the user from closing the dialog. Only the
        // response, failure or exception paths below dismiss it.
        loading.setCancelable(false);
        loading.setCanceledOnTouchOutside(false);
        try {
            ApiInterface apiService = ApiClient.getClient().create(ApiInterface.class);
            // The displayed date is converted by DateUtil.PostDate before posting, so the display
            // format and the posted format can differ.
            ResetPasswordMessagePost resetPasswordMessagePost = new ResetPasswordMessagePost(uid, phone , DateUtil.PostDate(dateofbirth));

            Call<Resetpasswordmessage> call = null;
            if(type.equalsIgnoreCase("password")){
                call = apiService.forgotPassword(resetPasswordMessagePost);
            }else{
                call = apiService.forgotBoth(resetPasswordMessagePost);
            }
            call.enqueue(new Callback<Resetpasswordmessage>(){
                @Override
                public void onResponse(Call<Resetpasswordmessage> call, Response<Resetpasswordmessage> response) {
                    try {
                        loading.dismiss();
                        // Codes are compared as strings. "1" means sent, and opens the login
                        // screen without finishing this one, so back returns here. "2" shows the
                        // same text in both modes. "3" wording depends on the mode. "4" is a
                        // mismatch. Any other non-null code only closes the dialog with no toast.
                        if(response.body() != null && response.body().getMessage() != null){
                            String  message = response.body().getMessage();
                            if(message.equals("1")){
                                Toast.makeText(ResetPasswordActivity.this, "Username and password has been successfully sent to register " +
                                        "mobile number..", Toast.LENGTH_SHORT).show();
                                Intent i = new Intent(ResetPasswordActivity.this, LoginActivityNew.class);
                                startActivity(i);
                            }else if(message.equals("2")){
                                if(type.equalsIgnoreCase("password")){
                                    Toast.makeText(ResetPasswordActivity.this, "Input details incorrect.", Toast.LENGTH_SHORT).show();
                                }else {
                                    Toast.makeText(ResetPasswordActivity.this, "Input details incorrect.", Toast.LENGTH_SHORT).show();
                                }
                            }else if(message.equals("3")){
                                if(type.equalsIgnoreCase("password")){
                                    Toast.makeText(ResetPasswordActivity.this, "Phone number doesn't match with given user name", Toast.LENGTH_SHORT).show();
                                }else {
                                    Toast.makeText(ResetPasswordActivity.this, "Given details does not match in our database.", Toast.LENGTH_SHORT).show();
                                }
                            }else if(message.equals("4")){
                                Toast.makeText(ResetPasswordActivity.this, "Given details does not match in our database.", Toast.LENGTH_SHORT).show();
                            }
                        }else
                        {
                            // A missing body or missing message is treated as a rejected input
                            // rather than a network error.
                            Toast.makeText(ResetPasswordActivity.this, "Input details incorrect.", Toast.LENGTH_SHORT).show();

                        }


                    } catch (Exception e){
                        // Dismissing here too keeps the non-cancelable dialog from staying on
                        // screen if reading the reply throws.
                        loading.dismiss();
                        System.out.println("Result: "+e.getMessage());
                    }
                }
                @Override
                public void onFailure(Call<Resetpasswordmessage> call, Throwable t) {
                    // On a transport failure the dialog is closed and the error is only logged;
                    // the user gets no toast.
                    loading.dismiss();
                    // Log error here since request failed
                    Log.e("forgotpasswordResponse", t.toString());
                }
            });


        } catch (Exception e) {
            e.getMessage();
        }
    }
    /**
     * The phone is checked first in every mode; then the UID for "password" and the date for all
     * other modes. It stops at the first failure, so only one toast and one focus change happen
     * per tap.
     */
    private Boolean submitForm() {

        if (!validatePhoneNuber()) {
            return false;
        } else if (type.equals("password") && !validateuid()){
            return false;
        } else if (!type.equals("password")&& !validatedateofbirth()){
            return false;
        }
        return true;
    }
    private boolean validateuid() {
        boolean value = false;

        // Emptiness is tested on the trimmed text but length on the raw text. "   " fails as
        // empty, "a" fails as shorter than 2.
        if (input_uid.getText().toString().trim().isEmpty()||(input_uid.getText().toString().length()<2)) {
            Toast.makeText(getApplicationContext(), "Please enter valid UID",
                    Toast.LENGTH_SHORT).show();
            requestFocus(input_uid);
        } else {
            value = true;
        }
        return value;

    }
    private boolean validatedateofbirth() {
        boolean value = false;

        // Because the field is pre-filled with today's date, this normally passes unless the date
        // text was cleared.
        if (tvdob.getText().toString().trim().isEmpty()) {
            Toast.makeText(getApplicationContext(), "Please enter valid dateofbirth",
                    Toast.LENGTH_SHORT).show();
            // Focus goes to the date label, not to the clickable date view.
            requestFocus(tvdateofbirth);
        } else {
            value = true;
        }
        return value;

    }
    private boolean validatePhoneNuber() {
        boolean value = false;
        String num = input_phone_number.getText().toString().trim();

        // Only the trimmed length is checked (at least 4 characters). "123" is rejected; "1234"
        // and "abcd" are accepted.
        if (num.isEmpty()||(num.length() <4)) {

            Toast.makeText(getApplicationContext(), "Please enter valid phonenumber",
                    Toast.LENGTH_SHORT).show();
            requestFocus(input_phone_number);
        } else {
            value = true;
        }
        return value;

    }

    private boolean isValidPhoneNumber(String num) {
        if (!TextUtils.isEmpty(num)
                && android.util.Patterns.PHONE.matcher(num).matches()) {
            return true;
        }
        return false;
    }

    private void requestFocus(View view) {
        // The keyboard is requested only when the view actually accepted focus.
        if (view.requestFocus()) {
            getWindow()
                    .setSoftInputMode(
                            WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        }
    }

    private DatePickerDialog.OnDateSetListener dateSetListener = new DatePickerDialog.OnDateSetListener()
    {

        public void onDateSet(DatePicker view, int year,
                              int monthOfYear, int dayOfMonth) {
            // Day and month are read back from the picker view (month again zero-based, hence + 1)
            // and the year from the callback argument, then formatted the same way as the initial
            // date.
            tvdob.setText(DateUtil.FormatDate(new StringBuilder().append(view.getDayOfMonth())
                    .append("/").append(view.getMonth() + 1)
                    .append("/").append(year).toString()));
        }
    };
    @Override
    public void onClick(View v) {
        // Only the date view registers this activity as its click listener. Each opening of the
        // picker starts at today's date, not at the previously chosen one.
        if (v == tvdob ) {

            // Process to get Current Date
            final Calendar c = Calendar.getInstance();
            int year = c.get(Calendar.YEAR);
            int month = c.get(Calendar.MONTH);
            int day = c.get(Calendar.DAY_OF_MONTH);



            isStatDate = false;

            // Launch Date Picker Dialog
            DatePickerDialog dpd = new DatePickerDialog(this, dateSetListener,
                    year, month, day);

            dpd.show();
        }
    }
}
