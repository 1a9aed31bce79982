/*
 * Keeps an on-device SQLite store for the college app's data: profiles, classes and students,
 * attendance, timetables, messages, assignments, work done, exams, results, fees, circulars,
 * feedback, favourites and dashboard items. onCreate builds 26 tables, most of them from FeedData
 * column arrays through createTable, and onUpgrade drops and rebuilds a subset of them. Most kinds
 * of data have an insert method and an update method; the update rewrites the rows matched by a
 * key such as a uid, a roll number, or a standard and division, and larger payloads arrive as
 * strings or are turned into JSON with Gson. Inserts and updates take their handle from
 * DatabaseManager and report failure only through the number they return. Selects and deletes use
 * this helper's own readable or writable database, and each select hands back a Cursor that the
 * caller owns and must close.
 */
package com.prisazo.pucollege.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.prisazo.pucollege.model.AddAssignmentPost;
import com.prisazo.pucollege.model.AddAttendancePost;
import com.prisazo.pucollege.model.AddWorkdonePost;
import com.prisazo.pucollege.model.AllClas;
import com.prisazo.pucollege.model.AllStudent;
import com.prisazo.pucollege.model.Attendance;
import com.prisazo.pucollege.model.GalleryFavorite;
import com.prisazo.pucollege.model.Message;
import com.prisazo.pucollege.model.Staff;
import com.prisazo.pucollege.model.Student;
import com.prisazo.pucollege.model.TimeTablePeriod;
import com.prisazo.pucollege.utils.Constant;
import com.google.gson.Gson;

import java.io.File;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

/**
 * Opening, creation and upgrade come from SQLiteOpenHelper. The first getReadableDatabase or
 * getWritableDatabase call creates the file and runs onCreate. A stored version lower than
 * DATABASE_VERSION makes the next open run onUpgrade.
 */
public class DatabaseHelper extends SQLiteOpenHelper {

    /**
     * File name inside the app's database directory. A different name opens a separate, empty
     * database instead of the existing file.
     */
    private static final String DATABASE_NAME = "excellentcoll.db";

    /**
     * Schema version recorded in the database file. Raising it makes every existing install run
     * onUpgrade on its next open, which discards the rows of the tables rebuilt there.
     */
    private static final int DATABASE_VERSION = 4;

    /**
     * Shared helper handed out by getInstance(). It stays null until the first call and is then
     * reused for the life of the process.
     */
    private static DatabaseHelper sInstance;
    /**
     * One day in milliseconds: 24 * 60 * 60 gives 86,400 seconds, and multiplying by 1000L gives
     * 86,400,000. The L suffix on the last factor makes that final multiplication run in long
     * arithmetic.
     */
    private static final long MILLISECS_PER_DAY = 24 * 60 * 60 * 1000L;
    /**
     * SQL keyword fragments that already carry their own spaces, so ALTER_TABLE + table + ADD +
     * column definition concatenates into a valid statement without extra padding.
     */
    private static final String ALTER_TABLE = "ALTER TABLE ";
    private static final String ADD = " ADD ";

    /**
     * The constructor is public, so callers can create separate helper objects. getInstance() is
     * the path that shares one object and binds it to the application context.
     */
    public DatabaseHelper(Context context) {
        // A null CursorFactory makes SQLite return its standard cursor type for every query this
        // helper runs.
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    /**
     * Called when the database is created for the first time.
     * Creates all tables.
     */
    @Override
    public void onCreate(SQLiteDatabase db) {
        // Each createTable call turns a FeedData column array into one CREATE TABLE statement. If
        // an array is null or empty, the IllegalArgumentException escapes onCreate and the
        // database open fails.
        db.execSQL(createTable("favouriteInfo", FeedData.FavouriteColumns.COLUMNS));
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
        // This table is written out as literal SQL because it needs a table-level composite
        // primary key, and createTable only emits name-and-type pairs. A second row with the same
        // roll number and month is rejected, so insertMonthWiseAtendance returns -1 and
        // updateMonthwiseAttendance must be used to change that row.
        String MonthwiseAttendancetable = "CREATE TABLE monthwiseattendance (monthwiserollno TEXT,month TEXT,attendancestatus TEXT,PRIMARY KEY (monthwiserollno,month))";
        db.execSQL(MonthwiseAttendancetable);
        // examInfo keys on standard plus division, so it holds one exams payload per class.
        // Inserting a second row for the same pair fails, insertexamdetails returns -1, and
        // updateexamdetails rewrites the existing row instead.
        String Examtable = "CREATE TABLE examInfo (exams TEXT,standard TEXT,division TEXT,PRIMARY KEY (standard,division))";
        db.execSQL(Examtable);
        db.execSQL(createTable("resultInfo", FeedData.ResultDetails.COLUMNS));
        db.execSQL(createTable("feedBackInfo", FeedData.FeedBackDetails.COLUMNS));
        db.execSQL(createTable("circular", FeedData.CircularDetails.COLUMNS));
        db.execSQL(createTable("dashboardItems", FeedData.DashBoardItemsColumns.COLUMNS));
        db.execSQL(createTable("composemessageInfo", FeedData.ComposeMessagecentreColumns.COLUMNS));
    }

    /**
     * Called when the database needs to be upgraded.
     * @param db         The database.
     * @param oldVersion The old database version.
     * @param newVersion The new database version.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

        // The same statements run on every version change, whatever oldVersion and newVersion are.
        // These six tables are dropped and recreated empty, while the other tables keep their rows
        // and their old column layout. DROP TABLE IF EXISTS keeps a step from failing when a table
        // is absent.
        db.execSQL("DROP TABLE IF EXISTS StaffProfile");
        db.execSQL(createTable("StaffProfile", FeedData.StaffProfile.COLUMNS));
        db.execSQL("DROP TABLE IF EXISTS StudentProfile");
        db.execSQL(createTable("StudentProfile", FeedData.StudentProfile.COLUMNS));
        db.execSQL("DROP TABLE IF EXISTS eventInfo");
        db.execSQL(createTable("eventInfo", FeedData.EventDetails.COLUMNS));
        db.execSQL("DROP TABLE IF EXISTS stafftimetable");
        db.execSQL(createTable("stafftimetable", FeedData.StaffTimeTable.COLUMNS));
        db.execSQL("DROP TABLE IF EXISTS timetable");
        db.execSQL(createTable("timetable", FeedData.TimeTable.COLUMNS));

        // assignmentInfo holds the rows written by addAssignmentTodraft, so an upgrade also
        // empties them.
        db.execSQL("DROP TABLE IF EXISTS assignmentInfo");
        db.execSQL(createTable("assignmentInfo", FeedData.AssignmentColumns.COLUMNS));
    }

    /**
     * Stores one composed-message payload string together with a staff id. Returns the new row id,
     * or -1 when either SQLiteDatabase.insert or the call that opens the database fails.
     */
    public long insertComposeMessage(String messageItemPost, String staffid) {
        long result = -1;
        try {
            SQLiteDatabase db = DatabaseManager.getInstance().openDatabase();
            ContentValues values = new ContentValues();
            values.put("messages", messageItemPost);
            values.put("staffid", staffid);
            result = db.insert("composemessageInfo", null, values);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Rewrites the messages column of every composemessageInfo row whose staffid equals
     * messageFrom. The result is the number of rows changed, and 0 means none matched. An
     * exception in the inner block also leaves 0, while -1 comes only from the outer block, which
     * just builds the ContentValues. The other update methods follow the same pattern.
     */
    public long updateComposeMessage(String messagePost, String messageFrom) {
        long result = 0;
        try {
            ContentValues values = new ContentValues();
            values.put("messages", messagePost);
            values.put("staffid", messageFrom);
            try {
                SQLiteDatabase db = DatabaseManager.getInstance().openDatabase();
                result = db.update("composemessageInfo", values, "staffid='" + messageFrom + "'", null);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
            result = -1;
        }
        return result;
    }

    /**
     * Copies the four GalleryFavorite fields into one new favouriteInfo row. is_favorite is the
     * column that selectAllFavourites and selectFavorites later filter on (= 1), and
     * updateFavoriteInEvents toggles it.
     */
    public long insertfavourite(GalleryFavorite favouriteItem) {
        long result = -1;
        try {
            SQLiteDatabase db = DatabaseManager.getInstance().openDatabase();
            ContentValues values = new ContentValues();
            values.put("favourite_url", favouriteItem.getUrl());
            values.put("favourite_imagename", favouriteItem.getImagename());
            values.put("favourite_albumname", favouriteItem.getAlbumname());
            values.put("is_favorite", favouriteItem.getIsFavorite());
            result = db.insert("favouriteInfo", null, values);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * An aggregate MAX always yields exactly one row. When the table is empty, that row's
     * assignmentid is NULL, so the caller should check isNull before reading it as a number. The
     * alias keeps the column readable under the name assignmentid.
     */
    public Cursor maxAssignmentID() {
        String selectQuery = "SELECT MAX(assignmentid) AS assignmentid FROM assignmentInfo";
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor c = db.rawQuery(selectQuery, null);
        return c;
    }

    /**
     * Same single-row MAX query as maxAssignmentID, run over workdoneInfo. It yields NULL when no
     * work-done rows exist.
     */
    public Cursor maxWorkdoneID() {
        String selectQuery = "SELECT MAX(workdoneid) AS workdoneid FROM workdoneInfo";
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor c = db.rawQuery(selectQuery, null);
        return c;
    }

    /**
     * Cursor over the StudentProfile rows whose studentuid equals uid. A count of 0 means no
     * profile is stored for that uid. The query is identical to the one selectProfile runs.
     */
    public Cursor checkStudentProfile(String uid) {
        String selectQuery = Constant.SELECT_ALL + "StudentProfile" + Constant.WHERE
                + "studentuid=" + "'" + uid + "'";
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor c = db.rawQuery(selectQuery, null);
        return c;
    }

    /**
     * Rewrites every column of the StaffProfile row that matches staff.getStaffid(). The update's
     * row count is not kept: the method returns 0 whether a row matched or not, and -1 only when
     * an exception is thrown. The two Boolean flags are stored by SQLite as 1 or 0.
     */
    public long updateStaffProfile(Staff staff, Boolean islogin, Boolean active) {
        long result = 0;
        try {
            SQLiteDatabase db = DatabaseManager.getInstance().openDatabase();
            ContentValues values = new ContentValues();
            values.put("staffid", staff.getStaffid());
            values.put("staffname", staff.getStaffName());
            values.put("astaffrfid", staff.getStaffRfid());
            values.put("staffdob", staff.getStaffDateOfBirth());
            values.put("staffsex", staff.getStaffSex());
            values.put("staffqualification", staff.getStaffQualification());
            values.put("staffwexperience", staff.getStaffExperince());
            values.put("staffdes", staff.getStaffDesignation());
            values.put("staffphone", staff.getStaffPhone());
            values.put("staffphone1", staff.getStaffPhone1());
            values.put("staffadrress", staff.getStaffAddress());
            values.put("stafftype", staff.getStaffType());
            values.put("stafflogin", islogin);
            values.put("staffisactive", active);
            values.put("createddate", staff.getCreated());
            values.put("modifieddate", staff.getLastUpdated());
            values.put("staffsection", staff.getStaffSection());
            db.update("StaffProfile", values, "staffid='" + staff.getStaffid() + "'", null);
        } catch (Exception e) {
            e.printStackTrace();
            System.out.println("error while inserting...." + e.getMessage());
            result = -1;
        }
        return result;
    }

    /**
     * Adds one student row for the class given by standardname and division. The student's uid
     * goes into rollnum, and that is the key that updateAllStudentDetails and
     * updateAttendanceStatusAllStudent match on.
     */
    public long insertAllStudentDetails(AllStudent AllStudent, String standardname, String division) {
        long result = -1;
        try {
            SQLiteDatabase db = DatabaseManager.getInstance().openDatabase();
            ContentValues values = new ContentValues();
            values.put("studentstandardname", standardname);
            values.put("studentstandarddivision", division);
            values.put("rollnum", AllStudent.getStudentUid());
            values.put("name", AllStudent.getStudentFirstName());
            values.put("phonenum", String.valueOf(AllStudent.getStudentFatherPhone()));
            // Integer.parseInt throws on a null or non-numeric status. For example, "1" stores 1,
            // but "active" throws, the catch block runs, nothing is inserted and the method
            // returns -1.
            values.put("studentstaus", Integer.parseInt(AllStudent.getStudentStatus()));
            values.put("attendancestaus", String.valueOf(AllStudent.getStudentAttendance()));
            result = db.insert("allstudentDetails", null, values);
        } catch (Exception e) {
            e.printStackTrace();
            System.out.println("error while inserting...." + e.getMessage());
        }
        return result;
    }

    /**
     * Stores the dashboard item payload for one uid in the dashboradItem column. Returns the row
     * id, or -1 on failure.
     */
    public long insertDashBoardItem(String uid, String dashBoardItems) {
        long result = -1;
        try {
            SQLiteDatabase db = DatabaseManager.getInstance().openDatabase();
            ContentValues values = new ContentValues();
            values.put("uid", uid);
            values.put("dashboradItem", dashBoardItems);
            result = db.insert("dashboardItems", null, values);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Replaces the dashboard payload of the rows whose uid matches and returns the number changed.
     * A 0 result means no row existed for that uid, so nothing was written.
     */
    public long updateDashBoardItem(String uid, String dashBoardItems) {
        long result = 0;
        try {
            ContentValues values = new ContentValues();
            values.put("dashboradItem", dashBoardItems);
            try {
                SQLiteDatabase db = DatabaseManager.getInstance().openDatabase();
                result = db.update("dashboardItems", values, "uid='" + uid + "'", null);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
            result = -1;
        }
        return result;
    }

    /**
     * Removes the dashboard rows for one uid and returns how many rows were deleted; that is 0
     * when the uid has none.
     */
    public int deleteDashBoardItem(String uid) {
        SQLiteDatabase db = this.getWritableDatabase();
        String where = "uid='" + uid + "'";
        int v = db.delete("dashboardItems", where, null);
        return v;
    }

    /**
     * A null where clause makes SQLiteDatabase.delete remove every row, and the return value is
     * the number of rows removed.
     */
    public int deleteAllDashBoardItem() {
        SQLiteDatabase db = this.getWritableDatabase();
        int v = db.delete("dashboardItems", null, null);
        return v;
    }

    /**
     * Cursor over the dashboard rows for one uid. It is empty when insertDashBoardItem has not run
     * for that uid.
     */
    public Cursor selectDashItem(String uid) {
        String selectQuery = Constant.SELECT_ALL + "dashboardItems" + Constant.WHERE + "uid='" + uid + "'";
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor c = db.rawQuery(selectQuery, null);
        return c;
    }

    /* Student Assignment Details */
    public long insertstudentassignment(String assignmentpost, String standard, String division) {
        // Stores the assignments payload for a class, keyed by standard and division. Returns the
        // row id, or -1 on failure.
        long result = -1;
        try {
            SQLiteDatabase db = DatabaseManager.getInstance().openDatabase();
            ContentValues values = new ContentValues();
            values.put("assignments", assignmentpost);
            values.put("standard", standard);
            values.put("division", division);
            result = db.insert("studentassignment", null, values);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Replaces the payload of the studentassignment rows whose standard and division both match.
     * It also writes those two columns back with the same values, so the key stays the same.
     */
    public long updatestudentassignment(String assignmentpost, String standard, String division) {
        long result = 0;
        try {
            ContentValues values = new ContentValues();
            values.put("assignments", assignmentpost);
            values.put("standard", standard);
            values.put("division", division);
            try {
                SQLiteDatabase db = DatabaseManager.getInstance().openDatabase();
                result = db.update("studentassignment", values, "standard='" + standard + "'" + Constant.AND
                        + "division='" + division + "'", null);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
            result = -1;
        }
        return result;
    }


    /* Student Workdone Details */
    public long insertstudentworkdone(String workdonepost, String standard, String division, String stream) {
        // Stores a work-done payload for a class. Unlike assignments, the class is identified by
        // standard, division and stream together.
        long result = -1;
        try {
            SQLiteDatabase db = DatabaseManager.getInstance().openDatabase();
            ContentValues values = new ContentValues();
            values.put("workdones", workdonepost);
            values.put("standard", standard);
            values.put("division", division);
            values.put("stream", stream);
            result = db.insert("studentworkdone", null, values);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Matches on all three of standard, division and stream. A row stored under a different stream
     * for the same class is therefore left untouched, and the result is 0 if no row has exactly
     * that triple.
     */
    public long updatestudentworkdone(String workdonepost, String standard, String division, String stream) {
        long result = 0;
        try {
            ContentValues values = new ContentValues();
            values.put("workdones", workdonepost);
            values.put("standard", standard);
            values.put("division", division);
            values.put("stream", stream);
            try {
                SQLiteDatabase db = DatabaseManager.getInstance().openDatabase();
                result = db.update("studentworkdone", values, "standard='" + standard + "'" + Constant.AND
                        + "division='" + division + "'" + Constant.AND
                        + "stream='" + stream + "'", null);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
            result = -1;
        }
        return result;
    }

    /*Exams details*/
    public long insertexamdetails(String exampost, String standard, String division) {
        // Inserts the exams payload for one class. Because of the composite primary key, a repeat
        // for the same standard and division returns -1 and leaves the first row as it is.
        long result = -1;
        try {
            SQLiteDatabase db = DatabaseManager.getInstance().openDatabase();
            ContentValues values = new ContentValues();

            values.put("exams", exampost);
            values.put("standard", standard);
            values.put("division", division);
            result = db.insert("examInfo", null, values);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Stores an events payload under eventuid. The row is later read with selectEvents and
     * rewritten with updateeeventdetails, both matched by that uid.
     */
    public long inserteventdetails(String eventpost, String uid) {
        long result = -1;
        try {
            SQLiteDatabase db = DatabaseManager.getInstance().openDatabase();
            ContentValues values = new ContentValues();
            values.put("events", eventpost);
            values.put("eventuid", uid);
            result = db.insert("eventInfo", null, values);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Stores a results payload along with its class and uid. Only the uid is used later, by
     * selectResults and updateresultdetails.
     */
    public long insertresultdetails(String resultpost, String standard, String division, String UID) {
        long result = -1;
        try {
            SQLiteDatabase db = DatabaseManager.getInstance().openDatabase();
            ContentValues values = new ContentValues();
            values.put("results", resultpost);
            values.put("standard", standard);
            values.put("division", division);
            values.put("uid", UID);
            result = db.insert("resultInfo", null, values);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Rewrites the exams payload of the row keyed by standard and division. With the composite
     * key, at most one row can match, so the result is 0 or 1 unless an exception occurs.
     */
    public long updateexamdetails(String exampost, String standard, String division) {
        long result = 0;
        try {
            ContentValues values = new ContentValues();

            values.put("exams", exampost);
            values.put("standard", standard);
            values.put("division", division);
            try {
                SQLiteDatabase db = DatabaseManager.getInstance().openDatabase();
                result = db.update("examInfo", values, "standard='" + standard + "'" + Constant.AND +
                        "division='" + division + "'", null);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
            result = -1;
        }
        return result;
    }

    /**
     * Replaces the events payload of every eventInfo row whose eventuid matches. Returns the
     * number of rows changed.
     */
    public long updateeeventdetails(String eventpost, String uid) {
        long result = 0;
        try {
            ContentValues values = new ContentValues();
            values.put("events", eventpost);
            values.put("eventuid", uid);
            try {
                SQLiteDatabase db = DatabaseManager.getInstance().openDatabase();
                result = db.update("eventInfo", values, "eventuid='" + uid + "'", null);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
            result = -1;
        }
        return result;
    }

    /**
     * Cursor over the exams row for one class. With the composite key it holds at most one row.
     */
    public Cursor selectExams(String standard, String division) {
        String selectQuery = Constant.SELECT_ALL + "examInfo" + Constant.WHERE + "standard='" + standard + "'" +
                Constant.AND + "division='" + division + "'";
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor c = db.rawQuery(selectQuery, null);
        return c;
    }

    /**
     * Cursor over the eventInfo rows stored for one uid.
     */
    public Cursor selectEvents(String eventuid) {
        String selectQuery = Constant.SELECT_ALL + "eventInfo" + Constant.WHERE + "eventuid='" + eventuid + "'";
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor c = db.rawQuery(selectQuery, null);
        return c;
    }

    /**
     * Matches on uid alone, so standard and division are overwritten with the passed values rather
     * than used to narrow which rows change.
     */
    public long updateresultdetails(String resultpost, String standard, String division, String uid) {
        long result = 0;
        try {
            ContentValues values = new ContentValues();
            values.put("results", resultpost);
            values.put("standard", standard);
            values.put("division", division);
            values.put("uid", uid);
            try {
                SQLiteDatabase db = DatabaseManager.getInstance().openDatabase();
                result = db.update("resultInfo", values, "uid='" + uid + "'", null);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
            result = -1;
        }
        return result;
    }

    /**
     * Sorting by message_date descending and then message_id descending picks the newest message
     * for the class, breaking ties on the same date by id. LIMIT 1 leaves one row, or none when
     * the class has no messages.
     */
    public Cursor selectLastMessages(String standard, String division) {
        String selectQuery = Constant.SELECT_ALL + "messageInfo" + Constant.WHERE +
                "message_class=" + "'" + standard + "'"
                + Constant.AND + "message_section=" + "'" + division
                + "' order by message_date desc,message_id DESC LIMIT 1";
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor c = db.rawQuery(selectQuery, null);
        return c;
    }

    /**
     * Cursor over the resultInfo rows whose uid matches.
     */
    public Cursor selectResults(String uid) {
        String selectQuery = Constant.SELECT_ALL + "resultInfo" + Constant.WHERE +
                "uid=" + "'" + uid + "'";
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor c = db.rawQuery(selectQuery, null);
        return c;
    }

    /**
     * Stores one week's timetable for a class. Each weekday's period list is serialized to a JSON
     * string in its own column. The map is read with capitalised keys such as "Monday", and Sunday
     * is never stored.
     */
    public long insertTimeTable(String standard, String division, String weekstartdate, HashMap<String, List<TimeTablePeriod>> TimeTable) {
        long result = -1;
        try {
            SQLiteDatabase db = DatabaseManager.getInstance().openDatabase();
            ContentValues values = new ContentValues();
            Gson gson = new Gson();
            values.put("standard", standard);
            values.put("division", division);
            values.put("weekstartdate", weekstartdate);
            // A missing day key makes get return null, and Gson turns null into the text "null".
            // The column then holds that string instead of a JSON array.
            values.put("monday", gson.toJson(TimeTable.get("Monday")));
            values.put("tuesday", gson.toJson(TimeTable.get("Tuesday")));
            values.put("wednsday", gson.toJson(TimeTable.get("Wednesday")));
            values.put("thursady", gson.toJson(TimeTable.get("Thursday")));
            values.put("friday", gson.toJson(TimeTable.get("Friday")));
            values.put("saturday", gson.toJson(TimeTable.get("Saturday")));
            result = db.insert("timetable", null, values);
        } catch (Exception e) {
            e.printStackTrace();
            System.out.println("error while inserting...." + e.getMessage());
        }
        return result;
    }

    /**
     * Rewrites only the six day columns of the timetable row for the given week start, standard
     * and division. Returns the number of rows changed, so 0 means no timetable is stored for that
     * week and class.
     */
    public long updateTimeTable(String standard, String division, String weekstartdate, HashMap<String, List<TimeTablePeriod>> TimeTable) {
        long result = 0;
        try {
            DatabaseManager.getInstance().openDatabase();
            ContentValues values = new ContentValues();
            Gson gson = new Gson();
            values.put("monday", gson.toJson(TimeTable.get("Monday")));
            values.put("tuesday", gson.toJson(TimeTable.get("Tuesday")));
            values.put("wednsday", gson.toJson(TimeTable.get("Wednesday")));
            values.put("thursady", gson.toJson(TimeTable.get("Thursday")));
            values.put("friday", gson.toJson(TimeTable.get("Friday")));
            values.put("saturday", gson.toJson(TimeTable.get("Saturday")));
            try {
                SQLiteDatabase dbdata = DatabaseManager.getInstance().openDatabase();
                result = dbdata.update("timetable", values, "weekstartdate='" + weekstartdate + "'" + Constant.AND +
                        "standard='" + standard + "'" + Constant.AND + "division='" + division + "'", null);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
            result = -1;
        }
        return result;
    }

    /**
     * Staff version of insertTimeTable: the week is keyed by staff_id instead of standard and
     * division, and each weekday list goes through Gson the same way.
     */
    public long insertStaffTimeTable(String staffid, String weekstartdate, HashMap<String, List<TimeTablePeriod>> TimeTable) {
        long result = -1;
        try {
            SQLiteDatabase db = DatabaseManager.getInstance().openDatabase();
            ContentValues values = new ContentValues();
            Gson gson = new Gson();
            values.put("staff_id", staffid);
            values.put("weekstartdate", weekstartdate);
            values.put("monday", gson.toJson(TimeTable.get("Monday")));
            values.put("tuesday", gson.toJson(TimeTable.get("Tuesday")));
            values.put("wednsday", gson.toJson(TimeTable.get("Wednesday")));
            values.put("thursady", gson.toJson(TimeTable.get("Thursday")));
            values.put("friday", gson.toJson(TimeTable.get("Friday")));
            values.put("saturday", gson.toJson(TimeTable.get("Saturday")));
            result = db.insert("stafftimetable", null, values);
        } catch (Exception e) {
            e.printStackTrace();
            System.out.println("error while inserting...." + e.getMessage());
        }
        return result;
    }

    /**
     * Matches on weekstartdate and staff_id together. The result is 0 when that staff member has
     * no stored row for the week.
     */
    public long updateStaffTimeTable(String staffid, String weekstartdate, HashMap<String, List<TimeTablePeriod>> TimeTable) {
        long result = 0;
        try {
            DatabaseManager.getInstance().openDatabase();
            ContentValues values = new ContentValues();
            Gson gson = new Gson();
            values.put("staff_id", staffid);
            values.put("weekstartdate", weekstartdate);
            values.put("monday", gson.toJson(TimeTable.get("Monday")));
            values.put("tuesday", gson.toJson(TimeTable.get("Tuesday")));
            values.put("wednsday", gson.toJson(TimeTable.get("Wednesday")));
            values.put("thursady", gson.toJson(TimeTable.get("Thursday")));
            values.put("friday", gson.toJson(TimeTable.get("Friday")));
            values.put("saturday", gson.toJson(TimeTable.get("Saturday")));
            try {
                SQLiteDatabase dbdata = DatabaseManager.getInstance().openDatabase();
                result = dbdata.update("stafftimetable", values, "weekstartdate='" + weekstartdate + "'" + Constant.AND +
                        "staff_id='" + staffid + "'", null);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
            result = -1;
        }
        return result;
    }

    /**
     * Cursor over the class timetable for the week beginning startdate. The day columns hold the
     * JSON strings written by insertTimeTable, which the reader has to parse back.
     */
    public Cursor selectAllOfflineTimetable(String startdate, String standardname, String division) {
        String selectQuery = Constant.SELECT_ALL + "timetable" + Constant.WHERE +
                "weekstartdate=" + "'" + startdate + "'"
                + Constant.AND + "standard=" + "'" + standardname + "'"
                + Constant.AND + "division=" + "'" + division + "'";
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor c = db.rawQuery(selectQuery, null);
        return c;
    }


    /**
     * Cursor over one staff member's timetable for the week beginning startdate. The day columns
     * hold Gson JSON strings.
     */
    public Cursor selectAllOfflineStaffTimetable(String startdate, String staffid) {
        String selectQuery = Constant.SELECT_ALL + "stafftimetable" + Constant.WHERE +
                "weekstartdate=" + "'" + startdate + "'"
                + Constant.AND + "staff_id=" + "'" + staffid + "'";
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor c = db.rawQuery(selectQuery, null);
        return c;
    }

    /**
     * Stores a student's attendance summary: the counts and percentage arrive as strings and are
     * stored as given. The per-day Attendance list is serialized by Gson into the attendancelist
     * column.
     */
    public long insertAtendance(String standard, String division, String rollno, String total, String present, String percentage, List<Attendance> attendances) {
        long result = -1;
        try {
            SQLiteDatabase db = DatabaseManager.getInstance().openDatabase();
            ContentValues values = new ContentValues();
            Gson gson = new Gson();
            values.put("standard", standard);
            values.put("division", division);
            values.put("rollno", rollno);
            values.put("total", total);
            values.put("present", present);
            values.put("percentage", percentage);
            values.put("attendancelist", gson.toJson(attendances));
            result = db.insert("attendance", null, values);
        } catch (Exception e) {
            e.printStackTrace();
            System.out.println("error while inserting...." + e.getMessage());
        }
        return result;
    }

    /**
     * Matches only on rollno, so every attendance row with that roll number gets the new standard,
     * division, counts and list. The rollno column itself is not rewritten.
     */
    public long updateAttendance(String standard, String division, String rollno, String total, String present, String percentage, List<Attendance> attendances) {
        long result = 0;
        try {
            DatabaseManager.getInstance().openDatabase();
            ContentValues values = new ContentValues();
            Gson gson = new Gson();
            values.put("standard", standard);
            values.put("division", division);
            values.put("total", total);
            values.put("present", present);
            values.put("percentage", percentage);
            values.put("attendancelist", gson.toJson(attendances));
            try {
                SQLiteDatabase dbdata = DatabaseManager.getInstance().openDatabase();
                result = dbdata.update("attendance", values, "rollno='" + rollno + "'", null);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
            result = -1;
        }
        return result;
    }

    /**
     * Cursor over the attendance rows for one roll number. attendancelist comes back as the JSON
     * string written by Gson.
     */
    public Cursor selectAllOfflineAttendance(String rollno) {
        String selectQuery = Constant.SELECT_ALL + "attendance" + Constant.WHERE +
                "rollno=" + "'" + rollno + "'";
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor c = db.rawQuery(selectQuery, null);
        return c;
    }

    /**
     * Adds the attendance status for one roll number and month. Because the table's primary key is
     * that pair, a second insert for the same pair returns -1.
     */
    public long insertMonthWiseAtendance(String rollno, String month, String Attendancestatus) {
        long result = -1;
        try {
            SQLiteDatabase db = DatabaseManager.getInstance().openDatabase();
            ContentValues values = new ContentValues();
            values.put("monthwiserollno", rollno);
            values.put("month", month);
            values.put("attendancestatus", Attendancestatus);
            result = db.insert("monthwiseattendance", null, values);
        } catch (Exception e) {
            e.printStackTrace();
            System.out.println("error while inserting...." + e.getMessage());
        }
        return result;
    }

    /**
     * Cursor over the feedBackInfo rows stored under uid.
     */
    public Cursor selectFeedbackDetails(String uid) {
        String selectQuery = Constant.SELECT_ALL + "feedBackInfo" + Constant.WHERE
                + "uid=" + "'" + uid + "'";
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor c = db.rawQuery(selectQuery, null);
        return c;
    }

    /**
     * Rewrites the row for this roll number and month. With the composite key, the result is 0 or
     * 1 unless an exception occurs.
     */
    public long updateMonthwiseAttendance(String rollno, String month, String Attendancestatus) {
        long result = 0;
        try {
            DatabaseManager.getInstance().openDatabase();
            ContentValues values = new ContentValues();
            values.put("monthwiserollno", rollno);
            values.put("month", month);
            values.put("attendancestatus", Attendancestatus);
            try {
                SQLiteDatabase dbdata = DatabaseManager.getInstance().openDatabase();
                result = dbdata.update("monthwiseattendance", values, "monthwiserollno='" + rollno + "'"
                        + Constant.AND + "month='" + month + "'", null);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
            result = -1;
        }
        return result;
    }

    /**
     * Stores a feedback payload with its class and uid. Only uid is used for lookup, by
     * selectFeedbackDetails and updateFeedbackDetails.
     */
    public long insertFeedback(String feedbackpost, String standard, String division, String UID) {
        long result = -1;
        try {
            SQLiteDatabase db = DatabaseManager.getInstance().openDatabase();
            ContentValues values = new ContentValues();
            values.put("feedback", feedbackpost);
            values.put("standard", standard);
            values.put("division", division);
            values.put("uid", UID);
            result = db.insert("feedBackInfo", null, values);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Matches on uid only, so standard and division are simply overwritten with the passed values.
     */
    public long updateFeedbackDetails(String feedbackpost, String standard, String division, String uid) {
        long result = 0;
        try {
            ContentValues values = new ContentValues();
            values.put("feedback", feedbackpost);
            values.put("standard", standard);
            values.put("division", division);
            values.put("uid", uid);
            try {
                SQLiteDatabase db = DatabaseManager.getInstance().openDatabase();
                result = db.update("feedBackInfo", values, "uid='" + uid + "'", null);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
            result = -1;
        }
        return result;
    }

    /**
     * Cursor over the month-wise status for one roll number and month. The composite key limits it
     * to at most one row.
     */
    public Cursor selectAllOfflineMonthWise(String rollno, String month) {
        String selectQuery = Constant.SELECT_ALL + "monthwiseattendance" + Constant.WHERE +
                "monthwiserollno=" + "'" + rollno + "'" + Constant.AND
                + "month=" + "'" + month + "'";
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor c = db.rawQuery(selectQuery, null);
        return c;
    }

    /**
     * Stores the due and paid amounts as strings for one roll number in feedetails.
     */
    public long insertFee(String RollNO, String feedue, String feepaid) {
        long result = -1;
        try {
            SQLiteDatabase db = DatabaseManager.getInstance().openDatabase();
            ContentValues values = new ContentValues();
            values.put("feerollno", RollNO);
            values.put("feedue", feedue);
            values.put("feepaid", feepaid);
            result = db.insert("feedetails", null, values);
        } catch (Exception e) {
            e.printStackTrace();
            System.out.println("error while inserting...." + e.getMessage());
        }
        return result;
    }

    /**
     * Rewrites due and paid for every feedetails row whose feerollno matches. Returns the number
     * of rows changed.
     */
    public long updateFee(String rollno, String feedue, String feepaid) {
        long result = 0;
        try {
            DatabaseManager.getInstance().openDatabase();
            ContentValues values = new ContentValues();
            values.put("feerollno", rollno);
            values.put("feedue", feedue);
            values.put("feepaid", feepaid);
            try {
                SQLiteDatabase dbdata = DatabaseManager.getInstance().openDatabase();
                result = dbdata.update("feedetails", values, "feerollno='" + rollno + "'", null);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
            result = -1;
        }
        return result;
    }

    /**
     * Unlike the other selects, any exception here is caught and the method returns null instead
     * of a cursor. The caller must therefore check for null before reading or closing the result.
     */
    public Cursor selectFee(String Rollno) {
        Cursor c = null;
        try {
            String selectQuery = Constant.SELECT_ALL + "feedetails" + Constant.WHERE +
                    "feerollno=" + "'" + Rollno + "'";
            SQLiteDatabase db = this.getReadableDatabase();
            c = db.rawQuery(selectQuery, null);
        } catch (Exception e) {
            e.getMessage();
        }
        return c;
    }

    /**
     * Stores a circular list payload under circularuid along with its class. Reads and updates
     * later match on the uid only.
     */
    public long insertCircularDetails(String circularpost, String standard, String division, String UID) {
        long result = -1;
        try {
            SQLiteDatabase db = DatabaseManager.getInstance().openDatabase();
            ContentValues values = new ContentValues();
            values.put("circularlist", circularpost);
            values.put("circularuid", UID);
            values.put("standard", standard);
            values.put("division", division);
            result = db.insert("circular", null, values);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Replaces the circular payload of the rows whose circularuid matches. Standard and division
     * are overwritten rather than used as filters.
     */
    public long updateCircular(String circularpost, String standard, String division, String UID) {
        long result = 0;
        try {
            ContentValues values = new ContentValues();
            values.put("circularlist", circularpost);
            values.put("standard", standard);
            values.put("circularuid", UID);
            values.put("division", division);
            try {
                SQLiteDatabase db = DatabaseManager.getInstance().openDatabase();
                result = db.update("circular", values, "circularuid='" + UID + "'", null);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
            result = -1;
        }
        return result;
    }

    /**
     * Cursor over the circular rows stored under one uid.
     */
    public Cursor selectCircular(String UID) {
        String selectQuery = Constant.SELECT_ALL + "circular" + Constant.WHERE
                + "circularuid=" + "'" + UID + "'";
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor c = db.rawQuery(selectQuery, null);
        return c;
    }

    /**
     * Returns only the message_date column of the newest message for one student, with message_id
     * as a tie-break, limited to one row. An empty cursor means that student has no stored
     * messages.
     */
    public Cursor selectRecentMessagesDate(String uid) {
        String selectQuery = "SELECT message_date FROM messageInfo" + Constant.WHERE
                + "student_id=" + "'" + uid + "'"
                + " order by message_date desc,message_id desc LIMIT 1";
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor c = db.rawQuery(selectQuery, null);
        return c;
    }

    /**
     * Insert rows into the database
     */
    public long insertAllStandardDetails(AllClas AllStandardDetails) {
        // Adds one class row that includes the upcomingworkdone count. The overload that takes a
        // stafftype writes stafftype but not upcomingworkdone.
        long result = -1;
        try {
            SQLiteDatabase db = DatabaseManager.getInstance().openDatabase();
            ContentValues values = new ContentValues();
            values.put("standardid", AllStandardDetails.getStandardId());
            values.put("standardname", AllStandardDetails.getStandardName());
            values.put("standardsection", AllStandardDetails.getStandardDivisionName());
            values.put("standardstream", AllStandardDetails.getStreamName());
            values.put("standardcolour", AllStandardDetails.getStandardColour());
            values.put("standardcount", AllStandardDetails.getStudentCount());
            values.put("studentpresentcount", AllStandardDetails.getPresentCount());
            values.put("upcomingassignemts", AllStandardDetails.getAssignmentCount());
            values.put("upcomingworkdone", AllStandardDetails.getWorkdoneCount());

            result = db.insert("allstandarDetails", null, values);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /* update standard details value.........*/
    public long updateAllStandardDetails(AllClas AllStandardDetails) {
        // Finds the class by name, section and stream, not by standardid, and rewrites its counts.
        // upcomingworkdone is not in the values here, so the update leaves that column as it was.
        long result = 0;
        try {
            ContentValues values = new ContentValues();
            values.put("standardid", AllStandardDetails.getStandardId());
            values.put("standardname", AllStandardDetails.getStandardName());
            values.put("standardsection", AllStandardDetails.getStandardDivisionName());
            values.put("standardstream", AllStandardDetails.getStreamName());
            values.put("standardcolour", AllStandardDetails.getStandardColour());
            values.put("standardcount", AllStandardDetails.getStudentCount());
            values.put("studentpresentcount", AllStandardDetails.getPresentCount());
            values.put("upcomingassignemts", AllStandardDetails.getAssignmentCount());
            try {
                SQLiteDatabase db = DatabaseManager.getInstance().openDatabase();
                result = db.update("allstandarDetails", values, "standardname='" + AllStandardDetails.getStandardName() + "'"
                        + Constant.AND + "standardsection='" + AllStandardDetails.getStandardDivisionName() + "'"
                        + Constant.AND + "standardstream='" + AllStandardDetails.getStreamName() + "'", null);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
            result = -1;
        }
        return result;
    }

    /**
     * Records the attendance taken for a class, together with the status value passed in. The
     * update and select methods below filter on that status column being equal to
     * Constant.OFFLINE.
     */
    public long insertAttendanceStatus(AddAttendancePost addAttendancePost, String standardId, int status) {
        long result = -1;
        try {
            SQLiteDatabase db = DatabaseManager.getInstance().openDatabase();
            ContentValues values = new ContentValues();

            values.put("attendacestandardid", standardId);
            values.put("attendacestandardname", addAttendancePost.getStanadard());
            values.put("attendacestandarddivisionname", addAttendancePost.getAttendanceDivision());
            values.put("attendacestaffid", addAttendancePost.staffID());
            values.put("attendacedate", addAttendancePost.getDate());
            values.put("attendacestatus", addAttendancePost.getAttendanceStatus());
            values.put("period", addAttendancePost.getPeriod());
            values.put("status", status);

            result = db.insert("standardattendance", null, values);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Rewrites the attendance row for this date, standard and division, but only while its status
     * still equals Constant.OFFLINE. Rows already moved to another status are not matched, and the
     * method then returns 0.
     */
    public long updateAttendanceStatus(AddAttendancePost addAttendancePost, String standardId, int status) {
        long result = 0;
        try {
            DatabaseManager.getInstance().openDatabase();
            ContentValues values = new ContentValues();

            values.put("attendacestandardid", standardId);
            values.put("attendacestandardname", addAttendancePost.getStanadard());
            values.put("attendacestandarddivisionname", addAttendancePost.getAttendanceDivision());
            values.put("attendacestaffid", addAttendancePost.staffID());
            values.put("attendacedate", addAttendancePost.getDate());
            values.put("attendacestatus", addAttendancePost.getAttendanceStatus());
            values.put("period", addAttendancePost.getPeriod());
            values.put("status", status);

            try {
                SQLiteDatabase db = DatabaseManager.getInstance().openDatabase();
                // The status test is appended without quotes, so the comparison uses
                // Constant.OFFLINE's value exactly as it is concatenated into the SQL.
                result = db.update("standardattendance", values, "attendacedate='" + addAttendancePost.getDate() + "'"
                        + Constant.AND + "attendacestandardname='" + addAttendancePost.getStanadard() + "'"
                        + Constant.AND + "attendacestandarddivisionname='" + addAttendancePost.getAttendanceDivision() + "'"
                        + Constant.AND + "status=" + Constant.OFFLINE, null);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
            result = -1;
        }
        return result;
    }

    /**
     * Same as updateAttendanceStatus, with period added to the match. A class can therefore hold
     * separate offline rows for each period of one date, and only the row for the given period
     * changes.
     */
    public long updatePeriodViceAttendanceStatus(AddAttendancePost addAttendancePost, String standardId, int status) {
        long result = 0;
        try {
            DatabaseManager.getInstance().openDatabase();
            ContentValues values = new ContentValues();

            values.put("attendacestandardid", standardId);
            values.put("attendacestandardname", addAttendancePost.getStanadard());
            values.put("attendacestandarddivisionname", addAttendancePost.getAttendanceDivision());
            values.put("attendacestaffid", addAttendancePost.staffID());
            values.put("attendacedate", addAttendancePost.getDate());
            values.put("attendacestatus", addAttendancePost.getAttendanceStatus());
            values.put("period", addAttendancePost.getPeriod());
            values.put("status", status);

            try {
                SQLiteDatabase db = DatabaseManager.getInstance().openDatabase();
                result = db.update("standardattendance", values, "attendacedate='" + addAttendancePost.getDate() + "'"
                        + Constant.AND + "attendacestandardname='" + addAttendancePost.getStanadard() + "'"
                        + Constant.AND + "attendacestandarddivisionname='" + addAttendancePost.getAttendanceDivision() + "'"
                        + Constant.AND + "period='" + addAttendancePost.getPeriod() + "'"
                        + Constant.AND + "status=" + Constant.OFFLINE, null);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
            result = -1;
        }
        return result;
    }


    /**
     * Changes only the status column of the offline attendance rows for one date and class. Once
     * the status differs from Constant.OFFLINE, those rows no longer match, so a repeated call
     * returns 0.
     */
    public long updateStatusAttendanceStatus(String date, String standardname, String divisionName, int status) {
        long result = 0;
        try {
            DatabaseManager.getInstance().openDatabase();
            ContentValues values = new ContentValues();

            values.put("status", status);

            try {
                SQLiteDatabase db = DatabaseManager.getInstance().openDatabase();
                result = db.update("standardattendance", values, "attendacedate='" + date + "'"
                        + Constant.AND + "attendacestandardname='" + standardname + "'"
                        + Constant.AND + "attendacestandarddivisionname='" + divisionName + "'"
                        + Constant.AND + "status=" + Constant.OFFLINE, null);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
            result = -1;
        }
        return result;
    }

    /**
     * Cursor over every attendance row whose status equals Constant.OFFLINE, across all dates and
     * classes.
     */
    public Cursor selectAllOfflineAttendanceStatus() {
        String selectQuery = Constant.SELECT_ALL + "standardattendance" + Constant.WHERE + "status=" + Constant.OFFLINE;
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor c = db.rawQuery(selectQuery, null);

        return c;
    }

    /**
     * Overload with no status filter: it returns every attendance row for the date and class,
     * whatever its status.
     */
    public Cursor selectAllOfflineAttendanceStatus(String date, String standard, String section) {
        String selectQuery = Constant.SELECT_ALL + "standardattendance" + Constant.WHERE +
                "attendacedate=" + "'" + date + "'" +
                Constant.AND + "attendacestandardname=" + "'" + standard + "'" +
                Constant.AND + "attendacestandarddivisionname=" + "'" + section + "'";
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor c = db.rawQuery(selectQuery, null);
        return c;
    }

    /**
     * Adds period to the date and class filter. period is an int, so it is concatenated unquoted,
     * whereas updatePeriodViceAttendanceStatus compares the period as a quoted string.
     */
    public Cursor selectAllOfflineCollegeAttendanceStatus(String date, String standard, String section, int period) {
        String selectQuery = Constant.SELECT_ALL + "standardattendance" + Constant.WHERE +
                "attendacedate=" + "'" + date + "'" +
                Constant.AND + "attendacestandardname=" + "'" + standard + "'" +
                Constant.AND + "attendacestandarddivisionname=" + "'" + section + "'" +
                Constant.AND + "period=" + period;
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor c = db.rawQuery(selectQuery, null);
        return c;
    }

    /**
     * Cursor over the class rows whose stafftype equals the given number, as written by the
     * stafftype overloads of insert and update.
     */
    public Cursor selectAllStandard(int StaffType) {
        String selectQuery = Constant.SELECT_ALL + "allstandarDetails" + Constant.WHERE + "stafftype=" + StaffType;
        Cursor c = getReadableDatabase().rawQuery(selectQuery, null);
        return c;
    }

    /**
     * Cursor over every student row for every class, in the table's natural order.
     */
    public Cursor selectAllStudent() {
        String selectQuery = Constant.SELECT_ALL + "allstudentDetails";
        Cursor c = getReadableDatabase().rawQuery(selectQuery, null);
        return c;
    }

    /**
     * Students of one class, sorted by rollnum ascending. rollnum holds the uid written by
     * insertAllStudentDetails, so the ordering follows that value.
     */
    public Cursor selectAllStudent(String standardname, String standarddivision) {
        String selectQuery = Constant.SELECT_ALL + "allstudentDetails" + Constant.WHERE +
                "studentstandardname=" + "'" + standardname + "'" + Constant.AND
                + "studentstandarddivision=" + "'" + standarddivision + "'" +
                " order by rollnum asc";
        Cursor c = getReadableDatabase().rawQuery(selectQuery, null);
        return c;
    }

    /**
     * Saves an assignment as a new assignmentInfo row. No assignmentid is supplied here, so the
     * table's own column definition decides it. Returns the row id, or -1 on failure.
     */
    public long addAssignmentTodraft(AddAssignmentPost assignmentpost) {
        long result = -1;
        try {
            SQLiteDatabase db = DatabaseManager.getInstance().openDatabase();
            ContentValues values = new ContentValues();
            values.put("division", assignmentpost.getDivision());
            values.put("stream", assignmentpost.getStream());
            values.put("assignmentname", assignmentpost.getAssignmentName());
            values.put("teacher", assignmentpost.getStaff());
            values.put("subject", assignmentpost.getSubject());
            values.put("standard", assignmentpost.getStanadard());
            values.put("stream", assignmentpost.getStream());
            values.put("subjectname", assignmentpost.getSubjectName());
            values.put("staffname", assignmentpost.getStaffName());
            values.put("startdate", assignmentpost.getStart_date());
            values.put("enddate", assignmentpost.getEnd_date());
            values.put("attachedimagefiles", assignmentpost.getImages());
            values.put("attacheddocfiles", assignmentpost.getDocuments());
            values.put("details", assignmentpost.getDetails());
            values.put("status", assignmentpost.getStatus());
            values.put("notifysms", assignmentpost.getNotifySMS());
            result = db.insert("assignmentInfo", null, values);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Saves a work-done entry as a new workdoneInfo row. workdate is not written here;
     * updateWorkdoneTodraft is the method that sets it.
     */
    public long addWorkdoneTodraft(AddWorkdonePost workdonepost) {
        long result = -1;
        try {
            SQLiteDatabase db = DatabaseManager.getInstance().openDatabase();
            ContentValues values = new ContentValues();
            values.put("division", workdonepost.getDivision());
            values.put("stream", workdonepost.getStream());
            values.put("workdonename", workdonepost.getWorkdoneName());
            values.put("teacher", workdonepost.getStaff());
            values.put("subject", workdonepost.getSubject());
            values.put("standard", workdonepost.getStanadard());
            values.put("subjectname", workdonepost.getSubjectName());
            values.put("staffname", workdonepost.getStaffName());
            values.put("starttime", workdonepost.getStart_time());
            values.put("endtime", workdonepost.getEnd_time());
            values.put("attachedimagefiles", workdonepost.getImages());
            values.put("attacheddocfiles", workdonepost.getDocuments());
            values.put("details", workdonepost.getDetails());
            values.put("status", workdonepost.getStatus());
            values.put("notifysms", workdonepost.getNotifySMS());
            result = db.insert("workdoneInfo", null, values);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Rewrites every stored field of the assignmentInfo row whose assignmentid equals
     * assignmentpost.getassignmentId(). Returns the row count, which is 0 when that id is not
     * stored.
     */
    public long updateAssignmentTodraft(AddAssignmentPost assignmentpost) {
        long result = 0;
        try {
            ContentValues values = new ContentValues();

            values.put("division", assignmentpost.getDivision());
            values.put("stream", assignmentpost.getStream());
            values.put("assignmentname", assignmentpost.getAssignmentName());
            values.put("teacher", assignmentpost.getStaff());
            values.put("subject", assignmentpost.getSubject());
            values.put("standard", assignmentpost.getStanadard());
            values.put("subjectname", assignmentpost.getSubjectName());
            values.put("staffname", assignmentpost.getStaffName());
            values.put("startdate", assignmentpost.getStart_date());
            values.put("enddate", assignmentpost.getEnd_date());
            values.put("attachedimagefiles", assignmentpost.getImages());
            values.put("attacheddocfiles", assignmentpost.getDocuments());
            values.put("details", assignmentpost.getDetails());
            values.put("status", assignmentpost.getStatus());
            values.put("notifysms", assignmentpost.getNotifySMS());

            try {
                SQLiteDatabase db = DatabaseManager.getInstance().openDatabase();
                result = db.update("assignmentInfo", values, "assignmentid='"
                        + assignmentpost.getassignmentId() + "'", null);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
            result = -1;
        }
        return result;
    }

    /**
     * Rewrites the workdoneInfo row whose workdoneid matches the post's id. Returns the number of
     * rows changed.
     */
    public long updateWorkdoneTodraft(AddWorkdonePost workdonepost) {
        long result = 0;
        try {
            ContentValues values = new ContentValues();

            values.put("division", workdonepost.getDivision());
            values.put("stream", workdonepost.getStream());
            values.put("workdonename", workdonepost.getWorkdoneName());
            values.put("teacher", workdonepost.getStaff());
            values.put("subject", workdonepost.getSubject());
            values.put("standard", workdonepost.getStanadard());
            values.put("subjectname", workdonepost.getSubjectName());
            values.put("staffname", workdonepost.getStaffName());
            values.put("starttime", workdonepost.getStart_time());
            values.put("endtime", workdonepost.getEnd_time());
            // workdate is written only on update, so a row that addWorkdoneTodraft created keeps
            // that column unset until this method runs.
            values.put("workdate", workdonepost.getWorkdoneDate());
            values.put("attachedimagefiles", workdonepost.getImages());
            values.put("attacheddocfiles", workdonepost.getDocuments());
            values.put("details", workdonepost.getDetails());
            values.put("status", workdonepost.getStatus());
            values.put("notifysms", workdonepost.getNotifySMS());

            try {
                SQLiteDatabase db = DatabaseManager.getInstance().openDatabase();
                result = db.update("workdoneInfo", values, "workdoneid='"
                        + workdonepost.getworkdoneId() + "'", null);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
            result = -1;
        }
        return result;
    }

    /**
     * Sets only the attendancestaus column of the student rows whose rollnum matches. The other
     * student fields are left as they are.
     */
    public long updateAttendanceStatusAllStudent(String rollno, String status) {
        long result = 0;
        try {
            ContentValues values = new ContentValues();
            values.put("attendancestaus", status);

            try {
                SQLiteDatabase db = DatabaseManager.getInstance().openDatabase();
                result = db.update("allstudentDetails", values, "rollnum='" + rollno + "'", null);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
            result = -1;
        }
        return result;
    }

    /**
     * Finds the student by uid through rollnum and rewrites the whole row, including moving it to
     * the given standard and division.
     */
    public long updateAllStudentDetails(AllStudent AllStudentDetails,
                                        String standardname, String standarddivision) {
        long result = 0;
        try {
            ContentValues values = new ContentValues();
            values.put("studentstandardname", standardname);
            values.put("studentstandarddivision", standarddivision);
            values.put("rollnum", AllStudentDetails.getStudentUid());
            values.put("name", AllStudentDetails.getStudentFirstName());
            values.put("phonenum", String.valueOf(AllStudentDetails.getStudentFatherPhone()));
            // A non-numeric or null status makes parseInt throw inside the outer try block, so the
            // method returns -1 without touching the database.
            values.put("studentstaus", Integer.parseInt(AllStudentDetails.getStudentStatus()));
            values.put("attendancestaus", String.valueOf(AllStudentDetails.getStudentAttendance()));

            try {
                SQLiteDatabase db = DatabaseManager.getInstance().openDatabase();
                result = db.update("allstudentDetails", values, "rollnum='" + AllStudentDetails.getStudentUid() + "'", null);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
            result = -1;
        }
        return result;
    }

    /**
     * Insert rows into the database
     */
    public long addSubjects(String subjectId, String subjectName, String standard, String section, String stream) {
        // Adds a subject row tied to a standard, section and stream. selectAllSubjects reads it
        // back only when all three match.
        long result = -1;
        try {
            SQLiteDatabase db = DatabaseManager.getInstance().openDatabase();
            ContentValues values = new ContentValues();
            values.put("subjectid", subjectId);
            values.put("subjectname", subjectName);
            values.put("standardname", standard);
            values.put("sectionName", section);
            values.put("streamName", stream);
            result = db.insert("subjects", null, values);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Insert rows into the database
     */
    public long addStaff(String staffId, String staffName) {
        // Adds one staff id and name pair to the staff table. selectAllStaff returns every such
        // pair.
        long result = -1;
        try {
            SQLiteDatabase db = DatabaseManager.getInstance().openDatabase();
            ContentValues values = new ContentValues();
            values.put("staffname", staffName);
            values.put("staffid", staffId);
            result = db.insert("staff", null, values);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Flattens a Student into one StudentProfile row keyed by studentuid. islogin and active are
     * stored by SQLite as 1 or 0, or NULL when the Boolean passed in is null.
     */
    public long insertStudentProfile(Student student, Boolean islogin, Boolean active) {
        long result = -1;
        try {
            SQLiteDatabase db = DatabaseManager.getInstance().openDatabase();
            ContentValues values = new ContentValues();
            values.put("logintype", student.getType());
            values.put("islogin", islogin);
            values.put("active", active);
            values.put("studentuid", student.getUID());
            values.put("stddivision", student.getStudentDivision());
            values.put("stdstream", student.getStudentStream());
            values.put("stdstandard", student.getStudentStandard());
            values.put("stdrollnumber", student.getStudentRollNo());
            values.put("stdregno", student.getStudentRegNo());
            values.put("stdname", student.getStudentName());
            values.put("stdsex", student.getStudentSex());
            values.put("stddob", student.getStudentDateOfBirth());
            values.put("stdcity", student.getStudentCity());
            values.put("stdpincode", student.getStudentPincode());
            values.put("stdregion", student.getStudentReligion());
            values.put("stdcategory", student.getStudentCategory());
            values.put("stdfathername", student.getStudentFatherName());
            values.put("stdfatherphone", student.getStudentFatherPhone());
            values.put("stdmothername", student.getStudentMotherName());
            values.put("stdphone", student.getStudentMotherPhone());
            values.put("stdadmlang", student.getStudentAdmissionLang());
            values.put("stdfirstlang", student.getStudentFirstLang());
            values.put("stdelective", student.getStudentElective1());
            values.put("stdphotoid", student.getStudentPhotoId());
            values.put("stdstatus", student.getStudentState());
            values.put("createddate", student.getCreatedAt());
            values.put("modifieddate", student.getUpdatedAt());
            result = db.insert("StudentProfile", null, values);
        } catch (Exception e) {
            e.printStackTrace();
            System.out.println("error while inserting...." + e.getMessage());
        }
        return result;
    }

    /**
     * Flattens a Staff object into one StaffProfile row. It writes the same columns as
     * updateStaffProfile, which later matches the row on staffid.
     */
    public long insertStaffProfile(Staff staff, Boolean islogin, Boolean active) {
        long result = -1;
        try {
            SQLiteDatabase db = DatabaseManager.getInstance().openDatabase();
            ContentValues values = new ContentValues();
            values.put("staffid", staff.getStaffid());
            values.put("staffname", staff.getStaffName());
            values.put("astaffrfid", staff.getStaffRfid());
            values.put("staffdob", staff.getStaffDateOfBirth());
            values.put("staffsex", staff.getStaffSex());
            values.put("staffqualification", staff.getStaffQualification());
            values.put("staffwexperience", staff.getStaffExperince());
            values.put("staffdes", staff.getStaffDesignation());
            values.put("staffphone", staff.getStaffPhone());
            values.put("staffphone1", staff.getStaffPhone1());
            values.put("staffadrress", staff.getStaffAddress());
            values.put("stafftype", staff.getStaffType());
            values.put("stafflogin", islogin);
            values.put("staffisactive", active);
            values.put("createddate", staff.getCreated());
            values.put("modifieddate", staff.getLastUpdated());
            values.put("staffsection", staff.getStaffSection());
            result = db.insert("StaffProfile", null, values);
        } catch (Exception e) {
            e.printStackTrace();
            System.out.println("error while inserting...." + e.getMessage());
        }
        return result;
    }

    /**
     * Rewrites the StudentProfile row whose studentuid equals student.getUID(). The result is the
     * number of rows changed, 0 when no row matches, and -1 only when building the values throws.
     */
    public long updateStudentProfile(Student student, Boolean islogin, Boolean active) {
        long result = 0;
        try {
            ContentValues values = new ContentValues();
            values.put("logintype", student.getType());
            values.put("islogin", islogin);
            values.put("active", active);
            values.put("studentuid", student.getUID());
            values.put("stddivision", student.getStudentDivision());
            values.put("stdstream", student.getStudentStream());
            values.put("stdstandard", student.getStudentStandard());
            values.put("stdrollnumber", student.getStudentRollNo());
            values.put("stdregno", student.getStudentRegNo());
            values.put("stdname", student.getStudentName());
            values.put("stdsex", student.getStudentSex());
            values.put("stddob", student.getStudentDateOfBirth());
            values.put("stdcity", student.getStudentCity());
            values.put("stdpincode", student.getStudentPincode());
            values.put("stdregion", student.getStudentReligion());
            values.put("stdcategory", student.getStudentCategory());
            values.put("stdfathername", student.getStudentFatherName());
            values.put("stdfatherphone", student.getStudentFatherPhone());
            values.put("stdmothername", student.getStudentMotherName());
            values.put("stdphone", student.getStudentMotherPhone());
            values.put("stdadmlang", student.getStudentAdmissionLang());
            values.put("stdfirstlang", student.getStudentFirstLang());
            values.put("stdelective", student.getStudentElective1());
            values.put("stdphotoid", student.getStudentPhotoId());
            values.put("stdstatus", student.getStudentState());
            values.put("createddate", student.getCreatedAt());
            values.put("modifieddate", student.getUpdatedAt());

            try {

                SQLiteDatabase db = DatabaseManager.getInstance().openDatabase();

                result = db.update("StudentProfile", values, "studentuid='" + student.getUID() + "'", null);

            } catch (Exception e) {
                e.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
            System.out.println("error while inserting...." + e.getMessage());
            result = -1;
        }

        return result;
    }

    /**
     * Insert rows into the database
     */
    public long insertAllStandardDetails(AllClas AllStandardDetails, int stafftype) {
        // Same as the one-argument insert, except that it also stores stafftype, the value
        // selectAllStandard filters on. It does not write upcomingworkdone.
        long result = -1;
        try {
            SQLiteDatabase db = DatabaseManager.getInstance().openDatabase();
            ContentValues values = new ContentValues();
            values.put("standardid", AllStandardDetails.getStandardId());
            values.put("standardname", AllStandardDetails.getStandardName());
            values.put("standardsection", AllStandardDetails.getStandardDivisionName());
            values.put("standardstream", AllStandardDetails.getStreamName());
            values.put("standardcolour", AllStandardDetails.getStandardColour());
            values.put("standardcount", AllStandardDetails.getStudentCount());
            values.put("studentpresentcount", AllStandardDetails.getPresentCount());
            values.put("upcomingassignemts", AllStandardDetails.getAssignmentCount());
            values.put("stafftype", stafftype);

            result = db.insert("allstandarDetails", null, values);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /* update standard details value.........*/
    public long updateAllStandardDetails(AllClas AllStandardDetails, int stafftype) {
        // Matches on name, section and stream, and rewrites the counts together with stafftype.
        // Returns the number of rows changed.
        long result = 0;
        try {
            ContentValues values = new ContentValues();
            values.put("standardid", AllStandardDetails.getStandardId());
            values.put("standardname", AllStandardDetails.getStandardName());
            values.put("standardsection", AllStandardDetails.getStandardDivisionName());
            values.put("standardstream", AllStandardDetails.getStreamName());
            values.put("standardcolour", AllStandardDetails.getStandardColour());
            values.put("standardcount", AllStandardDetails.getStudentCount());
            values.put("studentpresentcount", AllStandardDetails.getPresentCount());
            values.put("upcomingassignemts", AllStandardDetails.getAssignmentCount());
            values.put("stafftype", stafftype);
            try {
                SQLiteDatabase db = DatabaseManager.getInstance().openDatabase();
                result = db.update("allstandarDetails", values, "standardname='" + AllStandardDetails.getStandardName() + "'"
                        + Constant.AND + "standardsection='" + AllStandardDetails.getStandardDivisionName() + "'"
                        + Constant.AND + "standardstream='" + AllStandardDetails.getStreamName() + "'", null);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
            result = -1;
        }
        return result;
    }

    /*... Insert Messages to Database .....*/
    public long insertMessage(Message messageItem, String standard, String division, String uid) {
        // Adds one message for a student and class to messageInfo. The message id is made unique
        // per student by prefixing it with the uid.
        long result = -1;
        try {
            SQLiteDatabase db = DatabaseManager.getInstance().openDatabase();
            ContentValues values = new ContentValues();

            // The uid and the message number are joined as strings. For example, uid "S12" and
            // message number 7 give "S127". deleteMessageID and selectMessage look the message up
            // by that combined value.
            values.put("message_id", uid + messageItem.getMessageNo());
            values.put("message_description", messageItem.getMessageDetails());
            values.put("message_date", messageItem.getMessageDate());
            values.put("message_class", standard);
            values.put("message_section", division);
            values.put("student_id", uid);
            result = db.insert("messageInfo", null, values);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Staff counterpart of insertMessage. It prefixes the message number with the staff id and
     * stores the row in messageInfoStaff together with the academic type.
     */
    public long insertMessagestaff(Message messageItem, String staffid, String academicType) {
        long result = -1;
        try {
            SQLiteDatabase db = DatabaseManager.getInstance().openDatabase();
            ContentValues values = new ContentValues();
            values.put("message_id", staffid + messageItem.getMessageNo());
            values.put("message_description", messageItem.getMessageDetails());
            values.put("message_date", messageItem.getMessageDate());
            values.put("Academictype", academicType);
            values.put("staffID", staffid);
            result = db.insert("messageInfoStaff", null, values);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Cursor over the composemessageInfo rows stored for one staff id.
     */
    public Cursor selectAllComposedMessages(String staffid) {
        String selectQuery = Constant.SELECT_ALL + "composemessageInfo" + Constant.WHERE +
                "staffid=" + "'" + staffid + "'";
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor c = db.rawQuery(selectQuery, null);
        return c;
    }

    /**
     * Cursor over every stored student message, unfiltered and unsorted.
     */
    public Cursor selectMessages() {
        String selectQuery = Constant.SELECT_ALL + "messageInfo";
        SQLiteDatabase db = getReadableDatabase();
        Cursor c = db.rawQuery(selectQuery, null);
        return c;
    }

    /**
     * A student's messages, newest date first, with message_id descending as the tie-break within
     * the same date.
     */
    public Cursor selectMessages(String studentId) {
        String selectQuery = Constant.SELECT_ALL + "messageInfo" + Constant.WHERE +
                "student_id=" + "'" + studentId + "'" + " order by message_date desc,message_id desc";
        SQLiteDatabase db = getReadableDatabase();
        Cursor c = db.rawQuery(selectQuery, null);
        return c;
    }

    /**
     * A staff member's messages sorted by message_date descending only. Rows sharing a date have
     * no defined order among themselves.
     */
    public Cursor selectMessagesstaff(String staffid) {
        String selectQuery = Constant.SELECT_ALL + "messageInfoStaff" + Constant.WHERE
                + "staffID=" + "'" + staffid + "'"
                + " order by message_date desc";
        SQLiteDatabase db = getReadableDatabase();
        Cursor c = db.rawQuery(selectQuery, null);
        return c;
    }

    /**
     * Returns only the message_id column of every messageInfo row.
     */
    public Cursor selectMessagesIds() {
        String selectMessageIds = Constant.SELECT + "message_id" + Constant.FROM + "messageInfo";
        SQLiteDatabase db = getReadableDatabase();
        Cursor c = db.rawQuery(selectMessageIds, null);
        return c;
    }

    /**
     * Deletes the messageInfo rows whose id matches, using the combined uid-plus-number form built
     * in insertMessage. Returns the number of rows removed.
     */
    public int deleteMessageID(String deleteID) {
        SQLiteDatabase db = this.getWritableDatabase();
        String where = "message_id='" + deleteID + "'";
        int v = db.delete("messageInfo", where, null);
        return v;
    }

    /**
     * Cursor over the assignment payload stored for one class.
     */
    public Cursor selectAssignments(String standard, String division) {
        String selectQuery = Constant.SELECT_ALL + "studentassignment" + Constant.WHERE
                + "standard=" + "'" + standard + "'" +
                Constant.AND + "division=" + "'" + division + "'";
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor c = db.rawQuery(selectQuery, null);
        return c;
    }

    /**
     * Cursor over the work-done payload for one class. All three of standard, division and stream
     * must match.
     */
    public Cursor selectWorkdones(String standard, String division, String stream) {
        String selectQuery = Constant.SELECT_ALL + "studentworkdone" + Constant.WHERE
                + "standard=" + "'" + standard + "'" + Constant.AND
                + "division=" + "'" + division + "'" + Constant.AND
                + "stream=" + "'" + stream + "'";
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor c = db.rawQuery(selectQuery, null);
        return c;
    }

    /**
     * Sets is_favorite on every favouriteInfo row with the given URL. A value other than 1 hides
     * the row from selectAllFavourites without deleting it. An exception leaves rows at 0, and the
     * int count is widened to long on return.
     */
    public long updateFavoriteInEvents(int isFavorite, String selectedImage) {
        int rows = 0;
        ContentValues values = new ContentValues();
        values.put("is_favorite", isFavorite);
        try {
            SQLiteDatabase db = DatabaseManager.getInstance().openDatabase();
            rows = db.update("favouriteInfo", values, "favourite_url='" + selectedImage + "'", null);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return rows;
    }

    /**
     * Builds a CREATE TABLE statement from name and type pairs. For example, tableName "staff"
     * with columns {{"staffid","TEXT"},{"staffname","TEXT"}} gives "CREATE TABLE staff (staffid
     * TEXT, staffname TEXT);". A null name, a null array or an empty array throws
     * IllegalArgumentException.
     */
    private String createTable(String tableName, String[][] columns) {
        if (tableName == null || columns == null || columns.length == 0) {
            throw new IllegalArgumentException("Invalid parameters for creating table " + tableName);
        } else {
            StringBuilder sb = new StringBuilder("CREATE TABLE ");
            sb.append(tableName);
            sb.append(" (");

            int i = 0;
            for (int n = columns.length; i < n; i++) {
                if (i > 0) {
                    sb.append(", ");
                }
                // Only the first two entries of each column array are read. An entry with fewer
                // than two elements throws ArrayIndexOutOfBoundsException, and any extra elements
                // are ignored.
                sb.append(columns[i][0]).append(' ').append(columns[i][1]);
            }

            sb.append(");");
            return sb.toString();
        }
    }

    /**
     * Cursor over every StudentProfile row, whichever uid it belongs to.
     */
    public Cursor selectAllProfile() {
        String selectQuery = Constant.SELECT_ALL + "StudentProfile";
        SQLiteDatabase db = getReadableDatabase();
        Cursor c = db.rawQuery(selectQuery, null);
        return c;
    }

    /**
     * Cursor over every StaffProfile row.
     */
    public Cursor selectStaffProfile() {
        String selectQuery = Constant.SELECT_ALL + "StaffProfile";
        SQLiteDatabase db = getReadableDatabase();
        Cursor c = db.rawQuery(selectQuery, null);
        return c;
    }

    /**
     * Every stored student profile except the one whose uid is userId. Rows with a NULL studentuid
     * are also excluded, because in SQL a != comparison with NULL is never true.
     */
    public Cursor selectAllStudentProfile(String userId) {
        String selectQuery = Constant.SELECT_ALL + "StudentProfile" + Constant.WHERE
                + "studentuid!=" + "'" + userId + "'";
        SQLiteDatabase db = getReadableDatabase();
        Cursor c = db.rawQuery(selectQuery, null);
        return c;
    }

    /**
     * Cursor over the StaffProfile rows whose staffid matches.
     */
    public Cursor selectStaffProfile(String staffid) {
        String selectQuery = Constant.SELECT_ALL + "StaffProfile" + Constant.WHERE
                + "staffid=" + "'" + staffid + "'";
        SQLiteDatabase db = getReadableDatabase();
        Cursor c = db.rawQuery(selectQuery, null);
        return c;
    }

    /**
     * Cursor over the profile rows for exactly this uid. It runs the same query as
     * checkStudentProfile.
     */
    public Cursor selectProfile(String userId) {
        String selectQuery = Constant.SELECT_ALL + "StudentProfile" + Constant.WHERE
                + "studentuid=" + "'" + userId + "'";
        SQLiteDatabase db = getReadableDatabase();
        Cursor c = db.rawQuery(selectQuery, null);
        return c;
    }

    /**
     * Returns the standard and division columns of every stored profile. There is no DISTINCT, so
     * two profiles in the same class give two identical rows.
     */
    public Cursor selectStandDivision() {
        String selectQuery = Constant.SELECT + "stdstandard" +
                "," + "stddivision" + Constant.FROM + "StudentProfile";
        SQLiteDatabase db = getReadableDatabase();
        Cursor c = db.rawQuery(selectQuery, null);
        return c;
    }

    /**
     * Deletes the profile rows for one uid and returns how many were removed.
     */
    public int deleteProfile(String userId) {
        SQLiteDatabase db = this.getWritableDatabase();
        String where = "studentuid='" + userId + "'";
        int v = db.delete("StudentProfile", where, null);
        return v;

    }

    /**
     * SQLiteDatabase.delete treats an empty where string like null and removes every
     * StudentProfile row. Any exception is swallowed, and the method then returns 0.
     */
    public int deleteAllProfile() {
        int v = 0;
        try {
            SQLiteDatabase db = this.getWritableDatabase();
            String where = "";
            v = db.delete("StudentProfile", where, null);
        } catch (Exception e) {
        }
        return v;

    }

    /**
     * Empties StaffProfile the same way that deleteAllProfile empties StudentProfile. It returns
     * the number of rows removed, or 0 after a swallowed exception.
     */
    public int deleteStaffProfile() {
        int v = 0;
        try {
            SQLiteDatabase db = this.getWritableDatabase();
            String where = "";
            v = db.delete("StaffProfile", where, null);
        } catch (Exception e) {
        }
        return v;

    }

    /**
     * Returns name, photo id and uid for every profile except the given uid. Rows with a NULL uid
     * are also left out by the != test.
     */
    public Cursor selectPhotoid(String uid) {
        String selectQuery = Constant.SELECT + "stdname" +
                "," + "stdphotoid" + "," + "studentuid" + Constant.FROM + "StudentProfile"
                + Constant.WHERE + "studentuid!=" + "'" + uid + "'";
        SQLiteDatabase db = getReadableDatabase();
        Cursor c = db.rawQuery(selectQuery, null);
        return c;
    }

    /**
     * Looks up one message by its combined id, and additionally requires the class and section to
     * match.
     */
    public Cursor selectMessage(String messageId, String standard, String section) {
        String selectQuery = Constant.SELECT_ALL + "messageInfo" + Constant.WHERE +
                "message_id=" + "'" + messageId + "'"
                + Constant.AND + "message_class=" + "'" + standard + "'"
                + Constant.AND + "message_section=" + "'" + section + "'";
        SQLiteDatabase db = getReadableDatabase();
        Cursor c = db.rawQuery(selectQuery, null);
        return c;
    }

    public Cursor searchStudent(CharSequence constraint, String standard, String section) {

        // the search text is bound as an argument; the OR is grouped so the class filter applies to both
        String searchQuery = "(name LIKE ? OR rollnum LIKE ?)";
        // The constraint is wrapped in % wildcards for a substring match. For example, "ra"
        // becomes "%ra%", which matches both "Ravi" and "Kiran", because SQLite's LIKE ignores
        // case for ASCII letters. A null constraint becomes the text "%null%".
        String pattern = "%" + constraint + "%";

        String selectQuery = Constant.SELECT_ALL + "allstudentDetails" + Constant.WHERE +
                "studentstandardname=" + "'" + standard + "'"
                + Constant.AND + "studentstandarddivision=" + "'" + section + "'"
                + Constant.AND + searchQuery;
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor c = db.rawQuery(selectQuery, new String[]{pattern, pattern});
        return c;
    }

    /**
     * Filters one class's messages by a substring of either the description or the date. The
     * parentheses keep the OR from escaping the class and section conditions.
     */
    public Cursor getMessages(CharSequence constraint, String standard, String section) {
        String searchQuery = "(message_description LIKE ? OR message_date LIKE ?)";
        String pattern = "%" + constraint + "%";

        String selectQuery = Constant.SELECT_ALL + "messageInfo" + Constant.WHERE +
                "message_class=" + "'" + standard + "'"
                + Constant.AND + "message_section=" + "'" + section + "'"
                + Constant.AND + searchQuery;
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor c = db.rawQuery(selectQuery, new String[]{pattern, pattern});
        return c;
    }

    /**
     * Both the staff id and the search pattern are bound as arguments. The array order must follow
     * the placeholders: staffid for the first ?, then the pattern twice for the two LIKE tests.
     */
    public Cursor getMessagesstaff(CharSequence constraint, String staffid) {
        String searchQuery = "(message_description LIKE ? OR message_date LIKE ?)";
        String pattern = "%" + constraint + "%";
        String selectQuery = Constant.SELECT_ALL + "messageInfoStaff" + Constant.WHERE +
                "staffID=?"
                + Constant.AND + searchQuery;
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor c = db.rawQuery(selectQuery, new String[]{staffid, pattern, pattern});
        return c;
    }

    /**
     * Searches across every class, with no other filter, matching the substring in either the
     * standard name or the section.
     */
    public Cursor searchStandard(CharSequence constraint) {

        // This expression is the whole where clause, so the OR needs no grouping. Adding another
        // AND condition here would need parentheses, as in searchStudent.
        String searchQuery = "standardname LIKE ? OR standardsection LIKE ?";
        String pattern = "%" + constraint + "%";

        String selectQuery = Constant.SELECT_ALL + "allstandarDetails" + Constant.WHERE + searchQuery;
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor c = db.rawQuery(selectQuery, new String[]{pattern, pattern});
        return c;
    }

    /**
     * Cursor over the class rows whose standardid matches.
     */
    public Cursor selectStandard(String standardId) {
        String selectQuery = Constant.SELECT_ALL + "allstandarDetails" + Constant.WHERE +
                "standardid=" + "'" + standardId + "'";
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor c = db.rawQuery(selectQuery, null);
        return c;
    }

    /**
     * Cursor over every id and name pair that addStaff has stored.
     */
    public Cursor selectAllStaff() {
        String selectQuery = Constant.SELECT_ALL + "staff";
        Cursor c = getReadableDatabase().rawQuery(selectQuery, null);
        return c;
    }

    /**
     * Subjects for one class. Standard, section and stream must all equal the values given to
     * addSubjects.
     */
    public Cursor selectAllSubjects(String standard, String section, String stream) {
        String selectQuery = Constant.SELECT_ALL + "subjects" +
                Constant.WHERE + "standardname=" + "'" + standard + "'"
                + Constant.AND + "sectionName=" + "'" + section + "'"
                + Constant.AND + "streamName=" + "'" + stream + "'";
        Cursor c = getReadableDatabase().rawQuery(selectQuery, null);
        return c;
    }

    /**
     * Cursor over the assignmentInfo row with this id, which is used to reload a saved entry for
     * editing.
     */
    public Cursor selectAssignmentDraft(String assignmentid) {
        String selectQuery = Constant.SELECT_ALL + "assignmentInfo" + Constant.WHERE +
                "assignmentid=" + "'" + assignmentid + "'";
        Cursor c = getReadableDatabase().rawQuery(selectQuery, null);
        return c;
    }

    /**
     * Cursor over the workdoneInfo row with this id.
     */
    public Cursor selectWorkdoneDraft(String workdoneid) {
        String selectQuery = Constant.SELECT_ALL + "workdoneInfo" + Constant.WHERE +
                "workdoneid=" + "'" + workdoneid + "'";
        Cursor c = getReadableDatabase().rawQuery(selectQuery, null);
        return c;
    }

    /**
     * Every class row with the given standard name, one for each stored section and stream.
     */
    public Cursor selectAllSection(String standardName) {
        String selectQuery = Constant.SELECT_ALL + "allstandarDetails" + Constant.WHERE +
                "standardname=" + "'" + standardName + "'";
        Cursor c = getReadableDatabase().rawQuery(selectQuery, null);
        return c;
    }

    /**
     * Compares the argument with the standardstream column, so it returns the classes in that
     * stream regardless of their standard name.
     */
    public Cursor selectstream(String standardName) {
        String selectQuery = Constant.SELECT_ALL + "allstandarDetails" + Constant.WHERE +
                "standardstream=" + "'" + standardName + "'";
        Cursor c = getReadableDatabase().rawQuery(selectQuery, null);
        return c;
    }

    /**
     * Cursor over every assignmentInfo row for every class.
     */
    public Cursor selectAllAssignamentDrafts() {
        String selectQuery = Constant.SELECT_ALL + "assignmentInfo";
        Cursor c = getReadableDatabase().rawQuery(selectQuery, null);
        return c;
    }

    /**
     * Saved assignments for one standard and division, across all streams.
     */
    public Cursor selectAllAssignamentDrafts(String standard, String section) {
        String selectQuery = Constant.SELECT_ALL + "assignmentInfo" + Constant.WHERE +
                "standard=" + "'" + standard + "'"
                + Constant.AND + "division=" + "'" + section + "'";
        Cursor c = getReadableDatabase().rawQuery(selectQuery, null);
        return c;
    }

    /**
     * Saved work-done entries for one class. All three of standard, division and stream must
     * match.
     */
    public Cursor selectAllWorkdoneDrafts(String standard, String section, String stream) {
        String selectQuery = Constant.SELECT_ALL + "workdoneInfo" + Constant.WHERE +
                "standard=" + "'" + standard + "'"
                + Constant.AND + "division=" + "'" + section + "'"
                + Constant.AND + "stream=" + "'" + stream + "'";
        Cursor c = getReadableDatabase().rawQuery(selectQuery, null);
        return c;
    }

    /**
     * Returns a cursor over every assignmentInfo row, running the same query as
     * selectAllAssignamentDrafts(); the rows themselves are left in place.
     */
    public Cursor deleteDraftAssignments() {
        String selectQuery = Constant.SELECT_ALL + "assignmentInfo";
        Cursor c = getReadableDatabase().rawQuery(selectQuery, null);
        return c;
    }

    /**
     * Get all the favourites from the database
     *
     * @return cursor
     */
    public Cursor selectAllFavourites() {
        // is_favorite=1 keeps only the rows currently marked as favourite. Rows set to any other
        // value by updateFavoriteInEvents stay stored but are not returned.
        String selectQuery = Constant.SELECT_ALL + "favouriteInfo" + Constant.WHERE + "is_favorite=1";
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor c = db.rawQuery(selectQuery, null);
        return c;
    }

    /**
     * Get the favourite with the given URL from the database
     *
     * @return cursor
     */
    public Cursor selectFavourite(String favouriteURL) {
        // A count of 0 tells the caller that this URL has no favouriteInfo row yet.
        String selectQuery = Constant.SELECT_ALL + "favouriteInfo" + Constant.WHERE +
                "favourite_url=" + "'" + favouriteURL + "'";
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor c = db.rawQuery(selectQuery, null);
        return c;
    }

    /**
     * Get all the favourites from the database
     *
     * @return cursor
     */
    public Cursor selectFavorites() {
        // Runs the same query as selectAllFavourites and returns the same rows.
        String selectQuery = Constant.SELECT_ALL + "favouriteInfo" + Constant.WHERE + "is_favorite=1";
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor c = db.rawQuery(selectQuery, null);
        return c;
    }

    /**
     * Removes the saved assignment with this id and returns how many rows were deleted.
     */
    public int deleteAssignmentID(String deleteID) {
        SQLiteDatabase db = this.getWritableDatabase();
        String where = "assignmentid='" + deleteID + "'";
        int v = db.delete("assignmentInfo", where, null);
        return v;
    }

    /**
     * Removes the saved work-done entry with this id and returns the number of rows removed.
     */
    public int deleteWorkdoneID(String deleteID) {
        SQLiteDatabase db = this.getWritableDatabase();
        String where = "workdoneid='" + deleteID + "'";
        int v = db.delete("workdoneInfo", where, null);
        return v;
    }

    /**
     * Runs one statement and discards any exception. A statement that fails, such as adding a
     * column that already exists, leaves no trace and lets the caller continue.
     */
    private void executeCatchedSQL(SQLiteDatabase db, String sql) {
        try {
            db.execSQL(sql);
        } catch (Exception e) {
        }
    }

    /**
     * Deletes depth-first: a directory's contents are removed before the directory itself, because
     * File.delete does not remove a directory that still has entries.
     */
    private void deleteFileOrDir(File file) {
        if (file.isDirectory()) {
            // listFiles gives the direct children only, so the recursion goes down one level per
            // call until it reaches plain files or empty directories.
            for (File child : file.listFiles()) {
                deleteFileOrDir(child);
            }
        }
        // The boolean result of delete is ignored, so a file that cannot be removed is silently
        // left behind.
        file.delete();
    }

    /**
     * synchronized makes concurrent first calls create only one helper. Later calls return the
     * same object whatever context they pass.
     */
    public static synchronized DatabaseHelper getInstance(Context context) {
        if (sInstance == null) {
            // Storing the application context means the shared helper does not keep the calling
            // Activity or Service alive.
            sInstance = new DatabaseHelper(context.getApplicationContext());
        }
        return sInstance;
    }

    /**
     * Keeps only the calendar day from d and returns the epoch milliseconds of UTC midnight for
     * it. The deprecated getters return local-time fields, with the year counted from 1900 and the
     * month from 0, which is exactly the form Date.UTC expects.
     */
    @SuppressWarnings("deprecation")
    private static long getDateToLong(final Date d) {
        return Date.UTC(d.getYear(), d.getMonth(), d.getDate(), 0, 0, 0);
    }


}
