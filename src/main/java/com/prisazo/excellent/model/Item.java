/*
 * Gson fills id, name and studentDetails from the reply, while the two flags carry the user's
 * choices on the device; setName and setStudentDetails let screens replace the mapped values.
 */
package com.prisazo.excellent.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One recipient of a category. Student-category items are classes whose studentDetails list the
 * students. The selected flags are set on the device.
 */
public class Item {

    @SerializedName("id")
    @Expose
    private String id;

    @SerializedName("name")
    @Expose
    private String name;

    /**
     * Null when the reply has no such key; check it before iterating.
     */
    @SerializedName("student_details")
    @Expose
    private List<StudentInfo> studentDetails;

    private boolean selected;

    private boolean allSelected;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<StudentInfo> getStudentDetails() {
        return studentDetails;
    }

    public void setStudentDetails(List<StudentInfo> studentDetails) {
        this.studentDetails = studentDetails;
    }

    public boolean getSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public void setAllSelected(boolean allSelected) {
        this.allSelected = allSelected;
    }
}
