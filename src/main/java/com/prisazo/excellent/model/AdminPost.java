/*
 * Request body carrying only a user name, read back through getuserName.
 */
package com.prisazo.excellent.model;

public class AdminPost
{
    String uname;

    public AdminPost(String uname)
    {
        this.uname = uname;
    }


    public String getuserName() {
        return uname;
    }
}
