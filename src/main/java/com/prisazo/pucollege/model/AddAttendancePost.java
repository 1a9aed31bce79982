/*
 * Request body for submitting attendance: a staff id, a period, the class, the date and a status
 * string. Three constructors differ only in whether they take a period and a stream.
 */
package com.prisazo.pucollege.model;

public class AddAttendancePost {
    String staffid;
    /**
     * The initializer matters only for the five-argument constructor, which has no period
     * parameter; the other two overwrite it.
     */
    int period = 1;
    String attendance_date, standard, stream, division, attendance_status;

    public AddAttendancePost(String staff_id,int period, String attendance_standard, String attendance_division, String attendance_date, String attendance_status) {
        this.staffid = staff_id;
        this.period = period;
        this.standard = attendance_standard;
        this.division = attendance_division;
        this.attendance_date = attendance_date;
        this.attendance_status = attendance_status;
    }

    /**
     * The only constructor that sets stream; the other two leave it null.
     */
    public AddAttendancePost(String staff_id,int period, String attendance_standard, String attendance_division, String stream, String attendance_date, String attendance_status) {
        this.staffid = staff_id;
        this.period = period;
        this.standard = attendance_standard;
        this.stream = stream;
        this.division = attendance_division;
        this.attendance_date = attendance_date;
        this.attendance_status = attendance_status;
    }

    /**
     * No period parameter, so period stays at its default of 1.
     */
    public AddAttendancePost(String staff_id, String attendance_standard, String attendance_division, String attendance_date, String attendance_status) {
        this.staffid = staff_id;
        this.standard = attendance_standard;
        this.division = attendance_division;
        this.attendance_date = attendance_date;
        this.attendance_status = attendance_status;
    }



    /**
     * Not bean-style naming; it returns staffid.
     */
    public String staffID() {
        return staffid;
    }
    public int getPeriod() {
        return period;
    }

    public String getStanadard() {
        return standard;
    }

    public String getAttendanceDivision() {
        return division;
    }

    public String getDate() {
        return attendance_date;
    }

    /**
     * Returned exactly as given; the class does not parse or check the status string.
     */
    public String getAttendanceStatus() {
        return attendance_status;
    }

}
