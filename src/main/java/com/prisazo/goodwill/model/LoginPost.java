package com.prisazo.goodwill.model;

/**
 * Request body for a student or staff login. Under Gson the field names are the keys.
 */
public class LoginPost {
    String uname, password;

    public LoginPost(String uname, String password) {
        this.uname = uname;
        this.password = password;
    }
}
