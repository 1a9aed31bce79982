/*
 * Request body for attendance recorded by one staff member for a class on a date, with the
 * statuses carried as a single string. The five-argument constructor omits the period, so the
 * field initializer's value of 1 applies; the other two set it explicitly. Only the seven-argument
 * constructor sets stream, so the other two leave it null.
 */
package com.prisazo.goodwill.model;

public class AddAttendancePost {

    String staffid;
    String standard;
    /**
     * The default of 1 applies only through the five-argument constructor, which does not assign
     * period.
     */
    int period = 1;
    String division;
    String stream;
    String attendance_date;
    String attendance_status;

    /**
     * Same as the seven-argument form, except that stream stays null.
     */
    public AddAttendancePost(String staff_id, int period, String attendance_standard, String attendance_division, String attendance_date, String attendance_status) {
        this.staffid = staff_id;
        this.period = period;
        this.standard = attendance_standard;
        this.division = attendance_division;
        this.attendance_date = attendance_date;
        this.attendance_status = attendance_status;
    }

    public AddAttendancePost(String staff_id, int period, String attendance_standard, String attendance_division, String stream, String attendance_date, String attendance_status) {
        this.staffid = staff_id;
        this.period = period;
        this.standard = attendance_standard;
        this.stream = stream;
        this.division = attendance_division;
        this.attendance_date = attendance_date;
        this.attendance_status = attendance_status;
    }

    /**
     * period keeps its default of 1 and stream stays null.
     */
    public AddAttendancePost(String staff_id, String attendance_standard, String attendance_division, String attendance_date, String attendance_status) {
        this.staffid = staff_id;
        this.standard = attendance_standard;
        this.division = attendance_division;
        this.attendance_date = attendance_date;
        this.attendance_status = attendance_status;
    }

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
     * Returns the status string exactly as given; it is not parsed here.
     */
    public String getAttendanceStatus() {
        return attendance_status;
    }
}
