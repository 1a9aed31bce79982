/*
 * A staff entry whose id and name Gson reads from "staff_id" and "staff_name". With no setters,
 * the values come only from parsing.
 */
package com.prisazo.excellent.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One staff member of the staff list.
 */
public class AllStaff {

    @SerializedName("staff_id")
    @Expose
    private String staffId;

    @SerializedName("staff_name")
    @Expose
    private String staffName;

    public String getStaffId() {
        return staffId;
    }

    public String getStaffName() {
        return staffName;
    }
}
