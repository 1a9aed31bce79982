/*
 * Gson fills an assignment from the keys named in the annotations, and the getters read it back.
 * With no setters, values come only from parsing. String fields are null when their key is absent,
 * while assignmentid and status default to 0.
 */
package com.prisazo.excellent.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One assignment, with the keys AddAssignmentPost posts. Dates are yyyy-MM-dd.
 */
public class Assignment {

    /**
     * A primitive int, so an entry without this key gets id 0.
     */
    @SerializedName("assignmentid")
    @Expose
    private int assignmentid;

    @SerializedName("standard")
    @Expose
    private String standard;

    @SerializedName("division")
    @Expose
    private String division;

    @SerializedName("stream")
    @Expose
    private String stream;

    @SerializedName("assignment_name")
    @Expose
    private String assignmentName;

    @SerializedName("staff")
    @Expose
    private String staff;

    @SerializedName("staffName")
    @Expose
    private String staffName;

    @SerializedName("subject")
    @Expose
    private String subject;

    @SerializedName("subjectName")
    @Expose
    private String subjectName;

    @SerializedName("details")
    @Expose
    private String details;

    /**
     * Both dates stay strings and nothing here parses them. Because the format is yyyy-MM-dd,
     * plain string comparison gives the same order as the dates themselves.
     */
    @SerializedName("start_date")
    @Expose
    private String startDate;

    @SerializedName("end_date")
    @Expose
    private String endDate;

    /**
     * path and documents are separate strings, and nothing here joins them.
     */
    @SerializedName("path")
    @Expose
    private String path;

    @SerializedName("documents")
    @Expose
    private String documents;

    /**
     * A primitive int, so it is 0 when the key is missing.
     */
    @SerializedName("status")
    @Expose
    private int status;

    public int getAssignmentid() {
        return assignmentid;
    }

    public String getStandard() {
        return standard;
    }

    public String getDivision() {
        return division;
    }

    public String getStream() {
        return stream;
    }

    public String getAssignmentName() {
        return assignmentName;
    }

    public String getStaff() {
        return staff;
    }

    public String getStaffName() {
        return staffName;
    }

    public String getSubject() {
        return subject;
    }

    public String getSubjectName() {
        return subjectName;
    }

    public String getDetails() {
        return details;
    }

    public String getStartDate() {
        return startDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public String getPath() {
        return path;
    }

    public String getDocuments() {
        return documents;
    }

    public int getStatus() {
        return status;
    }
}
