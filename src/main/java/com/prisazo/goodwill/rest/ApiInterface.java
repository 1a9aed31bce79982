/*
 * Declares the server calls as a Retrofit interface, which
 * ApiClient.getClient().create(ApiInterface.class) can turn into a working implementation. Each
 * POST serialises its body with Gson, so the body class's plain field names become the JSON keys;
 * for example, new StaffPost(2) is sent as {"stafftype":2}. Each reply is parsed into the declared
 * model. A returned Call sends nothing until execute() or enqueue() is called, and one Call runs
 * only once, so a retry needs clone().
 */
package com.prisazo.goodwill.rest;

import com.prisazo.goodwill.model.AddAssignmentPost;
import com.prisazo.goodwill.model.AddAssignmentResponse;
import com.prisazo.goodwill.model.AddAttendancePost;
import com.prisazo.goodwill.model.AddAttendanceResponse;
import com.prisazo.goodwill.model.AddAttendanceStatus;
import com.prisazo.goodwill.model.AddAttendanceStatusPost;
import com.prisazo.goodwill.model.AddWorkdonePost;
import com.prisazo.goodwill.model.AddWorkdoneResponse;
import com.prisazo.goodwill.model.AllClassAttendanceResponse;
import com.prisazo.goodwill.model.AllMessages;
import com.prisazo.goodwill.model.AllStudentInfoResponse;
import com.prisazo.goodwill.model.AllStudentPost;
import com.prisazo.goodwill.model.AllSubjectResponse;
import com.prisazo.goodwill.model.AssignmentPost;
import com.prisazo.goodwill.model.AssignmentResponse;
import com.prisazo.goodwill.model.AttendanceResponse;
import com.prisazo.goodwill.model.AttendanceofAllMonthPost;
import com.prisazo.goodwill.model.ComposeMessageResponse;
import com.prisazo.goodwill.model.EventPost;
import com.prisazo.goodwill.model.EventResponse;
import com.prisazo.goodwill.model.ExamPost;
import com.prisazo.goodwill.model.ExamResponse;
import com.prisazo.goodwill.model.FeePost;
import com.prisazo.goodwill.model.FeeResponse;
import com.prisazo.goodwill.model.FeedbackPost;
import com.prisazo.goodwill.model.FeedbackResponse;
import com.prisazo.goodwill.model.LoginPost;
import com.prisazo.goodwill.model.MessageCenterCategories;
import com.prisazo.goodwill.model.MessageCenterPost;
import com.prisazo.goodwill.model.MessageComposePost;
import com.prisazo.goodwill.model.MessageResponse;
import com.prisazo.goodwill.model.ResetPasswordMessagePost;
import com.prisazo.goodwill.model.Resetpasswordmessage;
import com.prisazo.goodwill.model.ResultPost;
import com.prisazo.goodwill.model.ResultResponse;
import com.prisazo.goodwill.model.Staff;
import com.prisazo.goodwill.model.StaffPost;
import com.prisazo.goodwill.model.StaffResponse;
import com.prisazo.goodwill.model.Student;
import com.prisazo.goodwill.model.SubjectPost;
import com.prisazo.goodwill.model.TimeTablePost;
import com.prisazo.goodwill.model.TimeTableResponse;
import com.prisazo.goodwill.model.WorkdoneDetails;
import com.prisazo.goodwill.model.WorkdonePost;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;

/**
 * School server endpoints, relative to ApiClient's base URL. The same paths serve all three apps.
 */
public interface ApiInterface {

    /**
     * Paths have no leading slash, so they resolve under the base URL's path. A path written as
     * "/login/student" would drop the "api/" segment.
     */
    @POST("login/student")
    Call<Student> studentLogin(@Body LoginPost loginPost);

    /**
     * Takes the same LoginPost as studentLogin; only the path decides which role is checked and
     * which model is parsed.
     */
    @POST("login/staff")
    Call<Staff> staffLogin(@Body LoginPost loginPost);

    @POST("password/forgot")
    Call<Resetpasswordmessage> forgotPassword(@Body ResetPasswordMessagePost resetPasswordMessagePost);

    /**
     * Differs from forgotPassword only in its path; the body and the reply types are the same.
     */
    @POST("password/forgotboth")
    Call<Resetpasswordmessage> forgotBoth(@Body ResetPasswordMessagePost resetPasswordMessagePost);

    /**
     * For every call here, a non-2xx reply still arrives as a Response whose body() is null and
     * whose errorBody() holds the text. Callers therefore check isSuccessful() before reading the
     * model.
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

    @POST("attendance/status")
    Call<AddAttendanceStatus> addAttendanceCollegeStatus(@Body AddAttendanceStatusPost addAttendanceStatusPost);

    @POST("attendance/add")
    Call<AddAttendanceResponse> addAttendanceResponseCollege(@Body AddAttendancePost addAttendancePost);

    /**
     * Shares StaffPost with allStaffResponse, so one stafftype number (1 school, 2 college)
     * selects both the class list and the staff list.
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
     * The body goes out as {"staffid":"..."}, and the entries come back through
     * WorkdoneDetails.getWorkdone.
     */
    @POST("workdone")
    Call<WorkdoneDetails> workdone(@Body WorkdonePost workdonePost);

    /**
     * messages and circulars take the same body and parse into the same MessageResponse; only the
     * path differs.
     */
    @POST("messages")
    Call<MessageResponse> message(@Body MessageCenterPost messageCenterPost);

    @GET("messages/all")
    Call<AllMessages> getAllMessage();

    @GET("messages/categories")
    Call<MessageCenterCategories> getMessageCategories();

    @POST("messages/compose")
    Call<ComposeMessageResponse> sendComposedMessage(@Body MessageComposePost messageComposePost);

    /**
     * addAssignment posts to "assignments/add" while assignments reads from "assignments"; a
     * single path character separates the two.
     */
    @POST("assignments/add")
    Call<AddAssignmentResponse> addAssignment(@Body AddAssignmentPost addAssignmentPost);

    @POST("assignments")
    Call<AssignmentResponse> assignments(@Body AssignmentPost assignmentPost);

    /**
     * Posts AddWorkdonePost, whose keys Workdone uses when entries are read back.
     */
    @POST("workdone/add")
    Call<AddWorkdoneResponse> addWorkdone(@Body AddWorkdonePost addWorkdonePost);

    /**
     * TimeTablePost is sent with the keys "standard", "division", "stream" and "weekstartdate".
     * The reply maps each day name to its list of periods.
     */
    @POST("timetable")
    Call<TimeTableResponse> timeTable(@Body TimeTablePost timeTablePost);

    @POST("circulars")
    Call<MessageResponse> circulars(@Body MessageCenterPost messageCenterPost);
}
