/*
 * Gson model wrapping the attendance_status array of a response. It has a no-argument constructor
 * for deserialization and a setter that returns this for chaining.
 */
package com.prisazo.excellent.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AddAttendanceStatus {

    @SerializedName("attendance_status")
    @Expose
    private List<AttendanceStatus> attendanceStatus = null;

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
     * Returns this so the call can be chained directly after construction.
     */
    public AddAttendanceStatus withAttendanceStatus(List<AttendanceStatus> attendanceStatus) {
        this.attendanceStatus = attendanceStatus;
        return this;
    }

}
