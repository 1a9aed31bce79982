/*
 * Carries one attendance record: staff id, standard, division, date and status string. Its three
 * constructors differ in whether a period and a stream are supplied.
 */
package com.prisazo.excellent.model;

public class AddAttendancePost
{
    String standard, division, stream;
    String staffid;
    /**
     * Defaults to 1, so the five-argument constructor, which takes no period, leaves period at 1.
     */
    int period = 1;
    String attendance_status, attendance_date;

    /**
     * stream stays null with this constructor.
     */
    public AddAttendancePost(String staff_id, int period, String attendance_standard, String attendance_division, String attendance_date, String attendance_status)
    {
        this.staffid = staff_id;
        this.period = period;
        this.standard = attendance_standard;
        this.division = attendance_division;
        this.attendance_date = attendance_date;
        this.attendance_status = attendance_status;
    }


    /**
     * The stream parameter comes after division, one position earlier than the date in the
     * six-argument form.
     */
    public AddAttendancePost(String staff_id, int period, String attendance_standard, String attendance_division, String stream, String attendance_date, String attendance_status)
    {
        this.staffid = staff_id;
        this.period = period;
        this.standard = attendance_standard;
        this.stream = stream;
        this.division = attendance_division;
        this.attendance_date = attendance_date;
        this.attendance_status = attendance_status;
    }


    /**
     * Sets neither period nor stream, so period keeps its default of 1 and stream stays null.
     */
    public AddAttendancePost(String staff_id, String attendance_standard, String attendance_division, String attendance_date, String attendance_status)
    {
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

    /**
     * stream has no getter, so it can only be read through the field itself.
     */
    public String getStanadard() {
        return standard;
    }



    public String getAttendanceDivision() {
        return division;
    }

    public String getDate()
    {
        return attendance_date;
    }

    public String getAttendanceStatus()
    {
        return attendance_status;
    }

}
