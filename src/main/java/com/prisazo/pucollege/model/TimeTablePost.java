package com.prisazo.pucollege.model;

/**
 * Request body for the time table of a class for the week starting at weekstartdate (yyyy-MM-dd).
 */
public class TimeTablePost {
    String standard, division, stream, weekstartdate;

    public TimeTablePost(String standard, String division, String stream, String weekstartdate) {
        this.standard = standard;
        this.division = division;
        this.stream = stream;
        this.weekstartdate = weekstartdate;
    }
}
