/*
 * Request body that carries a single user name in the uname field.
 */
package com.prisazo.pucollege.model;

public class AdminPost {
    String uname;



    public AdminPost(String uname) {
        this.uname = uname;
    }

    public String getuserName() {
        return uname;
    }
}
