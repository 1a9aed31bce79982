/*
 * Keeps the app's offline SQLite cache of profiles, classes, rosters, attendance, timetables,
 * messages, events, fees, circulars, drafts and gallery favourites. onCreate builds the tables
 * from FeedData column arrays through createTable, or from literal SQL where a composite key is
 * needed, and onUpgrade drops and rebuilds six of them. Inserts and updates write through the
 * connection from DatabaseManager.getInstance().openDatabase(), while selects and deletes use this
 * helper's own getReadableDatabase() or getWritableDatabase(). Most tables are used as
 * insert-or-update pairs keyed by class, roll number, user id or week, and several columns hold
 * text payloads or Gson JSON; returned Cursors stay open until the caller closes them.
 */
package com.prisazo.goodwill.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.prisazo.goodwill.model.AddAssignmentPost;
import com.prisazo.goodwill.model.AddAttendancePost;
import com.prisazo.goodwill.model.AddWorkdonePost;
import com.prisazo.goodwill.model.AllClas;
import com.prisazo.goodwill.model.AllStudent;
import com.prisazo.goodwill.model.Attendance;
import com.prisazo.goodwill.model.GalleryFavorite;
import com.prisazo.goodwill.model.Message;
import com.prisazo.goodwill.model.Staff;
import com.prisazo.goodwill.model.Student;
import com.prisazo.goodwill.model.TimeTablePeriod;
import com.prisazo.goodwill.utils.Constant;
import com.google.gson.Gson;

import java.io.File;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

/**
 * Helper to the database, manages versions and creation
 */
public class DatabaseHelper extends SQLiteOpenHelper {


    /**
     * File name of the database in the app's private databases directory; changing it makes
     * SQLiteOpenHelper open a new, empty file and run onCreate again.
     */
    private static final String DATABASE_NAME = "excellentcoll.db";

    /**
     * Schema version given to SQLiteOpenHelper. A device holding a lower stored version runs
     * onUpgrade on the next open; lowering this number below a stored version makes the default
     * onDowngrade throw, so opening fails.
     */
    private static final int DATABASE_VERSION = 4;
    /**
     * Space-padded fragments for assembling an ALTER TABLE ... ADD statement, so table and column
     * names can be concatenated straight onto them.
     */
    private static final String ADD = " ADD ";
    private static final String ALTER_TABLE = "ALTER TABLE ";
    /**
     * Single shared helper built lazily by getInstance; it holds the application context, so it
     * can live for the whole process.
     */
    private static DatabaseHelper sInstance;
    /**
     * 24 * 60 * 60 * 1000 = 86,400,000 ms. The product is computed in int arithmetic, but it is
     * well under the int limit of 2,147,483,647, so nothing overflows before it is widened to
     * long.
     */
    private static final long MILLISECS_PER_DAY = 24 * 60 * 60 * 1000;

    /**
     * The null factory gives default cursors. No file is opened here; SQLiteOpenHelper opens or
     * creates the database on the first getReadableDatabase or getWritableDatabase call, which is
     * when onCreate or onUpgrade runs.
     */
    public DatabaseHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }


    /**
     * SQLiteOpenHelper calls this inside a transaction only when the database file has no schema
     * yet. If any statement below throws, the transaction is not committed and no version is
     * recorded, so the next open runs onCreate again from scratch.
     */
    @Override
    public void onCreate(SQLiteDatabase db) {

        // This is really just a central storage place for "things that need to be done", so we know how to build the database
        // if it doesn't exist already.

        db.execSQL(createTable("favouriteInfo", FeedData.FavouriteColumns.COLUMNS));
        // createTable turns each FeedData name/type array into one CREATE TABLE statement. A null
        // or empty array makes it throw IllegalArgumentException, which aborts the whole creation.
        db.execSQL(createTable("assignmentInfo", FeedData.AssignmentColumns.COLUMNS));
        db.execSQL(createTable("workdoneInfo", FeedData.WorkdoneColumns.COLUMNS));
        db.execSQL(createTable("subjects", FeedData.SubjectsColumns.COLUMNS));
        db.execSQL(createTable("staff", FeedData.TeachersColumns.COLUMNS));
        // allstandarDetails holds one row per class, identified by name, section and stream.
        // selectAllStandard filters it on stafftype, a column that only the two-argument insert
        // and update methods fill.
        db.execSQL(createTable("allstandarDetails", FeedData.AllStandardDetails.COLUMNS));
        // allstudentDetails is the roster. Its rollnum column holds the student uid, and the
        // update methods match on that value.
        db.execSQL(createTable("allstudentDetails", FeedData.AllStudentDetails.COLUMNS));
        // standardattendance queues class attendance. Its status column separates rows still equal
        // to Constant.OFFLINE, which the upload-side selects and updates match, from rows given
        // another status.
        db.execSQL(createTable("standardattendance", FeedData.StandardAttendanceStatus.COLUMNS));

        // The profile tables can hold several users at once; selectAllStudentProfile and
        // selectPhotoid return every student row except the one for the uid they are given.
        db.execSQL(createTable("StudentProfile", FeedData.StudentProfile.COLUMNS));
        db.execSQL(createTable("StaffProfile", FeedData.StaffProfile.COLUMNS));


        // message_id values in messageInfo are the student uid with the message number appended
        // (see insertMessage), so the same number can appear under different students.
        db.execSQL(createTable("messageInfo", FeedData.MessagecentreColumns.COLUMNS));
        db.execSQL(createTable("studentworkdone", FeedData.StudentWorkdoneDetails.COLUMNS));
        db.execSQL(createTable("studentassignment", FeedData.StudentAssignmentDetails.COLUMNS));

        // Staff messages are kept apart from student messages and are keyed by staffID, with
        // Academictype stored beside each one.
        db.execSQL(createTable("messageInfoStaff", FeedData.MessagecentreColumnsstaff.COLUMNS));
        // attendance keeps one student's totals as strings plus the full day list serialised by
        // Gson into attendancelist.
        db.execSQL(createTable("attendance", FeedData.Attendance.COLUMNS));

        db.execSQL(createTable("eventInfo", FeedData.EventDetails.COLUMNS));
        db.execSQL(createTable("feedetails", FeedData.FeeDetails.COLUMNS));
        // Both timetable tables store one week per row, identified by weekstartdate, with each
        // weekday's periods as a JSON array in its own column.
        db.execSQL(createTable("stafftimetable", FeedData.StaffTimeTable.COLUMNS));
        db.execSQL(createTable("timetable", FeedData.TimeTable.COLUMNS));


        // Written as literal SQL because createTable only joins column entries and has no place
        // for a table-level constraint. The composite key allows one row per roll number and
        // month, so a second insert for the same pair fails and SQLiteDatabase.insert returns -1
        // instead of throwing.
        String CREATE_MONTHWISE_ATTENDANCE_TABLE = "CREATE TABLE monthwiseattendance (monthwiserollno TEXT,"+ "month TEXT,"+"attendancestatus TEXT,"+"PRIMARY KEY (monthwiserollno,month))";
        db.execSQL(CREATE_MONTHWISE_ATTENDANCE_TABLE);

        // For the same reason this table is built by hand. The key (standard, division) allows one
        // exams row per class, so once that row exists, insertexamdetails returns -1 and
        // updateexamdetails is what changes it.
        String CREATE_EXAMS_TABLE = "CREATE TABLE examInfo ("
                + "exams TEXT," + "standard TEXT," + "division TEXT,"
                + "PRIMARY KEY (standard,division)" + ")";
        db.execSQL(CREATE_EXAMS_TABLE);
        db.execSQL(createTable("resultInfo", FeedData.ResultDetails.COLUMNS));
        db.execSQL(createTable("feedBackInfo", FeedData.FeedBackDetails.COLUMNS));
        db.execSQL(createTable("circular", FeedData.CircularDetails.COLUMNS));
        // dashboardItems holds a dashboard layout string per uid; its insert, update, select and
        // single-row delete methods all key on uid.
        db.execSQL(createTable("dashboardItems", FeedData.DashBoardItemsColumns.COLUMNS));
        db.execSQL(createTable("composemessageInfo", FeedData.ComposeMessagecentreColumns.COLUMNS));

    }

    /**
     * oldVersion and newVersion are not read: every upgrade drops and recreates the same six
     * tables, discarding their cached rows. All other tables keep their rows and their original
     * columns, so a column added to another FeedData array, or a table added to onCreate, only
     * reaches upgraded installs if it is also handled here.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Each DROP must run before its CREATE. CREATE TABLE has no IF NOT EXISTS here, so it
        // would fail against the existing table and roll back the whole upgrade.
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
        db.execSQL("DROP TABLE IF EXISTS assignmentInfo");
        db.execSQL(createTable("assignmentInfo", FeedData.AssignmentColumns.COLUMNS));

    }

    /**
     * Adds one composed-message row for staffID. Returns the new row id, or -1 either when insert
     * reports a constraint or SQL error (it returns -1 rather than throwing) or when opening the
     * database throws.
     */
    public long insertComposeMessage(String MessageItemPost, String staffID)
    {
        long i;
        try {

            SQLiteDatabase sqLiteDatabase = DatabaseManager.getInstance().openDatabase();
            ContentValues values = new ContentValues();
            values.put("messages",MessageItemPost);
            values.put("staffid",staffID);
            i = sqLiteDatabase.insert("composemessageInfo", null, values);
        } catch (Exception e) {
            e.printStackTrace();
            i = -1;
        }

        return i;
    }

    /**
     * Overwrites messages on the composemessageInfo rows whose staffid equals MessageFrom and
     * returns how many rows changed. The nested try is shared by most update methods below: an
     * error in the inner block is only printed and leaves 0, the same value as "no row matched".
     * Only an exception while building the values reaches the outer catch and gives -1.
     */
    public long updateComposeMessage(String MessagePost, String MessageFrom)
    {
        long i;
        try{
            // Preset because the inner catch does not assign i; without it the compiler would
            // reject the return, and a swallowed database error now yields 0.
            i = 0;
            ContentValues values = new ContentValues();
            values.put("messages", MessagePost);
            // staffid is also the match key, so writing it back leaves it unchanged; only messages
            // really changes.
            values.put("staffid",MessageFrom);
            try {
                SQLiteDatabase sqLiteDatabase = DatabaseManager.getInstance().openDatabase();
                i= sqLiteDatabase.update("composemessageInfo", values, "staffid='"+MessageFrom+"'", null);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }catch(Exception e)
        {
            e.printStackTrace();
            i = -1;
        }
        return i;
    }

    /**
     * Stores one gallery image with its album and is_favorite flag. updateFavoriteInEvents later
     * changes the flag by url, and the favourite selects return only rows whose flag equals 1.
     * Returns the row id or -1.
     */
    public long insertfavourite(GalleryFavorite favouriteItem)
    {
        long i;
              try {

            SQLiteDatabase sqLiteDatabase = DatabaseManager.getInstance().openDatabase();
            ContentValues values = new ContentValues();
            values.put("favourite_url",favouriteItem.getUrl());
            values.put("favourite_imagename",favouriteItem.getImagename());
            values.put("favourite_albumname",favouriteItem.getAlbumname());
            values.put("is_favorite",favouriteItem.getIsFavorite());
            i = sqLiteDatabase.insert("favouriteInfo", null, values);
        } catch (Exception e) {
            e.printStackTrace();
            i = -1;
        }

        return i;
    }



    /**
     * Returns a one-row cursor whose single column, aliased assignmentid, holds the largest id in
     * assignmentInfo. An aggregate always yields a row, so on an empty table the row still exists
     * with a NULL value; check isNull rather than relying on getCount.
     */
    public Cursor maxAssignmentID()
    {
        String selectQuery = "SELECT MAX(assignmentid) AS assignmentid FROM assignmentInfo";

        SQLiteDatabase db=this.getReadableDatabase();
        Cursor c= db.rawQuery(selectQuery,null);
        return c;
    }
/**
 * Same shape as maxAssignmentID, for workdoneInfo: one row, one column, NULL when the table is
 * empty.
 */
public Cursor maxWorkdoneID()
{
    String selectQuery = "SELECT MAX(workdoneid) AS workdoneid FROM workdoneInfo";

    SQLiteDatabase db=this.getReadableDatabase();
    Cursor c= db.rawQuery(selectQuery,null);
    return c;
}



    public Cursor checkStudentProfile(String userId)
    {
        // Returns the StudentProfile rows for userId. An empty cursor (getCount 0) shows that no
        // profile for that uid is cached, which lets a caller choose between insertStudentProfile
        // and updateStudentProfile.
        String selectQuery=Constant.SELECT_ALL + "StudentProfile"
                + Constant.WHERE + "studentuid='" + userId
                + "'";
        SQLiteDatabase db=this.getReadableDatabase();
        Cursor c= db.rawQuery(selectQuery,null);
        return c;

    }


    /**
     * Rewrites every StaffProfile column for the row whose staffid matches. The count returned by
     * update is not stored, so i stays 0 after the update runs and becomes -1 only when an
     * exception is thrown; the return value therefore does not tell whether any row matched.
     */
    public long updateStaffProfile(Staff StaffItem, Boolean isLogin, Boolean isActive){
        long i = 0;
        try
        {

            SQLiteDatabase sqLiteDatabase=DatabaseManager.getInstance().openDatabase();
            ContentValues values = new ContentValues();
            values.put("staffid", StaffItem.getStaffid());
            values.put("staffname",StaffItem.getStaffName());
            values.put("astaffrfid",StaffItem.getStaffRfid());
            values.put("staffdob",StaffItem.getStaffDateOfBirth());
            values.put("staffsex",StaffItem.getStaffSex());
            values.put("staffqualification", StaffItem.getStaffQualification());
            values.put("staffwexperience", StaffItem.getStaffExperince());
            values.put("staffdes", StaffItem.getStaffDesignation());
            values.put("staffphone", StaffItem.getStaffPhone());
            values.put("staffphone1", StaffItem.getStaffPhone1());
            values.put("staffadrress", StaffItem.getStaffAddress());
            values.put("stafftype", StaffItem.getStaffType());
            // Boolean values are bound as the integers 1 and 0; a null Boolean stores NULL.
            values.put("stafflogin", isLogin);
            values.put("staffisactive", isActive);
            values.put("createddate",StaffItem.getCreated());
            values.put("modifieddate",StaffItem.getLastUpdated());
            values.put("staffsection",StaffItem.getStaffSection());

            sqLiteDatabase.update("StaffProfile" , values, "staffid='" +StaffItem.getStaffid() +"'", null);
        }catch (Exception e)
        {
            e.printStackTrace();
            System.out.println("error while inserting...."+e.getMessage());
            i = -1;

        }

        return i;
    }


    /**
     * Adds one roster row for a student in the given standard and division. The student's uid goes
     * into rollnum, which is the key that updateAttendanceStatusAllStudent and
     * updateAllStudentDetails later match.
     */
    public long insertAllStudentDetails(AllStudent allstudent, String standard, String division) {
        long i;
        try {

            SQLiteDatabase sqLiteDatabase = DatabaseManager.getInstance().openDatabase();
            ContentValues values = new ContentValues();
            values.put("studentstandardname",standard);
            values.put("studentstandarddivision",division);
            values.put("rollnum",allstudent.getStudentUid());
            values.put("name", allstudent.getStudentFirstName());
            values.put("phonenum", String.valueOf(allstudent.getStudentFatherPhone()));
            // Integer.parseInt throws NumberFormatException for a null or non-numeric status. For
            // example "1" stores 1, while "A" goes to the catch and the method returns -1 with
            // nothing inserted.
            values.put("studentstaus", Integer.parseInt(allstudent.getStudentStatus()));
            // String.valueOf stores the attendance value in its text form, and
            // updateAttendanceStatusAllStudent later writes the same column as a String.
            values.put("attendancestaus", String.valueOf(allstudent.getStudentAttendance()));


            i = sqLiteDatabase.insert("allstudentDetails", null, values);

        } catch (Exception e) {
            e.printStackTrace();
            System.out.println("error while inserting...." + e.getMessage());
            i = -1;

        }

        return i;
    }

    /**
     * Stores a dashboard layout string for uID and returns the row id, or -1 when insert fails or
     * the database cannot be opened.
     */
    public long insertDashBoardItem(String uID, String DashBoardItems)
    {
        long i;
        try {

            SQLiteDatabase sqLiteDatabase = DatabaseManager.getInstance().openDatabase();
            ContentValues values = new ContentValues();
            values.put("uid",uID);
            values.put("dashboradItem",DashBoardItems);
            i = sqLiteDatabase.insert("dashboardItems", null, values);
        } catch (Exception e) {
            e.printStackTrace();
            i = -1;
        }

        return i;
    }

    /**
     * Replaces dashboradItem on the rows with this uid. uid is not in the values, so it stays as
     * it was. Returns the rows changed, which is also 0 when the inner catch swallowed an error.
     */
    public long updateDashBoardItem(String uID, String DashBoardItems)
    {
        long i;
        try{
            i = 0;
            ContentValues values = new ContentValues();
            values.put("dashboradItem", DashBoardItems);
            try {
                SQLiteDatabase sqLiteDatabase = DatabaseManager.getInstance().openDatabase();
                i= sqLiteDatabase.update("dashboardItems", values, "uid='"+uID+"'", null);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }catch(Exception e)
        {
            e.printStackTrace();
            i = -1;
        }
        return i;
    }


    /**
     * Deletes the rows for one uid through this helper's writable database, not the
     * DatabaseManager connection, and returns how many rows were removed.
     */
    public int deleteDashBoardItem(String uID)
    {
         String where="uid='"+uID+"'";
        SQLiteDatabase sqLiteDatabase=this.getWritableDatabase();

         int v = sqLiteDatabase.delete("dashboardItems",where,null);
        return v;
    }

    /**
     * A null where clause makes delete remove every row in dashboardItems, whatever its uid.
     */
    public int deleteAllDashBoardItem()
    {
       SQLiteDatabase sqLiteDatabase=this.getWritableDatabase();
        int v = sqLiteDatabase.delete("dashboardItems",null,null);
        return v;
    }


    /**
     * Returns the dashboard rows for uID; an empty cursor means nothing is stored for that user.
     */
    public Cursor selectDashItem(String uID)
    {
        String selectQuery=Constant.SELECT_ALL + "dashboardItems"
                + Constant.WHERE + "uid='" + uID
                + "'";
        SQLiteDatabase db=this.getReadableDatabase();
        Cursor c= db.rawQuery(selectQuery, null);
        return c;
    }
    /**
     * Caches the assignments payload as one string per class. This method, updatestudentassignment
     * and selectAssignments all treat standard plus division as the key.
     */
    public long insertstudentassignment(String assignmentPost , String standard, String division)
    {
        long i;
        try {

            SQLiteDatabase sqLiteDatabase = DatabaseManager.getInstance().openDatabase();
            ContentValues values = new ContentValues();
            values.put("assignments",assignmentPost);
            values.put("standard",standard);
            values.put("division",division);
            i = sqLiteDatabase.insert("studentassignment", null, values);
        } catch (Exception e) {
            e.printStackTrace();
            i = -1;
        }

        return i;
    }

    /**
     * Matches on the same standard and division that it writes, so those two columns keep their
     * values and only assignments really changes. A result of 0 means that class has no cached row
     * yet, or that the inner catch swallowed an error.
     */
    public long updatestudentassignment(String AssignmentItemPost, String standard, String division)
    {
        long i;
        try{
            i = 0;
            ContentValues values = new ContentValues();
            values.put("assignments", AssignmentItemPost);
            values.put("standard", standard);
            values.put("division", division);

            try {
                SQLiteDatabase sqLiteDatabase = DatabaseManager.getInstance().openDatabase();
                i= sqLiteDatabase.update("studentassignment", values,
                        "standard='" + standard + "'" + Constant.AND +
                                "division='" + division + "'", null);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }catch(Exception e)
        {
            e.printStackTrace();
            i = -1;
        }
        return i;
    }

    /**
     * Caches the workdones payload for one class, identified by standard, division and stream. All
     * three must match later in updatestudentworkdone and selectWorkdones.
     */
    public long insertstudentworkdone(String WorkItemPost , String standard, String division,String stream)
    {
        long i;
        try {

            SQLiteDatabase sqLiteDatabase = DatabaseManager.getInstance().openDatabase();
            ContentValues values = new ContentValues();
            values.put("workdones",WorkItemPost);
            values.put("standard",standard);
            values.put("division",division);
            values.put("stream",stream);


            i = sqLiteDatabase.insert("studentworkdone", null, values);


        } catch (Exception e) {
            e.printStackTrace();
            i = -1;
        }

        return i;
    }

    /**
     * Matches on all three key columns and writes them back unchanged, so only workdones really
     * changes. If the stream value differs from the stored one, nothing matches and the result is
     * 0.
     */
    public long updatestudentworkdone(String WorkdoneItemPost,String standard, String division,String stream )
    {
        long i;
        try{
            i = 0;
            ContentValues values = new ContentValues();

            values.put("workdones", WorkdoneItemPost);
            values.put("standard", standard);
            values.put("division", division);
            values.put("stream", stream);


            try {
                SQLiteDatabase sqLiteDatabase = DatabaseManager.getInstance().openDatabase();
                i= sqLiteDatabase.update("studentworkdone", values,
                        "standard='" + standard + "'" +
                                Constant.AND + "division='" + division + "'"+
                                Constant.AND +"stream='"+stream+"'", null);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }catch(Exception e)
        {
            e.printStackTrace();
            i = -1;
        }
        return i;
    }

    /**
     * examInfo has PRIMARY KEY (standard, division). For a class that already has a row, insert
     * returns -1 instead of a row id, and the row must be changed with updateexamdetails.
     */
    public long insertexamdetails(String ExamItemPost , String standard, String division)
    {
        long i;
        try {

            SQLiteDatabase sqLiteDatabase = DatabaseManager.getInstance().openDatabase();
            ContentValues values = new ContentValues();
            values.put("exams",ExamItemPost);
            values.put("standard",standard);
            values.put("division",division);
            i = sqLiteDatabase.insert("examInfo", null, values);
        } catch (Exception e) {
            e.printStackTrace();
            i = -1;
        }

        return i;
    }
    /**
     * Stores the events payload under eventuid; updateeeventdetails and selectEvents use the same
     * uid as their only key.
     */
    public long inserteventdetails(String eventItemPost,  String uid)
    {
        long i;
        try {

            SQLiteDatabase sqLiteDatabase = DatabaseManager.getInstance().openDatabase();
            ContentValues values = new ContentValues();
            values.put("events", eventItemPost);
            values.put("eventuid",uid);

            i = sqLiteDatabase.insert("eventInfo", null, values);
        } catch (Exception e) {
            e.printStackTrace();
            i = -1;
        }

        return i;
    }

    /**
     * Stores a results payload together with class and uid. The update and select methods key only
     * on uid, so standard and division are extra data, not part of any lookup.
     */
    public long insertresultdetails(String resultsitemPost, String standard, String division, String UID)
    {
        long i;
        try {

            SQLiteDatabase sqLiteDatabase = DatabaseManager.getInstance().openDatabase();
            ContentValues values = new ContentValues();
            values.put("results",resultsitemPost);
            values.put("standard",standard);
            values.put("division",division);
            values.put("uid",UID);

            i = sqLiteDatabase.insert("resultInfo", null, values);
        } catch (Exception e) {
            e.printStackTrace();
            i = -1;
        }

        return i;
    }

    /**
     * Replaces the exams text for one class. Since (standard, division) is the table's primary
     * key, at most one row can match, so the result is 0 or 1.
     */
    public long updateexamdetails(String ExamItemPost, String standard, String division) {
        long i;
        try {
            i = 0;
            ContentValues values = new ContentValues();
            values.put("exams", ExamItemPost);
            values.put("standard", standard);
            values.put("division", division);


            try {
                SQLiteDatabase sqLiteDatabase = DatabaseManager.getInstance().openDatabase();
                i = sqLiteDatabase.update("examInfo", values,
                        "standard='" + standard + "'" +
                                Constant.AND + "division='" + division + "'", null);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
            i = -1;
        }
        return i;
    }


    /**
     * Rewrites events for every row whose eventuid equals uid. eventuid is also written back with
     * the same value.
     */
    public long updateeeventdetails(String EventPost, String uid) {
        long i;
        try {
            i = 0;
            ContentValues values = new ContentValues();
            values.put("events", EventPost);
            values.put("eventuid", uid);



            try {
                SQLiteDatabase sqLiteDatabase = DatabaseManager.getInstance().openDatabase();
                i = sqLiteDatabase.update("eventInfo", values,
                        "eventuid='" + uid + "'", null);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
            i = -1;
        }
        return i;
    }


    /**
     * Reads the exams row for one class. The section argument is compared with the division
     * column, and because of the primary key the cursor holds at most one row.
     */
    public Cursor selectExams(String standard , String section)
    {
        String selectQuery=Constant.SELECT_ALL + "examInfo"
                + Constant.WHERE + "standard='" + standard
                + "'" + Constant.AND + "division='" + section
                + "'" ;
        SQLiteDatabase db=this.getReadableDatabase();
        Cursor c= db.rawQuery(selectQuery, null);
        return c;
    }

    /**
     * Returns the events rows stored for uid, or an empty cursor when none are cached.
     */
    public Cursor selectEvents(String uid)
    {
        String selectQuery=Constant.SELECT_ALL + "eventInfo"
                + Constant.WHERE + "eventuid='" + uid
                + "'";
        SQLiteDatabase db=this.getReadableDatabase();
        Cursor c= db.rawQuery(selectQuery, null);
        return c;
    }

    /**
     * Matches on uid alone, so the standard and division written here replace whatever each
     * matching row held. Every row sharing that uid receives the same results text.
     */
    public long updateresultdetails(String ResultItemPost, String standard, String division,String UID) {
        long i;
        try {
            i = 0;
            ContentValues values = new ContentValues();
            values.put("results", ResultItemPost);
            values.put("standard", standard);
            values.put("division", division);
            values.put("uid",UID);


            try {
                SQLiteDatabase sqLiteDatabase = DatabaseManager.getInstance().openDatabase();
                i = sqLiteDatabase.update("resultInfo", values,
                        "uid='" + UID + "'", null);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
            i = -1;
        }
        return i;
    }

    /**
     * Picks the newest message for one class and section: rows are sorted by message_date
     * descending, ties are broken by message_id descending, and only one row is kept. With text
     * dates, descending order is chronological only when they are written largest unit first, such
     * as year-month-day.
     */
    public Cursor selectLastMessages(String standard, String section )
    {
        String selectQuery = Constant.SELECT_ALL + "messageInfo"
                + Constant.WHERE + "message_class='" + standard
                + "'" + Constant.AND + "message_section='" + section
                +"' order by message_date desc,message_id DESC LIMIT 1";

        SQLiteDatabase db = this.getReadableDatabase();
        Cursor c = db.rawQuery(selectQuery, null);
        return c;
    }

    /**
     * Returns the results rows for UID; this is the same key updateresultdetails matches on.
     */
    public Cursor selectResults(String UID)
    {
        String selectQuery=Constant.SELECT_ALL + "resultInfo"
                + Constant.WHERE + "uid='" +UID
                + "'";
        SQLiteDatabase db=this.getReadableDatabase();
        Cursor c= db.rawQuery(selectQuery, null);
        return c;
    }

    /**
     * Stores one class's timetable for a week. Each weekday list is taken from the map by its
     * capitalised English name, converted to JSON, and written to that day's column; only the
     * Monday to Saturday keys are read. A missing key gives null, which Gson writes as the text
     * "null".
     */
    public long insertTimeTable(String standard,String division,String weekStartDate, HashMap<String, List<TimeTablePeriod>> TimeTableItem
    )
    {
        long i;
        try {

            SQLiteDatabase sqLiteDatabase = DatabaseManager.getInstance().openDatabase();
            ContentValues values = new ContentValues();
            // A new Gson instance per call. toJson writes each TimeTablePeriod's fields as a JSON
            // object inside an array, so the reading side has to parse each column back with the
            // same element type.
            Gson gson=new Gson();
            values.put("standard",standard);
            values.put("division", division);
            values.put("weekstartdate",weekStartDate);
            values.put("monday",gson.toJson(TimeTableItem.get("Monday")));
            values.put("tuesday",gson.toJson(TimeTableItem.get("Tuesday")));
            values.put("wednsday",gson.toJson(TimeTableItem.get("Wednesday")));
            values.put("thursady",gson.toJson(TimeTableItem.get("Thursday")));
            values.put("friday",gson.toJson(TimeTableItem.get("Friday")));
            values.put("saturday",gson.toJson(TimeTableItem.get("Saturday")));

            i = sqLiteDatabase.insert("timetable", null, values);
        } catch (Exception e) {
            e.printStackTrace();
            System.out.println("error while inserting...."+e.getMessage());
            i = -1;
        }

        return i;
    }


    /**
     * Replaces only the six day columns on the row for this week, standard and division; the key
     * columns are not in the values, so they cannot change. A null map throws in the outer try and
     * returns -1. A database error in the inner block returns 0, which is the same as "no row for
     * that week yet".
     */
    public long updateTimeTable(String standard,String division ,String weekStartDate, HashMap<String, List<TimeTablePeriod>> TimeTableItem) {
        long i;
        try {
            i = 0;
            DatabaseManager.getInstance().openDatabase();
            ContentValues values = new ContentValues();
            Gson gson=new Gson();

            values.put("monday",gson.toJson(TimeTableItem.get("Monday")));
            values.put("tuesday",gson.toJson(TimeTableItem.get("Tuesday")));
            values.put("wednsday",gson.toJson(TimeTableItem.get("Wednesday")));
            values.put("thursady",gson.toJson(TimeTableItem.get("Thursday")));
            values.put("friday",gson.toJson(TimeTableItem.get("Friday")));
            values.put("saturday",gson.toJson(TimeTableItem.get("Saturday")));



            try {
                SQLiteDatabase sqLiteDatabase = DatabaseManager.getInstance().openDatabase();
                i = sqLiteDatabase.update("timetable", values,
                        "weekstartdate='" + weekStartDate + "'" +
                                Constant.AND + "standard='" + standard + "'"+
                                Constant.AND + "division='" + division + "'", null);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
            i = -1;
        }
        return i;
    }

    /**
     * Same layout as insertTimeTable, but for one staff member: the row is identified by staff_id
     * plus weekstartdate instead of by class.
     */
    public long insertStaffTimeTable(String staffid,String weekStartDate, HashMap<String, List<TimeTablePeriod>> TimeTableItem
    )
    {
        long i;
        try {

            SQLiteDatabase sqLiteDatabase = DatabaseManager.getInstance().openDatabase();
            ContentValues values = new ContentValues();
            Gson gson=new Gson();
            values.put("staff_id",staffid);
            values.put("weekstartdate",weekStartDate);
            values.put("monday",gson.toJson(TimeTableItem.get("Monday")));
            values.put("tuesday",gson.toJson(TimeTableItem.get("Tuesday")));
            values.put("wednsday",gson.toJson(TimeTableItem.get("Wednesday")));
            values.put("thursady",gson.toJson(TimeTableItem.get("Thursday")));
            values.put("friday",gson.toJson(TimeTableItem.get("Friday")));
            values.put("saturday",gson.toJson(TimeTableItem.get("Saturday")));

            i = sqLiteDatabase.insert("stafftimetable", null, values);
        } catch (Exception e) {
            e.printStackTrace();
            System.out.println("error while inserting...."+e.getMessage());
            i = -1;
        }

        return i;
    }

    /**
     * Writes staff_id and weekstartdate back along with the day columns. Because both are also the
     * match key, their values do not change; only the day JSON changes.
     */
    public long updateStaffTimeTable(String staffid,String weekStartDate, HashMap<String, List<TimeTablePeriod>> TimeTableItem) {
        long i;
        try {
            i = 0;
            DatabaseManager.getInstance().openDatabase();
            ContentValues values = new ContentValues();
            Gson gson=new Gson();
            values.put("staff_id",staffid);
            values.put("weekstartdate",weekStartDate);
            values.put("monday",gson.toJson(TimeTableItem.get("Monday")));
            values.put("tuesday",gson.toJson(TimeTableItem.get("Tuesday")));
            values.put("wednsday",gson.toJson(TimeTableItem.get("Wednesday")));
            values.put("thursady",gson.toJson(TimeTableItem.get("Thursday")));
            values.put("friday",gson.toJson(TimeTableItem.get("Friday")));
            values.put("saturday",gson.toJson(TimeTableItem.get("Saturday")));



            try {
                SQLiteDatabase sqLiteDatabase = DatabaseManager.getInstance().openDatabase();
                i = sqLiteDatabase.update("stafftimetable", values,
                        "weekstartdate='" + weekStartDate + "'" +
                                Constant.AND + "staff_id='" + staffid + "'", null);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
            i = -1;
        }
        return i;
    }

    /**
     * The week is matched by exact string equality on weekstartdate, so the date must be formatted
     * exactly as it was when inserted, or the cursor comes back empty.
     */
    public Cursor selectAllOfflineTimetable(String date, String standard, String division) {
        String selectQuery = Constant.SELECT_ALL + "timetable"
                + Constant.WHERE + "weekstartdate='" + date
                + "'" + Constant.AND + "standard='" + standard
                + "'" + Constant.AND + "division='" + division
                + "'" ;

        SQLiteDatabase db = this.getReadableDatabase();
        Cursor c = db.rawQuery(selectQuery, null);
        return c;
    }
    /**
     * Staff version of the weekly lookup: exact match on weekstartdate and staff_id, with the day
     * columns holding JSON arrays.
     */
    public Cursor selectAllOfflineStaffTimetable(String date, String staffid) {
        String selectQuery = Constant.SELECT_ALL + "stafftimetable"
                + Constant.WHERE + "weekstartdate='" + date
                + "'" + Constant.AND + "staff_id='" + staffid
                + "'" ;

        SQLiteDatabase db = this.getReadableDatabase();
        Cursor c = db.rawQuery(selectQuery, null);
        return c;
    }

    /**
     * Stores one student's attendance summary. total, present and percentage are kept as the
     * strings given, and the full list is serialised by Gson into attendancelist; a null list is
     * stored as "null".
     */
    public long insertAtendance(String standard,String division,String RollNO,String total,String present, String percentage, List<Attendance> ItemPost
    )
    {
        long i;
        try {

            SQLiteDatabase sqLiteDatabase = DatabaseManager.getInstance().openDatabase();
            ContentValues values = new ContentValues();
            Gson gson=new Gson();
            values.put("standard",standard);
            values.put("division", division);
            values.put("rollno", RollNO);
            values.put("total", total);
            values.put("present", present);
            values.put("percentage", percentage);
            values.put("attendancelist", gson.toJson(ItemPost));


            i = sqLiteDatabase.insert("attendance", null, values);
        } catch (Exception e) {
            e.printStackTrace();
            System.out.println("error while inserting...."+e.getMessage());
            i = -1;
        }

        return i;
    }

    /**
     * Matches on rollno alone and does not write rollno, so the roll number stays fixed while
     * class, totals and list are replaced. Every row with that rollno receives the same values.
     */
    public long updateAttendance(String standard,String division,String RollNO,String total,String present, String percentage, List<Attendance> ItemPost) {
        long i;
        try {
            i = 0;
            DatabaseManager.getInstance().openDatabase();
            ContentValues values = new ContentValues();
            Gson gson=new Gson();
            values.put("standard",standard);
            values.put("division", division);
            values.put("total", total);
            values.put("present", present);
            values.put("percentage", percentage);
            values.put("attendancelist", gson.toJson(ItemPost));


            try {
                SQLiteDatabase sqLiteDatabase = DatabaseManager.getInstance().openDatabase();
                i = sqLiteDatabase.update("attendance", values,
                        "rollno='" + RollNO + "'" , null);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
            i = -1;
        }
        return i;
    }

    /**
     * Returns the attendance summary rows for one roll number; attendancelist has to be parsed
     * from JSON by the caller.
     */
    public Cursor selectAllOfflineAttendance(String RollNO) {
        String selectQuery = Constant.SELECT_ALL + "attendance"
                + Constant.WHERE + "rollno='" + RollNO
                + "'" ;

        SQLiteDatabase db = this.getReadableDatabase();
        Cursor c = db.rawQuery(selectQuery, null);
        return c;
    }


    /**
     * Adds the status for one roll number and month. Because (monthwiserollno, month) is the
     * primary key, repeating the same pair makes insert return -1, and updateMonthwiseAttendance
     * is what changes an existing month.
     */
    public long insertMonthWiseAtendance(String RollNO ,String month,String AttendanceStatus)
    {
        long i;
        try {

            SQLiteDatabase sqLiteDatabase = DatabaseManager.getInstance().openDatabase();
            ContentValues values = new ContentValues();
            values.put("monthwiserollno",RollNO);
            values.put("month",month);
            values.put("attendancestatus",AttendanceStatus);
            i = sqLiteDatabase.insert("monthwiseattendance", null, values);
        } catch (Exception e) {
            e.printStackTrace();
            System.out.println("error while inserting...."+e.getMessage());
            i = -1;
        }

        return i;
    }

    /**
     * Returns the feedback rows for UID, the same key updateFeedbackDetails matches on.
     */
    public Cursor selectFeedbackDetails(String UID)
    {
        String selectQuery=Constant.SELECT_ALL + "feedBackInfo"
                + Constant.WHERE + "uid='" +UID
                + "'";
        SQLiteDatabase db=this.getReadableDatabase();
        Cursor c= db.rawQuery(selectQuery, null);
        return c;
    }
    /**
     * Rewrites the status for one roll number and month. The primary key allows at most one match,
     * so the result is 1 when the month exists and 0 when it still needs an insert or an error was
     * swallowed.
     */
    public long updateMonthwiseAttendance(String RollNO,String month,String AttendanceStatus) {
        long i;
        try {
            i = 0;
            DatabaseManager.getInstance().openDatabase();
            ContentValues values = new ContentValues();
            values.put("monthwiserollno",RollNO);
            values.put("month",month);
            values.put("attendancestatus",AttendanceStatus);


            try {
                SQLiteDatabase sqLiteDatabase = DatabaseManager.getInstance().openDatabase();
                i = sqLiteDatabase.update("monthwiseattendance", values,
                        "monthwiserollno='" + RollNO + "'" +
                                Constant.AND +"month='"+month+"'", null);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
            i = -1;
        }
        return i;
    }

    /**
     * Stores a feedback payload with class and uid. Later updates and selects key only on uid.
     */
    public long insertFeedback(String feedbackpost, String standard, String division, String UID) {
        long i;
        try {

            SQLiteDatabase sqLiteDatabase = DatabaseManager.getInstance().openDatabase();
            ContentValues values = new ContentValues();
            values.put("feedback",feedbackpost);
            values.put("standard",standard);
            values.put("division",division);
            values.put("uid",UID);

            i = sqLiteDatabase.insert("feedBackInfo", null, values);
        } catch (Exception e) {
            e.printStackTrace();
            i = -1;
        }

        return i;
    }

    /**
     * Matches on uid only, so every feedback row for that uid receives this payload and this
     * class.
     */
    public long updateFeedbackDetails(String feedbackpost, String standard, String division,String UID) {
        long i;
        try {
            i = 0;
            ContentValues values = new ContentValues();
            values.put("feedback", feedbackpost);
            values.put("standard", standard);
            values.put("division", division);
            values.put("uid",UID);


            try {
                SQLiteDatabase sqLiteDatabase = DatabaseManager.getInstance().openDatabase();
                i = sqLiteDatabase.update("feedBackInfo", values,
                        "uid='" + UID + "'", null);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
            i = -1;
        }
        return i;
    }


    /**
     * Looks up one month for one roll number. Because both columns form the primary key, the
     * cursor holds zero or one row.
     */
    public Cursor selectAllOfflineMonthWise(String RollNO,String month) {
        String selectQuery = Constant.SELECT_ALL + "monthwiseattendance"
                + Constant.WHERE + "monthwiserollno='" + RollNO
                + "'"+Constant.AND+"month='" + month
                + "'" ;

        SQLiteDatabase db = this.getReadableDatabase();
        Cursor c = db.rawQuery(selectQuery, null);
        return c;
    }


    /**
     * Stores the due and paid amounts for one roll number as the strings given; updateFee and
     * selectFee key on feerollno.
     */
    public long insertFee(String RollNO ,String feedue,String feepaid)
    {
        long i;
        try {

            SQLiteDatabase sqLiteDatabase = DatabaseManager.getInstance().openDatabase();
            ContentValues values = new ContentValues();
            values.put("feerollno",RollNO);
            values.put("feedue",feedue);
            values.put("feepaid",feepaid);
            i = sqLiteDatabase.insert("feedetails", null, values);
        } catch (Exception e) {
            e.printStackTrace();
            System.out.println("error while inserting...."+e.getMessage());
            i = -1;
        }

        return i;
    }
    /**
     * Rewrites the amounts on every feedetails row whose feerollno matches, writing the roll
     * number back unchanged.
     */
    public long updateFee(String RollNO,String feedue,String feepaid) {
        long i;
        try {
            i = 0;
            DatabaseManager.getInstance().openDatabase();
            ContentValues values = new ContentValues();

            values.put("feerollno",RollNO);
            values.put("feedue",feedue);
            values.put("feepaid",feepaid);


            try {
                SQLiteDatabase sqLiteDatabase = DatabaseManager.getInstance().openDatabase();
                i = sqLiteDatabase.update("feedetails", values,
                        "feerollno='" + RollNO + "'", null);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
            i = -1;
        }
        return i;
    }

    /**
     * Unlike most selects here, exceptions are caught and c stays null. Callers must check for a
     * null cursor before moving on it.
     */
    public Cursor selectFee(String RollNO) {
        Cursor c = null;
        try{
            String selectQuery = Constant.SELECT_ALL + "feedetails"
                    + Constant.WHERE + "feerollno='" + RollNO
                    + "'";

            SQLiteDatabase db = this.getReadableDatabase();
            c = db.rawQuery(selectQuery, null);


        }
        catch(Exception e){
            e.getMessage();
        }
        return c;


    }

    /**
     * Stores a circular list payload under circularuid along with class. updateCircular and
     * selectCircular key only on circularuid.
     */
    public long insertCircularDetails(String circularlistItemPost, String standard, String division, String UID)
    {
        long i;
        try {

            SQLiteDatabase sqLiteDatabase = DatabaseManager.getInstance().openDatabase();
            ContentValues values = new ContentValues();
            values.put("circularlist",circularlistItemPost);
            values.put("circularuid",UID);
            values.put("standard",standard);
            values.put("division",division);


            i = sqLiteDatabase.insert("circular", null, values);
        } catch (Exception e) {
            e.printStackTrace();
            i = -1;
        }

        return i;
    }

    /**
     * Matches on circularuid and rewrites list, class and uid. A uid with no cached row gives 0,
     * which means insertCircularDetails is needed.
     */
    public long updateCircular(String circularlistItemPost, String standard, String division, String UID) {
        long i;
        try {
            i = 0;
            ContentValues values = new ContentValues();
            values.put("circularlist", circularlistItemPost);
            values.put("standard", standard);
            values.put("circularuid", UID);
            values.put("division", division);

            try {
                SQLiteDatabase sqLiteDatabase = DatabaseManager.getInstance().openDatabase();
                i= sqLiteDatabase.update("circular", values,
                        "circularuid='" + UID + "'", null);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
            i = -1;
        }
        return i;
    }

    /**
     * Returns the circular rows for UID, with the list payload as stored text.
     */
    public Cursor selectCircular(String UID) {
        String selectQuery = Constant.SELECT_ALL + "circular"
                + Constant.WHERE + "circularuid='" + UID
                + "'";
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor c = db.rawQuery(selectQuery, null);
        return c;



    }


    /**
     * Returns only the message_date of the newest message for one student, using the same ordering
     * as selectLastMessages. The cursor holds one row, or none when that student has no messages.
     */
    public Cursor selectRecentMessagesDate(String uid)
    {
        String selectQuery = "SELECT message_date FROM messageInfo"
                + Constant.WHERE + "student_id='" + uid
                +"' order by message_date desc,message_id desc LIMIT 1";

        SQLiteDatabase db = this.getReadableDatabase();
        Cursor c = db.rawQuery(selectQuery, null);
        return c;
    }
    /**
     * Adds a class row without stafftype, so the column gets whatever its definition defaults to.
     * selectAllStandard(int) compares stafftype=n, and a NULL never equals n, so such rows appear
     * there only if the column default matches.
     */
    public long insertAllStandardDetails(AllClas standardDetails)
    {
        long i;
        try {

            SQLiteDatabase sqLiteDatabase = DatabaseManager.getInstance().openDatabase();
            ContentValues values = new ContentValues();
            values.put("standardid",standardDetails.getStandardId());
            values.put("standardname",standardDetails.getStandardName());
            values.put("standardsection",standardDetails.getStandardDivisionName());
            values.put("standardstream",standardDetails.getStreamName());
            values.put("standardcolour",standardDetails.getStandardColour());
            values.put("standardcount",standardDetails.getStudentCount());
            values.put("studentpresentcount",standardDetails.getPresentCount());
            values.put("upcomingassignemts",standardDetails.getAssignmentCount());
            values.put("upcomingworkdone",standardDetails.getWorkdoneCount());
            i = sqLiteDatabase.insert("allstandarDetails", null, values);
        } catch (Exception e) {
            e.printStackTrace();
            i = -1;
        }

        return i;
    }
    /**
     * Matches a class by name, section and stream, not by standardid, and rewrites the id along
     * with the counts. upcomingworkdone is not in these values, so it keeps the value written at
     * insert.
     */
    public long updateAllStandardDetails(AllClas standardDetails)
    {
        long i;
        try{
            i = 0;
            ContentValues values = new ContentValues();
            values.put("standardid",standardDetails.getStandardId());
            values.put("standardname",standardDetails.getStandardName());
            values.put("standardsection",standardDetails.getStandardDivisionName());
            values.put("standardstream",standardDetails.getStreamName());
            values.put("standardcolour",standardDetails.getStandardColour());
            values.put("standardcount",standardDetails.getStudentCount());
            values.put("studentpresentcount",standardDetails.getPresentCount());
            values.put("upcomingassignemts",standardDetails.getAssignmentCount());
            try {
                SQLiteDatabase sqLiteDatabase = DatabaseManager.getInstance().openDatabase();
                i= sqLiteDatabase.update("allstandarDetails", values,
                        "standardname='" + standardDetails.getStandardName() + "'" +
                                Constant.AND + "standardsection='" + standardDetails.getStandardDivisionName()+"'"+
                                Constant.AND+"standardstream='"+standardDetails.getStreamName()+"'", null);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }catch(Exception e)
        {
            e.printStackTrace();
            i = -1;
        }
        return i;
    }



    /**
     * Adds one attendance record for a class, date and period with the given status. Rows given
     * Constant.OFFLINE are the ones selectAllOfflineAttendanceStatus() lists and the update
     * methods can still change.
     */
    public long insertAttendanceStatus(AddAttendancePost attendancePost, String standardiD, int status)
    {
        long i;
        try {

            SQLiteDatabase sqLiteDatabase = DatabaseManager.getInstance().openDatabase();
            ContentValues values = new ContentValues();


            values.put("attendacestandardid",standardiD);
            values.put("attendacestandardname",attendancePost.getStanadard());
            values.put("attendacestandarddivisionname",attendancePost.getAttendanceDivision());
            values.put("attendacestaffid",attendancePost.staffID());
            values.put("attendacedate",attendancePost.getDate());
            values.put("attendacestatus",attendancePost.getAttendanceStatus());
            values.put("period", attendancePost.getPeriod());
            values.put("status",status);
            i = sqLiteDatabase.insert("standardattendance", null, values);

        } catch (Exception e) {
            e.printStackTrace();
            i = -1;
        }

        return i;
    }
/**
 * Overwrites the queued record for a date and class, but only while its status still equals
 * Constant.OFFLINE; once it has another status nothing matches and the result is 0. period is not
 * part of the match, so every offline period row for that day and class gets this post's period
 * and values.
 */
public long updateAttendanceStatus(AddAttendancePost attendancePost, String standardiD, int status)
{
    long i;
    try{
         i = 0;
        DatabaseManager.getInstance().openDatabase();
        ContentValues values = new ContentValues();

        values.put("attendacestandardid",standardiD);
        values.put("attendacestandardname",attendancePost.getStanadard());
        values.put("attendacestandarddivisionname",attendancePost.getAttendanceDivision());
        values.put("attendacestaffid",attendancePost.staffID());
        values.put("attendacedate",attendancePost.getDate());
        values.put("attendacestatus",attendancePost.getAttendanceStatus());
        values.put("period", attendancePost.getPeriod());
        values.put("status",status);

        try {
            SQLiteDatabase sqLiteDatabase = DatabaseManager.getInstance().openDatabase();

            i= sqLiteDatabase.update("standardattendance", values,
                    "attendacedate='" + attendancePost.getDate() + "'" +
                            Constant.AND + "attendacestandardname='" +
                            attendancePost.getStanadard() + "'" + Constant.AND + "attendacestandarddivisionname='" +
                            attendancePost.getAttendanceDivision() + "'" + Constant.AND + "status"+
                            "="+Constant.OFFLINE, null);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }catch(Exception e)
    {
        e.printStackTrace();
        i = -1;
    }
    return i;
}

/**
 * Same as updateAttendanceStatus, but the match also requires the stored period to equal the
 * post's period, so only that period's offline row is replaced.
 */
public long updatePeriodViceAttendanceStatus(AddAttendancePost attendancePost, String standardiD, int status)
{
    long i;
    try{
        i = 0;
        DatabaseManager.getInstance().openDatabase();
        ContentValues values = new ContentValues();

        values.put("attendacestandardid",standardiD);
        values.put("attendacestandardname",attendancePost.getStanadard());
        values.put("attendacestandarddivisionname",attendancePost.getAttendanceDivision());
        values.put("attendacestaffid",attendancePost.staffID());
        values.put("attendacedate",attendancePost.getDate());
        values.put("attendacestatus",attendancePost.getAttendanceStatus());
        values.put("period", attendancePost.getPeriod());
        values.put("status",status);

        try {
            SQLiteDatabase sqLiteDatabase = DatabaseManager.getInstance().openDatabase();

            i= sqLiteDatabase.update("standardattendance", values,
                    "attendacedate='" + attendancePost.getDate() + "'" +
                            Constant.AND + "attendacestandardname='" +
                            attendancePost.getStanadard() + "'" + Constant.AND + "attendacestandarddivisionname='" +
                            attendancePost.getAttendanceDivision() + "'" + Constant.AND + "period"+
                            "='"+attendancePost.getPeriod()+ "'" + Constant.AND + "status"+
                            "="+Constant.OFFLINE, null);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }catch(Exception e)
    {
        e.printStackTrace();
        i = -1;
    }
    return i;
}

    /**
     * Changes only the status column of the offline rows for one date and class. For example,
     * after a first call with a non-offline status, a second identical call finds no offline rows
     * and returns 0; if status itself equals Constant.OFFLINE, the same rows match again.
     */
    public long updateStatusAttendanceStatus(String attendancedate,String standardName, String division, int status)
    {
        long i;
        try{
            i = 0;
            DatabaseManager.getInstance().openDatabase();
            ContentValues values = new ContentValues();

                values.put("status",status);

                try {
                    SQLiteDatabase sqLiteDatabase = DatabaseManager.getInstance().openDatabase();

                    i= sqLiteDatabase.update("standardattendance", values,
                            "attendacedate='" + attendancedate + "'" +
                                    Constant.AND + "attendacestandardname='" +
                                    standardName + "'" + Constant.AND + "attendacestandarddivisionname='" +
                                    division+ "'" +
                                    Constant.AND + "status"+
                                    "="+Constant.OFFLINE, null);

                } catch (Exception e) {
                    e.printStackTrace();
                }

        }catch(Exception e)
        {
            e.printStackTrace();
            i = -1;
        }
        return i;
    }


    public Cursor selectAllOfflineAttendanceStatus()
    {
        // Lists every queued record across all classes and dates whose status still equals
        // Constant.OFFLINE.
        String selectQuery=Constant.SELECT_ALL + "standardattendance"
                + Constant.WHERE + "status" + "="+Constant.OFFLINE;
        SQLiteDatabase db=this.getReadableDatabase();
        Cursor c= db.rawQuery(selectQuery, null);
        return c;
    }

    /**
     * Returns the rows for a date and class regardless of status, so records already marked
     * otherwise are included too.
     */
    public Cursor selectAllOfflineAttendanceStatus(String date,String standardName, String division)
    {
        String selectQuery=Constant.SELECT_ALL + "standardattendance"
                + Constant.WHERE + "attendacedate" + "='"+date+"'"
                + Constant.AND + "attendacestandardname" + "='"+standardName+"'"
                + Constant.AND + "attendacestandarddivisionname" + "='"+division+"'";

        SQLiteDatabase db=this.getReadableDatabase();
        Cursor c= db.rawQuery(selectQuery, null);
        return c;
    }

    public Cursor selectAllOfflineCollegeAttendanceStatus(String date,String standardName, String division,int period)
    {
        // Adds a period filter to the date and class lookup; period is appended as a bare integer,
        // while the update methods quote the stored value.
        String selectQuery=Constant.SELECT_ALL + "standardattendance"
                + Constant.WHERE + "attendacedate" + "='"+date+"'"
                + Constant.AND + "attendacestandardname" + "='"+standardName+"'"
                + Constant.AND + "attendacestandarddivisionname" + "='"+division+"'"
                + Constant.AND + "period" + "="+period+"";

         SQLiteDatabase db=this.getReadableDatabase();
        Cursor c= db.rawQuery(selectQuery, null);
        return c;
    }

    /**
     * Returns the classes stored with this staff type. Rows inserted by the one-argument
     * insertAllStandardDetails are included only if their stafftype equals the argument.
     */
    public Cursor selectAllStandard(int stafftype)
    {
        String selectQuery=Constant.SELECT_ALL + "allstandarDetails"+Constant.WHERE+"stafftype="+stafftype;
        SQLiteDatabase db=this.getReadableDatabase();
        Cursor c= db.rawQuery(selectQuery, null);
        return c;
    }

    public Cursor selectAllStudent()
    {
        // Returns the whole roster for every class, in table order.
        String selectQuery=Constant.SELECT_ALL + "allstudentDetails";
        SQLiteDatabase db=this.getReadableDatabase();
        Cursor c= db.rawQuery(selectQuery, null);
        return c;
    }
    /**
     * Returns one class's roster sorted by rollnum ascending. Since rollnum holds the student uid,
     * the order follows how those values compare, for example "10" before "9" when they are text.
     */
    public Cursor selectAllStudent(String standard,String Section)
    {
        String selectQuery=Constant.SELECT_ALL + "allstudentDetails"
                +Constant.WHERE+"studentstandardname"+"="+"'"+standard+"'"+Constant.AND+ "studentstandarddivision" +"="+
                "'"+Section+"' order by "+"rollnum"+" asc";
        SQLiteDatabase db=this.getReadableDatabase();
        Cursor c= db.rawQuery(selectQuery, null);
        return c;
    }

    /**
     * Saves the assignment form as a draft row. assignmentid is not supplied, so its value comes
     * from the table definition, and maxAssignmentID reads back the highest one. Returns the row
     * id or -1.
     */
    public long addAssignmentTodraft(AddAssignmentPost AssignmentItemPost)
    {
        long i;
        try {
            SQLiteDatabase sqLiteDatabase = DatabaseManager.getInstance().openDatabase();
            ContentValues values = new ContentValues();
            values.put("division",AssignmentItemPost.getDivision());
            values.put("stream",AssignmentItemPost.getStream());
            values.put("assignmentname",AssignmentItemPost.getAssignmentName());
            values.put("teacher",AssignmentItemPost.getStaff());
            values.put("subject",AssignmentItemPost.getSubject());
            values.put("standard",AssignmentItemPost.getStanadard());
            values.put("stream",AssignmentItemPost.getStream());
            values.put("subjectname",AssignmentItemPost.getSubjectName());
            values.put("staffname",AssignmentItemPost.getStaffName());
            values.put("startdate",AssignmentItemPost.getStart_date());
            values.put("enddate",AssignmentItemPost.getEnd_date());
            values.put("attachedimagefiles",AssignmentItemPost.getImages());
            values.put("attacheddocfiles",AssignmentItemPost.getDocuments());
            values.put("details",AssignmentItemPost.getDetails());
            values.put("status",AssignmentItemPost.getStatus());
            values.put("notifysms", AssignmentItemPost.getNotifySMS());

            i = sqLiteDatabase.insert("assignmentInfo", null, values);

        } catch (Exception e) {
            e.printStackTrace();
            i = -1;
        }

        return i;
    }
    /**
     * Saves the work-done form as a draft row. The insert writes no workdate, which
     * updateWorkdoneTodraft later fills. Returns the row id or -1.
     */
    public long addWorkdoneTodraft(AddWorkdonePost WorkdoneItemPost)
    {
        long i;
        try {
            SQLiteDatabase sqLiteDatabase = DatabaseManager.getInstance().openDatabase();
            ContentValues values = new ContentValues();
            values.put("division",WorkdoneItemPost.getDivision());
            values.put("stream",WorkdoneItemPost.getStream());
            values.put("workdonename",WorkdoneItemPost.getWorkdoneName());
            values.put("teacher",WorkdoneItemPost.getStaff());
            values.put("subject",WorkdoneItemPost.getSubject());
            values.put("standard",WorkdoneItemPost.getStanadard());
            values.put("subjectname",WorkdoneItemPost.getSubjectName());
            values.put("staffname",WorkdoneItemPost.getStaffName());
            values.put("starttime",WorkdoneItemPost.getStart_time());
            values.put("endtime",WorkdoneItemPost.getEnd_time());
            values.put("attachedimagefiles",WorkdoneItemPost.getImages());
            values.put("attacheddocfiles",WorkdoneItemPost.getDocuments());
            values.put("details",WorkdoneItemPost.getDetails());
            values.put("status",WorkdoneItemPost.getStatus());
            values.put("notifysms",WorkdoneItemPost.getNotifySMS());

            i = sqLiteDatabase.insert("workdoneInfo", null, values);

        } catch (Exception e) {
            e.printStackTrace();
            i = -1;
        }

        return i;
    }

    /**
     * Rewrites every draft field on the row whose assignmentid equals the post's id. An id with no
     * row gives 0, as does a swallowed database error.
     */
    public long updateAssignmentTodraft(AddAssignmentPost assignmentPost)
    {
        long i;
        try{
            i = 0;

            ContentValues values = new ContentValues();
            values.put("division",assignmentPost.getDivision());
            values.put("stream",assignmentPost.getStream());
            values.put("assignmentname",assignmentPost.getAssignmentName());
            values.put("teacher",assignmentPost.getStaff());
            values.put("subject",assignmentPost.getSubject());
            values.put("standard",assignmentPost.getStanadard());
            values.put("subjectname",assignmentPost.getSubjectName());
            values.put("staffname",assignmentPost.getStaffName());
            values.put("startdate",assignmentPost.getStart_date());
            values.put("enddate",assignmentPost.getEnd_date());
            values.put("attachedimagefiles",assignmentPost.getImages());
            values.put("attacheddocfiles",assignmentPost.getDocuments());
            values.put("details",assignmentPost.getDetails());
            values.put("status",assignmentPost.getStatus());
            values.put("notifysms",assignmentPost.getNotifySMS());

            try {
                SQLiteDatabase sqLiteDatabase = DatabaseManager.getInstance().openDatabase();
                i= sqLiteDatabase.update("assignmentInfo", values,
                        "assignmentid='" + assignmentPost.getassignmentId()+"'", null);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }catch(Exception e)
        {
            e.printStackTrace();
            i = -1;
        }
        return i;
    }

    /**
     * Rewrites the work-done draft identified by the post's workdoneid, including workdate, which
     * addWorkdoneTodraft does not write.
     */
    public long updateWorkdoneTodraft(AddWorkdonePost workdonePost)
    {
        long i;
        try{
            i = 0;

            ContentValues values = new ContentValues();
            values.put("division",workdonePost.getDivision());
            values.put("stream",workdonePost.getStream());
            values.put("workdonename",workdonePost.getWorkdoneName());
            values.put("teacher",workdonePost.getStaff());
            values.put("subject",workdonePost.getSubject());
            values.put("standard",workdonePost.getStanadard());
            values.put("subjectname",workdonePost.getSubjectName());
            values.put("staffname",workdonePost.getStaffName());
            values.put("starttime",workdonePost.getStart_time());
            values.put("endtime",workdonePost.getEnd_time());
            values.put("workdate",workdonePost.getWorkdoneDate());
            values.put("attachedimagefiles",workdonePost.getImages());
            values.put("attacheddocfiles",workdonePost.getDocuments());
            values.put("details",workdonePost.getDetails());
            values.put("status",workdonePost.getStatus());
            values.put("notifysms",workdonePost.getNotifySMS());

            try {
                SQLiteDatabase sqLiteDatabase = DatabaseManager.getInstance().openDatabase();
                i= sqLiteDatabase.update("workdoneInfo", values,
                        "workdoneid='" + workdonePost.getworkdoneId()+"'", null);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }catch(Exception e)
        {
            e.printStackTrace();
            i = -1;
        }
        return i;
    }



    /**
     * Sets attendancestaus on the roster rows with this rollnum. The match is not limited to one
     * class, so a uid listed in two classes is updated in both.
     */
    public long updateAttendanceStatusAllStudent(String rollNum ,  String status)
    {
        long i;
        try{
            i = 0;
            ContentValues values = new ContentValues();
            values.put("attendancestaus", status);
            try {
                SQLiteDatabase sqLiteDatabase = DatabaseManager.getInstance().openDatabase();
                i= sqLiteDatabase.update("allstudentDetails", values, "rollnum='" + rollNum + "'", null);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }catch(Exception e)
        {
            e.printStackTrace();
            i = -1;
        }
        return i;
    }

    /**
     * Rewrites a roster row matched by the student uid. A non-numeric status makes parseInt throw
     * before any database work, so the outer catch returns -1 instead of 0.
     */
    public long updateAllStudentDetails(AllStudent allstudent, String standard,String division)
    {
        long i;
        try{
            i = 0;
            ContentValues values = new ContentValues();
            values.put("studentstandardname", standard);
            values.put("studentstandarddivision", division);
            values.put("rollnum", allstudent.getStudentUid());
            values.put("name", allstudent.getStudentFirstName());
            values.put("phonenum", String.valueOf(allstudent.getStudentFatherPhone()));
            values.put("studentstaus", Integer.parseInt(allstudent.getStudentStatus()));
            values.put("attendancestaus", String.valueOf(allstudent.getStudentAttendance()));

            try {
                SQLiteDatabase sqLiteDatabase = DatabaseManager.getInstance().openDatabase();
                i= sqLiteDatabase.update("allstudentDetails", values, "rollnum='" + allstudent.getStudentUid() + "'", null);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }catch(Exception e)
        {
            e.printStackTrace();
            i = -1;
        }
        return i;
    }

    /**
     * Adds one subject for a class. The division argument goes into sectionName and the stream
     * into streamName, which selectAllSubjects filters on.
     */
    public long addSubjects(String subjectID, String subjectName, String standardName, String divisioName, String streamName)
    {
        long i;
        try {
            SQLiteDatabase sqLiteDatabase = DatabaseManager.getInstance().openDatabase();
            ContentValues values = new ContentValues();
            values.put("subjectid", subjectID);
            values.put("subjectname", subjectName);
            values.put("standardname", standardName);
            values.put("sectionName",divisioName);
            values.put("streamName",streamName);

            i = sqLiteDatabase.insert("subjects", null, values);
        } catch (Exception e) {
            e.printStackTrace();
            i = -1;
        }
        return i;
    }


    /**
     * Adds one staff entry with id and name; selectAllStaff lists them in table order.
     */
    public long addStaff(String id ,String name)
    {
        long i;
        try {
            SQLiteDatabase sqLiteDatabase = DatabaseManager.getInstance().openDatabase();
            ContentValues values = new ContentValues();
            values.put("staffname", name);
            values.put("staffid",id);
            i = sqLiteDatabase.insert("staff", null, values);
        } catch (Exception e) {
            e.printStackTrace();
            i = -1;
        }
        return i;
    }


    /**
     * Stores a full student profile with its login and active flags, which are bound as 1 or 0.
     * Returns the row id, or -1 when insert fails or an exception is thrown while reading the
     * Student.
     */
    public long insertStudentProfile(Student StudentItem,Boolean isLogin, Boolean isActive)
    {
        long i;
        try
        {
            SQLiteDatabase sqLiteDatabase=DatabaseManager.getInstance().openDatabase();
            ContentValues values = new ContentValues();
            values.put("logintype", StudentItem.getType());
            values.put("islogin", isLogin);
            values.put("active", isActive);
            values.put("studentuid", StudentItem.getUID());
            values.put("stddivision", StudentItem.getStudentDivision());
            values.put("stdstream", StudentItem.getStudentStream());
            values.put("stdstandard", StudentItem.getStudentStandard());
            values.put("stdrollnumber", StudentItem.getStudentRollNo());
            values.put("stdregno", StudentItem.getStudentRegNo());
            values.put("stdname", StudentItem.getStudentName());
            values.put("stdsex", StudentItem.getStudentSex());
            values.put("stddob", StudentItem.getStudentDateOfBirth());
            values.put("stdcity", StudentItem.getStudentCity());
            values.put("stdpincode", StudentItem.getStudentPincode());
            values.put("stdregion", StudentItem.getStudentReligion());
            values.put("stdcategory", StudentItem.getStudentCategory());
            values.put("stdfathername", StudentItem.getStudentFatherName());
            values.put("stdfatherphone", StudentItem.getStudentFatherPhone());
            values.put("stdmothername", StudentItem.getStudentMotherName());
            values.put("stdphone", StudentItem.getStudentMotherPhone());
            values.put("stdadmlang", StudentItem.getStudentAdmissionLang());
            values.put("stdfirstlang", StudentItem.getStudentFirstLang());
            values.put("stdelective", StudentItem.getStudentElective1());
            values.put("stdphotoid", StudentItem.getStudentPhotoId());
            values.put("stdstatus", StudentItem.getStudentState());
            values.put("createddate", StudentItem.getCreatedAt());
            values.put("modifieddate", StudentItem.getUpdatedAt());

            i= sqLiteDatabase.insert("StudentProfile", null, values);
        }catch (Exception e)
        {
            e.printStackTrace();
            System.out.println("error while inserting...."+e.getMessage());
            i=-1;

        }

        return i;
    }
    /**
     * Stores a full staff profile with the same column set that updateStaffProfile writes. Returns
     * the row id or -1.
     */
    public long insertStaffProfile(Staff StaffItem,Boolean isLogin, Boolean isActive)
    {
        long i;
        try
        {
            SQLiteDatabase sqLiteDatabase=DatabaseManager.getInstance().openDatabase();
            ContentValues values = new ContentValues();

            values.put("staffid", StaffItem.getStaffid());
            values.put("staffname",StaffItem.getStaffName());
            values.put("astaffrfid",StaffItem.getStaffRfid());
            values.put("staffdob",StaffItem.getStaffDateOfBirth());
            values.put("staffsex",StaffItem.getStaffSex());
            values.put("staffqualification", StaffItem.getStaffQualification());
            values.put("staffwexperience", StaffItem.getStaffExperince());
            values.put("staffdes", StaffItem.getStaffDesignation());
            values.put("staffphone", StaffItem.getStaffPhone());
            values.put("staffphone1", StaffItem.getStaffPhone1());
            values.put("staffadrress", StaffItem.getStaffAddress());
            values.put("stafftype", StaffItem.getStaffType());
            values.put("stafflogin", isLogin);
            values.put("staffisactive", isActive);
            values.put("createddate",StaffItem.getCreated());
            values.put("modifieddate",StaffItem.getLastUpdated());
            values.put("staffsection",StaffItem.getStaffSection());

            i= sqLiteDatabase.insert("StaffProfile",  null, values);
        }catch (Exception e)
        {
            e.printStackTrace();
            System.out.println("error while inserting...."+e.getMessage());
            i=-1;

        }

        return i;
    }

    /**
     * Rewrites the StudentProfile row matched by studentuid and returns how many rows changed, so
     * 0 means the profile is not cached and insertStudentProfile is needed.
     */
    public long updateStudentProfile(Student StudentItem,Boolean isLogin, Boolean isActive)
    {
        long i = 0;
        try
        {
            ContentValues values = new ContentValues();
            values.put("logintype", StudentItem.getType());
            values.put("islogin", isLogin);
            values.put("active", isActive);
            values.put("studentuid", StudentItem.getUID());
            values.put("stddivision", StudentItem.getStudentDivision());
            values.put("stdstream", StudentItem.getStudentStream());
            values.put("stdstandard", StudentItem.getStudentStandard());
            values.put("stdrollnumber", StudentItem.getStudentRollNo());
            values.put("stdregno", StudentItem.getStudentRegNo());
            values.put("stdname", StudentItem.getStudentName());
            values.put("stdsex", StudentItem.getStudentSex());
            values.put("stddob", StudentItem.getStudentDateOfBirth());
            values.put("stdcity", StudentItem.getStudentCity());
            values.put("stdpincode", StudentItem.getStudentPincode());
            values.put("stdregion", StudentItem.getStudentReligion());
            values.put("stdcategory", StudentItem.getStudentCategory());
            values.put("stdfathername", StudentItem.getStudentFatherName());
            values.put("stdfatherphone", StudentItem.getStudentFatherPhone());
            values.put("stdmothername", StudentItem.getStudentMotherName());
            values.put("stdphone", StudentItem.getStudentMotherPhone());
            values.put("stdadmlang", StudentItem.getStudentAdmissionLang());
            values.put("stdfirstlang", StudentItem.getStudentFirstLang());
            values.put("stdelective", StudentItem.getStudentElective1());
            values.put("stdphotoid", StudentItem.getStudentPhotoId());
            values.put("stdstatus", StudentItem.getStudentState());
            values.put("createddate", StudentItem.getCreatedAt());
            values.put("modifieddate", StudentItem.getUpdatedAt());


            try {
                SQLiteDatabase sqLiteDatabase = DatabaseManager.getInstance().openDatabase();
               i= sqLiteDatabase.update("StudentProfile", values, "studentuid='" + StudentItem.getUID() + "'", null);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }catch (Exception e)
        {
            e.printStackTrace();
            System.out.println("error while inserting...."+e.getMessage());
            i=-1;

        }

        return i;
    }

    /**
     * Same class row as the one-argument insert, but with stafftype, the value selectAllStandard
     * filters on. upcomingworkdone is not written by this overload.
     */
    public long insertAllStandardDetails(AllClas standardDetails, int stafftype)
    {
        long i;
        try {

            SQLiteDatabase sqLiteDatabase = DatabaseManager.getInstance().openDatabase();
            ContentValues values = new ContentValues();
            values.put("standardid",standardDetails.getStandardId());
            values.put("standardname",standardDetails.getStandardName());
            values.put("standardsection",standardDetails.getStandardDivisionName());
            values.put("standardstream",standardDetails.getStreamName());
            values.put("standardcolour",standardDetails.getStandardColour());
            values.put("standardcount",standardDetails.getStudentCount());
            values.put("studentpresentcount",standardDetails.getPresentCount());
            values.put("upcomingassignemts",standardDetails.getAssignmentCount());
            values.put("stafftype",stafftype);
            i = sqLiteDatabase.insert("allstandarDetails", null, values);
        } catch (Exception e) {
            e.printStackTrace();
            i = -1;
        }

        return i;
    }

    /**
     * The match key leaves out stafftype, so calling this for an existing class with another staff
     * type overwrites the stored stafftype instead of adding a second row.
     */
    public long updateAllStandardDetails(AllClas standardDetails, int stafftype)
    {
        long i;
        try{
            i = 0;
            ContentValues values = new ContentValues();
            values.put("standardid",standardDetails.getStandardId());
            values.put("standardname",standardDetails.getStandardName());
            values.put("standardsection",standardDetails.getStandardDivisionName());
            values.put("standardstream",standardDetails.getStreamName());
            values.put("standardcolour",standardDetails.getStandardColour());
            values.put("standardcount",standardDetails.getStudentCount());
            values.put("studentpresentcount",standardDetails.getPresentCount());
            values.put("upcomingassignemts",standardDetails.getAssignmentCount());
            values.put("stafftype",stafftype);
            try {
                SQLiteDatabase sqLiteDatabase = DatabaseManager.getInstance().openDatabase();
                i= sqLiteDatabase.update("allstandarDetails", values,
                        "standardname='" + standardDetails.getStandardName() + "'" +
                                Constant.AND + "standardsection='" + standardDetails.getStandardDivisionName()+"'"+
                                Constant.AND+"standardstream='"+standardDetails.getStreamName()+"'", null);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }catch(Exception e)
        {
            e.printStackTrace();
            i = -1;
        }
        return i;
    }



    /**
     * message_id is uid with the message number appended as text; for example uid "ST5" and number
     * 12 give "ST512". deleteMessageID and selectMessage expect ids in this combined form.
     */
    public long insertMessage(Message MessageItem,   String standard, String division, String uid)
    {
        long i;
        try {

            SQLiteDatabase sqLiteDatabase = DatabaseManager.getInstance().openDatabase();
            ContentValues values = new ContentValues();
            values.put("message_id",uid+MessageItem.getMessageNo());
            values.put("message_description",MessageItem.getMessageDetails());
            values.put("message_date",MessageItem.getMessageDate());
            values.put("message_class",standard);
            values.put("message_section",division);
            values.put("student_id",uid);
            i = sqLiteDatabase.insert("messageInfo", null, values);
        } catch (Exception e) {
            e.printStackTrace();
            i = -1;
        }

        return i;
    }
    /**
     * Staff counterpart of insertMessage. The id is staffid with the message number appended, and
     * the row also keeps staffID and the academic type.
     */
    public long insertMessagestaff(Message MessageItem, String staffid, String acadamictype)
{
    long i;
    try {

        SQLiteDatabase sqLiteDatabase = DatabaseManager.getInstance().openDatabase();
        ContentValues values = new ContentValues();
        values.put("message_id",staffid+MessageItem.getMessageNo());
        values.put("message_description",MessageItem.getMessageDetails());
        values.put("message_date",MessageItem.getMessageDate());
        values.put("Academictype",acadamictype);

        values.put("staffID",staffid);
        i = sqLiteDatabase.insert("messageInfoStaff", null, values);
    } catch (Exception e) {
        e.printStackTrace();
        i = -1;
    }

    return i;
}

    /**
     * Returns the composed-message rows saved for one staff id.
     */
    public Cursor selectAllComposedMessages(String staffId)
    {
        String selectQuery=Constant.SELECT_ALL + "composemessageInfo"
                + Constant.WHERE + "staffid='" + staffId
                + "'";
        SQLiteDatabase db=this.getReadableDatabase();
        Cursor c= db.rawQuery(selectQuery, null);
        return c;
    }

    /**
     * Returns every stored student message, unfiltered and unordered.
     */
    public Cursor selectMessages()
    {
        String selectQuery=Constant.SELECT_ALL + "messageInfo";
        SQLiteDatabase db=this.getReadableDatabase();
        Cursor c= db.rawQuery(selectQuery, null);
        return c;
    }

    /**
     * One student's messages, newest first, using the same date-then-id order as
     * selectLastMessages but without the limit.
     */
    public Cursor selectMessages(String uid)
    {
        String selectQuery=Constant.SELECT_ALL + "messageInfo"
                + Constant.WHERE + "student_id='" + uid
                +"' order by message_date desc,message_id desc";
        SQLiteDatabase db=this.getReadableDatabase();
        Cursor c= db.rawQuery(selectQuery, null);
        return c;
    }
    /**
     * One staff member's messages ordered by message_date descending only, so rows with equal
     * dates come back in no defined order.
     */
    public Cursor selectMessagesstaff(String staffid)
    {
        String selectQuery=Constant.SELECT_ALL + "messageInfoStaff"
                + Constant.WHERE + "staffID='" +  staffid
                +"' order by message_date desc";
        SQLiteDatabase db=this.getReadableDatabase();
        Cursor c= db.rawQuery(selectQuery, null);
        return c;
    }

    public Cursor selectMessagesIds()
    {
        // Returns only the message_id column, one row per stored student message.
        String selectQuery=Constant.SELECT+"message_id"+Constant.FROM + "messageInfo";
        SQLiteDatabase db=this.getReadableDatabase();
        Cursor c= db.rawQuery(selectQuery, null);
        return c;
    }

    /**
     * Removes the message with this combined id and returns the number of rows deleted.
     */
    public int deleteMessageID(String messageID)
    {
        String where="message_id='"+messageID+"'";
        SQLiteDatabase sqLiteDatabase=this.getWritableDatabase();
        int v = sqLiteDatabase.delete("messageInfo", where, null);
        return v;
    }

    /**
     * Reads the cached assignments payload for one class; the section argument is compared with
     * the division column.
     */
    public Cursor selectAssignments(String standard,  String section)
    {
        String selectQuery=Constant.SELECT_ALL + "studentassignment"
                + Constant.WHERE + "standard='" + standard+
                "'" + Constant.AND + "division='" +section+ "'" ;
        SQLiteDatabase db=this.getReadableDatabase();
        Cursor c= db.rawQuery(selectQuery, null);
        return c;
    }

    /**
     * Reads the cached work-done payload for one class and stream; all three values must match the
     * stored row exactly.
     */
    public Cursor selectWorkdones(String standard, String section , String  stream)
    {
        String selectQuery=Constant.SELECT_ALL + "studentworkdone"
                + Constant.WHERE + "standard='" + standard+
                "'" + Constant.AND + "division='"+section+"'"
                +Constant.AND+ "stream='"+stream+ "'";
        SQLiteDatabase db=this.getReadableDatabase();
        Cursor c= db.rawQuery(selectQuery, null);
        return c;
    }

    /**
     * synchronized stops two threads from both seeing null and building separate helpers. Using
     * the application context keeps the long-lived instance from holding an Activity.
     */
    public static synchronized DatabaseHelper getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new DatabaseHelper(context.getApplicationContext());
        }
        return sInstance;
    }

    /**
     * Sets is_favorite on every row with this url; for example 0 removes the image from the
     * favourite selects without deleting it. Returns the changed count widened to long, or 0 if
     * the update threw.
     */
    public long updateFavoriteInEvents(int isFavorite, String url)
    {
        int id =0;
        ContentValues values = new ContentValues();
        values.put("is_favorite", isFavorite);

        try {
            SQLiteDatabase sqLiteDatabase = DatabaseManager.getInstance().openDatabase();
            id =sqLiteDatabase.update("favouriteInfo", values,
                    "favourite_url='" + url + "'",
                    null);

        } catch (Exception e) {
            e.printStackTrace();
        }

        return id;
    }


    /**
     * Create a statement for creating a table in the database.
     *
     * @param tableName The name of the table. Must not be null.
     * @param columns   All the columns of this table as name/type pairs.
     *                  Must not be null or empty.
     * @return The CREATE TABLE statement.
     */
    private String createTable(String tableName, String[][] columns) {
        // Rejects a null name or a null or empty column array up front, because the builder below
        // would otherwise produce invalid SQL or fail halfway.
        if (tableName == null || columns == null || columns.length == 0) {
            throw new IllegalArgumentException("Invalid parameters for creating table "
                    + tableName);
        }
        StringBuilder stringBuilder = new StringBuilder("CREATE TABLE ");
        stringBuilder.append(tableName);
        stringBuilder.append(" (");
        int n = columns.length;
        // For example, the name t with columns {{"a","TEXT"},{"b","INTEGER"}} builds "CREATE TABLE
        // t (a TEXT, b INTEGER);".
        for (int i = 0; i < n; i++) {
            // The separator goes in front of every entry except the first, so there is no trailing
            // comma before the closing parenthesis.
            if (i > 0) {
                stringBuilder.append(", ");
            }
            // Only the first two elements of each row are read, and the second is copied verbatim,
            // so it can carry a constraint as well as a type, e.g. "INTEGER PRIMARY KEY".
            stringBuilder.append(columns[i][0]).append(' ').append(columns[i][1]);

        }
        stringBuilder.append(");");
        return stringBuilder.toString();
    }


    /*******************
     *PROFILES*
     ********************/

    public Cursor selectAllProfile()
    {
        // Returns every cached student profile, for any uid.
        String selectQuery= Constant.SELECT_ALL + "StudentProfile";
        SQLiteDatabase db=this.getReadableDatabase();
        Cursor c= db.rawQuery(selectQuery, null);
        return c;
    }

    public Cursor selectStaffProfile()
    {
        // Returns every cached staff profile, for any staff id.
        String selectQuery= Constant.SELECT_ALL + "StaffProfile";
        SQLiteDatabase db=this.getReadableDatabase();
        Cursor c= db.rawQuery(selectQuery, null);
        return c;
    }

    public Cursor selectAllStudentProfile(String UID)
    {
        // Every student profile except UID's. A row whose studentuid is NULL is also left out,
        // because NULL compared with != is never true in SQL.
        String selectQuery= Constant.SELECT_ALL +  "StudentProfile"
                +Constant.WHERE+"studentuid"+"!='"+UID+"'";
        SQLiteDatabase db=this.getReadableDatabase();
        Cursor c= db.rawQuery(selectQuery, null);
        return c;
    }


    public Cursor selectStaffProfile(String UID)
    {
        // Returns the staff profile whose staffid equals UID.
        String selectQuery= Constant.SELECT_ALL +  "StaffProfile"
                +Constant.WHERE+"staffid"+"='"+UID+"'";
        SQLiteDatabase db=this.getReadableDatabase();
        Cursor c= db.rawQuery(selectQuery, null);
        return c;
    }

    public Cursor selectProfile(String UID)
    {
        // Returns the student profile whose studentuid equals UID; an empty cursor means it is not
        // cached.
        String selectQuery= Constant.SELECT_ALL + "StudentProfile"
                +Constant.WHERE+"studentuid"+"='"+UID+"'";

        SQLiteDatabase db=this.getReadableDatabase();
        Cursor c= db.rawQuery(selectQuery, null);
        return c;
    }

    public Cursor selectStandDivision()
    {
        // Returns standard and division for every cached student profile, one row per profile, so
        // repeated class pairs are not merged.
        String selectQuery= Constant.SELECT + "stdstandard"+","+"stddivision"
                + Constant.FROM + "StudentProfile";
        SQLiteDatabase db=this.getReadableDatabase();
        Cursor c= db.rawQuery(selectQuery, null);
        return c;
    }

    public int deleteProfile(String UID)
    {
        // Removes one student's cached profile and returns the number of rows deleted.
        String where="studentuid"+"='"+UID+"'";
        SQLiteDatabase sqLiteDatabase=this.getWritableDatabase();

        int v = sqLiteDatabase.delete("StudentProfile", where, null);
        return v;
    }

    public int deleteAllProfile()
    {
        int v=0;
        try{
            // Any exception while opening or deleting is swallowed, and the method then returns 0.
            String where="";
            SQLiteDatabase sqLiteDatabase=this.getWritableDatabase();
            v = sqLiteDatabase.delete("StudentProfile",where,null);
        }catch (Exception e){

        }

        return v;

    }

    public int deleteStaffProfile()
    {
        int v=0;
        try{
            // Same pattern for StaffProfile: the result is the delete count, or 0 if an exception
            // was swallowed.
            String where="";
            SQLiteDatabase sqLiteDatabase=this.getWritableDatabase();
            v = sqLiteDatabase.delete("StaffProfile",where,null);
        }catch (Exception e)
        {

        }

        return v;

    }
    public Cursor selectPhotoid(String UID)
    {
        // Returns name, photo id and uid for every student profile except UID's, with the same !=
        // rule as selectAllStudentProfile.
        String selectQuery= Constant.SELECT +"stdname"+","+"stdphotoid"+","+
                "studentuid" +
                Constant.FROM +"StudentProfile"+Constant.WHERE+
                "studentuid"+"!='"+UID+"'";
        SQLiteDatabase db=this.getReadableDatabase();
        Cursor c= db.rawQuery(selectQuery, null);
        return c;
    }

    public Cursor selectMessage(String messageId, String standard, String section)
    {
        // Looks up one student message by its combined id, also requiring class and section to
        // match, so an id stored under another class is not returned.
        String selectQuery = Constant.SELECT_ALL + "messageInfo"
                + Constant.WHERE + "message_id='" + messageId
                + "'" + Constant.AND + "message_class='" + standard
                + "'" + Constant.AND + "message_section='" + section
                + "'";

        SQLiteDatabase db = this.getReadableDatabase();
        Cursor c = db.rawQuery(selectQuery, null);
        return c;
    }

    public Cursor searchStudent(CharSequence text,String standardName,String division)
    {
        // The typed text is bound as an argument; the OR is grouped so the class filter still applies
        String where = "(" + "name" + " LIKE ?" +
                " OR " + "rollnum" + " LIKE ?" + ")" ;
        // The search text matches anywhere in the column. For example "12" matches a rollnum
        // "A123"; a null text becomes "%null%", and any % or _ typed inside the text acts as a
        // LIKE wildcard. SQLite's LIKE ignores ASCII case.
        String pattern = "%" + text + "%";

        // The class filter is added with AND in front of the grouped OR, so a match on name or
        // roll number still has to be in this standard and division.
        String selectQuery = Constant.SELECT_ALL + "allstudentDetails"
                + Constant.WHERE + "studentstandardname='" + standardName
                + "'" + Constant.AND + "studentstandarddivision='" + division
                + "'" + Constant.AND  + where;

        SQLiteDatabase db = this.getReadableDatabase();
        Cursor c = db.rawQuery(selectQuery, new String[] {pattern, pattern});
        return c;
    }

    public Cursor getMessages(CharSequence text,String standardName,String division)
    {
        // Searches the description and the date text of one class's messages. As in searchStudent,
        // the OR is grouped so that the class and section filter applies to both branches.
        String where = "(" + "message_description" + " LIKE ?" +
                " OR " + "message_date" + " LIKE ?" + ")" ;
        String pattern = "%" + text + "%";

        String selectQuery = Constant.SELECT_ALL + "messageInfo"
                + Constant.WHERE + "message_class='" + standardName
                + "'" + Constant.AND + "message_section='" + division
                + "'" + Constant.AND  + where;

        SQLiteDatabase db = this.getReadableDatabase();
        Cursor c = db.rawQuery(selectQuery, new String[] {pattern, pattern});
        return c;
    }

    public Cursor getMessagesstaff(CharSequence text,String staffid)
{
    String where = "(" + "message_description" + " LIKE ?" +
            " OR " + "message_date" + " LIKE ?" + ")" ;
    // The bound arguments fill the placeholders in order: staffid for staffID=?, then the pattern
    // for each LIKE.
    String pattern = "%" + text + "%";

    String selectQuery = Constant.SELECT_ALL + "messageInfoStaff"
            + Constant.WHERE + "staffID=?" + Constant.AND  + where;

    SQLiteDatabase db = this.getReadableDatabase();
    Cursor c = db.rawQuery(selectQuery, new String[] {staffid, pattern, pattern});
    return c;
}
    public Cursor searchStandard(CharSequence text)
    {
        // No other condition is combined here, so the OR needs no grouping; the search covers the
        // name or section of every stored class, whatever its stafftype.
        String where = "standardname" + " LIKE ?" +
                " OR " + "standardsection" + " LIKE ?" ;
        String pattern = "%" + text + "%";

        String selectQuery = Constant.SELECT_ALL + "allstandarDetails"
                + Constant.WHERE  + where;

        SQLiteDatabase db = this.getReadableDatabase();
        Cursor c = db.rawQuery(selectQuery, new String[] {pattern, pattern});
        return c;
    }




    public Cursor selectStandard(String sDID)
    {
        // Returns the class row whose standardid equals sDID; updateAllStandardDetails matches on
        // name, section and stream, not on this id.
        String selectQuery=Constant.SELECT_ALL + "allstandarDetails"+Constant.WHERE+"standardid"+
                "='"+sDID+"'";
        SQLiteDatabase db=this.getReadableDatabase();
        Cursor c= db.rawQuery(selectQuery, null);
        return c;
    }
    public Cursor selectAllStaff()
    {
        // Returns every row of the staff table filled by addStaff.
        String selectQuery=Constant.SELECT_ALL + "staff";
        SQLiteDatabase db=this.getReadableDatabase();
        Cursor c= db.rawQuery(selectQuery, null);
        return c;
    }


    public Cursor selectAllSubjects(String standardName, String division, String stream)
    {
        // Subjects of one class and stream; the division argument is compared with sectionName,
        // the column addSubjects fills from its division argument.
        String selectQuery=Constant.SELECT_ALL + "subjects"+Constant.WHERE +
                "standardname='" + standardName+"'"+
                Constant.AND+"sectionName='"+division+"'"+
                Constant.AND+"streamName='"+stream+"'";
        SQLiteDatabase db=this.getReadableDatabase();
        Cursor c= db.rawQuery(selectQuery, null);
        return c;
    }

    public Cursor selectAssignmentDraft(String assignmentId)
    {
        // Returns the assignment draft with this id; the id is compared as a quoted value.
        String selectQuery=Constant.SELECT_ALL + "assignmentInfo"
                + Constant.WHERE + "assignmentid='" + assignmentId
                + "'" ;

        SQLiteDatabase db=this.getReadableDatabase();
        Cursor c= db.rawQuery(selectQuery, null);
        return c;
    }

    public Cursor selectWorkdoneDraft(String workdoneId)
 {
        // Returns the work-done draft with this id; the id is compared as a quoted value.
        String selectQuery=Constant.SELECT_ALL + "workdoneInfo"
                + Constant.WHERE + "workdoneid='" +workdoneId
                + "'" ;

        SQLiteDatabase db=this.getReadableDatabase();
        Cursor c= db.rawQuery(selectQuery, null);
        return c;
    }
    public Cursor selectAllSection(String standardName)
    {
        // Every class row with this standard name, one per section and stream combination that has
        // been stored.
        String selectQuery=Constant.SELECT_ALL + "allstandarDetails"+Constant.WHERE +
                "standardname='" + standardName+"'";
        SQLiteDatabase db=this.getReadableDatabase();
        Cursor c= db.rawQuery(selectQuery, null);
        return c;
    }



    public Cursor selectstream(String stremName)
    {
        // Every class row in this stream, across all standard names.
        String selectQuery=Constant.SELECT_ALL + "allstandarDetails"+Constant.WHERE +
                "standardstream='" + stremName+"'";
        SQLiteDatabase db=this.getReadableDatabase();
        Cursor c= db.rawQuery(selectQuery, null);
        return c;
    }
    public Cursor selectAllAssignamentDrafts()
    {
        // Returns every assignment draft, for all classes.
        String selectQuery=Constant.SELECT_ALL + "assignmentInfo";
        SQLiteDatabase db=this.getReadableDatabase();
        Cursor c= db.rawQuery(selectQuery, null);
        return c;
    }
    public Cursor selectAllAssignamentDrafts(String standard, String section)
    {
        // Assignment drafts for one class; the section argument is compared with the division
        // column.
        String selectQuery=Constant.SELECT_ALL + "assignmentInfo"
                + Constant.WHERE + "standard='" + standard
                + "'" + Constant.AND + "division='" + section
                + "'";

        SQLiteDatabase db=this.getReadableDatabase();
        Cursor c= db.rawQuery(selectQuery, null);
        return c;
    }
    public Cursor selectAllWorkdoneDrafts(String standard, String section, String stream)
    {
        // Work-done drafts for one class and stream; all three values must match exactly.
        String selectQuery=Constant.SELECT_ALL + "workdoneInfo"
                + Constant.WHERE + "standard='" + standard
                + "'" + Constant.AND + "division='" + section
                + "'"+Constant.AND +"stream='"+ stream+"'";

        SQLiteDatabase db=this.getReadableDatabase();
        Cursor c= db.rawQuery(selectQuery, null);
        return c;
    }


    public Cursor deleteDraftAssignments()
    {
        // This only reads every assignment draft and deletes nothing; it returns the same rows as
        // selectAllAssignamentDrafts().
        String selectQuery=Constant.SELECT_ALL + "assignmentInfo";
        SQLiteDatabase db=this.getReadableDatabase();
        Cursor c= db.rawQuery(selectQuery, null);
        return c;
    }



    public Cursor selectAllFavourites()
    {
        // Returns only images whose flag is exactly 1; rows set to any other value by
        // updateFavoriteInEvents are left out.
        String selectQuery = Constant.SELECT_ALL +"favouriteInfo"
                + Constant.WHERE +"is_favorite=1";
        SQLiteDatabase db=this.getReadableDatabase();
        Cursor c= db.rawQuery(selectQuery, null);
        return c;
    }


    //FAVOURITE
    public Cursor selectFavourite(String imageurl)
    {
        // Matches on url alone, whatever the flag, so a non-empty cursor shows the image is stored
        // even when it is not currently a favourite.
        String selectQuery=Constant.SELECT_ALL + "favouriteInfo"
                + Constant.WHERE + "favourite_url='" + imageurl +
                "'";

        SQLiteDatabase db=this.getReadableDatabase();
        Cursor c= db.rawQuery(selectQuery, null);
        return c;
    }


    public Cursor selectFavorites()
    {
        // Returns the same rows as selectAllFavourites: every image whose is_favorite flag equals
        // 1.
        String selectQuery=Constant.SELECT_ALL + "favouriteInfo"
                + Constant.WHERE + "is_favorite=1";
        SQLiteDatabase db=this.getReadableDatabase();
        Cursor c= db.rawQuery(selectQuery, null);
        return c;
    }


    public int deleteAssignmentID(String assignmentID)
    {
        // Deletes the assignment draft with this id and returns the number of rows removed.
        String where="assignmentid='"+assignmentID+"'";
        SQLiteDatabase sqLiteDatabase=this.getWritableDatabase();
        int v = sqLiteDatabase.delete("assignmentInfo", where, null);
        return v;
    }

    public int deleteWorkdoneID(String workdoneID)
    {
        // Deletes the work-done draft with this id and returns the number of rows removed.
        String where="workdoneid='"+workdoneID+"'";
        SQLiteDatabase sqLiteDatabase=this.getWritableDatabase();
        int v = sqLiteDatabase.delete("workdoneInfo", where, null);
        return v;
    }

    /**
     * Execute an SQL statement, ignoring any error it raises.
     *
     * @param db  The database to run the SQL on.
     * @param sql The SQL statement to run.
     */
    private void executeCatchedSQL(SQLiteDatabase db, String sql) {
        // Any exception from the statement is discarded, so a statement that may fail on some
        // databases can be run without aborting, for example an ALTER TABLE ... ADD that hits
        // "duplicate column name" because the column already exists.
        try {
            db.execSQL(sql);
        } catch (Exception e) {
            // ignored
        }
    }

    /**
     * Return the given date's day at midnight UTC, in milliseconds.
     *
     * @param date A date to convert to milliseconds. Must not be null.
     * @return The date represented in milliseconds. The smallest time
     * difference is the day.
     */
    private static long getDateToLong(Date date) {
        // getYear returns the year minus 1900 and Date.UTC expects the same form, so the local
        // calendar day of date is reinterpreted as midnight UTC. Two Dates on the same local day
        // give equal results, and the difference between two results divides exactly by
        // MILLISECS_PER_DAY; for example, consecutive days differ by 86,400,000.
        return Date.UTC(date.getYear(), date.getMonth(), date.getDate(), 0, 0, 0);
    }

    /**
     * Deletes depth-first, removing every child before its directory, because File.delete fails on
     * a directory that is not empty. The boolean results are ignored, so anything that cannot be
     * deleted is left in place without notice.
     */
    private void deleteFileOrDir(final File fileOrDir) {
        if (fileOrDir.isDirectory()) {
            for (File child : fileOrDir.listFiles()) {
                deleteFileOrDir(child);
            }
        }
        fileOrDir.delete();
    }
}
