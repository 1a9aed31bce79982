/*
 * Request body that carries a single user-name field, uname.
 */
package com.prisazo.goodwill.model;

public class AdminPost {

    String uname;

    public AdminPost(String uname) {
        this.uname = uname;
    }

    public String getuserName() {
        return uname;
    }
}
