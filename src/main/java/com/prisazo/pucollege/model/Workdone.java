/*
 * Holds one workdone entry as Gson reads it: sixteen fields, exposed only through getters. Most
 * keys are snake_case, but staffName and subjectName are camelCase on the wire. Each
 * @SerializedName string must therefore match the server key exactly, or Gson leaves that field
 * null or 0. The id and status are ints, and every other value, the date and times included, stays
 * text.
 */
package com.prisazo.pucollege.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One workdone entry, with the keys AddWorkdonePost posts. workdoneDate is yyyy-MM-dd.
 */
public class Workdone {

    /**
     * A primitive int, so a missing key leaves it 0 rather than null.
     */
    @SerializedName("workdoneid")
    @Expose
    private int workdoneid;

    @SerializedName("standard")
    @Expose
    private String standard;

    @SerializedName("division")
    @Expose
    private String division;

    @SerializedName("stream")
    @Expose
    private String stream;

    @SerializedName("workdone_name")
    @Expose
    private String workdoneName;

    @SerializedName("workdone_date")
    @Expose
    private String workdoneDate;

    /**
     * staff and subject sit beside staffName and subjectName as separate keys. Nothing here looks
     * one up from the other, so both must come from the server.
     */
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
     * The start and end times are text. Comparing or ordering them means parsing them first.
     */
    @SerializedName("start_time")
    @Expose
    private String startTime;

    @SerializedName("end_time")
    @Expose
    private String endTime;

    /**
     * path and documents are two separate strings; nothing here joins them into one location.
     */
    @SerializedName("path")
    @Expose
    private String path;

    @SerializedName("documents")
    @Expose
    private String documents;

    /**
     * An int like workdoneid, so it defaults to 0 when the key is absent.
     */
    @SerializedName("status")
    @Expose
    private int status;

    public int getWorkdoneid() {
        return workdoneid;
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

    public String getWorkdoneName() {
        return workdoneName;
    }

    public String getWorkdoneDate() {
        return workdoneDate;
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

    public String getStartTime() {
        return startTime;
    }

    public String getEndTime() {
        return endTime;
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
