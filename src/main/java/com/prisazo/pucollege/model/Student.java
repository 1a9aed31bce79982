/*
 * Holds a student's profile exactly as Gson reads it from the login reply. There are twenty-seven
 * string fields, each mapped from its own snake_case key and each exposed only through a getter.
 * There are no setters or logic, so every value, the dates and phone numbers included, stays as
 * raw text. Any reformatting, such as turning the date of birth into the DateUtil.PostDate form,
 * happens outside this class.
 */
package com.prisazo.pucollege.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Profile of a logged-in student, as the student login returns it.
 */
public class Student {

    /**
     * Kept as text; nothing here checks which values it may take.
     */
    @SerializedName("type")
    @Expose
    private String type;

    @SerializedName("uid")
    @Expose
    private String UID;

    @SerializedName("student_roll_no")
    @Expose
    private String studentRollNo;

    @SerializedName("student_reg_no")
    @Expose
    private String studentRegNo;

    /**
     * Standard, division and stream together describe the student's class. MessageCenterPost and
     * TimeTablePost take parameters with these same three names.
     */
    @SerializedName("student_standard")
    @Expose
    private String studentStandard;

    @SerializedName("student_division")
    @Expose
    private String studentDivision;

    @SerializedName("student_stream")
    @Expose
    private String studentStream;

    /**
     * A single full-name string kept beside the first and last names. Nothing here builds one from
     * the others, so they are not guaranteed to agree.
     */
    @SerializedName("student_name")
    @Expose
    private String studentName;

    @SerializedName("student_first_name")
    @Expose
    private String studentFirstName;

    @SerializedName("student_last_name")
    @Expose
    private String studentLastName;

    @SerializedName("student_sex")
    @Expose
    private String studentSex;

    /**
     * Raw text as the server sends it; nothing here reformats or validates it.
     */
    @SerializedName("student_date_of_birth")
    @Expose
    private String studentDateOfBirth;

    @SerializedName("student_city")
    @Expose
    private String studentCity;

    /**
     * Kept as a string, so any leading zeros the server sends are preserved.
     */
    @SerializedName("student_pincode")
    @Expose
    private String studentPincode;

    @SerializedName("student_religion")
    @Expose
    private String studentReligion;

    @SerializedName("student_category")
    @Expose
    private String studentCategory;

    @SerializedName("student_father_name")
    @Expose
    private String studentFatherName;

    /**
     * The parent phone numbers are strings, so a leading zero or a plus sign survives parsing
     * where a numeric type would drop it.
     */
    @SerializedName("student_father_phone")
    @Expose
    private String studentFatherPhone;

    @SerializedName("student_mother_name")
    @Expose
    private String studentMotherName;

    @SerializedName("student_mother_phone")
    @Expose
    private String studentMotherPhone;

    @SerializedName("student_admission_lang")
    @Expose
    private String studentAdmissionLang;

    @SerializedName("student_first_lang")
    @Expose
    private String studentFirstLang;

    @SerializedName("student_elective1")
    @Expose
    private String studentElective1;

    /**
     * Holds only what the server sends under student_photo_id; nothing here builds a URL from it.
     */
    @SerializedName("student_photo_id")
    @Expose
    private String studentPhotoId;

    @SerializedName("student_state")
    @Expose
    private String studentState;

    /**
     * The timestamps stay strings and are never parsed here.
     */
    @SerializedName("created_at")
    @Expose
    private String createdAt;

    @SerializedName("updated_at")
    @Expose
    private String updatedAt;

    public String getType() {
        return type;
    }

    public String getUID() {
        return UID;
    }

    public String getStudentRollNo() {
        return studentRollNo;
    }

    public String getStudentRegNo() {
        return studentRegNo;
    }

    public String getStudentStandard() {
        return studentStandard;
    }

    public String getStudentDivision() {
        return studentDivision;
    }

    public String getStudentStream() {
        return studentStream;
    }

    public String getStudentName() {
        return studentName;
    }

    public String getStudentFirstName() {
        return studentFirstName;
    }

    public String getStudentLastName() {
        return studentLastName;
    }

    public String getStudentSex() {
        return studentSex;
    }

    public String getStudentDateOfBirth() {
        return studentDateOfBirth;
    }

    public String getStudentCity() {
        return studentCity;
    }

    public String getStudentPincode() {
        return studentPincode;
    }

    public String getStudentReligion() {
        return studentReligion;
    }

    public String getStudentCategory() {
        return studentCategory;
    }

    public String getStudentFatherName() {
        return studentFatherName;
    }

    public String getStudentFatherPhone() {
        return studentFatherPhone;
    }

    public String getStudentMotherName() {
        return studentMotherName;
    }

    public String getStudentMotherPhone() {
        return studentMotherPhone;
    }

    public String getStudentAdmissionLang() {
        return studentAdmissionLang;
    }

    public String getStudentFirstLang() {
        return studentFirstLang;
    }

    public String getStudentElective1() {
        return studentElective1;
    }

    public String getStudentPhotoId() {
        return studentPhotoId;
    }

    public String getStudentState() {
        return studentState;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }
}
