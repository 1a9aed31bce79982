/*
 * Gson model for a response whose all_standard array becomes a list of Admin_All_Standard entries.
 */
package com.prisazo.excellent.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AdminDetails {

    @SerializedName("all_standard")
    @Expose
    private List<Admin_All_Standard> allStandard = null;

    public List<Admin_All_Standard> getAllStandard() {
        return allStandard;
    }

    public void setAllStandard(List<Admin_All_Standard> allStandard) {
        this.allStandard = allStandard;
    }

}
