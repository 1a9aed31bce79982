/*
 * Gson fills this from a server reply, and since there are no setters the values come only from
 * the mapped keys; any key missing from the reply leaves its field null.
 */
package com.prisazo.excellent.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One exam with its per-subject time table. Dates are yyyy-MM-dd.
 */
public class Exam {

    @SerializedName("exam_name")
    @Expose
    private String examName;

    @SerializedName("start_date")
    @Expose
    private String startDate;

    @SerializedName("end_date")
    @Expose
    private String endDate;

    /**
     * Kept as text like the other values; parse it before doing arithmetic.
     */
    @SerializedName("max_total")
    @Expose
    private String maxTotal;

    @SerializedName("exam_details")
    @Expose
    private List<ExamDetail> examDetails;

    public String getExamName() {
        return examName;
    }

    public String getStartDate() {
        return startDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public String getMaxTotal() {
        return maxTotal;
    }

    public List<ExamDetail> getExamDetails() {
        return examDetails;
    }
}
