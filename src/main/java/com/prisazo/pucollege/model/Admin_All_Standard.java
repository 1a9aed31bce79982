/*
 * One entry of the "all_standard" list. Each field is filled by Gson from the snake_case JSON key
 * named in its @SerializedName. The getters and setters only read and write those fields, with no
 * conversion or checks.
 */
package com.prisazo.pucollege.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Admin_All_Standard {

    /**
     * The id is kept as a String even if it looks numeric, so compare it with equals, not ==.
     */
    @SerializedName("standard_id")
    @Expose
    private String standardId;
    @SerializedName("standard_name")
    @Expose
    private String standardName;
    @SerializedName("standard_division_name")
    @Expose
    private String standardDivisionName;
    /**
     * The colour is stored as the raw string received and is never parsed here.
     */
    @SerializedName("standard_colour")
    @Expose
    private String standardColour;
    /**
     * Integer rather than int, so a missing count stays null, and unboxing it into an int throws
     * NullPointerException.
     */
    @SerializedName("standard_count")
    @Expose
    private Integer standardCount;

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

    public String getStandardColour() {
        return standardColour;
    }

    public void setStandardColour(String standardColour) {
        this.standardColour = standardColour;
    }

    public Integer getStandardCount() {
        return standardCount;
    }

    public void setStandardCount(Integer standardCount) {
        this.standardCount = standardCount;
    }

}
