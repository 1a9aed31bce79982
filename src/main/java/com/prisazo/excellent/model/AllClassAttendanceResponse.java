/*
 * Gson reads the "all_class" array into AllClas objects. The list is null when the key is absent,
 * so check it before iterating.
 */
package com.prisazo.excellent.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Response holding the "all_class" list of classes.
 */
public class AllClassAttendanceResponse {

    @SerializedName("all_class")
    @Expose
    private List<AllClas> allClass;

    public List<AllClas> getAllClass() {
        return allClass;
    }
}
