/*
 * Model for a dashboard row with three fields, built through the constructor and read through
 * getters. The @SerializedName keys only apply if the object goes through Gson.
 */
package com.prisazo.pucollege.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One dashboard row: title, drawable id of its icon, and a count (null or 0 shows none).
 */
public class Dashboard_item {

    @SerializedName("dashboard_title")
    @Expose
    private String dashboardTitle;

    /**
     * An Integer, so it may be null; unbox it only after a null check before passing it as a
     * drawable resource id.
     */
    @SerializedName("dashboard_icon")
    @Expose
    private Integer dashboardIcon;

    @SerializedName("dashboard_count")
    @Expose
    private Integer dashboardCount;

    /**
     * Stores the arguments as given with no checks; a null icon or count is kept as null.
     */
    public Dashboard_item(String dashboardTitle, Integer dashboardIcon, Integer dashboardCount) {
        this.dashboardTitle = dashboardTitle;
        this.dashboardIcon = dashboardIcon;
        this.dashboardCount = dashboardCount;
    }

    public String getDashboardTitle() {
        return dashboardTitle;
    }

    public Integer getDashboardIcon() {
        return dashboardIcon;
    }

    public Integer getDashboardCount() {
        return dashboardCount;
    }
}
