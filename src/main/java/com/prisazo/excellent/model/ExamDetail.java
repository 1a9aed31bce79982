/*
 * Maps one element of an exam's "exam_details" array; every field is a String read straight from
 * its key, and a missing key leaves null.
 */
package com.prisazo.excellent.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One subject paper of an exam. examDate is yyyy-MM-dd.
 */
public class ExamDetail {

    @SerializedName("exam_date")
    @Expose
    private String examDate;

    @SerializedName("subject_name")
    @Expose
    private String subjectName;

    /**
     * The time text is passed through unparsed, in whatever form the server sends.
     */
    @SerializedName("start_time")
    @Expose
    private String startTime;

    /**
     * Marks stay text; parse them before comparing against a result's marks.
     */
    @SerializedName("max_marks")
    @Expose
    private String maxMarks;

    @SerializedName("min_marks")
    @Expose
    private String minMarks;

    public String getExamDate() {
        return examDate;
    }

    public String getSubjectName() {
        return subjectName;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getMaxMarks() {
        return maxMarks;
    }

    public String getMinMarks() {
        return minMarks;
    }
}
