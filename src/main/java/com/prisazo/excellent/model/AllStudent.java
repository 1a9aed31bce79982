/*
 * Holds one student entry as Gson parses it. Every field has a setter except studentStatus, which
 * stays as parsed.
 */
package com.prisazo.excellent.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One student of a class list. studentStatus is "1" for an active student; studentAttendance is 1
 * present, 0 absent.
 */
public class AllStudent {

    @SerializedName("student_uid")
    @Expose
    private String studentUid;

    @SerializedName("student_first_name")
    @Expose
    private String studentFirstName;

    @SerializedName("student_father_phone")
    @Expose
    private String studentFatherPhone;

    @SerializedName("student_status")
    @Expose
    private String studentStatus;

    /**
     * A primitive, so a missing key leaves 0, which reads the same as absent.
     */
    @SerializedName("student_attendance")
    @Expose
    private long studentAttendance;

    public String getStudentUid() {
        return studentUid;
    }

    public void setStudentUid(String studentUid) {
        this.studentUid = studentUid;
    }

    public String getStudentFirstName() {
        return studentFirstName;
    }

    public void setStudentFirstName(String studentFirstName) {
        this.studentFirstName = studentFirstName;
    }

    public String getStudentFatherPhone() {
        return studentFatherPhone;
    }

    public void setStudentFatherPhone(String studentFatherPhone) {
        this.studentFatherPhone = studentFatherPhone;
    }

    public String getStudentStatus() {
        return studentStatus;
    }

    public long getStudentAttendance() {
        return studentAttendance;
    }

    /**
     * Stores any long; nothing here limits the value to 1 or 0.
     */
    public void setStudentAttendance(long studentAttendance) {
        this.studentAttendance = studentAttendance;
    }
}
