/*
 * Lets a user recover a forgotten username, password or both by picking a mode, filling in the
 * fields that mode shows, and posting them to a reset endpoint. The mode links write the `type`
 * field, and both submitForm and forgotPassword read it later. So `type` decides which fields are
 * validated and which endpoint is called. The date-of-birth view is prefilled with today's date in
 * onCreate and rewritten by a date picker. The server's reply code is mapped to a toast, and a
 * success opens the login screen.
 */
package com.prisazo.excellent.activity;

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

import com.prisazo.excellent.R;
import com.prisazo.excellent.model.ResetPasswordMessagePost;
import com.prisazo.excellent.model.Resetpasswordmessage;
import com.prisazo.excellent.rest.ApiClient;
import com.prisazo.excellent.rest.ApiInterface;
import com.prisazo.excellent.utils.DateUtil;

import java.util.Calendar;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ResetPasswordActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * A new dialog is created on each submission and shown until the request ends. Every path
     * through onResponse and onFailure dismisses it.
     */
    ProgressDialog loading;

    EditText input_phone_number, input_uid;
    private TextView tvdob;
    TextView tvdateofbirth, tvsubmission, tvforgotusername,tvforgotboth, tvforgotpassword;
    private Boolean isStatDate = false;
    /**
     * Empty until a mode link is tapped. "password" selects UID validation and the forgotPassword
     * endpoint. Any other value, including the empty start value, selects date-of-birth validation
     * and the forgotBoth endpoint.
     */
    String type = "";


    @Override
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

        // tvdob goes to the activity's own onClick, which opens the date picker. The mode links
        // and the submit view use anonymous listeners instead.
        tvdob.setOnClickListener(this);

        // Because of this prefill, the date view is non-empty from the start. A date is therefore
        // posted even in password mode, where the date views are hidden.
        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        // Calendar.MONTH is zero-based
        tvdob.setText(DateUtil.FormatDate(day + "/" + (month + 1) + "/" + year));

        // All three fields are read no matter which are visible. A field hidden by the current
        // mode still sends whatever text it holds.
        tvsubmission.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(submitForm()) {
                    forgotPassword(input_uid.getText().toString(), input_phone_number.getText().toString(), tvdob.getText().toString());
                }
            }
        });

        // The username and both modes show the same fields. They differ only in the `type` string,
        // and both reach forgotBoth.
        tvforgotusername.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                type = "username";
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
                type = "both";
                input_phone_number.setVisibility(View.VISIBLE);
                tvdateofbirth.setVisibility(View.VISIBLE);
                tvdob.setVisibility(View.VISIBLE);
                input_uid.setVisibility(View.GONE);
                tvsubmission.setVisibility(View.VISIBLE);
            }
        });

        // This is the only mode that shows the UID field and hides the date views.
        tvforgotpassword.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                type = "password";
                input_uid.setVisibility(View.VISIBLE);
                input_phone_number.setVisibility(View.VISIBLE);
                tvdob.setVisibility(View.GONE);
                tvdateofbirth.setVisibility(View.GONE);
                tvsubmission.setVisibility(View.VISIBLE);
            }
        });
    }


    /**
     * Reads the day and month back from the picker view rather than from the callback arguments.
     * The month is still raised by one. For example, picking 5 March 2001 gives getMonth() = 2 and
     * the string "5/3/2001" before FormatDate.
     */
    private DatePickerDialog.OnDateSetListener dateSetListener = new DatePickerDialog.OnDateSetListener() {
        @Override
        public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {

            tvdob.setText(DateUtil.FormatDate(view.getDayOfMonth() + "/" + (view.getMonth() + 1) + "/" + year));
        }
    };


    /**
     * Posts the three values asynchronously, with the date passed through DateUtil.PostDate first.
     * The outcome is handled only in the callbacks, so this method returns before any reply
     * arrives.
     */
    private void forgotPassword(String uid, String phone, String dateofbirth) {

        loading = new ProgressDialog(this);
        loading.setTitle("Login");
        loading.setMessage("Please wait...");
        loading.show();
        // Set non-cancelable so the user cannot dismiss the dialog while the request is in flight.
        // Only the callbacks close it.
        loading.setCancelable(false);
        loading.setCanceledOnTouchOutside(false);

        try {

            ApiInterface apiService = ApiClient.getClient().create(ApiInterface.class);
            ResetPasswordMessagePost forgotData = new ResetPasswordMessagePost(uid, phone, DateUtil.PostDate(dateofbirth));
            Call<Resetpasswordmessage>call;
            // Compared ignoring case, so "Password" would also pick the password endpoint.
            if(type.equalsIgnoreCase("password")) {
                call = apiService.forgotPassword(forgotData);
            }else{
                call = apiService.forgotBoth(forgotData);
            }
            call.enqueue(new Callback<Resetpasswordmessage>() {
                @Override
                public void onResponse(Call<Resetpasswordmessage> call, Response<Resetpasswordmessage> response) {

                    try {
                        loading.dismiss();

                        if (response.body() != null && response.body().getMessage() != null) {
                            // The server replies with a string code. "1" is success and opens the
                            // login screen; "2" means incorrect input; "3" is a mismatch worded by
                            // mode; "4" means no match. Any other code shows nothing. A reply
                            // without a code shows the text of the else branch.
                            String bodyresponse = response.body().getMessage();
                            if (bodyresponse.equals("1")) {
                                Toast.makeText(ResetPasswordActivity.this, "Username and password has been successfully sent to register mobile number..", Toast.LENGTH_SHORT).show();
                                // This activity is not finished here, so pressing back from the
                                // login screen returns to this form.
                                Intent intent = new Intent(ResetPasswordActivity.this, LoginActivityNew.class);
                                startActivity(intent);
                            } else if (bodyresponse.equals("2")) {
                                if(type.equalsIgnoreCase("password")) {
                                    Toast.makeText(ResetPasswordActivity.this, "Input details incorrect.", Toast.LENGTH_SHORT).show();
                                }else{
                                    Toast.makeText(ResetPasswordActivity.this, "Input details incorrect.", Toast.LENGTH_SHORT).show();
                                }
                            } else if (bodyresponse.equals("3")) {
                                if(type.equalsIgnoreCase("password")) {
                                    Toast.makeText(ResetPasswordActivity.this, "Phone number doesn't match with given user name", Toast.LENGTH_SHORT).show();
                                }else{
                                    Toast.makeText(ResetPasswordActivity.this, "Given details does not match in our database.", Toast.LENGTH_SHORT).show();
                                }

                            }else if (bodyresponse.equals("4")) {
                                Toast.makeText(ResetPasswordActivity.this, "Given details does not match in our database.", Toast.LENGTH_SHORT).show();

                            }
                        } else {
                            Toast.makeText(ResetPasswordActivity.this, "Input details incorrect.", Toast.LENGTH_SHORT).show();
                        }

                    } catch (Exception e) {
                        // Any exception while handling the reply still closes the dialog. The
                        // message goes only to standard output and no toast is shown.
                        loading.dismiss();
                        System.out.println("Result: " + e.getMessage());
                    }
                }

                @Override
                public void onFailure(Call<Resetpasswordmessage> call, Throwable t) {
                    // A network failure is only logged. The user sees the dialog close with no
                    // message.
                    loading.dismiss();
                    Log.e("forgotpasswordResponse", t.toString());
                }
            });
        } catch (Exception e) {
            e.getMessage();
        }

    }


    /**
     * The phone is checked first in every mode, then the mode-specific field. Each check returns
     * on the first failure, so at most one toast appears per tap.
     */
    private Boolean submitForm() {
        if (!validatePhoneNuber()) {
            return false;
        }

        if (type.equals("password")) {
            if (!validateuid()) {
                return false;
            }

        }else if(!type.equals("password")){
            if (!validatedateofbirth()) {
                return false;
            }
        }
        return true;
    }

    private boolean validateuid() {
        boolean isvaliduid = false;
        // Needs a non-blank value of at least two characters, with the length counted before
        // trimming. For example, " a" passes (trimmed "a", raw length 2) and "a" fails.
        if (input_uid.getText().toString().trim().isEmpty() || input_uid.getText().toString().length() < 2) {
            Toast.makeText(getApplicationContext(), "Please enter valid UID", Toast.LENGTH_SHORT).show();
            requestFocus(input_uid);
        } else {
            isvaliduid = true;
        }
        return isvaliduid;
    }
    private boolean validatedateofbirth() {
        boolean isvaliddateofbirth = false;
        if (tvdob.getText().toString().trim().isEmpty()) {
            Toast.makeText(getApplicationContext(), "Please enter valid dateofbirth", Toast.LENGTH_SHORT).show();
            // Focus goes to the date label view, not to tvdob.
            requestFocus(tvdateofbirth);
        } else {
            isvaliddateofbirth = true;
        }
        return isvaliddateofbirth;
    }

    private boolean validatePhoneNuber() {
        boolean isvalidphonenumber = false;
        String phoneNumber = input_phone_number.getText().toString().trim();

        // Only the trimmed length is checked, not the characters. For example, "123" fails and
        // "1234" passes.
        if (phoneNumber.isEmpty() || phoneNumber.length() < 4) {
            Toast.makeText(getApplicationContext(), "Please enter valid phonenumber", Toast.LENGTH_SHORT).show();
            requestFocus(input_phone_number);
        } else {
            isvalidphonenumber = true;
        }
        return isvalidphonenumber;
    }

    private boolean isValidPhoneNumber(String phoneNumberSentFromEditText) {
        return !TextUtils.isEmpty(phoneNumberSentFromEditText) && Patterns.PHONE.matcher(phoneNumberSentFromEditText).matches();
    }

    private void requestFocus(View view) {
        // The keyboard is forced visible only when the view accepts focus. The soft-input mode
        // then stays set for the whole window.
        if (view.requestFocus()) {
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        }
    }


    @Override
    public void onClick(View v) {
        // The picker always opens at today's date, not at the date currently shown in tvdob.
        if (v == tvdob) {
            Calendar calendar = Calendar.getInstance();
            int year = calendar.get(Calendar.YEAR);
            int month = calendar.get(Calendar.MONTH);
            int day = calendar.get(Calendar.DAY_OF_MONTH);
            isStatDate = false;
            DatePickerDialog datePickerDialog = new DatePickerDialog(this, dateSetListener, year, month, day);
            datePickerDialog.show();
        }
    }

}
