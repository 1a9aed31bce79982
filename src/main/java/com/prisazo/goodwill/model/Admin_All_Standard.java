/*
 * Gson model for one standard entry: its id, name, division name, colour and count, each mapped
 * from a snake_case JSON key. The id and colour are kept as strings, with no parsing here. count
 * is an Integer, so when its key is missing it stays null instead of becoming 0.
 */
package com.prisazo.goodwill.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Admin_All_Standard {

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
     * Kept as the raw string from the JSON; nothing here checks or converts its format.
     */
    @SerializedName("standard_colour")
    @Expose
    private String standardColour;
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

    /**
     * Can return null; unboxing that into an int without a check throws NullPointerException.
     */
    public Integer getStandardCount() {
        return standardCount;
    }

    public void setStandardCount(Integer standardCount) {
        this.standardCount = standardCount;
    }

}
