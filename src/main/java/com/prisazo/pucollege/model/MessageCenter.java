package com.prisazo.pucollege.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * One recipient category (such as "Class" or "Student") with its items.
 */
public class MessageCenter {

    @SerializedName("category")
    @Expose
    private String category;

    @SerializedName("item")
    @Expose
    private ArrayList<Item> item;

    public String getCategory() {
        return category;
    }

    public ArrayList<Item> getItem() {
        return item;
    }
}
