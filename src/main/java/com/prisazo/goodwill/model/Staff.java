/*
 * Holds the staff profile that Gson builds from the login/staff reply of ApiInterface.staffLogin.
 * Each field is bound to its JSON key by @SerializedName and read through a getter. There are no
 * setters, so a parsed Staff does not change afterwards. Every value, dates and phone numbers
 * included, stays the text the server sent, and a key missing from the reply leaves its field
 * null.
 */
package com.prisazo.goodwill.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Profile of a logged-in staff member, as the staff login returns it. staffType is "school" or
 * "college".
 */
public class Staff {

    @SerializedName("staffid")
    @Expose
    private String staffid;

    @SerializedName("staff_name")
    @Expose
    private String staffName;

    @SerializedName("staff_rfid")
    @Expose
    private String staffRfid;

    /**
     * Kept as raw text; nothing here parses the date or checks its format.
     */
    @SerializedName("staff_date_of_birth")
    @Expose
    private String staffDateOfBirth;

    @SerializedName("staff_sex")
    @Expose
    private String staffSex;

    @SerializedName("staff_qualification")
    @Expose
    private String staffQualification;

    /**
     * The key string has to match the server's spelling exactly, because a different string would
     * leave this field null. The Java field name itself can change freely.
     */
    @SerializedName("staff_experince")
    @Expose
    private String staffExperince;

    @SerializedName("staff_designation")
    @Expose
    private String staffDesignation;

    /**
     * Phone numbers are strings, so leading zeros and a leading "+" survive, which an int or long
     * field would lose.
     */
    @SerializedName("staff_phone")
    @Expose
    private String staffPhone;

    @SerializedName("staff_phone1")
    @Expose
    private String staffPhone1;

    @SerializedName("staff_address")
    @Expose
    private String staffAddress;

    /**
     * Read as text ("school" or "college"), whereas StaffPost sends the type as the number 1 or 2,
     * so callers must map one form to the other.
     */
    @SerializedName("staff_type")
    @Expose
    private String staffType;

    @SerializedName("staff_photo")
    @Expose
    private String staffPhoto;

    @SerializedName("staff_section")
    @Expose
    private String staffSection;

    @SerializedName("created")
    @Expose
    private String created;

    @SerializedName("last_updated")
    @Expose
    private String lastUpdated;

    public String getStaffid() {
        return staffid;
    }

    public String getStaffName() {
        return staffName;
    }

    public String getStaffRfid() {
        return staffRfid;
    }

    public String getStaffDateOfBirth() {
        return staffDateOfBirth;
    }

    public String getStaffSex() {
        return staffSex;
    }

    public String getStaffQualification() {
        return staffQualification;
    }

    public String getStaffExperince() {
        return staffExperince;
    }

    public String getStaffDesignation() {
        return staffDesignation;
    }

    public String getStaffPhone() {
        return staffPhone;
    }

    public String getStaffPhone1() {
        return staffPhone1;
    }

    public String getStaffAddress() {
        return staffAddress;
    }

    public String getStaffType() {
        return staffType;
    }

    public String getStaffPhoto() {
        return staffPhoto;
    }

    public String getStaffSection() {
        return staffSection;
    }

    public String getCreated() {
        return created;
    }

    public String getLastUpdated() {
        return lastUpdated;
    }
}
