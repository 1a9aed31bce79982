/*
 * Keeps the app's offline data in a local SQLite file: draft assignments and workdone, messages,
 * student and staff profiles, standards, students and subjects, attendance, timetables, fees,
 * exams, results, events, circulars, feedback, favourite images and dashboard items. onCreate
 * builds every table, most of them through createTable from the column arrays in FeedData, and
 * onUpgrade drops and rebuilds six of them. Insert and update methods copy a model object or plain
 * strings into a ContentValues and write through the handle that DatabaseManager returns. Select
 * and delete methods go through this helper's own getReadableDatabase or getWritableDatabase
 * instead. Each update matches rows on the same key columns that its insert counterpart writes,
 * such as uid, rollno or standard plus division, so a stored row can be refreshed in place. Select
 * methods return open Cursors that the caller owns and must close.
 */
package com.prisazo.excellent.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.prisazo.excellent.model.AddAssignmentPost;
import com.prisazo.excellent.model.AddAttendancePost;
import com.prisazo.excellent.model.AddWorkdonePost;
import com.prisazo.excellent.model.AllClas;
import com.prisazo.excellent.model.AllStudent;
import com.prisazo.excellent.model.Attendance;
import com.prisazo.excellent.model.GalleryFavorite;
import com.prisazo.excellent.model.Message;
import com.prisazo.excellent.model.Staff;
import com.prisazo.excellent.model.Student;
import com.prisazo.excellent.model.TimeTablePeriod;
import com.prisazo.excellent.utils.Constant;
import com.google.gson.Gson;

import java.io.File;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

/**
 * Database helper class
 */
public class DatabaseHelper extends SQLiteOpenHelper {

    /**
     * File name of the database in the app's database directory. SQLiteOpenHelper creates or opens
     * it only when getReadableDatabase or getWritableDatabase is first called, not in the
     * constructor.
     */
    private static final String DATABASE_NAME = "excellentcoll.db";
    /**
     * Compared with the version stored in the file. A file with no schema runs onCreate, and a
     * file with a lower version runs onUpgrade, so raising this number is the only thing that
     * makes existing installs rebuild the tables listed in onUpgrade.
     */
    private static final int DATABASE_VERSION = 4;
    /**
     * Text pieces for building statements of the form ALTER TABLE <table> ADD <column definition>.
     */
    private static final String ADD = " ADD ";
    private static final String ALTER_TABLE = "ALTER TABLE ";

    /**
     * Passes a null cursor factory, which gives the default SQLiteCursor. getInstance calls this
     * with the application context, but the constructor is public, so callers can still create
     * extra helpers over the same file.
     */
    public DatabaseHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    /**
     * Runs only when the file has no schema yet. Every statement is a plain CREATE TABLE without
     * IF NOT EXISTS, so if one table already existed, execSQL would throw and onCreate would fail.
     * Column changes made here reach existing installs only through onUpgrade.
     */
    @Override
    public void onCreate(SQLiteDatabase db) {
        /**
         * Create all the tables used in this application
         */
        db.execSQL(createTable("favouriteInfo", FeedData.FavouriteColumns.COLUMNS));
        // Each createTable call turns one FeedData column array into a single CREATE TABLE
        // statement. A new table needs a line here for fresh installs, and also a line in
        // onUpgrade plus a higher DATABASE_VERSION before existing installs get it.
        db.execSQL(createTable("assignmentInfo", FeedData.AssignmentColumns.COLUMNS));
        db.execSQL(createTable("workdoneInfo", FeedData.WorkdoneColumns.COLUMNS));
        db.execSQL(createTable("subjects", FeedData.SubjectsColumns.COLUMNS));
        db.execSQL(createTable("staff", FeedData.TeachersColumns.COLUMNS));
        db.execSQL(createTable("allstandarDetails", FeedData.AllStandardDetails.COLUMNS));
        db.execSQL(createTable("allstudentDetails", FeedData.AllStudentDetails.COLUMNS));
        db.execSQL(createTable("standardattendance", FeedData.StandardAttendanceStatus.COLUMNS));
        db.execSQL(createTable("StudentProfile", FeedData.StudentProfile.COLUMNS));
        db.execSQL(createTable("StaffProfile", FeedData.StaffProfile.COLUMNS));
        db.execSQL(createTable("messageInfo", FeedData.MessagecentreColumns.COLUMNS));
        db.execSQL(createTable("studentworkdone", FeedData.StudentWorkdoneDetails.COLUMNS));
        db.execSQL(createTable("studentassignment", FeedData.StudentAssignmentDetails.COLUMNS));
        db.execSQL(createTable("messageInfoStaff", FeedData.MessagecentreColumnsstaff.COLUMNS));
        db.execSQL(createTable("attendance", FeedData.Attendance.COLUMNS));
        db.execSQL(createTable("eventInfo", FeedData.EventDetails.COLUMNS));
        db.execSQL(createTable("feedetails", FeedData.FeeDetails.COLUMNS));
        db.execSQL(createTable("stafftimetable", FeedData.StaffTimeTable.COLUMNS));
        db.execSQL(createTable("timetable", FeedData.TimeTable.COLUMNS));
        // Declares a composite primary key, so the table holds one row per (monthwiserollno,
        // month) pair. insertMonthWiseAtendance for a pair already stored is rejected, and the row
        // has to be changed through updateMonthwiseAttendance instead.
        String CREATE_MONTHWISE_ATTENDANCE = "CREATE TABLE " +
                "monthwiseattendance" + " (" +
                "monthwiserollno" + " TEXT," +
                "month" + " TEXT," +
                "attendancestatus" + " TEXT,"
                + "PRIMARY KEY (" + "monthwiserollno" + "," + "month" + ")" + ")";
        db.execSQL(CREATE_MONTHWISE_ATTENDANCE);
        // The primary key (standard, division) allows a single exams payload per class section.
        // insertexamdetails succeeds only for the first insert per pair; after that, changes go
        // through updateexamdetails.
        String CREATE_EXAM_TABLE = "CREATE TABLE " +
                "examInfo" + " (" +
                "exams" + " TEXT," +
                "standard" + " TEXT," +
                "division" + " TEXT,"
                + "PRIMARY KEY (" + "standard" + "," + "division" + ")" + ")";
        db.execSQL(CREATE_EXAM_TABLE);
        db.execSQL(createTable("resultInfo", FeedData.ResultDetails.COLUMNS));
        db.execSQL(createTable("feedBackInfo", FeedData.FeedBackDetails.COLUMNS));
        db.execSQL(createTable("circular", FeedData.CircularDetails.COLUMNS));
        db.execSQL(createTable("dashboardItems", FeedData.DashBoardItemsColumns.COLUMNS));
        db.execSQL(createTable("composemessageInfo", FeedData.ComposeMessagecentreColumns.COLUMNS));
    }

    /**
     * oldVersion and newVersion are not read, so every upgrade, from any version, does the same
     * thing. The six tables below are dropped, which loses their rows, and are recreated from the
     * current FeedData columns. All other tables keep their rows and also their old columns.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Each DROP has to run before its CREATE, because createTable emits CREATE TABLE without
        // IF NOT EXISTS and would throw if the table were still there.
        db.execSQL("DROP TABLE IF EXISTS " + "StaffProfile");
        db.execSQL(createTable("StaffProfile", FeedData.StaffProfile.COLUMNS));
        db.execSQL("DROP TABLE IF EXISTS " + "StudentProfile");
        db.execSQL(createTable("StudentProfile", FeedData.StudentProfile.COLUMNS));
        db.execSQL("DROP TABLE IF EXISTS " + "eventInfo");
        db.execSQL(createTable("eventInfo", FeedData.EventDetails.COLUMNS));
        db.execSQL("DROP TABLE IF EXISTS " + "stafftimetable");
        db.execSQL(createTable("stafftimetable", FeedData.StaffTimeTable.COLUMNS));
        db.execSQL("DROP TABLE IF EXISTS " + "timetable");
        db.execSQL(createTable("timetable", FeedData.TimeTable.COLUMNS));
        db.execSQL("DROP TABLE IF EXISTS " + "assignmentInfo");
        db.execSQL(createTable("assignmentInfo", FeedData.AssignmentColumns.COLUMNS));
    }

    /**
     * To save the Compose Message.
     *
     * @param messageItemPost Message item.
     * @param staffid         Staff ID.
     */
    public long insertComposeMessage(String messageItemPost, String staffid) {

        // Starts at -1, and -1 is what comes back if opening the database or building the row
        // throws. Otherwise the result is whatever SQLiteDatabase.insert returns: the new row ID,
        // or -1 when SQLite rejects the row, for example on a constraint conflict. The other
        // insert methods in this class follow the same convention.
        long lastInsertId = -1;

        try {

            SQLiteDatabase database = DatabaseManager.getInstance().openDatabase();

            ContentValues cv = new ContentValues();
            cv.put("messages", messageItemPost);
            cv.put("staffid", staffid);
            lastInsertId = database.insert("composemessageInfo", null, cv);

        } catch (Exception e) {
            // The stack trace is the only trace of the failure. The caller sees nothing but the
            // -1.
            e.printStackTrace();
        }

        return lastInsertId;
    }

    /**
     * To update the Compose Message.
     *
     * @param messagePost   Message item.
     * @param messageFrom   StaffID.
     * @return number of updated rows, or -1 on error
     */
    public long updateComposeMessage(String messagePost, String messageFrom) {

        // Two nested trys give three kinds of result. Building the ContentValues happens in the
        // outer try, so a failure there yields -1. Opening the database and running the update
        // happen in the inner try, whose catch leaves the 0 in place. So the method returns the
        // matched row count on success, 0 when no row matches or the database step threw, and -1
        // only when building the values failed. Most update methods below use this same pattern.
        long lastInsertId = -1;

        try {
            lastInsertId = 0;

            ContentValues cv = new ContentValues();
            cv.put("messages", messagePost);
            cv.put("staffid", messageFrom);
            try {

                SQLiteDatabase db = DatabaseManager.getInstance().openDatabase();

                // Matches on staffid and also writes staffid back with the same value, so only
                // messages really changes. Every composemessageInfo row for that staff member
                // receives the same text.
                lastInsertId = db.update("composemessageInfo", cv, "staffid" + "='" + messageFrom + "'", null);
            } catch (Exception e) {
                e.printStackTrace();
            }

        } catch (Exception e) {
            e.printStackTrace();
            lastInsertId = -1;
        }

        return lastInsertId;
    }

    /**
     * To insert the images which is set as favorite by the user.
     *
     * @param favourite GalleryFavorite.
     */
    public long insertfavourite(GalleryFavorite favourite) {

        // A null favourite makes the first getter throw, and the method returns -1. Stored rows
        // are found again by favourite_url in selectFavourite and updateFavoriteInEvents.
        // selectAllFavourites and selectFavorites list them only while is_favorite is 1.
        long lastInsertId = -1;

        try {

            SQLiteDatabase database = DatabaseManager.getInstance().openDatabase();

            ContentValues cv = new ContentValues();
            cv.put("favourite_url", favourite.getUrl());
            cv.put("favourite_imagename", favourite.getImagename());
            cv.put("favourite_albumname", favourite.getAlbumname());
            cv.put("is_favorite", favourite.getIsFavorite());
            lastInsertId = database.insert("favouriteInfo", null, cv);

        } catch (Exception e) {
            e.printStackTrace();
        }

        return lastInsertId;
    }

    /**
     * To add the assignment into Draft
     *
     * @param assignmentPost Assignmentpost.
     */
    public long addAssignmentTodraft(AddAssignmentPost assignmentPost) {

        // assignmentid is never put here, so the new row gets whatever value the table definition
        // supplies for it. maxAssignmentID later reads the largest value back, and
        // updateAssignmentTodraft, selectAssignmentDraft and deleteAssignmentID all find the draft
        // by that column.
        long lastInsertId = -1;

        try {

            SQLiteDatabase database = DatabaseManager.getInstance().openDatabase();

            ContentValues cv = new ContentValues();
            cv.put("division", assignmentPost.getDivision());
            cv.put("stream", assignmentPost.getStream());
            cv.put("assignmentname", assignmentPost.getAssignmentName());
            cv.put("teacher", assignmentPost.getStaff());
            cv.put("subject", assignmentPost.getSubject());
            cv.put("standard", assignmentPost.getStanadard());
            cv.put("stream", assignmentPost.getStream());
            cv.put("subjectname", assignmentPost.getSubjectName());
            cv.put("staffname", assignmentPost.getStaffName());
            cv.put("startdate", assignmentPost.getStart_date());
            cv.put("enddate", assignmentPost.getEnd_date());
            cv.put("attachedimagefiles", assignmentPost.getImages());
            cv.put("attacheddocfiles", assignmentPost.getDocuments());
            cv.put("details", assignmentPost.getDetails());
            cv.put("status", assignmentPost.getStatus());
            cv.put("notifysms", assignmentPost.getNotifySMS());
            lastInsertId = database.insert("assignmentInfo", null, cv);

        } catch (Exception e) {
            e.printStackTrace();
        }

        return lastInsertId;
    }

    /**
     * To add the workdone into Draft
     *
     * @param workdonePost WorkdonePost.
     */
    public long addWorkdoneTodraft(AddWorkdonePost workdonePost) {

        // workdate is not written here, although updateWorkdoneTodraft writes it. A new draft
        // therefore has only the table's default for workdate until its first update. workdoneid
        // is also left to the table definition, and maxWorkdoneID reads it back.
        long lastInsertId = -1;

        try {

            SQLiteDatabase database = DatabaseManager.getInstance().openDatabase();

            ContentValues cv = new ContentValues();
            cv.put("division", workdonePost.getDivision());
            cv.put("stream", workdonePost.getStream());
            cv.put("workdonename", workdonePost.getWorkdoneName());
            cv.put("teacher", workdonePost.getStaff());
            cv.put("subject", workdonePost.getSubject());
            cv.put("standard", workdonePost.getStanadard());
            cv.put("subjectname", workdonePost.getSubjectName());
            cv.put("staffname", workdonePost.getStaffName());
            cv.put("starttime", workdonePost.getStart_time());
            cv.put("endtime", workdonePost.getEnd_time());
            cv.put("attachedimagefiles", workdonePost.getImages());
            cv.put("attacheddocfiles", workdonePost.getDocuments());
            cv.put("details", workdonePost.getDetails());
            cv.put("status", workdonePost.getStatus());
            cv.put("notifysms", workdonePost.getNotifySMS());
            lastInsertId = database.insert("workdoneInfo", null, cv);

        } catch (Exception e) {
            e.printStackTrace();
        }

        return lastInsertId;
    }

    /**
     * To update the draft assignment
     *
     * @param assignmentPost Assignmentpost.
     */
    public long updateAssignmentTodraft(AddAssignmentPost assignmentPost) {

        // Rows are matched on the assignmentid the post carries, and this call never writes that
        // column. Every other draft column is overwritten, so the post must hold the whole draft
        // and not just the changed fields. A null post throws while the values are being built and
        // yields -1. An ID that matches nothing yields 0.
        long lastInsertId = -1;

        try {

            lastInsertId = 0;

            ContentValues cv = new ContentValues();
            cv.put("division", assignmentPost.getDivision());
            cv.put("stream", assignmentPost.getStream());
            cv.put("assignmentname", assignmentPost.getAssignmentName());
            cv.put("teacher", assignmentPost.getStaff());
            cv.put("subject", assignmentPost.getSubject());
            cv.put("standard", assignmentPost.getStanadard());
            cv.put("subjectname", assignmentPost.getSubjectName());
            cv.put("staffname", assignmentPost.getStaffName());
            cv.put("startdate", assignmentPost.getStart_date());
            cv.put("enddate", assignmentPost.getEnd_date());
            cv.put("attachedimagefiles", assignmentPost.getImages());
            cv.put("attacheddocfiles", assignmentPost.getDocuments());
            cv.put("details", assignmentPost.getDetails());
            cv.put("status", assignmentPost.getStatus());
            cv.put("notifysms", assignmentPost.getNotifySMS());
            try {

                SQLiteDatabase db = DatabaseManager.getInstance().openDatabase();

                lastInsertId = db.update("assignmentInfo", cv, "assignmentid" + "='" + assignmentPost.getassignmentId() + "'", null);
            } catch (Exception e) {
                e.printStackTrace();
            }

        } catch (Exception e) {
            e.printStackTrace();
            lastInsertId = -1;
        }

        return lastInsertId;
    }

    /**
     * To update the draft workdone
     *
     * @param workdonePost WorkdonePost.
     */
    public long updateWorkdoneTodraft(AddWorkdonePost workdonePost) {

        // Matched on workdoneid and otherwise the same as updateAssignmentTodraft. This is the
        // only workdone write in the class that sets workdate.
        long lastInsertId = -1;

        try {

            lastInsertId = 0;

            ContentValues cv = new ContentValues();
            cv.put("division", workdonePost.getDivision());
            cv.put("stream", workdonePost.getStream());
            cv.put("workdonename", workdonePost.getWorkdoneName());
            cv.put("teacher", workdonePost.getStaff());
            cv.put("subject", workdonePost.getSubject());
            cv.put("standard", workdonePost.getStanadard());
            cv.put("subjectname", workdonePost.getSubjectName());
            cv.put("staffname", workdonePost.getStaffName());
            cv.put("starttime", workdonePost.getStart_time());
            cv.put("endtime", workdonePost.getEnd_time());
            cv.put("workdate", workdonePost.getWorkdoneDate());
            cv.put("attachedimagefiles", workdonePost.getImages());
            cv.put("attacheddocfiles", workdonePost.getDocuments());
            cv.put("details", workdonePost.getDetails());
            cv.put("status", workdonePost.getStatus());
            cv.put("notifysms", workdonePost.getNotifySMS());
            try {

                SQLiteDatabase db = DatabaseManager.getInstance().openDatabase();

                lastInsertId = db.update("workdoneInfo", cv, "workdoneid" + "='" + workdonePost.getworkdoneId() + "'", null);
            } catch (Exception e) {
                e.printStackTrace();
            }

        } catch (Exception e) {
            e.printStackTrace();
            lastInsertId = -1;
        }

        return lastInsertId;
    }

    /**
     * To update the Attendance in All Student Table.
     *
     * @param rollnum Roll number.
     * @param status  Attendance status.
     */
    public long updateAttendanceStatusAllStudent(String rollnum, String status) {

        // Changes only the attendance column and leaves the rest of the student row alone. rollnum
        // holds the student UID, as insertAllStudentDetails writes it, so the status must be keyed
        // by UID and not by a class roll number.
        long lastInsertId = -1;

        try {

            lastInsertId = 0;

            ContentValues cv = new ContentValues();
            cv.put("attendancestaus", status);
            try {

                SQLiteDatabase db = DatabaseManager.getInstance().openDatabase();

                lastInsertId = db.update("allstudentDetails", cv, "rollnum" + "='" + rollnum + "'", null);
            } catch (Exception e) {
                e.printStackTrace();
            }

        } catch (Exception e) {
            e.printStackTrace();
            lastInsertId = -1;
        }

        return lastInsertId;
    }

    /**
     * To update a student in All Student Table.
     *
     * @param allstudent      Student details.
     * @param standardName    StandardName.
     * @param standardDivison StandardDivison.
     */
    public long updateAllStudentDetails(AllStudent allstudent, String standardName, String standardDivison) {

        // Writes the same columns as insertAllStudentDetails and matches on rollnum, which holds
        // the student UID. Because the standard and division come from the arguments, the update
        // can move a student to another class section; after that, selectAllStudent(String,
        // String) finds the student only under the new pair.
        long lastInsertId = -1;
        try {

            lastInsertId = 0;

            ContentValues cv = new ContentValues();
            cv.put("studentstandardname", standardName);
            cv.put("studentstandarddivision", standardDivison);
            cv.put("rollnum", allstudent.getStudentUid());
            cv.put("name", allstudent.getStudentFirstName());
            cv.put("phonenum", String.valueOf(allstudent.getStudentFatherPhone()));
            // Integer.parseInt throws for a null or non-numeric status, such as "active". The
            // outer catch turns that into -1 before the database is touched. A status of "1" is
            // stored as the integer 1.
            cv.put("studentstaus", Integer.parseInt(allstudent.getStudentStatus()));
            cv.put("attendancestaus", String.valueOf(allstudent.getStudentAttendance()));
            try {
                SQLiteDatabase db = DatabaseManager.getInstance().openDatabase();

                lastInsertId = db.update("allstudentDetails", cv, "rollnum" + "='" + allstudent.getStudentUid() + "'", null);
            } catch (Exception e) {
                e.printStackTrace();
            }

        } catch (Exception e) {
            e.printStackTrace();
            lastInsertId = -1;
        }
        return lastInsertId;
    }

    /**
     * To add the Subjects of particular Standard
     *
     * @param subjectId    SubjectId.
     * @param subjectName  SubjectName.
     * @param standardName StandardName.
     * @param divisioName  DivisionName.
     * @param streamName   StreamName.
     */
    public long addSubjects(String subjectId, String subjectName, String standardName, String divisioName, String streamName) {

        // The division and stream go into sectionName and streamName. Those are the columns
        // selectAllSubjects filters on, together with standardname.
        long lastInsertId = -1;

        try {

            SQLiteDatabase database = DatabaseManager.getInstance().openDatabase();

            ContentValues cv = new ContentValues();
            cv.put("subjectid", subjectId);
            cv.put("subjectname", subjectName);
            cv.put("standardname", standardName);
            cv.put("sectionName", divisioName);
            cv.put("streamName", streamName);
            lastInsertId = database.insert("subjects", null, cv);

        } catch (Exception e) {
            e.printStackTrace();
        }

        return lastInsertId;
    }

    /**
     * To add a Teacher
     *
     * @param staffId   StaffId.
     * @param staffName StaffName.
     */
    public long addStaff(String staffId, String staffName) {

        // The values are stored under staffid and staffname by key, so the argument order (id
        // first, name second) is all that keeps them in the right columns. selectAllStaff returns
        // these rows unfiltered.
        long lastInsertId = -1;

        try {

            SQLiteDatabase database = DatabaseManager.getInstance().openDatabase();

            ContentValues cv = new ContentValues();
            cv.put("staffname", staffName);
            cv.put("staffid", staffId);
            lastInsertId = database.insert("staff", null, cv);

        } catch (Exception e) {
            e.printStackTrace();
        }

        return lastInsertId;
    }

    /**
     * To insert the Student Profile into Database
     *
     * @param student Student,isLogin,isActive.
     */
    public long insertStudentProfile(Student student, Boolean isLogin, Boolean isActive) {

        // The Boolean flags go into ContentValues as Boolean objects and SQLite stores them as 1
        // or 0. The UID written to studentuid is the key that checkStudentProfile, selectProfile,
        // updateStudentProfile and deleteProfile all match on. Failures are printed to standard
        // output as well as logged as a stack trace, and the method returns -1.
        long lastInsertId = -1;

        try {

            SQLiteDatabase database = DatabaseManager.getInstance().openDatabase();

            ContentValues cv = new ContentValues();
            cv.put("logintype", student.getType());
            cv.put("islogin", isLogin);
            cv.put("active", isActive);
            cv.put("studentuid", student.getUID());
            cv.put("stddivision", student.getStudentDivision());
            cv.put("stdstream", student.getStudentStream());
            cv.put("stdstandard", student.getStudentStandard());
            cv.put("stdrollnumber", student.getStudentRollNo());
            cv.put("stdregno", student.getStudentRegNo());
            cv.put("stdname", student.getStudentName());
            cv.put("stdsex", student.getStudentSex());
            cv.put("stddob", student.getStudentDateOfBirth());
            cv.put("stdcity", student.getStudentCity());
            cv.put("stdpincode", student.getStudentPincode());
            cv.put("stdregion", student.getStudentReligion());
            cv.put("stdcategory", student.getStudentCategory());
            cv.put("stdfathername", student.getStudentFatherName());
            cv.put("stdfatherphone", student.getStudentFatherPhone());
            cv.put("stdmothername", student.getStudentMotherName());
            cv.put("stdphone", student.getStudentMotherPhone());
            cv.put("stdadmlang", student.getStudentAdmissionLang());
            cv.put("stdfirstlang", student.getStudentFirstLang());
            cv.put("stdelective", student.getStudentElective1());
            cv.put("stdphotoid", student.getStudentPhotoId());
            cv.put("stdstatus", student.getStudentState());
            cv.put("createddate", student.getCreatedAt());
            cv.put("modifieddate", student.getUpdatedAt());
            lastInsertId = database.insert("StudentProfile", null, cv);

        } catch (Exception e) {
            e.printStackTrace();
            System.out.println("error while inserting...." + e.getMessage());
        }
        return lastInsertId;
    }

    /**
     * To insert the Staff Profile into Database
     *
     * @param staff Staff,isLogin,isActive.
     */
    public long insertStaffProfile(Staff staff, Boolean isLogin, Boolean isActive) {

        // staffid is the key that updateStaffProfile and selectStaffProfile(String) match on.
        // astaffrfid and the other column names are used exactly as the table defines them, so
        // each one must match FeedData.StaffProfile.
        long lastInsertId = -1;

        try {

            SQLiteDatabase database = DatabaseManager.getInstance().openDatabase();

            ContentValues cv = new ContentValues();
            cv.put("staffid", staff.getStaffid());
            cv.put("staffname", staff.getStaffName());
            cv.put("astaffrfid", staff.getStaffRfid());
            cv.put("staffdob", staff.getStaffDateOfBirth());
            cv.put("staffsex", staff.getStaffSex());
            cv.put("staffqualification", staff.getStaffQualification());
            cv.put("staffwexperience", staff.getStaffExperince());
            cv.put("staffdes", staff.getStaffDesignation());
            cv.put("staffphone", staff.getStaffPhone());
            cv.put("staffphone1", staff.getStaffPhone1());
            cv.put("staffadrress", staff.getStaffAddress());
            cv.put("stafftype", staff.getStaffType());
            cv.put("stafflogin", isLogin);
            cv.put("staffisactive", isActive);
            cv.put("createddate", staff.getCreated());
            cv.put("modifieddate", staff.getLastUpdated());
            cv.put("staffsection", staff.getStaffSection());
            lastInsertId = database.insert("StaffProfile", null, cv);

        } catch (Exception e) {
            e.printStackTrace();
            System.out.println("error while inserting...." + e.getMessage());
        }
        return lastInsertId;
    }

    /**
     * To update the Student Profile into Database
     *
     * @param student Student,isLogin,isActive.
     */
    public long updateStudentProfile(Student student, Boolean isLogin, Boolean isActive) {

        // Writes the same columns as insertStudentProfile, including studentuid, which gets the
        // same value it is matched on. The result follows the nested 0/-1 pattern described at
        // updateComposeMessage, so 0 means either no profile with that UID or a failed database
        // step.
        long lastInsertId = -1;

        try {
            lastInsertId = 0;

            ContentValues cv = new ContentValues();
            cv.put("logintype", student.getType());
            cv.put("islogin", isLogin);
            cv.put("active", isActive);
            cv.put("studentuid", student.getUID());
            cv.put("stddivision", student.getStudentDivision());
            cv.put("stdstream", student.getStudentStream());
            cv.put("stdstandard", student.getStudentStandard());
            cv.put("stdrollnumber", student.getStudentRollNo());
            cv.put("stdregno", student.getStudentRegNo());
            cv.put("stdname", student.getStudentName());
            cv.put("stdsex", student.getStudentSex());
            cv.put("stddob", student.getStudentDateOfBirth());
            cv.put("stdcity", student.getStudentCity());
            cv.put("stdpincode", student.getStudentPincode());
            cv.put("stdregion", student.getStudentReligion());
            cv.put("stdcategory", student.getStudentCategory());
            cv.put("stdfathername", student.getStudentFatherName());
            cv.put("stdfatherphone", student.getStudentFatherPhone());
            cv.put("stdmothername", student.getStudentMotherName());
            cv.put("stdphone", student.getStudentMotherPhone());
            cv.put("stdadmlang", student.getStudentAdmissionLang());
            cv.put("stdfirstlang", student.getStudentFirstLang());
            cv.put("stdelective", student.getStudentElective1());
            cv.put("stdphotoid", student.getStudentPhotoId());
            cv.put("stdstatus", student.getStudentState());
            cv.put("createddate", student.getCreatedAt());
            cv.put("modifieddate", student.getUpdatedAt());
            try {
                SQLiteDatabase db = DatabaseManager.getInstance().openDatabase();

                lastInsertId = db.update("StudentProfile", cv, "studentuid" + "='" + student.getUID() + "'", null);
            } catch (Exception e) {
                e.printStackTrace();
            }

        } catch (Exception e) {
            e.printStackTrace();
            System.out.println("error while inserting...." + e.getMessage());
            lastInsertId = -1;
        }
        return lastInsertId;
    }

    /**
     * To update the Staff Profile into Database; returns 0, or -1 on error.
     *
     * @param staff Staff,isLogin,isActive.
     */
    public long updateStaffProfile(Staff staff, Boolean isLogin, Boolean isActive) {

        // Starts at 0 rather than -1, and a single try covers opening the database, building the
        // values and running the update, so any failure in these steps gives -1. The row count
        // from update is discarded, so 0 is returned whether one row matched or none did.
        long lastInsertId = 0;

        try {
            SQLiteDatabase database = DatabaseManager.getInstance().openDatabase();

            ContentValues cv = new ContentValues();
            cv.put("staffid", staff.getStaffid());
            cv.put("staffname", staff.getStaffName());
            cv.put("astaffrfid", staff.getStaffRfid());
            cv.put("staffdob", staff.getStaffDateOfBirth());
            cv.put("staffsex", staff.getStaffSex());
            cv.put("staffqualification", staff.getStaffQualification());
            cv.put("staffwexperience", staff.getStaffExperince());
            cv.put("staffdes", staff.getStaffDesignation());
            cv.put("staffphone", staff.getStaffPhone());
            cv.put("staffphone1", staff.getStaffPhone1());
            cv.put("staffadrress", staff.getStaffAddress());
            cv.put("stafftype", staff.getStaffType());
            cv.put("stafflogin", isLogin);
            cv.put("staffisactive", isActive);
            cv.put("createddate", staff.getCreated());
            cv.put("modifieddate", staff.getLastUpdated());
            cv.put("staffsection", staff.getStaffSection());
            database.update("StaffProfile", cv, "staffid" + "='" + staff.getStaffid() + "'", null);
        } catch (Exception e) {
            e.printStackTrace();
            System.out.println("error while inserting...." + e.getMessage());
            lastInsertId = -1;
        }
        return lastInsertId;
    }

    /**
     * To insert a student into All Student Table
     *
     * @param allstudent      Student details.
     * @param standardName    StandardName.
     * @param standardDivison StandardDivison.
     */
    public long insertAllStudentDetails(AllStudent allstudent, String standardName, String standardDivison) {

        // rollnum receives the student UID and phonenum the father's phone as a string. If
        // parseInt on the status throws, nothing is inserted, the message is printed and -1 is
        // returned.
        long lastInsertId = -1;

        try {

            SQLiteDatabase database = DatabaseManager.getInstance().openDatabase();

            ContentValues cv = new ContentValues();
            cv.put("studentstandardname", standardName);
            cv.put("studentstandarddivision", standardDivison);
            cv.put("rollnum", allstudent.getStudentUid());
            cv.put("name", allstudent.getStudentFirstName());
            cv.put("phonenum", String.valueOf(allstudent.getStudentFatherPhone()));
            cv.put("studentstaus", Integer.parseInt(allstudent.getStudentStatus()));
            cv.put("attendancestaus", String.valueOf(allstudent.getStudentAttendance()));
            lastInsertId = database.insert("allstudentDetails", null, cv);

        } catch (Exception e) {
            e.printStackTrace();
            System.out.println("error while inserting...." + e.getMessage());
        }

        return lastInsertId;
    }

    /**
     * To insert a standard with the staff type
     *
     * @param allClas   AllClas allClas.
     * @param staffType StaffType staffType.
     */
    public long insertAllStandardDetails(AllClas allClas, int staffType) {

        // The staffType stored here is the only value selectAllStandard(int) filters on, so
        // standards are listed per staff type. The one-argument overload further down writes
        // upcomingworkdone instead and leaves stafftype out.
        long lastInsertId = -1;

        try {

            SQLiteDatabase database = DatabaseManager.getInstance().openDatabase();

            ContentValues cv = new ContentValues();
            cv.put("standardid", allClas.getStandardId());
            cv.put("standardname", allClas.getStandardName());
            cv.put("standardsection", allClas.getStandardDivisionName());
            cv.put("standardstream", allClas.getStreamName());
            cv.put("standardcolour", allClas.getStandardColour());
            cv.put("standardcount", allClas.getStudentCount());
            cv.put("studentpresentcount", allClas.getPresentCount());
            cv.put("upcomingassignemts", allClas.getAssignmentCount());
            cv.put("stafftype", staffType);
            lastInsertId = database.insert("allstandarDetails", null, cv);

        } catch (Exception e) {
            e.printStackTrace();
        }

        return lastInsertId;
    }

    /**
     * To update a standard with the staff type
     *
     * @param allClas   AllClas allClas.
     * @param staffType StaffType staffType.
     */
    public long updateAllStandardDetails(AllClas allClas, int staffType) {

        // Rows are matched on three columns together, standardname, standardsection and
        // standardstream, and not on standardid. For example, with name "X", section "A" and
        // stream "S" only rows holding all three values change. If the name in allClas differs
        // from the stored one, no row is found and the method returns 0.
        long lastInsertId = -1;

        try {
            lastInsertId = 0;

            ContentValues cv = new ContentValues();
            cv.put("standardid", allClas.getStandardId());
            cv.put("standardname", allClas.getStandardName());
            cv.put("standardsection", allClas.getStandardDivisionName());
            cv.put("standardstream", allClas.getStreamName());
            cv.put("standardcolour", allClas.getStandardColour());
            cv.put("standardcount", allClas.getStudentCount());
            cv.put("studentpresentcount", allClas.getPresentCount());
            cv.put("upcomingassignemts", allClas.getAssignmentCount());
            cv.put("stafftype", staffType);
            try {

                SQLiteDatabase db = DatabaseManager.getInstance().openDatabase();

                lastInsertId = db.update("allstandarDetails", cv, "standardname" + "='" + allClas.getStandardName() + "'" + Constant.AND + "standardsection" + "='" + allClas.getStandardDivisionName() + "'" + Constant.AND + "standardstream" + "='" + allClas.getStreamName() + "'", null);
            } catch (Exception e) {
                e.printStackTrace();
            }

        } catch (Exception e) {
            e.printStackTrace();
            lastInsertId = -1;
        }

        return lastInsertId;
    }

    /**
     * To save a message of a student
     *
     * @param messageItem Message item.
     * @param standard    Standard.
     * @param division    Division.
     * @param uid         UID.
     */
    public long insertMessage(Message messageItem, String standard, String division, String uid) {

        // The class, section and student UID are stored alongside the text. This lets a message be
        // read per student (selectMessages(String), selectRecentMessagesDate) or per class section
        // (selectLastMessages, getMessages, selectMessage).
        long lastInsertId = -1;

        try {

            SQLiteDatabase database = DatabaseManager.getInstance().openDatabase();

            ContentValues cv = new ContentValues();
            // The ID is the UID with the message number appended as text. For example, uid "U5"
            // and number 12 give "U512". deleteMessageID and selectMessage look messages up by
            // this combined value.
            cv.put("message_id", uid + messageItem.getMessageNo());
            cv.put("message_description", messageItem.getMessageDetails());
            cv.put("message_date", messageItem.getMessageDate());
            cv.put("message_class", standard);
            cv.put("message_section", division);
            cv.put("student_id", uid);
            lastInsertId = database.insert("messageInfo", null, cv);

        } catch (Exception e) {
            e.printStackTrace();
        }

        return lastInsertId;
    }

    /**
     * To save a message of a staff member
     *
     * @param messageItem    Message item.
     * @param staffID        StaffID.
     * @param academicType   AcademicType.
     */
    public long insertMessagestaff(Message messageItem, String staffID, String academicType) {

        // Uses the same ID scheme as insertMessage, prefixed with the staff ID.
        // selectMessagesstaff and getMessagesstaff read the rows back by staffID, while
        // Academictype is stored but not filtered on by any select here.
        long lastInsertId = -1;

        try {

            SQLiteDatabase database = DatabaseManager.getInstance().openDatabase();

            ContentValues cv = new ContentValues();
            cv.put("message_id", staffID + messageItem.getMessageNo());
            cv.put("message_description", messageItem.getMessageDetails());
            cv.put("message_date", messageItem.getMessageDate());
            cv.put("Academictype", academicType);
            cv.put("staffID", staffID);
            lastInsertId = database.insert("messageInfoStaff", null, cv);

        } catch (Exception e) {
            e.printStackTrace();
        }

        return lastInsertId;
    }

    /**
     * To get the highest draft assignment ID
     */
    public Cursor maxAssignmentID() {
        // The aggregate always returns exactly one row. Its assignmentid column is NULL when the
        // table is empty, so the caller has to check isNull before reading the value. The cursor
        // starts before the first row and needs moveToFirst.
        String selectQuery = "SELECT MAX(" + "assignmentid" + ") AS " + "assignmentid" + " FROM " + "assignmentInfo";
        // Reads go through getReadableDatabase on this helper rather than DatabaseManager. The
        // cursor stays open until the caller closes it, and this holds for every Cursor-returning
        // method in the class.
        Cursor cursor = getReadableDatabase().rawQuery(selectQuery, null);
        return cursor;
    }

    /**
     * To get the highest draft workdone ID
     */
    public Cursor maxWorkdoneID() {
        // Same as maxAssignmentID for workdoneInfo: a single row, with NULL when there are no
        // drafts.
        String selectQuery = "SELECT MAX(" + "workdoneid" + ") AS " + "workdoneid" + " FROM " + "workdoneInfo";
        Cursor cursor = getReadableDatabase().rawQuery(selectQuery, null);
        return cursor;
    }

    /**
     * To check the StudentProfile existing or Not
     *
     * @param studentProfile Student UID.
     */
    public Cursor checkStudentProfile(String studentProfile) {
        // An empty cursor means no profile with that exact UID is stored. updateStudentProfile and
        // insertStudentProfile key on the same studentuid value.
        String selectQuery = Constant.SELECT_ALL + "StudentProfile" + Constant.WHERE +
                "studentuid" + "='" + studentProfile + "'";
        Cursor cursor = getReadableDatabase().rawQuery(selectQuery, null);
        return cursor;
    }

    /**
     * To get the all Standards of a staff type
     */
    public Cursor selectAllStandard(int staffType) {
        // staffType is appended unquoted, so the condition compares a number with whatever
        // insertAllStandardDetails(AllClas, int) stored under stafftype.
        String selectQuery = Constant.SELECT_ALL + "allstandarDetails" + Constant.WHERE +
                "stafftype" + "=" + staffType;
        Cursor cursor = getReadableDatabase().rawQuery(selectQuery, null);
        return cursor;
    }

    /**
     * To get the all Assignament Drafts
     */
    public Cursor selectAllAssignamentDrafts() {
        // Returns every draft regardless of class. The two-argument overload below narrows this to
        // one standard and division.
        String selectQuery = Constant.SELECT_ALL + "assignmentInfo";
        Cursor cursor = getReadableDatabase().rawQuery(selectQuery, null);
        return cursor;
    }

    /**
     * To get the Assignament Drafts of a standard and section
     */
    public Cursor selectAllAssignamentDrafts(String standard, String section) {
        // Filters on standard and division only, not stream, whereas selectAllWorkdoneDrafts also
        // requires the stream to match.
        String selectQuery = Constant.SELECT_ALL + "assignmentInfo" + Constant.WHERE +
                "standard" + "='" + standard + "'" +
                Constant.AND + "division" + "='" + section + "'";
        Cursor cursor = getReadableDatabase().rawQuery(selectQuery, null);
        return cursor;
    }

    /**
     * To get the Workdone Drafts of a standard, section and stream
     */
    public Cursor selectAllWorkdoneDrafts(String standard, String section, String stream) {
        String selectQuery = Constant.SELECT_ALL + "workdoneInfo" + Constant.WHERE +
                "standard" + "='" + standard + "'" +
                Constant.AND + "division" + "='" + section + "'" +
                Constant.AND + "stream" + "='" + stream + "'";
        Cursor cursor = getReadableDatabase().rawQuery(selectQuery, null);
        return cursor;
    }

    /**
     * To get the draft assignments
     */
    public Cursor deleteDraftAssignments() {
        // Runs only a SELECT over every assignmentInfo row, the same query as
        // selectAllAssignamentDrafts(). Rows are removed one at a time through deleteAssignmentID.
        String selectQuery = Constant.SELECT_ALL + "assignmentInfo";
        Cursor cursor = getReadableDatabase().rawQuery(selectQuery, null);
        return cursor;
    }

    /**
     * To get the Favourite Images
     */
    public Cursor selectAllFavourites() {
        // Returns only rows whose is_favorite equals 1. Calling updateFavoriteInEvents with 0
        // hides a row from this list without deleting it.
        String selectQuery = Constant.SELECT_ALL + "favouriteInfo" +
                Constant.WHERE + "is_favorite" + "=" + "1";
        Cursor cursor = getReadableDatabase().rawQuery(selectQuery, null);
        return cursor;
    }

    /**
     * To check the favourite image or not
     * @param favouriteurl URL
     */
    public Cursor selectFavourite(String favouriteurl) {
        // Returns the row for one image URL whatever its flag. An empty cursor means the image was
        // never stored, while a row with is_favorite 0 means it is stored but no longer marked.
        String selectQuery = Constant.SELECT_ALL + "favouriteInfo" +
                Constant.WHERE + "favourite_url" + "='" + favouriteurl + "'";
        Cursor cursor = getReadableDatabase().rawQuery(selectQuery, null);
        return cursor;
    }

    /**
     * To Delete the Assignment Items
     * @param draftAssignmentID AssignmentID
     */
    public int deleteAssignmentID(String draftAssignmentID) {

        // Deletes through this helper's writable database rather than DatabaseManager. It returns
        // how many rows were removed, which is 0 when no draft has that ID.
        SQLiteDatabase db = this.getWritableDatabase();
        String where = "assignmentid" + "='" + draftAssignmentID + "'";
        int value = db.delete("assignmentInfo", where, null);
        return value;
    }

    /**
     * To Delete the Workdone Items
     * @param draftworkdoneID WorkdoneID.
     */
    public int deleteWorkdoneID(String draftworkdoneID) {

        // Same as deleteAssignmentID, keyed on workdoneid in workdoneInfo.
        SQLiteDatabase db = this.getWritableDatabase();
        String where = "workdoneid" + "='" + draftworkdoneID + "'";
        int value = db.delete("workdoneInfo", where, null);
        return value;
    }

    /**
     * To run SQL whose failure is ignored
     */
    private void executeCatchedSQL(SQLiteDatabase database, String query) {
        // Any exception from execSQL is dropped, so the statement either runs or has no effect,
        // and the caller is never told which happened.
        try {
            database.execSQL(query);
        } catch (Exception e) {
            // Errors are ignored
        }
    }

    /**
     * To delete files or folder.
     */
    private void deleteFileOrDir(File fileOrDirectory) {
        // Works depth-first: children are removed before their directory, because File.delete
        // removes a directory only when it is already empty.
        if (fileOrDirectory.isDirectory()) {
            for (File child : fileOrDirectory.listFiles()) {
                deleteFileOrDir(child);
            }
        }
        fileOrDirectory.delete();
    }

    /**
     * The single helper handed out by getInstance. Because getInstance is synchronized, two
     * threads cannot each create their own copy through it.
     */
    private static DatabaseHelper sInstance;

    /**
     * To get the shared helper instance.
     */
    public static synchronized DatabaseHelper getInstance(Context ctx) {
        // Creates the helper on the first call only. Later calls ignore ctx and return the helper
        // built from the first caller's application context.
        if (sInstance == null) {
            sInstance = new DatabaseHelper(ctx.getApplicationContext());
        }
        return sInstance;
    }

    /**
     * To build the CREATE TABLE statement.
     */
    private String createTable(String name, String[][] columns) {
        // Each row of columns is read as {column name, type and constraints}, and only indexes 0
        // and 1 are used. A row shorter than two entries throws ArrayIndexOutOfBoundsException. A
        // null name, null array or empty array throws IllegalArgumentException instead, which
        // aborts onCreate or onUpgrade.
        if (name == null || columns == null || columns.length == 0) {
            throw new IllegalArgumentException("Invalid parameters for creating table " + name);
        } else {
            StringBuilder stringBuilder = new StringBuilder("CREATE TABLE ");
            stringBuilder.append(name);
            stringBuilder.append(" (");
            int length = columns.length;
            for (int i = 0; i < length; i++) {
                // The separator goes before every column except the first, so the list never ends
                // in a comma. For example, name "t" with {{"a","TEXT"},{"b","INTEGER"}} gives
                // "CREATE TABLE t (a TEXT, b INTEGER);".
                if (i > 0) {
                    stringBuilder.append(", ");
                }
                stringBuilder.append(columns[i][0]).append(' ').append(columns[i][1]);
            }
            stringBuilder.append(");");
            return stringBuilder.toString();
        }
    }

    /**
     * The milliseconds of a day.
     */
    private static final long MILLISECS_PER_DAY = 24 * 60 * 60 * 1000;

    /**
     * To get the long of a date.
     */
    private static long getDateToLong(Date date) {
        // Reads the date's year, month and day in the default time zone and returns the
        // milliseconds since the epoch for midnight UTC of that calendar day, so the time of day
        // is dropped. Date.getYear gives the year minus 1900 and Date.UTC expects the same offset,
        // so the two cancel out. Dates on the same local day give equal values, and the difference
        // between two days divided by 86,400,000 counts whole days.
        return java.util.Date.UTC(date.getYear(), date.getMonth(), date.getDate(), 0, 0, 0);
    }

    /**
     * To save the StaffTimetable.
     *
     * @param staffId StaffId,startdate,weeklyTable.
     */
    public long insertStaffTimeTable(String staffId, String startdate, HashMap<String, List<TimeTablePeriod>> weeklyTable) {

        // Stores each weekday's period list as a Gson JSON string in its own column, looked up by
        // the exact English day names Monday to Saturday; there is no Sunday column. A day missing
        // from the map is stored as the text null, because Gson serializes a null object that way.
        // A null map throws, and the method returns -1.
        long lastInsertId = -1;

        try {

            SQLiteDatabase database = DatabaseManager.getInstance().openDatabase();

            ContentValues cv = new ContentValues();
            Gson gson = new Gson();
            cv.put("staff_id", staffId);
            cv.put("weekstartdate", startdate);
            cv.put("monday", gson.toJson(weeklyTable.get("Monday")));
            cv.put("tuesday", gson.toJson(weeklyTable.get("Tuesday")));
            cv.put("wednsday", gson.toJson(weeklyTable.get("Wednesday")));
            cv.put("thursady", gson.toJson(weeklyTable.get("Thursday")));
            cv.put("friday", gson.toJson(weeklyTable.get("Friday")));
            cv.put("saturday", gson.toJson(weeklyTable.get("Saturday")));
            lastInsertId = database.insert("stafftimetable", null, cv);
        } catch (Exception e) {
            e.printStackTrace();

            System.out.println("error while inserting...." + e.getMessage());
        }

        return lastInsertId;
    }

    /**
     * To update the StaffTimetable.
     *
     * @param staffId StaffId,startdate,weeklyTable.
     */
    public long updateStaffTimeTable(String staffId, String startdate, HashMap<String, List<TimeTablePeriod>> weeklyTable) {

        // Rows are matched on weekstartdate plus staff_id, so there is one row per staff member
        // per week. Both key columns are rewritten with the values they were matched on, and all
        // six day columns are replaced.
        long lastInsertId = -1;
        try {
            lastInsertId = 0;

            // The handle returned here is not kept; the update uses the handle fetched again
            // inside the inner try. The other update methods that make this extra call work the
            // same way.
            DatabaseManager.getInstance().openDatabase();

            ContentValues cv = new ContentValues();
            Gson gson = new Gson();
            cv.put("staff_id", staffId);
            cv.put("weekstartdate", startdate);
            cv.put("monday", gson.toJson(weeklyTable.get("Monday")));
            cv.put("tuesday", gson.toJson(weeklyTable.get("Tuesday")));
            cv.put("wednsday", gson.toJson(weeklyTable.get("Wednesday")));
            cv.put("thursady", gson.toJson(weeklyTable.get("Thursday")));
            cv.put("friday", gson.toJson(weeklyTable.get("Friday")));
            cv.put("saturday", gson.toJson(weeklyTable.get("Saturday")));
            try {

                SQLiteDatabase db = DatabaseManager.getInstance().openDatabase();

                lastInsertId = db.update("stafftimetable", cv, "weekstartdate" + "='" + startdate + "'" + Constant.AND + "staff_id" + "='" + staffId + "'", null);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
            lastInsertId = -1;
        }

        return lastInsertId;
    }

    /**
     * To save the class timetable of a week.
     *
     * @param standardName    StandardName.
     * @param standardDivison StandardDivison.
     */
    public long insertTimeTable(String standardName, String standardDivison, String startdate, HashMap<String, List<TimeTablePeriod>> weeklyTable) {

        // Stores the class timetable for one standard, division and week, with the days serialized
        // as in insertStaffTimeTable. selectAllOfflineTimetable and updateTimeTable find the row
        // again by the same three values.
        long lastInsertId = -1;
        try {

            SQLiteDatabase database = DatabaseManager.getInstance().openDatabase();

            ContentValues cv = new ContentValues();
            Gson gson = new Gson();
            cv.put("standard", standardName);
            cv.put("division", standardDivison);
            cv.put("weekstartdate", startdate);
            cv.put("monday", gson.toJson(weeklyTable.get("Monday")));
            cv.put("tuesday", gson.toJson(weeklyTable.get("Tuesday")));
            cv.put("wednsday", gson.toJson(weeklyTable.get("Wednesday")));
            cv.put("thursady", gson.toJson(weeklyTable.get("Thursday")));
            cv.put("friday", gson.toJson(weeklyTable.get("Friday")));
            cv.put("saturday", gson.toJson(weeklyTable.get("Saturday")));
            lastInsertId = database.insert("timetable", null, cv);
        } catch (Exception e) {
            e.printStackTrace();

            System.out.println("error while inserting...." + e.getMessage());
        }

        return lastInsertId;
    }

    /**
     * To get the particular Assignment.
     *
     * @param assignment Assignment ID.
     */
    public Cursor selectAssignmentDraft(String assignment) {
        // Returns the draft or drafts whose assignmentid, compared as quoted text, equals the
        // argument. An empty cursor means no such draft.
        String selectQuery = Constant.SELECT_ALL + "assignmentInfo" + Constant.WHERE +
                "assignmentid" + "='" + assignment + "'";
        Cursor cursor = getReadableDatabase().rawQuery(selectQuery, null);
        return cursor;
    }

    /**
     * To get the particular Workdone.
     *
     * @param workdone Workdone ID.
     */
    public Cursor selectWorkdoneDraft(String workdone) {
        // Returns the workdone draft whose workdoneid, compared as quoted text, equals the
        // argument.
        String selectQuery = Constant.SELECT_ALL + "workdoneInfo" + Constant.WHERE +
                "workdoneid" + "='" + workdone + "'";
        Cursor cursor = getReadableDatabase().rawQuery(selectQuery, null);
        return cursor;
    }

    /**
     * To update the timetable.
     *
     * @param standardName    StandardName.
     * @param standardDivison StandardDivison.
     */
    public long updateTimeTable(String standardName, String standardDivison, String startdate, HashMap<String, List<TimeTablePeriod>> weeklyTable) {

        // Unlike updateStaffTimeTable, this writes only the six day columns. The week, standard
        // and division serve only to find the row and are never rewritten.
        long lastInsertId = -1;
        try {
            lastInsertId = 0;

            DatabaseManager.getInstance().openDatabase();

            ContentValues cv = new ContentValues();
            Gson gson = new Gson();
            cv.put("monday", gson.toJson(weeklyTable.get("Monday")));
            cv.put("tuesday", gson.toJson(weeklyTable.get("Tuesday")));
            cv.put("wednsday", gson.toJson(weeklyTable.get("Wednesday")));
            cv.put("thursady", gson.toJson(weeklyTable.get("Thursday")));
            cv.put("friday", gson.toJson(weeklyTable.get("Friday")));
            cv.put("saturday", gson.toJson(weeklyTable.get("Saturday")));
            try {

                SQLiteDatabase db = DatabaseManager.getInstance().openDatabase();

                lastInsertId = db.update("timetable", cv, "weekstartdate" + "='" + startdate + "'" + Constant.AND + "standard" + "='" + standardName + "'" + Constant.AND + "division" + "='" + standardDivison + "'", null);
            } catch (Exception e) {
                e.printStackTrace();
            }

        } catch (Exception e) {
            e.printStackTrace();
            lastInsertId = -1;
        }

        return lastInsertId;
    }

    /**
     * To get the timetable of a Standard and section from DB.
     *
     * @param timetableDate Timetabledate.
     * @param standard      Standard.
     * @param division      Division.
     */
    public Cursor selectAllOfflineTimetable(String timetableDate, String standard, String division) {
        // timetableDate must be exactly the string that was passed as startdate when the row was
        // stored. The comparison is on text, so the same day written in another format finds
        // nothing.
        String selectQuery = Constant.SELECT_ALL + "timetable" + Constant.WHERE +
                "weekstartdate" + "='" + timetableDate + "'" +
                Constant.AND + "standard" + "='" + standard + "'" +
                Constant.AND + "division" + "='" + division + "'";
        Cursor cursor = getReadableDatabase().rawQuery(selectQuery, null);
        return cursor;
    }

    /**
     * To get the timetable of Staff.
     *
     * @param timetableDate Timetabledate.
     * @param staffId      StaffId.
     */
    public Cursor selectAllOfflineStaffTimetable(String timetableDate, String staffId) {
        // Uses the same exact-text week match as selectAllOfflineTimetable, keyed by staff_id
        // instead of class.
        String selectQuery = Constant.SELECT_ALL + "stafftimetable" + Constant.WHERE +
                "weekstartdate" + "='" + timetableDate + "'" +
                Constant.AND + "staff_id" + "='" + staffId + "'";
        Cursor cursor = getReadableDatabase().rawQuery(selectQuery, null);
        return cursor;
    }

    /**
     * To save the attendance summary of a student.
     *
     * @param standardName    StandardName.
     * @param standardDivison StandardDivison.
     */
    public long insertAtendance(String standardName, String standardDivison, String rollno, String attendancecount, String presentcount, String percentage, List<Attendance> attendanceList) {

        // Stores one summary row per student. The counts and the percentage are kept as the
        // strings given and no arithmetic is done on them, while the day-by-day list goes into
        // attendancelist as Gson JSON. updateAttendance and selectAllOfflineAttendance find the
        // row again by rollno alone.
        long lastInsertId = -1;
        try {

            SQLiteDatabase database = DatabaseManager.getInstance().openDatabase();

            ContentValues cv = new ContentValues();
            Gson gson = new Gson();
            cv.put("standard", standardName);
            cv.put("division", standardDivison);
            cv.put("rollno", rollno);
            cv.put("total", attendancecount);
            cv.put("present", presentcount);
            cv.put("percentage", percentage);
            cv.put("attendancelist", gson.toJson(attendanceList));
            lastInsertId = database.insert("attendance", null, cv);
        } catch (Exception e) {
            e.printStackTrace();

            System.out.println("error while inserting...." + e.getMessage());
        }

        return lastInsertId;
    }

    /**
     * To update the attendance summary of a student.
     *
     * @param standardName    StandardName.
     * @param standardDivison StandardDivison.
     */
    public long updateAttendance(String standardName, String standardDivison, String rollno, String attendancecount, String presentcount, String percentage, List<Attendance> attendanceList) {

        // Rows are matched on rollno only. Standard and division are rewritten from the arguments
        // rather than used in the match, so if the same roll number is stored for several classes,
        // every one of those rows receives these values.
        long lastInsertId = -1;
        try {
            lastInsertId = 0;

            DatabaseManager.getInstance().openDatabase();

            ContentValues cv = new ContentValues();
            Gson gson = new Gson();
            cv.put("standard", standardName);
            cv.put("division", standardDivison);
            cv.put("total", attendancecount);
            cv.put("present", presentcount);
            cv.put("percentage", percentage);
            cv.put("attendancelist", gson.toJson(attendanceList));
            try {

                SQLiteDatabase db = DatabaseManager.getInstance().openDatabase();

                lastInsertId = db.update("attendance", cv, "rollno" + "='" + rollno + "'", null);
            } catch (Exception e) {
                e.printStackTrace();
            }

        } catch (Exception e) {
            e.printStackTrace();
            lastInsertId = -1;
        }

        return lastInsertId;
    }

    /**
     * To get the saved attendance of a student.
     *
     * @param rollNumber Roll number.
     */
    public Cursor selectAllOfflineAttendance(String rollNumber) {
        // Matches rollno exactly. The attendancelist column holds the JSON written by
        // insertAtendance and has to be parsed back into Attendance objects by the caller.
        String selectQuery = Constant.SELECT_ALL + "attendance" + Constant.WHERE +
                "rollno" + "='" + rollNumber + "'";
        Cursor cursor = getReadableDatabase().rawQuery(selectQuery, null);
        return cursor;
    }

    /**
     * To Add month Wise details.
     *
     * @param rollno Rollno,month,attendanceStatus.
     */
    public long insertMonthWiseAtendance(String rollno, String month, String attendanceStatus) {

        // Because (monthwiserollno, month) is the primary key, a second insert for the same
        // student and month is rejected and returns -1 rather than overwriting the row. The change
        // then has to be made with updateMonthwiseAttendance.
        long lastInsertId = -1;
        try {

            SQLiteDatabase database = DatabaseManager.getInstance().openDatabase();

            ContentValues cv = new ContentValues();
            cv.put("monthwiserollno", rollno);
            cv.put("month", month);
            cv.put("attendancestatus", attendanceStatus);
            lastInsertId = database.insert("monthwiseattendance", null, cv);
        } catch (Exception e) {
            e.printStackTrace();

            System.out.println("error while inserting...." + e.getMessage());
        }

        return lastInsertId;
    }

    /**
     * To update the Month Wise details.
     *
     * @param rollno Rollno,month,attendanceStatus.
     */
    public long updateMonthwiseAttendance(String rollno, String month, String attendanceStatus) {

        // Matched on both key columns, so at most one row changes. The key columns are rewritten
        // with the same values they were matched on.
        long lastInsertId = -1;
        try {
            lastInsertId = 0;

            DatabaseManager.getInstance().openDatabase();

            ContentValues cv = new ContentValues();
            cv.put("monthwiserollno", rollno);
            cv.put("month", month);
            cv.put("attendancestatus", attendanceStatus);
            try {

                SQLiteDatabase db = DatabaseManager.getInstance().openDatabase();

                lastInsertId = db.update("monthwiseattendance", cv, "monthwiserollno" + "='" + rollno + "'" + Constant.AND + "month" + "='" + month + "'", null);
            } catch (Exception e) {
                e.printStackTrace();
            }

        } catch (Exception e) {
            e.printStackTrace();
            lastInsertId = -1;
        }

        return lastInsertId;
    }

    /**
     * To get the month wise details.
     *
     * @param rollno RollNo,month.
     */
    public Cursor selectAllOfflineMonthWise(String rollno, String month) {
        // Returns at most one row, since the roll number and month together form the primary key.
        String selectQuery = Constant.SELECT_ALL + "monthwiseattendance" + Constant.WHERE +
                "monthwiserollno" + "='" + rollno + "'" +
                Constant.AND + "month" + "='" + month + "'";
        Cursor cursor = getReadableDatabase().rawQuery(selectQuery, null);
        return cursor;
    }

    /**
     * To Add Exam details into DB.
     *
     * @param exampost Exampost,standard,division.
     */
    public long insertexamdetails(String exampost, String standard, String division) {

        // The primary key (standard, division) means only the first insert per class section
        // succeeds. Later inserts return -1, and new data for that section has to go through
        // updateexamdetails.
        long lastInsertId = -1;
        try {

            SQLiteDatabase database = DatabaseManager.getInstance().openDatabase();

            ContentValues cv = new ContentValues();
            cv.put("exams", exampost);
            cv.put("standard", standard);
            cv.put("division", division);
            lastInsertId = database.insert("examInfo", null, cv);
        } catch (Exception e) {
            e.printStackTrace();

        }

        return lastInsertId;
    }

    /**
     * To Add Event details.
     *
     * @param eventspost EventsPost,uid.
     */
    public long inserteventdetails(String eventspost, String uid) {

        // Stores the events payload string as given, together with the UID it belongs to.
        // selectEvents and updateeeventdetails find it by eventuid.
        long lastInsertId = -1;
        try {

            SQLiteDatabase database = DatabaseManager.getInstance().openDatabase();

            ContentValues cv = new ContentValues();
            cv.put("events", eventspost);
            cv.put("eventuid", uid);
            lastInsertId = database.insert("eventInfo", null, cv);
        } catch (Exception e) {
            e.printStackTrace();

        }

        return lastInsertId;
    }

    /**
     * To save the results into DB.
     *
     * @param resultpost Resultpost,standard,division,uid.
     */
    public long insertresultdetails(String resultpost, String standard, String division, String uid) {

        // Stores the results string with its class section and student UID. Reads and updates
        // match on uid alone, so standard and division are kept only as data.
        long lastInsertId = -1;
        try {

            SQLiteDatabase database = DatabaseManager.getInstance().openDatabase();

            ContentValues cv = new ContentValues();
            cv.put("results", resultpost);
            cv.put("standard", standard);
            cv.put("division", division);
            cv.put("uid", uid);
            lastInsertId = database.insert("resultInfo", null, cv);
        } catch (Exception e) {
            e.printStackTrace();

        }

        return lastInsertId;
    }

    /**
     * To update the Exam details.
     *
     * @param exampost Exampost,standard,division.
     */
    public long updateexamdetails(String exampost, String standard, String division) {

        // Matched on the same standard and division that form the primary key, so at most one row
        // changes.
        long lastInsertId = -1;
        try {
            lastInsertId = 0;

            ContentValues cv = new ContentValues();
            cv.put("exams", exampost);
            cv.put("standard", standard);
            cv.put("division", division);
            try {
                SQLiteDatabase db = DatabaseManager.getInstance().openDatabase();

                lastInsertId = db.update("examInfo", cv, "standard" + "='" + standard + "'" + Constant.AND + "division" + "='" + division + "'", null);
            } catch (Exception e) {
                e.printStackTrace();
            }

        } catch (Exception e) {
            e.printStackTrace();
            lastInsertId = -1;
        }

        return lastInsertId;
    }

    /**
     * To update the Event details.
     *
     * @param eventspost EventsPost,uid.
     */
    public long updateeeventdetails(String eventspost, String uid) {

        // Matched on eventuid. If several rows share that UID, all of them receive the same
        // payload.
        long lastInsertId = -1;
        try {
            lastInsertId = 0;

            ContentValues cv = new ContentValues();
            cv.put("events", eventspost);
            cv.put("eventuid", uid);
            try {
                SQLiteDatabase db = DatabaseManager.getInstance().openDatabase();

                lastInsertId = db.update("eventInfo", cv, "eventuid" + "='" + uid + "'", null);
            } catch (Exception e) {
                e.printStackTrace();
            }

        } catch (Exception e) {
            e.printStackTrace();
            lastInsertId = -1;
        }

        return lastInsertId;
    }

    /**
     * To update the results in DB.
     *
     * @param resultpost Resultpost,standard,division,uid.
     */
    public long updateresultdetails(String resultpost, String standard, String division, String uid) {

        // Matched on uid only. standard and division are overwritten with the values passed in.
        long lastInsertId = -1;
        try {
            lastInsertId = 0;

            ContentValues cv = new ContentValues();
            cv.put("results", resultpost);
            cv.put("standard", standard);
            cv.put("division", division);
            cv.put("uid", uid);
            try {
                SQLiteDatabase db = DatabaseManager.getInstance().openDatabase();

                lastInsertId = db.update("resultInfo", cv, "uid" + "='" + uid + "'", null);
            } catch (Exception e) {
                e.printStackTrace();
            }

        } catch (Exception e) {
            e.printStackTrace();
            lastInsertId = -1;
        }

        return lastInsertId;
    }

    /**
     * To get the all exams details.
     *
     * @param standard Standard,section.
     */
    public Cursor selectExams(String standard, String section) {
        // Returns at most one row, because standard and division form the table's primary key.
        String selectQuery = Constant.SELECT_ALL + "examInfo" + Constant.WHERE + "standard" + "='" + standard + "'" + Constant.AND + "division" + "='" + section + "'";
        Cursor cursor = getReadableDatabase().rawQuery(selectQuery, null);
        return cursor;
    }

    /**
     * To get the event details fromDB.
     *
     * @param uid UID.
     */
    public Cursor selectEvents(String uid) {
        // Returns every event row stored for that UID; the caller parses the payload string.
        String selectQuery = Constant.SELECT_ALL + "eventInfo" + Constant.WHERE + "eventuid" + "='" + uid + "'";
        Cursor cursor = getReadableDatabase().rawQuery(selectQuery, null);
        return cursor;
    }

    /**
     * To get the result details fromDB.
     *
     * @param uid Student UID.
     */
    public Cursor selectResults(String uid) {
        // Returns the stored results rows for that student UID, regardless of their standard and
        // division.
        String selectQuery = Constant.SELECT_ALL + "resultInfo" + Constant.WHERE + "uid" + "='" + uid + "'";
        Cursor cursor = getReadableDatabase().rawQuery(selectQuery, null);
        return cursor;
    }

    /**
     * To get the one feedback details fromDB.
     *
     * @param uid UID.
     */
    public Cursor selectFeedbackDetails(String uid) {
        // Matches uid only, the same key that updateFeedbackDetails uses.
        String selectQuery = Constant.SELECT_ALL + "feedBackInfo" + Constant.WHERE + "uid" + "='" + uid + "'";
        Cursor cursor = getReadableDatabase().rawQuery(selectQuery, null);
        return cursor;
    }

    /**
     * To save the feedback details.
     *
     * @param standard Standard,division.
     */
    public long insertFeedback(String feedback, String standard, String division, String uid) {

        // Stores the feedback string with its class section and UID. selectFeedbackDetails and
        // updateFeedbackDetails look it up by uid.
        long lastInsertId = -1;
        try {

            SQLiteDatabase database = DatabaseManager.getInstance().openDatabase();

            ContentValues cv = new ContentValues();
            cv.put("feedback", feedback);
            cv.put("standard", standard);
            cv.put("division", division);
            cv.put("uid", uid);
            lastInsertId = database.insert("feedBackInfo", null, cv);
        } catch (Exception e) {
            e.printStackTrace();

        }

        return lastInsertId;
    }

    /**
     * To insert the fee details.
     *
     * @param rollno Rollno,due,paid.
     */
    public long insertFee(String rollno, String feeDue, String paid) {

        // The due and paid amounts are kept as the strings given and no arithmetic happens here.
        // Lookups and updates both use feerollno.
        long lastInsertId = -1;
        try {

            SQLiteDatabase database = DatabaseManager.getInstance().openDatabase();

            ContentValues cv = new ContentValues();
            cv.put("feerollno", rollno);
            cv.put("feedue", feeDue);
            cv.put("feepaid", paid);
            lastInsertId = database.insert("feedetails", null, cv);
        } catch (Exception e) {
            e.printStackTrace();

            System.out.println("error while inserting...." + e.getMessage());
        }

        return lastInsertId;
    }

    /**
     * To update the fee details.
     *
     * @param rollno Rollno,due,paid.
     */
    public long updateFee(String rollno, String feeDue, String paid) {

        // Matched on feerollno, and all three columns are rewritten, including the key, which gets
        // the same value.
        long lastInsertId = -1;
        try {
            lastInsertId = 0;

            DatabaseManager.getInstance().openDatabase();

            ContentValues cv = new ContentValues();
            cv.put("feerollno", rollno);
            cv.put("feedue", feeDue);
            cv.put("feepaid", paid);
            try {
                SQLiteDatabase db = DatabaseManager.getInstance().openDatabase();

                lastInsertId = db.update("feedetails", cv, "feerollno" + "='" + rollno + "'", null);
            } catch (Exception e) {
                e.printStackTrace();
            }

        } catch (Exception e) {
            e.printStackTrace();
            lastInsertId = -1;
        }

        return lastInsertId;
    }

    /**
     * To get the fee details of a student.
     *
     * @param rollno Rollno.
     */
    public Cursor selectFee(String rollno) {
        // Unlike the other selects, failures are caught here and null is returned, so the caller
        // must check for null before using the cursor. e.getMessage() only reads the message and
        // records nothing.
        Cursor cursor = null;
        try {
            String selectQuery = Constant.SELECT_ALL + "feedetails" + Constant.WHERE + "feerollno" + "='" + rollno + "'";
            cursor = getReadableDatabase().rawQuery(selectQuery, null);
        }catch (Exception e){
            e.getMessage();
        }

        return cursor;
    }

    /**
     * To save the circular details.
     *
     * @param circular Circular,std,div,uid.
     */
    public long insertCircularDetails(String circular, String standard, String division, String uid) {

        // The arguments arrive in the order circular, standard, division, uid, while the row is
        // keyed for later lookups by circularuid.
        long lastInsertId = -1;
        try {

            SQLiteDatabase database = DatabaseManager.getInstance().openDatabase();

            ContentValues cv = new ContentValues();
            cv.put("circularlist", circular);
            cv.put("circularuid", uid);
            cv.put("standard", standard);
            cv.put("division", division);
            lastInsertId = database.insert("circular", null, cv);
        } catch (Exception e) {
            e.printStackTrace();

        }

        return lastInsertId;
    }

    /**
     * To update the all Circular details.
     *
     * @param circular Circular,std,div,uid.
     */
    public long updateCircular(String circular, String standard, String division, String uid) {

        // Matched on circularuid. The circular list, class and section are all replaced with the
        // values passed in.
        long lastInsertId = -1;
        try {
            lastInsertId = 0;

            ContentValues cv = new ContentValues();
            cv.put("circularlist", circular);
            cv.put("standard", standard);
            cv.put("circularuid", uid);
            cv.put("division", division);
            try {

                SQLiteDatabase db = DatabaseManager.getInstance().openDatabase();

                lastInsertId = db.update("circular", cv, "circularuid" + "='" + uid + "'", null);
            } catch (Exception e) {
                e.printStackTrace();
            }

        } catch (Exception e) {
            e.printStackTrace();
            lastInsertId = -1;
        }

        return lastInsertId;
    }

    /**
     * To get the circular details.
     *
     * @param uid UID.
     */
    public Cursor selectCircular(String uid) {
        // Matches circularuid exactly, the value both insertCircularDetails and updateCircular
        // write.
        String selectQuery = Constant.SELECT_ALL + "circular" + Constant.WHERE + "circularuid" + "='" + uid + "'";
        Cursor cursor = getReadableDatabase().rawQuery(selectQuery, null);
        return cursor;
    }

    /**
     * To update the feedback details.
     *
     * @param feedbackpost Feedbackpost,standard,division,uid.
     */
    public long updateFeedbackDetails(String feedbackpost, String standard, String division, String uid) {

        // Matched on uid only, so every feedback row stored for that UID gets the new payload and
        // class section.
        long lastInsertId = -1;
        try {
            lastInsertId = 0;

            ContentValues cv = new ContentValues();
            cv.put("feedback", feedbackpost);
            cv.put("standard", standard);
            cv.put("division", division);
            cv.put("uid", uid);
            try {

                SQLiteDatabase db = DatabaseManager.getInstance().openDatabase();

                lastInsertId = db.update("feedBackInfo", cv, "uid" + "='" + uid + "'", null);
            } catch (Exception e) {
                e.printStackTrace();
            }

        } catch (Exception e) {
            e.printStackTrace();
            lastInsertId = -1;
        }

        return lastInsertId;
    }

    /**
     * To get the date of the latest message of a student.
     *
     * @param uid Student UID.
     */
    public Cursor selectRecentMessagesDate(String uid) {
        // Selects only message_date, newest first, with ties broken by the larger message_id.
        // LIMIT 1 keeps one row, so an empty cursor means the student has no stored messages.
        String selectQuery = "SELECT " + "message_date" + " FROM " + "messageInfo" + Constant.WHERE + "student_id" + "='" + uid + "'" + " order by " + "message_date" + " desc," + "message_id" + " desc LIMIT 1";
        Cursor cursor = getReadableDatabase().rawQuery(selectQuery, null);
        return cursor;
    }

    /**
     * To get the latest message of a standard and section.
     *
     * @param standard Standard,section
     */
    public Cursor selectLastMessages(String standard, String section) {
        // Picks the newest message for a whole class section, using the same date-then-ID ordering
        // as selectRecentMessagesDate.
        String selectQuery = Constant.SELECT_ALL + "messageInfo" + Constant.WHERE +
                "message_class" + "='" + standard + "'" +
                Constant.AND + "message_section" + "='" + section + "' order by " + "message_date" + " desc," + "message_id" + " DESC LIMIT " + "1";
        Cursor cursor = getReadableDatabase().rawQuery(selectQuery, null);
        return cursor;
    }

    /**
     * To save the dashboard items of a user.
     *
     * @param uid            UID.
     * @param dashBoardItems Dashboard items.
     */
    public long insertDashBoardItem(String uid, String dashBoardItems) {

        // Stores one dashboard payload string for a user. updateDashBoardItem, selectDashItem and
        // deleteDashBoardItem all match on uid.
        long lastInsertId = -1;

        try {

            SQLiteDatabase database = DatabaseManager.getInstance().openDatabase();

            ContentValues cv = new ContentValues();
            cv.put("uid", uid);
            cv.put("dashboradItem", dashBoardItems);
            lastInsertId = database.insert("dashboardItems", null, cv);

        } catch (Exception e) {
            e.printStackTrace();
        }

        return lastInsertId;
    }

    /**
     * To update the dashboard items of a user.
     *
     * @param uid            UID.
     * @param dashBoardItems Dashboard items.
     */
    public long updateDashBoardItem(String uid, String dashBoardItems) {

        // Writes only the payload column. uid is used just to find the row, so it keeps its stored
        // value.
        long lastInsertId = -1;

        try {
            lastInsertId = 0;

            ContentValues cv = new ContentValues();
            cv.put("dashboradItem", dashBoardItems);
            try {

                SQLiteDatabase db = DatabaseManager.getInstance().openDatabase();

                lastInsertId = db.update("dashboardItems", cv, "uid" + "='" + uid + "'", null);
            } catch (Exception e) {
                e.printStackTrace();
            }

        } catch (Exception e) {
            e.printStackTrace();
            lastInsertId = -1;
        }

        return lastInsertId;
    }

    /**
     * To delete the dashboard items of a user.
     *
     * @param uid UID.
     */
    public int deleteDashBoardItem(String uid) {

        // Returns the number of rows removed for that uid, which is 0 when the user had none.
        SQLiteDatabase db = this.getWritableDatabase();
        String where = "uid" + "='" + uid + "'";
        int value = db.delete("dashboardItems", where, null);
        return value;
    }

    /**
     * To delete all the dashboard items.
     */
    public int deleteAllDashBoardItem() {
        // With a null where clause, SQLiteDatabase.delete removes every row in the table and
        // returns how many it removed.
        int value = this.getWritableDatabase().delete("dashboardItems", null, null);
        return value;
    }

    /**
     * To get the dashboard items of a user.
     *
     * @param uid UID.
     */
    public Cursor selectDashItem(String uid) {
        // Matches uid exactly; the caller parses the stored payload string.
        String selectQuery = Constant.SELECT_ALL + "dashboardItems" + Constant.WHERE + "uid" + "='" + uid + "'";
        Cursor cursor = getReadableDatabase().rawQuery(selectQuery, null);
        return cursor;
    }

    /**
     * To save the assignments of a standard and division.
     */
    public long insertstudentassignment(String assignmentPost, String standard, String division) {

        // Stores all assignments for one class section as a single string. updatestudentassignment
        // and selectAssignments match on standard plus division.
        long lastInsertId = -1;

        try {

            SQLiteDatabase database = DatabaseManager.getInstance().openDatabase();

            ContentValues cv = new ContentValues();
            cv.put("assignments", assignmentPost);
            cv.put("standard", standard);
            cv.put("division", division);
            lastInsertId = database.insert("studentassignment", null, cv);

        } catch (Exception e) {
            e.printStackTrace();
        }

        return lastInsertId;
    }

    /**
     * To update the assignments of a standard and division.
     */
    public long updatestudentassignment(String assignmentPost, String standard, String division) {

        // Matched on standard and division, and both are written back with the same values
        // alongside the new payload.
        long lastInsertId = -1;

        try {
            lastInsertId = 0;

            ContentValues cv = new ContentValues();
            cv.put("assignments", assignmentPost);
            cv.put("standard", standard);
            cv.put("division", division);
            try {

                SQLiteDatabase db = DatabaseManager.getInstance().openDatabase();

                lastInsertId = db.update("studentassignment", cv, "standard" + "='" + standard + "'" + Constant.AND + "division" + "='" + division + "'", null);
            } catch (Exception e) {
                e.printStackTrace();
            }

        } catch (Exception e) {
            e.printStackTrace();
            lastInsertId = -1;
        }

        return lastInsertId;
    }

    /**
     * To save the workdones of a standard, division and stream.
     */
    public long insertstudentworkdone(String workdonePost, String standard, String division, String stream) {

        // Unlike the assignment table, workdone rows are also keyed by stream, and
        // updatestudentworkdone and selectWorkdones require all three values to match.
        long lastInsertId = -1;

        try {

            SQLiteDatabase database = DatabaseManager.getInstance().openDatabase();

            ContentValues cv = new ContentValues();
            cv.put("workdones", workdonePost);
            cv.put("standard", standard);
            cv.put("division", division);
            cv.put("stream", stream);
            lastInsertId = database.insert("studentworkdone", null, cv);

        } catch (Exception e) {
            e.printStackTrace();
        }

        return lastInsertId;
    }

    /**
     * To update the workdones of a standard, division and stream.
     */
    public long updatestudentworkdone(String workdonePost, String standard, String division, String stream) {

        // Matched on standard, division and stream together. A row stored under a different stream
        // is left unchanged, and the method returns 0.
        long lastInsertId = -1;

        try {
            lastInsertId = 0;

            ContentValues cv = new ContentValues();
            cv.put("workdones", workdonePost);
            cv.put("standard", standard);
            cv.put("division", division);
            cv.put("stream", stream);
            try {

                SQLiteDatabase db = DatabaseManager.getInstance().openDatabase();

                lastInsertId = db.update("studentworkdone", cv, "standard" + "='" + standard + "'" + Constant.AND + "division" + "='" + division + "'" + Constant.AND + "stream" + "='" + stream + "'", null);
            } catch (Exception e) {
                e.printStackTrace();
            }

        } catch (Exception e) {
            e.printStackTrace();
            lastInsertId = -1;
        }

        return lastInsertId;
    }

    /**
     * To insert a standard.
     *
     * @param allClas AllClas allClas.
     */
    public long insertAllStandardDetails(AllClas allClas) {

        // Writes upcomingworkdone, which the staffType overload does not, and leaves stafftype out
        // of the row. Rows from this overload therefore carry only the table's default for
        // stafftype when selectAllStandard(int) filters on it.
        long lastInsertId = -1;

        try {

            SQLiteDatabase database = DatabaseManager.getInstance().openDatabase();

            ContentValues cv = new ContentValues();
            cv.put("standardid", allClas.getStandardId());
            cv.put("standardname", allClas.getStandardName());
            cv.put("standardsection", allClas.getStandardDivisionName());
            cv.put("standardstream", allClas.getStreamName());
            cv.put("standardcolour", allClas.getStandardColour());
            cv.put("standardcount", allClas.getStudentCount());
            cv.put("studentpresentcount", allClas.getPresentCount());
            cv.put("upcomingassignemts", allClas.getAssignmentCount());
            cv.put("upcomingworkdone", allClas.getWorkdoneCount());
            lastInsertId = database.insert("allstandarDetails", null, cv);

        } catch (Exception e) {
            e.printStackTrace();
        }

        return lastInsertId;
    }

    /**
     * To update a standard.
     *
     * @param allClas AllClas allClas.
     */
    public long updateAllStandardDetails(AllClas allClas) {

        // Uses the same three-column match as the staffType overload. It writes neither
        // upcomingworkdone nor stafftype, so both keep their stored values.
        long lastInsertId = -1;

        try {
            lastInsertId = 0;

            ContentValues cv = new ContentValues();
            cv.put("standardid", allClas.getStandardId());
            cv.put("standardname", allClas.getStandardName());
            cv.put("standardsection", allClas.getStandardDivisionName());
            cv.put("standardstream", allClas.getStreamName());
            cv.put("standardcolour", allClas.getStandardColour());
            cv.put("standardcount", allClas.getStudentCount());
            cv.put("studentpresentcount", allClas.getPresentCount());
            cv.put("upcomingassignemts", allClas.getAssignmentCount());
            try {

                SQLiteDatabase db = DatabaseManager.getInstance().openDatabase();

                lastInsertId = db.update("allstandarDetails", cv, "standardname" + "='" + allClas.getStandardName() + "'" + Constant.AND + "standardsection" + "='" + allClas.getStandardDivisionName() + "'" + Constant.AND + "standardstream" + "='" + allClas.getStreamName() + "'", null);
            } catch (Exception e) {
                e.printStackTrace();
            }

        } catch (Exception e) {
            e.printStackTrace();
            lastInsertId = -1;
        }

        return lastInsertId;
    }

    /**
     * To save the attendance of a standard.
     */
    public long insertAttendanceStatus(AddAttendancePost attendancePost, String standardId, int status) {

        // Stores one attendance record for a class section, date and period. status is the state
        // passed in by the caller. Rows whose status equals Constant.OFFLINE are the ones that the
        // update methods below and selectAllOfflineAttendanceStatus() pick up.
        long lastInsertId = -1;

        try {

            SQLiteDatabase database = DatabaseManager.getInstance().openDatabase();

            ContentValues cv = new ContentValues();
            cv.put("attendacestandardid", standardId);
            cv.put("attendacestandardname", attendancePost.getStanadard());
            cv.put("attendacestandarddivisionname", attendancePost.getAttendanceDivision());
            cv.put("attendacestaffid", attendancePost.staffID());
            cv.put("attendacedate", attendancePost.getDate());
            cv.put("attendacestatus", attendancePost.getAttendanceStatus());
            cv.put("period", attendancePost.getPeriod());
            cv.put("status", status);
            lastInsertId = database.insert("standardattendance", null, cv);

        } catch (Exception e) {
            e.printStackTrace();
        }

        return lastInsertId;
    }

    /**
     * To update the offline attendance of a standard for a date.
     */
    public long updateAttendanceStatus(AddAttendancePost attendancePost, String standardId, int status) {

        // Matches the date, standard name and division name, but only while status still equals
        // Constant.OFFLINE, so a record already moved to another status gives 0. Period is not
        // part of the condition, so every stored period for that day is overwritten with this
        // post's values, including its period.
        long lastInsertId = -1;

        try {
            lastInsertId = 0;

            DatabaseManager.getInstance().openDatabase();

            ContentValues cv = new ContentValues();
            cv.put("attendacestandardid", standardId);
            cv.put("attendacestandardname", attendancePost.getStanadard());
            cv.put("attendacestandarddivisionname", attendancePost.getAttendanceDivision());
            cv.put("attendacestaffid", attendancePost.staffID());
            cv.put("attendacedate", attendancePost.getDate());
            cv.put("attendacestatus", attendancePost.getAttendanceStatus());
            cv.put("period", attendancePost.getPeriod());
            cv.put("status", status);
            try {

                SQLiteDatabase db = DatabaseManager.getInstance().openDatabase();

                lastInsertId = db.update("standardattendance", cv, "attendacedate" + "='" + attendancePost.getDate() + "'" + Constant.AND + "attendacestandardname" + "='" + attendancePost.getStanadard() + "'" + Constant.AND + "attendacestandarddivisionname" + "='" + attendancePost.getAttendanceDivision() + "'" + Constant.AND + "status" + "=" + Constant.OFFLINE, null);
            } catch (Exception e) {
                e.printStackTrace();
            }

        } catch (Exception e) {
            e.printStackTrace();
            lastInsertId = -1;
        }

        return lastInsertId;
    }

    /**
     * To update the offline attendance of a standard for a date and period.
     */
    public long updatePeriodViceAttendanceStatus(AddAttendancePost attendancePost, String standardId, int status) {

        // Adds the period to the match, compared as quoted text, so only the OFFLINE record for
        // that one period changes.
        long lastInsertId = -1;

        try {
            lastInsertId = 0;

            DatabaseManager.getInstance().openDatabase();

            ContentValues cv = new ContentValues();
            cv.put("attendacestandardid", standardId);
            cv.put("attendacestandardname", attendancePost.getStanadard());
            cv.put("attendacestandarddivisionname", attendancePost.getAttendanceDivision());
            cv.put("attendacestaffid", attendancePost.staffID());
            cv.put("attendacedate", attendancePost.getDate());
            cv.put("attendacestatus", attendancePost.getAttendanceStatus());
            cv.put("period", attendancePost.getPeriod());
            cv.put("status", status);
            try {

                SQLiteDatabase db = DatabaseManager.getInstance().openDatabase();

                lastInsertId = db.update("standardattendance", cv, "attendacedate" + "='" + attendancePost.getDate() + "'" + Constant.AND + "attendacestandardname" + "='" + attendancePost.getStanadard() + "'" + Constant.AND + "attendacestandarddivisionname" + "='" + attendancePost.getAttendanceDivision() + "'" + Constant.AND + "period" + "='" + attendancePost.getPeriod() + "'" + Constant.AND + "status" + "=" + Constant.OFFLINE, null);
            } catch (Exception e) {
                e.printStackTrace();
            }

        } catch (Exception e) {
            e.printStackTrace();
            lastInsertId = -1;
        }

        return lastInsertId;
    }

    /**
     * To change the status of the offline attendance of a standard for a date.
     */
    public long updateStatusAttendanceStatus(String date, String standardname, String divisionName, int status) {

        // Moves every OFFLINE record for that date and class section to the given status, whatever
        // its period. Once the status is changed to another value, those rows drop out of
        // selectAllOfflineAttendanceStatus() and are no longer matched by the two update methods
        // above. Passing Constant.OFFLINE itself rewrites the rows with the same value.
        long lastInsertId = -1;

        try {
            lastInsertId = 0;

            DatabaseManager.getInstance().openDatabase();

            ContentValues cv = new ContentValues();
            cv.put("status", status);
            try {

                SQLiteDatabase db = DatabaseManager.getInstance().openDatabase();

                lastInsertId = db.update("standardattendance", cv, "attendacedate" + "='" + date + "'" + Constant.AND + "attendacestandardname" + "='" + standardname + "'" + Constant.AND + "attendacestandarddivisionname" + "='" + divisionName + "'" + Constant.AND + "status" + "=" + Constant.OFFLINE, null);
            } catch (Exception e) {
                e.printStackTrace();
            }

        } catch (Exception e) {
            e.printStackTrace();
            lastInsertId = -1;
        }

        return lastInsertId;
    }

    /**
     * To get all the attendance not yet synced.
     */
    public Cursor selectAllOfflineAttendanceStatus() {
        // Returns every record still marked Constant.OFFLINE, across all dates and classes.
        String selectQuery = Constant.SELECT_ALL + "standardattendance" + Constant.WHERE + "status" + "=" + Constant.OFFLINE;
        Cursor cursor = getReadableDatabase().rawQuery(selectQuery, null);
        return cursor;
    }

    /**
     * To get the attendance of a standard and section for a date.
     */
    public Cursor selectAllOfflineAttendanceStatus(String date, String className, String section) {
        // Returns the records for a date and class section whatever their status, so both records
        // still OFFLINE and records already moved to another status appear.
        String selectQuery = Constant.SELECT_ALL + "standardattendance" + Constant.WHERE +
                "attendacedate" + "='" + date + "'" +
                Constant.AND + "attendacestandardname" + "='" + className + "'" +
                Constant.AND + "attendacestandarddivisionname" + "='" + section + "'";
        Cursor cursor = getReadableDatabase().rawQuery(selectQuery, null);
        return cursor;
    }

    /**
     * To get the attendance of a standard and section for a date and period.
     */
    public Cursor selectAllOfflineCollegeAttendanceStatus(String date, String className, String section, int period) {
        // period is an int appended unquoted, while updatePeriodViceAttendanceStatus compares the
        // same column with a quoted value.
        String selectQuery = Constant.SELECT_ALL + "standardattendance" + Constant.WHERE +
                "attendacedate" + "='" + date + "'" +
                Constant.AND + "attendacestandardname" + "='" + className + "'" +
                Constant.AND + "attendacestandarddivisionname" + "='" + section + "'" +
                Constant.AND + "period" + "=" + period;
        Cursor cursor = getReadableDatabase().rawQuery(selectQuery, null);
        return cursor;
    }

    /**
     * To get all the students.
     */
    public Cursor selectAllStudent() {
        // Returns every stored student across all classes, in no declared order.
        String selectQuery = Constant.SELECT_ALL + "allstudentDetails";
        Cursor cursor = getReadableDatabase().rawQuery(selectQuery, null);
        return cursor;
    }

    /**
     * To get the students of a standard and division ordered by roll number.
     */
    public Cursor selectAllStudent(String standardName, String division) {
        // Sorts by the stored rollnum, which holds UIDs. If the values are stored as text, they
        // sort character by character, so "10" comes before "9".
        String selectQuery = Constant.SELECT_ALL + "allstudentDetails" + Constant.WHERE +
                "studentstandardname" + "='" + standardName + "'" +
                Constant.AND + "studentstandarddivision" + "='" + division + "' order by rollnum asc";
        Cursor cursor = getReadableDatabase().rawQuery(selectQuery, null);
        return cursor;
    }

    /**
     * To get the composed messages of a staff member.
     */
    public Cursor selectAllComposedMessages(String staffId) {
        // Returns every composed message stored for that staff ID.
        String selectQuery = Constant.SELECT_ALL + "composemessageInfo" + Constant.WHERE + "staffid" + "='" + staffId + "'";
        Cursor cursor = getReadableDatabase().rawQuery(selectQuery, null);
        return cursor;
    }

    /**
     * To get all the messages.
     */
    public Cursor selectMessages() {
        // Returns every message row across all students and classes, with no filter or ordering.
        String selectQuery = Constant.SELECT_ALL + "messageInfo";
        Cursor cursor = getReadableDatabase().rawQuery(selectQuery, null);
        return cursor;
    }

    /**
     * To get the messages of a student, newest first.
     */
    public Cursor selectMessages(String uid) {
        // Sorted by date, newest first, with ties broken by the larger message_id, the same order
        // selectRecentMessagesDate uses for its single row.
        String selectQuery = Constant.SELECT_ALL + "messageInfo" + Constant.WHERE + "student_id" + "='" + uid + "'" + " order by " + "message_date" + " desc," + "message_id" + " desc";
        Cursor cursor = getReadableDatabase().rawQuery(selectQuery, null);
        return cursor;
    }

    /**
     * To get the messages of a staff member, newest first.
     */
    public Cursor selectMessagesstaff(String staffid) {
        // Sorted by date only, so messages sharing a date come back in no declared order.
        String selectQuery = Constant.SELECT_ALL + "messageInfoStaff" + Constant.WHERE + "staffID" + "='" + staffid + "'" + " order by " + "message_date" + " desc";
        Cursor cursor = getReadableDatabase().rawQuery(selectQuery, null);
        return cursor;
    }

    /**
     * To get the IDs of all the messages.
     */
    public Cursor selectMessagesIds() {
        // Returns the message_id column only, one row per stored message.
        String selectQuery = Constant.SELECT + "message_id" + Constant.FROM + "messageInfo";
        Cursor cursor = getReadableDatabase().rawQuery(selectQuery, null);
        return cursor;
    }

    /**
     * To delete a message.
     */
    public int deleteMessageID(String messageId) {

        // Removes every messageInfo row with that ID, whatever its student or class, and returns
        // how many were removed.
        SQLiteDatabase db = this.getWritableDatabase();
        String where = "message_id" + "='" + messageId + "'";
        int value = db.delete("messageInfo", where, null);
        return value;
    }

    /**
     * To get the assignments of a standard and section.
     */
    public Cursor selectAssignments(String standard, String section) {
        // Returns the assignments row or rows for the class section; stream is not part of the
        // match here.
        String selectQuery = Constant.SELECT_ALL + "studentassignment" + Constant.WHERE +
                "standard" + "='" + standard + "'" +
                Constant.AND + "division" + "='" + section + "'";
        Cursor cursor = getReadableDatabase().rawQuery(selectQuery, null);
        return cursor;
    }

    /**
     * To get the workdones of a standard, section and stream.
     */
    public Cursor selectWorkdones(String standard, String section, String stream) {
        // All three values must match, the same key that updatestudentworkdone uses.
        String selectQuery = Constant.SELECT_ALL + "studentworkdone" + Constant.WHERE +
                "standard" + "='" + standard + "'" +
                Constant.AND + "division" + "='" + section + "'" +
                Constant.AND + "stream" + "='" + stream + "'";
        Cursor cursor = getReadableDatabase().rawQuery(selectQuery, null);
        return cursor;
    }

    /**
     * To set or clear the favorite flag of an image.
     */
    public long updateFavoriteInEvents(int isFavorite, String favoriteImageURL) {
        // There is no -1 path here. The result stays 0 if the database step throws, which reads
        // the same as "no image with that URL". The int row count is widened to long on return.
        int id = 0;
        ContentValues cv = new ContentValues();
        cv.put("is_favorite", isFavorite);
        try {
            SQLiteDatabase db = DatabaseManager.getInstance().openDatabase();
            id = db.update("favouriteInfo", cv, "favourite_url" + "='" + favoriteImageURL + "'", null);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return id;
    }

    /**
     * To get all the student profiles.
     */
    public Cursor selectAllProfile() {
        // Returns every stored student profile, including the one currently logged in.
        String selectQuery = Constant.SELECT_ALL + "StudentProfile";
        Cursor cursor = getReadableDatabase().rawQuery(selectQuery, null);
        return cursor;
    }

    /**
     * To get all the staff profiles.
     */
    public Cursor selectStaffProfile() {
        // Returns every stored staff profile.
        String selectQuery = Constant.SELECT_ALL + "StaffProfile";
        Cursor cursor = getReadableDatabase().rawQuery(selectQuery, null);
        return cursor;
    }

    /**
     * To get the student profiles other than the given one.
     */
    public Cursor selectAllStudentProfile(String userId) {
        // The != condition also excludes rows whose studentuid is NULL, because in SQL a
        // comparison with NULL is never true.
        String selectQuery = Constant.SELECT_ALL + "StudentProfile" + Constant.WHERE + "studentuid" + "!='" + userId + "'";
        Cursor cursor = getReadableDatabase().rawQuery(selectQuery, null);
        return cursor;
    }

    /**
     * To get the profile of a staff member.
     */
    public Cursor selectStaffProfile(String userId) {
        // Matches staffid exactly, the key that updateStaffProfile uses.
        String selectQuery = Constant.SELECT_ALL + "StaffProfile" + Constant.WHERE + "staffid" + "='" + userId + "'";
        Cursor cursor = getReadableDatabase().rawQuery(selectQuery, null);
        return cursor;
    }

    /**
     * To get the profile of a student.
     */
    public Cursor selectProfile(String userId) {
        // Matches studentuid exactly. An empty cursor means no profile is stored for that user.
        String selectQuery = Constant.SELECT_ALL + "StudentProfile" + Constant.WHERE + "studentuid" + "='" + userId + "'";
        Cursor cursor = getReadableDatabase().rawQuery(selectQuery, null);
        return cursor;
    }

    /**
     * To get the standard and division of the student profiles.
     */
    public Cursor selectStandDivision() {
        // Returns only stdstandard and stddivision, one row per stored profile, with duplicates
        // included.
        String selectQuery = Constant.SELECT + "stdstandard,stddivision" + Constant.FROM + "StudentProfile";
        Cursor cursor = getReadableDatabase().rawQuery(selectQuery, null);
        return cursor;
    }

    /**
     * To delete a student profile.
     */
    public int deleteProfile(String userId) {

        // Returns the number of profiles removed for that UID.
        SQLiteDatabase db = this.getWritableDatabase();
        String where = "studentuid" + "='" + userId + "'";
        int value = db.delete("StudentProfile", where, null);
        return value;
    }

    /**
     * To delete all the student profiles.
     */
    public int deleteAllProfile() {
        // Any exception leaves value at 0, so 0 can mean either that there was nothing to delete
        // or that the delete failed.
        int value = 0;
        try {
            SQLiteDatabase db = this.getWritableDatabase();
            String where = "";
            value = db.delete("StudentProfile", where, null);
        } catch (Exception e) {
            // Errors are ignored
        }
        return value;
    }

    /**
     * To delete all the staff profiles.
     */
    public int deleteStaffProfile() {
        // Follows the same rule as deleteAllProfile: 0 covers both an empty table and a failure.
        int value = 0;
        try {
            SQLiteDatabase db = this.getWritableDatabase();
            String where = "";
            value = db.delete("StaffProfile", where, null);
        } catch (Exception e) {
            // Errors are ignored
        }
        return value;
    }

    /**
     * To get name and photo of the student profiles other than the given one.
     */
    public Cursor selectPhotoid(String userId) {
        // Returns three columns in the order name, photo ID, UID. The != condition excludes both
        // the given user and any row whose studentuid is NULL.
        String selectQuery = Constant.SELECT + "stdname,stdphotoid,studentuid" + Constant.FROM + "StudentProfile" +
                Constant.WHERE + "studentuid" + "!='" + userId + "'";
        Cursor cursor = getReadableDatabase().rawQuery(selectQuery, null);
        return cursor;
    }

    /**
     * To get a message of a standard and section.
     */
    public Cursor selectMessage(String messageId, String standard, String section) {
        // All three values must match, so a message ID stored under another class section is not
        // returned.
        String selectQuery = Constant.SELECT_ALL + "messageInfo" + Constant.WHERE +
                "message_id" + "='" + messageId + "'" +
                Constant.AND + "message_class" + "='" + standard + "'" +
                Constant.AND + "message_section" + "='" + section + "'";
        Cursor cursor = getReadableDatabase().rawQuery(selectQuery, null);
        return cursor;
    }

    /**
     * To search the students of a standard and division by name or roll number.
     */
    public Cursor searchStudent(CharSequence msgCharSequence, String standardName, String division) {
        // The pattern is bound to both ? placeholders. For example, "ra" becomes "%ra%" and
        // matches any name or rollnum containing "ra" or "RA", since SQLite's LIKE ignores ASCII
        // case. A % or _ in the input acts as a wildcard, and a null sequence becomes "%null%".
        // The parentheses keep the OR inside the class filter.
        String searchCondition = "(name LIKE ? OR rollnum LIKE ?)";
        String selectQuery = Constant.SELECT_ALL + "allstudentDetails" + Constant.WHERE +
                "studentstandardname" + "='" + standardName + "'" +
                Constant.AND + "studentstandarddivision" + "='" + division + "'" +
                Constant.AND + searchCondition;
        String pattern = "%" + msgCharSequence + "%";
        Cursor cursor = getReadableDatabase().rawQuery(selectQuery, new String[]{pattern, pattern});
        return cursor;
    }

    /**
     * To search the messages of a standard and division by text or date.
     */
    public Cursor getMessages(CharSequence msgCharSequence, String standardName, String division) {
        // Uses the same pattern as searchStudent. The text is matched against both the message
        // body and the stored date string, so typing part of a date also finds messages.
        String searchCondition = "(message_description LIKE ? OR message_date LIKE ?)";
        String selectQuery = Constant.SELECT_ALL + "messageInfo" + Constant.WHERE +
                "message_class" + "='" + standardName + "'" +
                Constant.AND + "message_section" + "='" + division + "'" +
                Constant.AND + searchCondition;
        String pattern = "%" + msgCharSequence + "%";
        Cursor cursor = getReadableDatabase().rawQuery(selectQuery, new String[]{pattern, pattern});
        return cursor;
    }

    /**
     * To search the messages by text or date for a staff member.
     */
    public Cursor getMessagesstaff(CharSequence msgCharSequence, String staffid) {
        // Arguments bind in placeholder order: staffid goes to staffID=?, and the pattern goes to
        // both LIKE terms. Reordering the array would compare the staff ID against the message
        // text.
        String searchCondition = "(message_description LIKE ? OR message_date LIKE ?)";
        String selectQuery = Constant.SELECT_ALL + "messageInfoStaff" + Constant.WHERE +
                "staffID" + "=?" +
                Constant.AND + searchCondition;
        String pattern = "%" + msgCharSequence + "%";
        Cursor cursor = getReadableDatabase().rawQuery(selectQuery, new String[]{staffid, pattern, pattern});
        return cursor;
    }

    /**
     * To search the standards by name or section.
     */
    public Cursor searchStandard(CharSequence msgCharSequence) {
        // No parentheses are needed because this OR is the whole WHERE clause. Adding another
        // condition joined by AND would require wrapping it, as the other search methods do.
        String searchCondition = "standardname LIKE ? OR standardsection LIKE ?";
        String selectQuery = Constant.SELECT_ALL + "allstandarDetails" + Constant.WHERE + searchCondition;
        String pattern = "%" + msgCharSequence + "%";
        Cursor cursor = getReadableDatabase().rawQuery(selectQuery, new String[]{pattern, pattern});
        return cursor;
    }

    /**
     * To get a standard by its ID.
     */
    public Cursor selectStandard(String standardId) {
        // Matches standardid exactly, although the update methods locate standards by name,
        // section and stream instead.
        String selectQuery = Constant.SELECT_ALL + "allstandarDetails" + Constant.WHERE + "standardid" + "='" + standardId + "'";
        Cursor cursor = getReadableDatabase().rawQuery(selectQuery, null);
        return cursor;
    }

    /**
     * To get all the teachers.
     */
    public Cursor selectAllStaff() {
        // Returns every row added by addStaff, unfiltered.
        String selectQuery = Constant.SELECT_ALL + "staff";
        Cursor cursor = getReadableDatabase().rawQuery(selectQuery, null);
        return cursor;
    }

    /**
     * To get the subjects of a standard, division and stream.
     */
    public Cursor selectAllSubjects(String standardName, String division, String stream) {
        // Filters on sectionName and streamName, the columns where addSubjects stores the division
        // and stream.
        String selectQuery = Constant.SELECT_ALL + "subjects" + Constant.WHERE +
                "standardname" + "='" + standardName + "'" +
                Constant.AND + "sectionName" + "='" + division + "'" +
                Constant.AND + "streamName" + "='" + stream + "'";
        Cursor cursor = getReadableDatabase().rawQuery(selectQuery, null);
        return cursor;
    }

    /**
     * To get the sections of a standard.
     */
    public Cursor selectAllSection(String standardName) {
        // Returns every allstandarDetails row for that standard name, one for each stored section
        // and stream.
        String selectQuery = Constant.SELECT_ALL + "allstandarDetails" + Constant.WHERE + "standardname" + "='" + standardName + "'";
        Cursor cursor = getReadableDatabase().rawQuery(selectQuery, null);
        return cursor;
    }

    /**
     * To get the standards of a stream.
     */
    public Cursor selectstream(String streamName) {
        // Returns the standards stored under that stream, across all names and sections.
        String selectQuery = Constant.SELECT_ALL + "allstandarDetails" + Constant.WHERE + "standardstream" + "='" + streamName + "'";
        Cursor cursor = getReadableDatabase().rawQuery(selectQuery, null);
        return cursor;
    }

    /**
     * To get the Favourite Images
     */
    public Cursor selectFavorites() {
        // Uses the same query as selectAllFavourites, returning only rows whose is_favorite equals
        // 1.
        String selectQuery = Constant.SELECT_ALL + "favouriteInfo" +
                Constant.WHERE + "is_favorite" + "=" + "1";
        Cursor cursor = getReadableDatabase().rawQuery(selectQuery, null);
        return cursor;
    }

}
