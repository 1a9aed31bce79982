/*
 * Holds one report-card line as Gson parses it, keyed by exam and subject names. marks, max and
 * min marks and grade are all Strings, so comparing marks with their limits needs a parse first.
 * Non-numeric text in any of them makes Integer.parseInt throw.
 */
package com.prisazo.goodwill.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One subject line of a report card.
 */
public class Result {

    @SerializedName("exam_name")
    @Expose
    private String examName;

    @SerializedName("subject_name")
    @Expose
    private String subjectName;

    @SerializedName("marks")
    @Expose
    private String marks;

    @SerializedName("max_marks")
    @Expose
    private String maxMarks;

    @SerializedName("min_marks")
    @Expose
    private String minMarks;

    @SerializedName("grade")
    @Expose
    private String grade;

    public String getExamName() {
        return examName;
    }

    public String getSubjectName() {
        return subjectName;
    }

    public String getMarks() {
        return marks;
    }

    public String getMaxMarks() {
        return maxMarks;
    }

    public String getMinMarks() {
        return minMarks;
    }

    public String getGrade() {
        return grade;
    }
}
