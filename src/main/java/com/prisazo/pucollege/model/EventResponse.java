package com.prisazo.pucollege.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Response holding the "calendar" list of events and holidays.
 */
public class EventResponse {

    @SerializedName("calendar")
    @Expose
    private List<Calendar> calendar;

    public List<Calendar> getCalendar() {
        return calendar;
    }
}
