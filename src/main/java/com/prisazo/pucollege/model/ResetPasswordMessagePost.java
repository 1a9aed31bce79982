package com.prisazo.pucollege.model;

/**
 * Request body for a forgotten username or password. dob is in the form DateUtil.PostDate gives.
 */
public class ResetPasswordMessagePost {
    String uid, phone, dob;

    public ResetPasswordMessagePost(String uid, String phone, String dob) {
        this.uid = uid;
        this.phone = phone;
        this.dob = dob;
    }
}
