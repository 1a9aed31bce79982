/*
 * Gson maps a class entry onto these fields from the snake_case keys named in each @SerializedName
 * annotation. The getters and setters give plain access, and none of them check or change a value.
 * Callers that read a count must check it for null before using it as an int.
 */
package com.prisazo.excellent.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One class of the staff list. Counts are Integers, so a missing count stays null.
 */
public class AllClas {

    @SerializedName("standard_id")
    @Expose
    private String standardId;

    @SerializedName("standard_name")
    @Expose
    private String standardName;

    @SerializedName("standard_division_name")
    @Expose
    private String standardDivisionName;

    @SerializedName("stream_name")
    @Expose
    private String streamName;

    /**
     * The colour is kept exactly as the server sends it; nothing here parses or checks it.
     */
    @SerializedName("standard_colour")
    @Expose
    private String standardColour;

    /**
     * Unboxing any of the four counts to int throws a NullPointerException when its key was absent
     * from the reply.
     */
    @SerializedName("student_count")
    @Expose
    private Integer studentCount;

    @SerializedName("present_count")
    @Expose
    private Integer presentCount;

    @SerializedName("assignment_count")
    @Expose
    private Integer assignmentCount;

    @SerializedName("workdone_count")
    @Expose
    private Integer workdoneCount;

    public String getStandardId() {
        return standardId;
    }

    public void setStandardId(String standardId) {
        this.standardId = standardId;
    }

    public String getStandardName() {
        return standardName;
    }

    public void setStandardName(String standardName) {
        this.standardName = standardName;
    }

    public String getStandardDivisionName() {
        return standardDivisionName;
    }

    public void setStandardDivisionName(String standardDivisionName) {
        this.standardDivisionName = standardDivisionName;
    }

    public String getStreamName() {
        return streamName;
    }

    public void setStreamName(String streamName) {
        this.streamName = streamName;
    }

    public String getStandardColour() {
        return standardColour;
    }

    public void setStandardColour(String standardColour) {
        this.standardColour = standardColour;
    }

    public Integer getStudentCount() {
        return studentCount;
    }

    public void setStudentCount(Integer studentCount) {
        this.studentCount = studentCount;
    }

    public Integer getPresentCount() {
        return presentCount;
    }

    public void setPresentCount(Integer presentCount) {
        this.presentCount = presentCount;
    }

    public Integer getAssignmentCount() {
        return assignmentCount;
    }

    public void setAssignmentCount(Integer assignmentCount) {
        this.assignmentCount = assignmentCount;
    }

    public Integer getWorkdoneCount() {
        return workdoneCount;
    }

    public void setWorkdoneCount(Integer workdoneCount) {
        this.workdoneCount = workdoneCount;
    }
}
