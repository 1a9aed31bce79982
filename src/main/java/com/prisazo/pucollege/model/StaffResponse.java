/*
 * Wraps the list that Gson reads from a staff reply. getAllStaff returns it as is, or null when
 * the key is absent.
 */
package com.prisazo.pucollege.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Response holding the "all_staff" list.
 */
public class StaffResponse {

    @SerializedName("all_staff")
    @Expose
    private List<AllStaff> allStaff;

    public List<AllStaff> getAllStaff() {
        return allStaff;
    }
}
