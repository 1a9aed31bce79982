/*
 * Gson fills the seven string fields from the reply, and the Parcelable half copies them into and
 * out of a Parcel so a list can be passed between screens; writeToParcel and the Parcel
 * constructor must visit the fields in the same order.
 */
package com.prisazo.excellent.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A teacher's feedback on a student's assignment. Parcelable, so a list of them travels as an
 * intent extra.
 */
public class Feedback implements Parcelable {

    @SerializedName("subject_name")
    @Expose
    private String subjectName;

    @SerializedName("assignment_name")
    @Expose
    private String assignmentName;

    @SerializedName("teacher_name")
    @Expose
    private String teacherName;

    @SerializedName("assigned_date")
    @Expose
    private String assignedDate;

    @SerializedName("submitted_date")
    @Expose
    private String submittedDate;

    @SerializedName("priority")
    @Expose
    private String priority;

    @SerializedName("feedback")
    @Expose
    private String feedback;

    /**
     * Reads the fields in exactly the order writeToParcel writes them; adding, removing or
     * reordering a field in one place without the other shifts every later value.
     */
    protected Feedback(Parcel in) {
        subjectName = in.readString();
        assignmentName = in.readString();
        teacherName = in.readString();
        assignedDate = in.readString();
        submittedDate = in.readString();
        priority = in.readString();
        feedback = in.readString();
    }

    /**
     * Android looks up this static field by name to rebuild instances and arrays from a Parcel, so
     * it must stay public, static and named CREATOR.
     */
    public static final Creator<Feedback> CREATOR = new Creator<Feedback>() {
        @Override
        public Feedback createFromParcel(Parcel in) {
            return new Feedback(in);
        }

        @Override
        public Feedback[] newArray(int size) {
            return new Feedback[size];
        }
    };

    @Override
    public int describeContents() {
        // Zero, because the parcel holds only strings and no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeString accepts null, and readString gives it back as null.
        dest.writeString(subjectName);
        dest.writeString(assignmentName);
        dest.writeString(teacherName);
        dest.writeString(assignedDate);
        dest.writeString(submittedDate);
        dest.writeString(priority);
        dest.writeString(feedback);
    }

    public String getSubjectName() {
        return subjectName;
    }

    public String getAssignmentName() {
        return assignmentName;
    }

    public String getTeacherName() {
        return teacherName;
    }

    public String getAssignedDate() {
        return assignedDate;
    }

    public String getSubmittedDate() {
        return submittedDate;
    }

    public String getPriority() {
        return priority;
    }

    public String getFeedback() {
        return feedback;
    }
}
