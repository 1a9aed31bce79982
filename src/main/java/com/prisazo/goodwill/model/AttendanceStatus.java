/*
 * Maps one student's attendance entry from JSON, and every field also has a setter, so an entry
 * can be built or edited in code. If Gson serialises it, the same keys are written back.
 */
package com.prisazo.goodwill.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Attendance of one student of a class: attendanceStatus is "1" present, "0" absent.
 */
public class AttendanceStatus {

    @SerializedName("attendance_student")
    @Expose
    private String attendanceStudent;

    @SerializedName("attendance_student_name")
    @Expose
    private String attendanceStudentName;

    /**
     * Int id held alongside the String attendanceStudent; a missing key leaves it 0.
     */
    @SerializedName("attendance_student_id")
    @Expose
    private int attendanceStudentId;

    /**
     * The status is text, not a number, so checks must compare with the strings "1" and "0".
     */
    @SerializedName("attendance_status")
    @Expose
    private String attendanceStatus;

    public String getAttendanceStudent() {
        return attendanceStudent;
    }

    public void setAttendanceStudent(String attendanceStudent) {
        this.attendanceStudent = attendanceStudent;
    }

    public String getAttendanceStudentName() {
        return attendanceStudentName;
    }

    public void setAttendanceStudentName(String attendanceStudentName) {
        this.attendanceStudentName = attendanceStudentName;
    }

    public int getAttendanceStudentId() {
        return attendanceStudentId;
    }

    public void setAttendanceStudentId(int attendanceStudentId) {
        this.attendanceStudentId = attendanceStudentId;
    }

    public String getAttendanceStatus() {
        return attendanceStatus;
    }

    /**
     * Accepts any string; nothing here limits it to "1" or "0".
     */
    public void setAttendanceStatus(String attendanceStatus) {
        this.attendanceStatus = attendanceStatus;
    }
}
