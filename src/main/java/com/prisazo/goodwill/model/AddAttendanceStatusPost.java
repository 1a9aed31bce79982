/*
 * Request body that picks a class and a date, with an optional period. It has no getters, so its
 * fields are set only through the two constructors.
 */
package com.prisazo.goodwill.model;

public class AddAttendanceStatusPost {

    String standard;
    String division;
    String stream;
    String attendance_date;
    int period;

    /**
     * Without a period argument, period stays 0, unlike AddAttendancePost, whose default is 1.
     */
    public AddAttendanceStatusPost(String attendance_standard, String division, String stream, String attendance_date) {
        this.standard = attendance_standard;
        this.division = division;
        this.stream = stream;
        this.attendance_date = attendance_date;
    }

    public AddAttendanceStatusPost(String attendance_standard, String division, String stream, String attendance_date, int period) {
        this.standard = attendance_standard;
        this.division = division;
        this.stream = stream;
        this.attendance_date = attendance_date;
        this.period = period;
    }

}
