/*
 * Gson-mapped holder for a list of AttendanceStatus entries read from the JSON key
 * "attendance_status".
 */
package com.prisazo.pucollege.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AddAttendanceStatus {

    @SerializedName("attendance_status")
    @Expose
    private List<AttendanceStatus> attendanceStatus = null;

    /**
     * No args constructor for use in serialization
     * 
     */
    public AddAttendanceStatus() {
    }

    public AddAttendanceStatus(List<AttendanceStatus> attendanceStatus) {
        super();
        this.attendanceStatus = attendanceStatus;
    }

    public List<AttendanceStatus> getAttendanceStatus() {
        return attendanceStatus;
    }

    public void setAttendanceStatus(List<AttendanceStatus> attendanceStatus) {
        this.attendanceStatus = attendanceStatus;
    }

    /**
     * Fluent form of the setter that returns this, so calls can be chained.
     */
    public AddAttendanceStatus withAttendanceStatus(List<AttendanceStatus> attendanceStatus) {
        this.attendanceStatus = attendanceStatus;
        return this;
    }

}
