/*
 * Gson-mapped response that holds the list of Admin_All_Standard entries read from the JSON key
 * "all_standard".
 */
package com.prisazo.pucollege.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AdminDetails {


        /**
         * Stays null when the response has no "all_standard" key, so callers should check before
         * iterating.
         */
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
