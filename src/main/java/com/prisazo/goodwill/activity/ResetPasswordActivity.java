/*
 * Account-recovery screen that builds its form from one of three mode choices and sends it to the
 * server. Tapping a choice sets type and switches the fields: password mode shows UID and phone,
 * while username and both modes show phone and date of birth. Submit runs submitForm, which checks
 * the fields for the current type, then forgotPassword posts all three values through Retrofit and
 * turns the returned message code into a toast. The date field starts at today's date and is
 * replaced from a DatePickerDialog when tapped.
 */
package com.prisazo.goodwill.activity;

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

import com.prisazo.goodwill.R;
import com.prisazo.goodwill.model.ResetPasswordMessagePost;
import com.prisazo.goodwill.model.Resetpasswordmessage;
import com.prisazo.goodwill.rest.ApiClient;
import com.prisazo.goodwill.rest.ApiInterface;
import com.prisazo.goodwill.utils.DateUtil;

import java.util.Calendar;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ResetPasswordActivity extends AppCompatActivity implements View.OnClickListener {
    private TextView tvdob;
    private Boolean isStatDate = false;
    EditText input_phone_number,input_uid;
    TextView tvsubmission,tvforgotusername,tvforgotpassword,tvforgotboth,tvdateofbirth;
    /**
     * Stays empty until a mode view is tapped; an empty value counts as a non-password mode, so it
     * gets date-of-birth validation and the forgotBoth request.
     */
    String type="";
    /**
     * A new dialog is created for each request and is closed by every callback path, including the
     * exception handler.
     */
    ProgressDialog loading;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reset_password);
        tvdob=findViewById(R.id.tvdob);
        input_phone_number=findViewById(R.id.input_phone_number);
        input_uid=findViewById(R.id.input_uid);
        tvsubmission=findViewById(R.id.submission);
        tvforgotusername=findViewById(R.id.forgot_username);
        tvforgotpassword=findViewById(R.id.forgot_password);
        tvforgotboth=findViewById(R.id.forgot_both);
        tvdateofbirth=findViewById(R.id.dateofbirth);

        tvdob.setOnClickListener(this);
        // Pre-fills the date field with today's date, so date-of-birth validation passes even if
        // the user never opens the picker.
        Calendar c = Calendar.getInstance();
        int year = c.get(Calendar.YEAR);
        int month = c.get(Calendar.MONTH);
        int day = c.get(Calendar.DAY_OF_MONTH);

        // Calendar months are zero-based
        tvdob.setText(DateUtil.FormatDate(day + "/" + (month + 1) + "/" + year));
        // All three values are sent whatever the mode, so in password mode the hidden date field
        // still supplies its current text, and in the other modes the hidden UID field supplies
        // whatever it holds.
        tvsubmission.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (submitForm()) {
                    forgotPassword(input_uid.getText().toString(), input_phone_number.getText().toString(),tvdob.getText().toString());

                }
            }
        });
        // Username and both modes show the same fields and both send the forgotBoth request; the
        // stored type only changes which toast code "3" shows.
        tvforgotusername.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                type="username";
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

                type="both";
                input_phone_number.setVisibility(View.VISIBLE);
                tvdateofbirth.setVisibility(View.VISIBLE);
                tvdob.setVisibility(View.VISIBLE);
                input_uid.setVisibility(View.GONE);
                tvsubmission.setVisibility(View.VISIBLE);

            }
        });
        // Only this mode shows the UID field and hides the date fields, matching the UID check
        // that submitForm runs for type "password".
        tvforgotpassword.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                type="password";
                input_uid.setVisibility(View.VISIBLE);
                input_phone_number.setVisibility(View.VISIBLE);
                tvdob.setVisibility(View.GONE);
                tvdateofbirth.setVisibility(View.GONE);
                tvsubmission.setVisibility(View.VISIBLE);

            }
        });

    }
    /**
     * Shows a non-cancelable progress dialog, builds the post from the three values with the date
     * passed through DateUtil.PostDate, chooses the endpoint by type, and handles the reply
     * asynchronously.
     */
    private void forgotPassword(String uid,String phone ,String datofbirth ) {
        loading = new ProgressDialog(this);
        loading.setTitle("Login");
        loading.setMessage("Please wait...");
        loading.show();
        // Set after show(), and with touch-outside also disabled, the user cannot close the
        // dialog, so only the callbacks below dismiss it.
        loading.setCancelable(false);
        loading.setCanceledOnTouchOutside(false);
        try {
            final ApiInterface apiService = ApiClient.getClient().create(ApiInterface.class);
            ResetPasswordMessagePost message = new ResetPasswordMessagePost(uid, phone,DateUtil.PostDate(datofbirth));
            Call<Resetpasswordmessage> call;
            // The match ignores case, and only "password" goes to forgotPassword; "username",
            // "both" and the initial empty value all go to forgotBoth.
            if(type.equalsIgnoreCase("password")){
                call=apiService.forgotPassword(message);
            }else {
                call=apiService.forgotBoth(message);
            }
            // enqueue returns at once, so the dialog stays up until onResponse or onFailure runs.
            call.enqueue(new Callback<Resetpasswordmessage>() {

                @Override
                public void onResponse(Call<Resetpasswordmessage> call, Response<Resetpasswordmessage> response) {
                    try {
                        loading.dismiss();
                        // An error status leaves body() null. That, or a body without a message
                        // code, shows the fallback toast below.
                        if (response.body() != null && response.body().getMessage() != null) {

                            String messageCode= response.body().getMessage();
                            // Code "1" opens the login screen without finishing this one, so this
                            // screen stays on the back stack; codes "2" to "4" only toast, and any
                            // other code shows nothing.
                            if(messageCode.equals("1")){
                                Toast.makeText(ResetPasswordActivity.this, "Username and password has been successfully sent to register mobile number..", Toast.LENGTH_SHORT).show();
                                Intent i = new Intent(ResetPasswordActivity.this, LoginActivityNew.class);
                                startActivity(i);
                            }else if(messageCode.equals("2")){
                                if(type.equalsIgnoreCase("password")){
                                    Toast.makeText(ResetPasswordActivity.this, "Input details incorrect.", Toast.LENGTH_SHORT).show();
                                }else {
                                    Toast.makeText(ResetPasswordActivity.this, "Input details incorrect.", Toast.LENGTH_SHORT).show();
                                }
                            }else if(messageCode.equals("3")){
                                if(type.equalsIgnoreCase("password")){
                                    Toast.makeText(ResetPasswordActivity.this, "Phone number doesn't match with given user name", Toast.LENGTH_SHORT).show();
                                }else {
                                    Toast.makeText(ResetPasswordActivity.this, "Given details does not match in our database.", Toast.LENGTH_SHORT).show();
                                }
                            }else if(messageCode.equals("4")) {
                                    Toast.makeText(ResetPasswordActivity.this, "Given details does not match in our database.", Toast.LENGTH_SHORT).show();
                            }



                        } else {
                            Toast.makeText(ResetPasswordActivity.this, "Input details incorrect.", Toast.LENGTH_SHORT).show();
                        }

                    } catch (Exception e) {
                        // Any exception while reading the response still closes the dialog, so the
                        // screen is not left blocked, and the error is only printed.
                        loading.dismiss();
                        System.out.println("Result: " + e.getMessage());

                    }
                }


                @Override
                public void onFailure(Call<Resetpasswordmessage> call, Throwable t) {
                    // A network failure closes the dialog and logs the error without showing the
                    // user a message.
                    loading.dismiss();
                    Log.e("forgotpasswordResponse", t.toString());
                }
            });

        } catch (Exception e) {
            e.getMessage();
        }
    }
    /**
     * The phone check runs first for every mode; if it passes, password mode then checks the UID
     * and every other mode checks the date. For example, type "username" with phone "98" fails on
     * the phone and never reaches the date check.
     */
    private Boolean submitForm() {
        if (!validatePhoneNuber()) {
            return false;
        } else if (type.equals("password")){
            if(!validateuid()){
                return false;
            }
        }else if (!type.equals("password")){
            if(!validatedateofbirth()){
                return false;
            }
        }
        return true;
    }

    private boolean validateuid() {
        // The empty test uses the trimmed text but the length test uses the raw text, so " a"
        // passes: trimmed it is "a", which is not empty, and its raw length is 2.
        if (input_uid.getText().toString().trim().isEmpty() || input_uid.getText().toString().length() < 2) {
            Toast.makeText(getApplicationContext(), "Please enter valid UID",
                    Toast.LENGTH_SHORT).show();
            requestFocus(input_uid);
            return false;
        }

        return true;
    }
    private boolean validatedateofbirth() {
        // The field is filled with a date at startup and after each pick, so this fails only if
        // that formatted text is blank.
        if (tvdob.getText().toString().trim().isEmpty()) {
            Toast.makeText(getApplicationContext(), "Please enter valid dateofbirth",
                    Toast.LENGTH_SHORT).show();
            requestFocus(tvdateofbirth);
            return false;
        }

        return true;
    }

    private boolean validatePhoneNuber() {
        String phonenumber = input_phone_number.getText().toString().trim();

        // Only the trimmed length is tested, and no digits are required: "123" is rejected and
        // "1234" passes.
        if (phonenumber.isEmpty() || phonenumber.length() < 4) {
            Toast.makeText(getApplicationContext(), "Please enter valid phonenumber",
                    Toast.LENGTH_SHORT).show();
            requestFocus(input_phone_number);
            return false;
        }

        return true;
    }

    private boolean isValidPhoneNumber(String phonenumber) {
        if (!TextUtils.isEmpty(phonenumber)) {
            return Patterns.PHONE.matcher(phonenumber).matches();
        }
        return false;
    }

    /**
     * The soft keyboard is forced visible only if the view actually accepted focus.
     */
    private void requestFocus(View view) {
        if (view.requestFocus()) {
            getWindow().setSoftInputMode(
                    WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        }
    }
    @Override
    public void onClick(View v) {
        // The picker always opens on today's date, not on the date already shown in the field.
        if (v == tvdob) {
            // Get Current Date
            final Calendar c = Calendar.getInstance();
            int mYear = c.get(Calendar.YEAR);
            int mMonth = c.get(Calendar.MONTH);
            int mDay = c.get(Calendar.DAY_OF_MONTH);
            isStatDate = false;

            DatePickerDialog datePickerDialog = new DatePickerDialog(this,
                    dateSetListener, mYear, mMonth, mDay);
            datePickerDialog.show();
        }
    }
    private DatePickerDialog.OnDateSetListener dateSetListener = new DatePickerDialog.OnDateSetListener() {
        public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
            // DatePicker months are zero-based, so picking March gives getMonth() 2, which is
            // written as 3.
            tvdob.setText(DateUtil.FormatDate(view.getDayOfMonth()+ "/" + (view.getMonth() + 1) + "/" + year));
        }
    };
}
