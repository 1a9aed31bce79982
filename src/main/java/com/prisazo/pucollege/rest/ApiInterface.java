/*
 * Declares every server call as a Retrofit method. Most are POST requests whose body object Gson
 * turns into JSON; two are GET requests with no body. Each method returns an unstarted Call, which
 * the caller runs with execute or enqueue. The Gson converter that ApiClient installs then parses
 * the reply into the declared response type. The paths have no leading slash, so they resolve
 * under whatever base URL was in force when ApiClient built the Retrofit.
 */
package com.prisazo.pucollege.rest;

import com.prisazo.pucollege.model.AddAssignmentPost;
import com.prisazo.pucollege.model.AddAssignmentResponse;
import com.prisazo.pucollege.model.AddAttendancePost;
import com.prisazo.pucollege.model.AddAttendanceResponse;
import com.prisazo.pucollege.model.AddAttendanceStatus;
import com.prisazo.pucollege.model.AddAttendanceStatusPost;
import com.prisazo.pucollege.model.AddWorkdonePost;
import com.prisazo.pucollege.model.AddWorkdoneResponse;
import com.prisazo.pucollege.model.AllClassAttendanceResponse;
import com.prisazo.pucollege.model.AllMessages;
import com.prisazo.pucollege.model.AllStudentInfoResponse;
import com.prisazo.pucollege.model.AllStudentPost;
import com.prisazo.pucollege.model.AllSubjectResponse;
import com.prisazo.pucollege.model.AssignmentPost;
import com.prisazo.pucollege.model.AssignmentResponse;
import com.prisazo.pucollege.model.AttendanceResponse;
import com.prisazo.pucollege.model.AttendanceofAllMonthPost;
import com.prisazo.pucollege.model.ComposeMessageResponse;
import com.prisazo.pucollege.model.EventPost;
import com.prisazo.pucollege.model.EventResponse;
import com.prisazo.pucollege.model.ExamPost;
import com.prisazo.pucollege.model.ExamResponse;
import com.prisazo.pucollege.model.FeePost;
import com.prisazo.pucollege.model.FeeResponse;
import com.prisazo.pucollege.model.FeedbackPost;
import com.prisazo.pucollege.model.FeedbackResponse;
import com.prisazo.pucollege.model.LoginPost;
import com.prisazo.pucollege.model.MessageCenterCategories;
import com.prisazo.pucollege.model.MessageCenterPost;
import com.prisazo.pucollege.model.MessageComposePost;
import com.prisazo.pucollege.model.MessageResponse;
import com.prisazo.pucollege.model.ResetPasswordMessagePost;
import com.prisazo.pucollege.model.Resetpasswordmessage;
import com.prisazo.pucollege.model.ResultPost;
import com.prisazo.pucollege.model.ResultResponse;
import com.prisazo.pucollege.model.Staff;
import com.prisazo.pucollege.model.StaffPost;
import com.prisazo.pucollege.model.StaffResponse;
import com.prisazo.pucollege.model.Student;
import com.prisazo.pucollege.model.SubjectPost;
import com.prisazo.pucollege.model.TimeTablePost;
import com.prisazo.pucollege.model.TimeTableResponse;
import com.prisazo.pucollege.model.WorkdoneDetails;
import com.prisazo.pucollege.model.WorkdonePost;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;

/**
 * School server endpoints, relative to ApiClient's base URL. The same paths serve all three apps.
 */
public interface ApiInterface {

    /**
     * Both logins post the same LoginPost body. Only the path and the parsed profile type differ,
     * so the caller must pick the method that matches the kind of user.
     */
    @POST("login/student")
    Call<Student> studentLogin(@Body LoginPost loginPost);

    @POST("login/staff")
    Call<Staff> staffLogin(@Body LoginPost loginPost);

    /**
     * Both password calls send the same uid, phone and dob body and read the same status reply.
     * Only the path tells the server which one to carry out.
     */
    @POST("password/forgot")
    Call<Resetpasswordmessage> forgotPassword(@Body ResetPasswordMessagePost resetPasswordMessagePost);

    @POST("password/forgotboth")
    Call<Resetpasswordmessage> forgotBoth(@Body ResetPasswordMessagePost resetPasswordMessagePost);

    /**
     * events, exams, fees, feedback and results each post their own small request type and parse
     * into their own response type.
     */
    @POST("events")
    Call<EventResponse> getEvent(@Body EventPost eventPost);

    @POST("exams")
    Call<ExamResponse> getExam(@Body ExamPost examPost);

    @POST("fees")
    Call<FeeResponse> getFees(@Body FeePost feePost);

    @POST("feedback")
    Call<FeedbackResponse> getFeedback(@Body FeedbackPost feedbackPost);

    @POST("results")
    Call<ResultResponse> getResult(@Body ResultPost resultPost);

    @POST("attendance/monthwise")
    Call<AttendanceResponse> getAllMonthwiseAttendance(@Body AttendanceofAllMonthPost attendanceofAllMonthPost);

    /**
     * The attendance status and attendance add calls are two separate posts, each with its own
     * body and reply types.
     */
    @POST("attendance/status")
    Call<AddAttendanceStatus> addAttendanceCollegeStatus(@Body AddAttendanceStatusPost addAttendanceStatusPost);

    @POST("attendance/add")
    Call<AddAttendanceResponse> addAttendanceResponseCollege(@Body AddAttendancePost addAttendancePost);

    /**
     * classes and staff both take a StaffPost, so one staff-type body object can be reused for
     * both lists.
     */
    @POST("classes")
    Call<AllClassAttendanceResponse> allClassAttendance(@Body StaffPost staffPost);

    /**
     * The only method here whose name starts with a capital letter; callers must use it exactly as
     * written.
     */
    @POST("students")
    Call<AllStudentInfoResponse> AllStudentDetails(@Body AllStudentPost allStudentPost);

    @POST("staff")
    Call<StaffResponse> allStaffResponse(@Body StaffPost staffPost);

    @POST("subjects")
    Call<AllSubjectResponse> allSubject(@Body SubjectPost subjectPost);

    /**
     * workdone reads the entries for one staffid; workdone/add, further down, posts a new entry
     * and has its own reply type.
     */
    @POST("workdone")
    Call<WorkdoneDetails> workdone(@Body WorkdonePost workdonePost);

    /**
     * messages and circulars take the same MessageCenterPost and both parse into MessageResponse,
     * so one parsing path serves either list.
     */
    @POST("messages")
    Call<MessageResponse> message(@Body MessageCenterPost messageCenterPost);

    /**
     * The two GET calls send no body, so their result depends only on the base URL and the path.
     */
    @GET("messages/all")
    Call<AllMessages> getAllMessage();

    @GET("messages/categories")
    Call<MessageCenterCategories> getMessageCategories();

    @POST("messages/compose")
    Call<ComposeMessageResponse> sendComposedMessage(@Body MessageComposePost messageComposePost);

    /**
     * assignments/add posts a new assignment, while assignments reads existing ones with a
     * different body type.
     */
    @POST("assignments/add")
    Call<AddAssignmentResponse> addAssignment(@Body AddAssignmentPost addAssignmentPost);

    @POST("assignments")
    Call<AssignmentResponse> assignments(@Body AssignmentPost assignmentPost);

    @POST("workdone/add")
    Call<AddWorkdoneResponse> addWorkdone(@Body AddWorkdonePost addWorkdonePost);

    /**
     * The weekstartdate in TimeTablePost picks the week. The reply maps each day name to that
     * day's periods.
     */
    @POST("timetable")
    Call<TimeTableResponse> timeTable(@Body TimeTablePost timeTablePost);

    @POST("circulars")
    Call<MessageResponse> circulars(@Body MessageCenterPost messageCenterPost);
}
