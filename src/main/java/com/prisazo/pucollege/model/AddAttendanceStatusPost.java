/*
 * Request body naming a class and date, with an optional period, for attendance-status queries. It
 * has no getters.
 */
package com.prisazo.pucollege.model;

public class AddAttendanceStatusPost {
    String standard, division, attendance_date, stream;
    int period;

    /**
     * Leaves period at 0, since this constructor takes no period.
     */
    public AddAttendanceStatusPost(String attendance_standard, String division,String Stream, String attendance_date) {
        this.standard = attendance_standard;
        this.division = division;
        this.stream = Stream;
        this.attendance_date = attendance_date;

    }

    /**
     * The parameter Stream, with a capital S, is stored in the stream field.
     */
    public AddAttendanceStatusPost(String attendance_standard, String division, String Stream, String attendance_date, int period) {
        this.standard = attendance_standard;
        this.division = division;
        this.stream = Stream;
        this.attendance_date = attendance_date;
        this.period = period;

    }

}
