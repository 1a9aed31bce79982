package com.prisazo.excellent.model;

/**
 * Request body for adding or editing a workdone entry. Under Gson the unannotated field names are
 * the keys. workdone_date is kept apart from start_time and end_time.
 */
public class AddWorkdonePost {
    /**
     * No constructor here sets imageName or documentName.
     */
    String staff, subject, standard, division, workdone_name, workdone_date, start_time, end_time, details, stream, path, imageName, documents, documentName, subjectName, staffName;
    int status, notifySMS;
    int workdoneid;

    /**
     * For a new entry: workdoneid stays 0, and documents, staffName and subjectName stay null.
     */
    public AddWorkdonePost(String workdone_standard, String division, String stream, String workdone_name, String workdone_date, String staff, String subject, String details, String start_time,
                           String end_time, String path, int status, int notifySMS) {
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
        this.notifySMS = notifySMS;
    }

    /**
     * For an edit: carries the existing id and documents. staffName and subjectName stay null.
     */
    public AddWorkdonePost(int workdoneid, String workdone_standard, String division, String stream, String workdone_name, String workdone_date, String staff, String subject, String details, String start_time,
                           String end_time, String path, String documents, int status, int notifySMS) {
        this.workdoneid = workdoneid;
        this.division = division;
        this.stream = stream;
        this.standard = workdone_standard;
        this.workdone_name = workdone_name;
        this.workdone_date = workdone_date;
        this.staff = staff;
        this.subject = subject;
        this.details = details;
        this.start_time = start_time;
        this.notifySMS = notifySMS;
        this.end_time = end_time;
        this.path = path;
        this.status = status;
        this.documents = documents;
    }

    /**
     * Same as the edit form, plus the staff and subject display names next to their ids.
     */
    public AddWorkdonePost(int workdoneid, String workdone_standard, String division, String stream, String workdone_name, String workdone_date, String staff, String subject, String staffName, String subjectName,
                           String details, String start_time, String end_time, String path, String documents, int status, int notifySMS) {
        this.workdoneid = workdoneid;
        this.standard = workdone_standard;
        this.division = division;
        this.stream = stream;
        this.workdone_name = workdone_name;
        this.workdone_date = workdone_date;
        this.staff = staff;
        this.subject = subject;
        this.details = details;
        this.start_time = start_time;
        this.notifySMS = notifySMS;
        this.subjectName = subjectName;
        this.staffName = staffName;
        this.end_time = end_time;
        this.path = path;
        this.status = status;
        this.documents = documents;
    }


    public int getworkdoneId() {
        return workdoneid;
    }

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
     * Returns path. "Images" and "path" are the same field.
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
