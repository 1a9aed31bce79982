package com.prisazo.goodwill.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.HashMap;
import java.util.List;

/**
 * Response holding the "timetable" of a week: day name ("Monday" to "Saturday") to its periods.
 */
public class TimeTableResponse {

    @SerializedName("timetable")
    @Expose
    private HashMap<String, List<TimeTablePeriod>> timetable;

    public HashMap<String, List<TimeTablePeriod>> getTimetable() {
        return timetable;
    }
}
