/*
 * Gson model that wraps the list found under the "attendance_status" JSON key. The list is null
 * until it is set or deserialized. withAttendanceStatus sets it and returns this instance, so
 * calls can be chained.
 */
package com.prisazo.goodwill.model;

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
        this.attendanceStatus = attendanceStatus;
    }

    public List<AttendanceStatus> getAttendanceStatus() {
        return attendanceStatus;
    }

    public void setAttendanceStatus(List<AttendanceStatus> attendanceStatus) {
        this.attendanceStatus = attendanceStatus;
    }

    /**
     * Same effect as the setter, but it returns this so the call can be chained after
     * construction.
     */
    public AddAttendanceStatus withAttendanceStatus(List<AttendanceStatus> attendanceStatus) {
        this.attendanceStatus = attendanceStatus;
        return this;
    }

}
