/*
 * Request body naming a standard, division, stream and date, optionally narrowed by a period; it
 * has no getters.
 */
package com.prisazo.excellent.model;

public class AddAttendanceStatusPost {
    String standard, division, stream;
    /**
     * Stays 0 when the four-argument constructor is used.
     */
    int period;
    String attendance_date;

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
