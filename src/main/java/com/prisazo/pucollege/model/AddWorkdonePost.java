/*
 * Request body for a workdone entry, holding class, name, date, staff, subject, details, start and
 * end times, image path, documents, a status code and an SMS flag. It mirrors AddAssignmentPost,
 * but adds workdone_date and uses times in place of dates. The three constructors add workdoneid
 * and documents, and then staffName and subjectName; fields a constructor skips keep null or 0.
 */
package com.prisazo.pucollege.model;

public class AddWorkdonePost {

    /**
     * No constructor here assigns imageName or documentName, so they stay null unless set from the
     * same package.
     */
    String standard, division, stream, imageName, documentName, workdone_name, workdone_date, details, staff, subject, start_time, end_time, path, documents,subjectName,staffName;
    /**
     * workdoneid stays 0 for objects built by the first constructor.
     */
    int status, workdoneid,notifySMS;

    /**
     * Argument order after stream is name, date, staff, subject, details, start time, end time and
     * path. All of these are Strings, so the compiler cannot catch a swap.
     */
    public AddWorkdonePost(String workdone_standard, String division, String stream, String workdone_name,String workdone_date, String staff, String subject, String details, String start_time, String end_time, String path, int status,int NotifySMS) {
        this.standard = workdone_standard;
        this.division = division;
        this.stream = stream;
        this.workdone_name = workdone_name;
        this.workdone_date = workdone_date;
        this.staff = staff;
        this.subject = subject;
        this.details = details;
        this.start_time = start_time;
        this.end_time = end_time;
        this.path = path;
        this.status = status;
        this.notifySMS = NotifySMS;
    }

    /**
     * Adds the workdone id and documents; staffName and subjectName stay null.
     */
    public AddWorkdonePost(int workdone_id, String workdone_standard, String division, String stream, String workdone_name,String workdone_date,String workdone_teacher, String workdone_subject, String workdone_details, String workdone_start_time, String workdone_end_time, String pathImage, String documents, int status,int NotifySMS) {
        this.workdoneid = workdone_id;
        this.division = division;
        this.stream = stream;
        this.standard = workdone_standard;
        this.workdone_name = workdone_name;
        this.workdone_date = workdone_date;
        this.staff = workdone_teacher;
        this.subject = workdone_subject;
        this.details = workdone_details;
        this.start_time = workdone_start_time;
        this.notifySMS = NotifySMS;
        this.end_time = workdone_end_time;
        this.path = pathImage;
        this.status = status;
        this.documents = documents;
    }

    /**
     * staffName and subjectName sit between workdone_subject and workdone_details in the argument
     * list.
     */
    public AddWorkdonePost(int workdone_id, String workdone_standard, String division, String stream, String workdone_name,String workdone_date,String workdone_teacher, String workdone_subject,String staffName,String subjectName, String workdone_details, String workdone_start_time, String workdone_end_time, String pathImage, String documents, int status,int NotifySMS) {
        this.workdoneid = workdone_id;
        this.standard = workdone_standard;
        this.division = division;
        this.stream = stream;
        this.workdone_name = workdone_name;
        this.workdone_date = workdone_date;
        this.staff = workdone_teacher;
        this.subject = workdone_subject;
        this.details = workdone_details;
        this.start_time = workdone_start_time;
        this.notifySMS = NotifySMS;
        this.subjectName=subjectName;
        this.staffName=staffName;
        this.end_time = workdone_end_time;
        this.path = pathImage;
        this.status = status;
        this.documents = documents;
    }

    public int getworkdoneId() {
        return workdoneid;
    }

    /**
     * Spelled as shown; it returns standard.
     */
    public String getStanadard() {
        return standard;
    }

    public String getDivision() {
        return division;
    }

    public String getStream() {
        return stream;
    }

    public String getDocuments() {
        return documents;
    }

    /**
     * Returns the path field passed in as the image path.
     */
    public String getImages() {
        return path;
    }

    public String getWorkdoneName() {
        return workdone_name;
    }
    public String getWorkdoneDate() {
        return workdone_date;
    }

    public String getStaff() {
        return staff;
    }
    public String getStaffName() {
        return staffName;
    }
    public String getSubjectName() {
        return subjectName;
    }
    public String getSubject() {
        return subject;
    }

    public String getDetails() {
        return details;
    }

    /**
     * Start and end times are kept as the strings given, with no parsing.
     */
    public String getStart_time() {
        return start_time;
    }

    public String getEnd_time() {
        return end_time;
    }

    public int getStatus() {
        return status;
    }
    public int getNotifySMS() {
        return notifySMS;
    }
}
