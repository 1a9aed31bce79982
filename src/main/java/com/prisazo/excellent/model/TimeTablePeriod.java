/*
 * Filled by Gson from a day's list in a time table reply and read through getters only; text
 * values stay as sent, and a missing key leaves null.
 */
package com.prisazo.excellent.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One period of a day in a class or staff time table.
 */
public class TimeTablePeriod {

    /**
     * A primitive int, so a period without this key reads as 0.
     */
    @SerializedName("period")
    @Expose
    private int period;

    /**
     * Times pass through as text; compare them only after parsing.
     */
    @SerializedName("start_time")
    @Expose
    private String startTime;

    @SerializedName("end_time")
    @Expose
    private String endTime;

    @SerializedName("subject_name")
    @Expose
    private String subjectName;

    @SerializedName("staff_name")
    @Expose
    private String staffName;

    /**
     * Null when the reply has no such key.
     */
    @SerializedName("standard")
    @Expose
    private String standard;

    @SerializedName("division")
    @Expose
    private String division;

    public int getPeriod() {
        return period;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getSubjectName() {
        return subjectName;
    }

    public String getStaffName() {
        return staffName;
    }

    public String getStandard() {
        return standard;
    }

    public String getDivision() {
        return division;
    }
}
