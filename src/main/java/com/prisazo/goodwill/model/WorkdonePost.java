package com.prisazo.goodwill.model;

/**
 * Request body for the workdone entries of a staff member.
 */
public class WorkdonePost {
    String staffid;

    public WorkdonePost(String staffid) {
        this.staffid = staffid;
    }
}
