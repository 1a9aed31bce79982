/*
 * Gson model for one month's attendance line. The server's percentage is stored as given and never
 * recomputed here: for 18 present out of 20 it would be 90.0 only if the server sent that.
 */
package com.prisazo.pucollege.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Attendance of one month: working days, days present and their percentage.
 */
public class Attendance {

    @SerializedName("month")
    @Expose
    private String month;

    @SerializedName("total")
    @Expose
    private int total;

    @SerializedName("present")
    @Expose
    private int present;

    /**
     * A double, so values such as 66.66... arrive unrounded; formatting is up to the caller.
     */
    @SerializedName("percentage")
    @Expose
    private double percentage;

    public String getMonth() {
        return month;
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
