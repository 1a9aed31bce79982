/*
 * Gson model for a month-by-month attendance list plus overall total, present and percentage. The
 * overall figures are read straight from the reply, not summed from the list, so they may not
 * match it.
 */
package com.prisazo.pucollege.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Month-wise attendance of a student: the "attendance" list plus the totals over all months.
 */
public class AttendanceResponse {

    /**
     * Null when the "attendance" key is missing, while the primitive totals fall back to 0 and
     * 0.0.
     */
    @SerializedName("attendance")
    @Expose
    private List<Attendance> attendance;

    @SerializedName("total")
    @Expose
    private int total;

    @SerializedName("present")
    @Expose
    private int present;

    @SerializedName("percentage")
    @Expose
    private double percentage;

    public List<Attendance> getAttendance() {
        return attendance;
    }

    public int getTotal() {
        return total;
    }

    public int getPresent() {
        return present;
    }

    public double getPercentage() {
        return percentage;
    }
}
