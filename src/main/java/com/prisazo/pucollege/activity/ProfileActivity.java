/*
 * Fills the profile screen and its toolbar from the values LoginActivityNew stored in PrefUtils,
 * switching fields by the stored login type; it makes no network or database call.
 * setToolBarSiblingProfile is static, so any activity can reuse the same photo-or-initials logic.
 */
package com.prisazo.pucollege.activity;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import com.prisazo.pucollege.R;
import com.prisazo.pucollege.utils.PrefUtils;
import com.prisazo.pucollege.utils.StringUtil;
import com.pkmmte.view.CircularImageView;
import com.squareup.picasso.Picasso;

/**
 * Shows the profile of the logged-in student or staff member, as stored at login.
 */
public class ProfileActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_profile);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        ((TextView) toolbar.findViewById(R.id.toolbar_title)).setText("Profile");
        setToolBarSiblingProfile(this, (CircularImageView) toolbar.findViewById(R.id.toolbar_student_photo_id),
                (TextView) toolbar.findViewById(R.id.toolbar_student_photo_name));

        TextView name = (TextView) findViewById(R.id.profile_name);
        TextView idLabel = (TextView) findViewById(R.id.profile_id_label);
        TextView id = (TextView) findViewById(R.id.profile_id);
        TextView detailLabel = (TextView) findViewById(R.id.profile_detail_label);
        TextView detail = (TextView) findViewById(R.id.profile_detail);
        // Students show UID and class, staff show staff id and phone; any login type other than
        // "student" takes the staff branch.
        if (PrefUtils.getString("logintype", "student").equals("student")) {
            name.setText(StringUtil.ToTitleCase(PrefUtils.getString("student_Name", "")));
            idLabel.setText("UID");
            id.setText(PrefUtils.getString("STUDENTUID", ""));
            detailLabel.setText("Class");
            // The class line joins standard, division and stream with single spaces, for example
            // "XI A Science".
            detail.setText(PrefUtils.getString("student_Standard", "") + " " + PrefUtils.getString("student_Division", "")
                    + " " + PrefUtils.getString("student_Stream", ""));
        } else {
            name.setText(PrefUtils.getString("satffname", ""));
            idLabel.setText("Staff ID");
            id.setText(PrefUtils.getString("staffid", ""));
            detailLabel.setText("Phone");
            detail.setText(PrefUtils.getString("satffphone", ""));
        }
    }

    /**
     * Fills a toolbar's photo view with the logged-in user's photo, or, without a photo, its name
     * view with the initials of the name.
     */
    public static void setToolBarSiblingProfile(Activity activity, CircularImageView toolbarProfile, TextView toolbarPhotoName) {
        boolean isStudent = PrefUtils.getString("logintype", "student").equals("student");
        String name = isStudent ? PrefUtils.getString("student_Name", "") : PrefUtils.getString("satffname", "");
        // Every "../" is removed from the stored path before it is appended to the upload folder
        // address, so "../photos/a.jpg" becomes "photos/a.jpg".
        String imagePath = (isStudent ? PrefUtils.getString("student_PhotoId", "") : PrefUtils.getString("satffphotoid", "")).replace("../", "");
        // Only one of the two views is visible at a time. An empty path, including a field the
        // server omitted, shows initials instead.
        if (!imagePath.equals("")) {
            toolbarPhotoName.setVisibility(View.GONE);
            toolbarProfile.setVisibility(View.VISIBLE);
            // The default profile image is shown while loading and also when the load fails.
            Picasso.with(activity).load("http://school.example/upload_image/profile/" + imagePath)
                    .placeholder(R.drawable.default_profile).error(R.drawable.default_profile).into(toolbarProfile);
        } else {
            toolbarProfile.setVisibility(View.GONE);
            toolbarPhotoName.setVisibility(View.VISIBLE);
            toolbarPhotoName.setText(StringUtil.textProfile(name));
            toolbarPhotoName.setBackgroundDrawable(ContextCompat.getDrawable(activity, R.drawable.rounded_background_textview));
        }
    }

    public void OnBackButtonPressed(View view) {
        finish();
    }
}
