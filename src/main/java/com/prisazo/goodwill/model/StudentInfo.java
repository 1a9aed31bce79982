/*
 * Holds one student recipient read from the "id" and "name" keys. The selected flag has no
 * @SerializedName, but plain Gson still binds it to a "selected" key by its field name.
 */
package com.prisazo.goodwill.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One student recipient. The selected flag is set on the device.
 */
public class StudentInfo {

    @SerializedName("id")
    @Expose
    private String id;

    @SerializedName("name")
    @Expose
    private String name;

    /**
     * Starts false unless the JSON carries "selected". setSelected changes only this object.
     */
    private boolean selected;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public boolean getSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
