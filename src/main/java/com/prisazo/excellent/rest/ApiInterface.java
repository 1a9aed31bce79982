/*
 * Declares the school server's calls as a Retrofit interface;
 * ApiClient.getClient().create(ApiInterface.class) turns it into an implementation whose methods
 * send the request. Each method only builds a Call, and nothing goes over the network until the
 * caller runs execute or enqueue on it. Every @Body object is written as JSON by the Gson
 * converter that ApiClient installs, and Gson also reads each response into the declared type. All
 * calls are POST except the two message lookups.
 */
package com.prisazo.excellent.rest;

import com.prisazo.excellent.model.AddAssignmentPost;
import com.prisazo.excellent.model.AddAssignmentResponse;
import com.prisazo.excellent.model.AddAttendancePost;
import com.prisazo.excellent.model.AddAttendanceResponse;
import com.prisazo.excellent.model.AddAttendanceStatus;
import com.prisazo.excellent.model.AddAttendanceStatusPost;
import com.prisazo.excellent.model.AddWorkdonePost;
import com.prisazo.excellent.model.AddWorkdoneResponse;
import com.prisazo.excellent.model.AllClassAttendanceResponse;
import com.prisazo.excellent.model.AllMessages;
import com.prisazo.excellent.model.AllStudentInfoResponse;
import com.prisazo.excellent.model.AllStudentPost;
import com.prisazo.excellent.model.AllSubjectResponse;
import com.prisazo.excellent.model.AssignmentPost;
import com.prisazo.excellent.model.AssignmentResponse;
import com.prisazo.excellent.model.AttendanceResponse;
import com.prisazo.excellent.model.AttendanceofAllMonthPost;
import com.prisazo.excellent.model.ComposeMessageResponse;
import com.prisazo.excellent.model.EventPost;
import com.prisazo.excellent.model.EventResponse;
import com.prisazo.excellent.model.ExamPost;
import com.prisazo.excellent.model.ExamResponse;
import com.prisazo.excellent.model.FeePost;
import com.prisazo.excellent.model.FeeResponse;
import com.prisazo.excellent.model.FeedbackPost;
import com.prisazo.excellent.model.FeedbackResponse;
import com.prisazo.excellent.model.LoginPost;
import com.prisazo.excellent.model.MessageCenterCategories;
import com.prisazo.excellent.model.MessageCenterPost;
import com.prisazo.excellent.model.MessageComposePost;
import com.prisazo.excellent.model.MessageResponse;
import com.prisazo.excellent.model.ResetPasswordMessagePost;
import com.prisazo.excellent.model.Resetpasswordmessage;
import com.prisazo.excellent.model.ResultPost;
import com.prisazo.excellent.model.ResultResponse;
import com.prisazo.excellent.model.Staff;
import com.prisazo.excellent.model.StaffPost;
import com.prisazo.excellent.model.StaffResponse;
import com.prisazo.excellent.model.Student;
import com.prisazo.excellent.model.SubjectPost;
import com.prisazo.excellent.model.TimeTablePost;
import com.prisazo.excellent.model.TimeTableResponse;
import com.prisazo.excellent.model.WorkdoneDetails;
import com.prisazo.excellent.model.WorkdonePost;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;

/**
 * School server endpoints, relative to ApiClient's base URL. The same paths serve all three apps.
 */
public interface ApiInterface {

    /**
     * The paths have no leading slash, so Retrofit resolves them under the base URL's own path,
     * which ApiClient always ends with "/"; a leading slash would resolve against the host root
     * instead.
     */
    @POST("login/student")
    Call<Student> studentLogin(@Body LoginPost loginPost);

    /**
     * Takes the same LoginPost body as studentLogin; only the path and the response type (Staff
     * instead of Student) differ.
     */
    @POST("login/staff")
    Call<Staff> staffLogin(@Body LoginPost loginPost);

    @POST("password/forgot")
    Call<Resetpasswordmessage> forgotPassword(@Body ResetPasswordMessagePost resetPasswordMessagePost);

    /**
     * Shares the body and response types of forgotPassword and differs from it only in the path.
     */
    @POST("password/forgotboth")
    Call<Resetpasswordmessage> forgotBoth(@Body ResetPasswordMessagePost resetPasswordMessagePost);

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

    @POST("attendance/status")
    Call<AddAttendanceStatus> addAttendanceCollegeStatus(@Body AddAttendanceStatusPost addAttendanceStatusPost);

    @POST("attendance/add")
    Call<AddAttendanceResponse> addAttendanceResponseCollege(@Body AddAttendancePost addAttendancePost);

    /**
     * The StaffPost body is also used by allStaffResponse, so one object built for a staff member
     * can serve both calls.
     */
    @POST("classes")
    Call<AllClassAttendanceResponse> allClassAttendance(@Body StaffPost staffPost);

    @POST("students")
    Call<AllStudentInfoResponse> AllStudentDetails(@Body AllStudentPost allStudentPost);

    @POST("staff")
    Call<StaffResponse> allStaffResponse(@Body StaffPost staffPost);

    @POST("subjects")
    Call<AllSubjectResponse> allSubject(@Body SubjectPost subjectPost);

    /**
     * The response is WorkdoneDetails, whose getWorkdone list is null when the server sends no
     * "workdone" key.
     */
    @POST("workdone")
    Call<WorkdoneDetails> workdone(@Body WorkdonePost workdonePost);

    @POST("messages")
    Call<MessageResponse> message(@Body MessageCenterPost messageCenterPost);

    /**
     * GET without a body: the server gets no request data, so the answer cannot depend on who
     * asks.
     */
    @GET("messages/all")
    Call<AllMessages> getAllMessage();

    @GET("messages/categories")
    Call<MessageCenterCategories> getMessageCategories();

    /**
     * Sends a message built in MessageComposePost; the categories from getMessageCategories are
     * what a compose screen can offer.
     */
    @POST("messages/compose")
    Call<ComposeMessageResponse> sendComposedMessage(@Body MessageComposePost messageComposePost);

    @POST("assignments/add")
    Call<AddAssignmentResponse> addAssignment(@Body AddAssignmentPost addAssignmentPost);

    @POST("assignments")
    Call<AssignmentResponse> assignments(@Body AssignmentPost assignmentPost);

    /**
     * Adds a workdone entry, while workdone above reads them; the two use different body types.
     */
    @POST("workdone/add")
    Call<AddWorkdoneResponse> addWorkdone(@Body AddWorkdonePost addWorkdonePost);

    @POST("timetable")
    Call<TimeTableResponse> timeTable(@Body TimeTablePost timeTablePost);

    /**
     * Uses the same body and response types as message and differs only in the path, so a
     * MessageResponse parser serves both message lists and circulars.
     */
    @POST("circulars")
    Call<MessageResponse> circulars(@Body MessageCenterPost messageCenterPost);
}
