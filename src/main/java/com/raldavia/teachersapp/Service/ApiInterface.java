/*
 * Declares the HTTP endpoints the teachers app calls, as a Retrofit service interface. A Retrofit
 * instance built elsewhere turns each annotated method into a request against its base URL, and
 * each method returns a Call that the caller must execute or enqueue. Reads are GETs keyed by
 * query parameters. Writes are either form-encoded POSTs, sent as name=value pairs, or POSTs whose
 * body is a JSON string the caller has already built. Many calls take the same staff, school,
 * session, standard and division ids, so callers need those values before most requests.
 */
package com.raldavia.teachersapp.Service;

import com.raldavia.teachersapp.model.AddDiary;
import com.raldavia.teachersapp.model.AllAttendance;
import com.raldavia.teachersapp.model.Attendance2;
import com.raldavia.teachersapp.model.AttendanceType;
import com.raldavia.teachersapp.model.ChapterLog;
import com.raldavia.teachersapp.model.ClassStudent;
import com.raldavia.teachersapp.model.ClassTeacherET;
import com.raldavia.teachersapp.model.DeletePhoto;
import com.raldavia.teachersapp.model.Exam;
import com.raldavia.teachersapp.model.ExamStudentList;
import com.raldavia.teachersapp.model.ExamTimeTable;
import com.raldavia.teachersapp.model.Homework;
import com.raldavia.teachersapp.model.Leave;
import com.raldavia.teachersapp.model.LeaveType;
import com.raldavia.teachersapp.model.Lecture;
import com.raldavia.teachersapp.model.LectureLog;
import com.raldavia.teachersapp.model.LessionStaff;
import com.raldavia.teachersapp.model.LessonPlanner;
import com.raldavia.teachersapp.model.Login;
import com.raldavia.teachersapp.model.Logout;
import com.raldavia.teachersapp.model.MailList;
import com.raldavia.teachersapp.model.ManualPunching;
import com.raldavia.teachersapp.model.Message;
import com.raldavia.teachersapp.model.MyNotification;
import com.raldavia.teachersapp.model.Notification;
import com.raldavia.teachersapp.model.Periods;
import com.raldavia.teachersapp.model.PermissionRights;
import com.raldavia.teachersapp.model.Photo;
import com.raldavia.teachersapp.model.Proxy;
import com.raldavia.teachersapp.model.PunchTime;
import com.raldavia.teachersapp.model.SchoolIddata;
import com.raldavia.teachersapp.model.SchoolSession;
import com.raldavia.teachersapp.model.SearchStaffLog;
import com.raldavia.teachersapp.model.StaffClass;
import com.raldavia.teachersapp.model.StaffLog;
import com.raldavia.teachersapp.model.StaffName;
import com.raldavia.teachersapp.model.StaffNotification;
import com.raldavia.teachersapp.model.StaffProfile;
import com.raldavia.teachersapp.model.StaffPunchList;
import com.raldavia.teachersapp.model.StdDiv;
import com.raldavia.teachersapp.model.Student;
import com.raldavia.teachersapp.model.StudentLeave;
import com.raldavia.teachersapp.model.Subject;
import com.raldavia.teachersapp.model.SubjectDetailIdList;
import com.raldavia.teachersapp.model.SubjectLog;
import com.raldavia.teachersapp.model.SubmitHomework;
import com.raldavia.teachersapp.model.SubmitRemark;
import com.raldavia.teachersapp.model.TextValue;
import com.raldavia.teachersapp.model.TodayAttendance;
import com.raldavia.teachersapp.model.UploadPhoto;
import com.raldavia.teachersapp.model.ViewModule;
import com.raldavia.teachersapp.model.diaryMessage;
import com.raldavia.teachersapp.model.studBio;
import com.raldavia.teachersapp.model.studBioAtt;
import com.raldavia.teachersapp.model.studDiary;
import com.raldavia.teachersapp.model.version;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * No path starts with a slash, so Retrofit resolves each one relative to the base URL's path. A
 * Call object runs only once; to retry a request, clone it or call the method again. For int query
 * or field parameters, the value is always sent because a primitive cannot be null. A null String
 * query or field value is left out of the request.
 */
public interface ApiInterface {

    /**
     * Sends one query parameter and parses the reply as SchoolIddata; the same StaffID also drives
     * most later lookups.
     */
    @GET("EmployeeAttendanceSchool")
    Call<SchoolIddata> getSchoolId(@Query("StaffID") int StaffID);

    /**
     * Shares the EmployeeLogin path with login below; only the HTTP verb separates reading
     * sessions (GET with a query) from signing in (POST with form fields).
     */
    @GET("EmployeeLogin")
    Call<SchoolSession> getSchoolSessions(@Query("StaffID") int StaffID);

    /**
     * Form-encoded, so the credentials travel in the request body rather than the URL. A null
     * playerID drops that field from the form.
     */
    @FormUrlEncoded
    @POST("EmployeeLogin")
    Call<Login> login(@Field("Username") String userName, @Field("Password") String password,
                      @Field("PlayerID") String playerID);

    @GET("EmployeeMobileModule")
    Call<ViewModule> getViewModules(@Query("StaffID") int StaffID, @Query("SchoolID") int SchoolID);

    /**
     * Posts to the same path as getPassword; the two forms differ only in whether a NewPassword
     * field is present.
     */
    @FormUrlEncoded
    @POST("EmployeeMobileChangePassWord")
    Call<Message> changePassword(@Field("UserName") String UserName, @Field("OldPassword") String OldPassword,
                                 @Field("NewPassword") String NewPassword);

    /**
     * Sends the username and old password only, with no NewPassword field, and parses the same
     * Message reply type.
     */
    @FormUrlEncoded
    @POST("EmployeeMobileChangePassWord")
    Call<Message> getPassword(@Field("UserName") String UserName, @Field("OldPassword") String OldPassword);

    /**
     * Rights are looked up per staff member and per module id, so one call is needed for each
     * module checked.
     */
    @GET("EmployeeMobileModule/Rights")
    Call<PermissionRights> getRights(@Query("StaffID") int StaffID,
                                     @Query("SoftwareModulesMasterID") int SoftwareModulesMasterID);

    /**
     * Date and time arrive as caller-formatted strings and are sent exactly as given; TypeId and
     * Remarks go in the same form.
     */
    @FormUrlEncoded
    @POST("EmployeeMobileInOutPunch")
    Call<PunchTime> punchInOut(@Field("StaffID") int StaffID, @Field("DateForSMA") String DateForSMA,
                               @Field("BothTime") String BothTime, @Field("TypeId") int TypeId, @Field("Remarks") String Remarks);

    /**
     * Reads punch time on the InOutPunch/GetTime path. getPunchTime below takes the same three
     * values on a different path, in a different argument order, and both parse into PunchTime.
     */
    @GET("EmployeeMobileInOutPunch/GetTime")
    Call<PunchTime> getpunchTime(@Query("StaffID") int StaffID, @Query("DateForSMA") String DateForSMA,
                                 @Query("TypeId") int TypeId);

    /**
     * Retrofit appends query parameters in declaration order, so this URL carries DateForSMA
     * first, unlike getpunchTime above.
     */
    @GET("EmployeeMobileCheckInOut")
    Call<PunchTime> getPunchTime(@Query("DateForSMA") String DateForSMA, @Query("StaffID") int StaffID,
                                 @Query("TypeId") int TypeId);

    @GET("EmployeeMobileInOutPunch/ApprovalList")
    Call<StaffPunchList> getPunchList(@Query("StaffID") int StaffID);

    /**
     * Month and Year are strings, and the employee is keyed as EmpID here rather than StaffID.
     */
    @GET("EmployeeMobileAttendanceMonthly")
    Call<AllAttendance> getMonthlyAttendance(@Query("Month") String Month, @Query("Year") String Year,
                                             @Query("EmpID") int EmpID, @Query("SchoolID") int SchoolID);

    @GET("EmployeeMobileTodayAttendance")
    Call<TodayAttendance> getTodayAttendance(@Query("StaffID") int StaffID, @Query("AttnDate") String AttnDate);

    /**
     * Needs both the school session and a numeric day id to select the day's timetable.
     */
    @GET("EmployeeMobileSubjectTimeTableToday")
    Call<Lecture> getTodayLecture(@Query("SchoolID") int SchoolID, @Query("SchoolSessionID") int SchoolSessionID,
                                  @Query("StaffID") int StaffID, @Query("DayNameID") int DayNameID);

    @GET("EmployeeMobileStaffProfile")
    Call<StaffProfile> getStaffprofile(@Query("StaffID") int StaffID);

    @GET("EmployeeMobileLeaveType")
    Call<LeaveType> getLeaveTypes(@Query("SchoolID") int SchoolID);

    /**
     * The JSON text is sent as the body with an explicit JSON content type. Retrofit rejects a
     * null body argument before any request is made.
     */
    @Headers("Content-Type: application/json")
    @POST("EmployeeMobileLeaveApplication")
    Call<Message> addLeave(@Body String jsonString);

    @GET("EmployeeMobileLeaveApplication")
    Call<Leave> getLeaves(@Query("SchoolID") int SchoolID, @Query("StaffID") int StaffID);

    /**
     * Periods are chosen by date plus standard and division ids.
     */
    @GET("PeriodListdrpdwn")
    Call<Periods> getPeriods(@Query("Date") String Date, @Query("SchoolStandardID") int SchoolStandardID,
                             @Query("StandardDivisionID") int StandardDivisionID);

    @GET("EmployeeProxy")
    Call<Proxy> getProxy(@Query("strLeaveDate") String strLeaveDate, @Query("ToStaffID") int ToStaffID);

    @GET("EmployeeMobileClassRoom")
    Call<StaffClass> getClassDetail(@Query("SchoolID") int SchoolID, @Query("StaffID") int StaffID,
                                    @Query("SchoolSessionID") int SchoolSessionID);

    /**
     * OddEven is an int flag sent as given; the same key appears in the marks and diary lookups.
     */
    @GET("EmployeeStdDivList")
    Call<StdDiv> getDivisionList(@Query("StaffID") int StaffID, @Query("SchoolID") int SchoolID,
                                 @Query("OddEven") int OddEven);

    @GET("EmployeeMobileSubjectList")
    Call<Subject> getSubjectList(@Query("StaffID") int StaffID, @Query("SchoolID") int SchoolID,
                                 @Query("StandardDivisionID") int StandardDivisionID,
                                 @Query("SchoolSessionID") int SchoolSessionID);

    @GET("EmployeeMobileClassRoomStudList")
    Call<ClassStudent> getStudList(@Query("StandardDivisionID") int StandardDivisionID,
                                   @Query("SchoolSessionID") int SchoolSessionID);

    /**
     * Lists biometric student attendance for one staff member within an organisation, school and
     * session.
     */
    @GET("StudentBiometrixAttendance/List")
    Call<studBio> getStudBio(@Query("OrganisationID") int OrganisationID, @Query("StaffID") int StaffID, @Query("SchoolID") int SchoolID, @Query("SchoolSessionID") int SchoolSessionID);

    @GET("FillChapterBySubjectID")
    Call<ChapterLog> getChapter(@Query("SchoolStandardID") int SchoolStandardID,
                                @Query("SubjectID") int SubjectID);


    /**
     * Takes seven filters. From and To are strings, so a null bound is omitted from the URL
     * instead of being sent empty.
     */
    @GET("EmployeeMobileNotification")
    Call<Notification> getNotification(@Query("NotificationDate") String NotificationDate, @Query("SchoolID") int SchoolID,
                                       @Query("SchoolSessionID") int SchoolSessionID,
                                       @Query("Groups") int Groups, @Query("StaffID") int StaffID,
                                       @Query("From") String From, @Query("To") String To);

    /**
     * Uses a form POST with a single field to fetch a list, and parses the reply as
     * MyNotification.
     */
    @FormUrlEncoded
    @POST("EmployeeMobileNotification/StaffNotificationList")
    Call<MyNotification> getMyNotificationList(@Field("StaffID") int StaffID);

    /**
     * DepartmentIDs is one string; the caller decides how several ids are joined into it.
     */
    @GET("EmployeeMobileNotification/DepartmentList")
    Call<StaffNotification> getDepartmentList(@Query("DepartmentIDs") String DepartmentIds,
                                              @Query("SchoolID") int SchoolID, @Query("AllStaff") String AllStaff);

    @Headers("Content-Type: application/json")
    @POST("EmployeeMobileNotification")
    Call<Message> addNotification(@Body String jsonString);

    /**
     * A DELETE with only query parameters and no body; the reply is a plain Message.
     */
    @DELETE("EmployeeMobileNotification")
    Call<Message> deleteNotification(@Query("SchoolID") int SchoolID, @Query("SchoolSessionID") int SchoolSessionID,
                                     @Query("Groups") int Groups, @Query("StaffID") int StaffID);


    /**
     * MailType, the sender id and SelectListValueCount are all ints, so every one of them is
     * always present in the query.
     */
    @GET("GetInternalMailData")
    Call<MailList> getInternalMailData(@Query("MailType") int MailType, @Query("SenderStaffID") int SenderStaffID
            , @Query("SelectListValueCount") int SelectListValueCount);

    /**
     * Overloaded with the form POST below. This GET variant takes five ints and returns MailList,
     * while the POST takes mixed fields and returns Message; Java picks between them by argument
     * list.
     */
    @GET("ReplyMail")
    Call<MailList> replyMail(@Query("InternalMailID") int InternalMailID, @Query("MailType") int MailType
            , @Query("InternalMailDetailID") int InternalMailDetailID, @Query("IsView") int IsView
            , @Query("StaffID") int StaffID);

    @Headers("Content-Type: application/json")
    @POST("EmployeeMobileMarksEntry")
    Call<Message> addMarks(@Body String jsonString);

    /**
     * Sends the reply, attachment text and extension as form fields; ReplyToMailID links the new
     * message to the one being answered.
     */
    @FormUrlEncoded
    @POST("ReplyMail")
    Call<Message> replyMail(@Field("SchoolID") int SchoolID, @Field("AttachmentFile") String AttachmentFile
            , @Field("FileNameExtension") String FileNameExtension, @Field("InternalMailID") int InternalMailID
            , @Field("ReplyToMailID") int ReplyToMailID, @Field("Detail") String Detail
            , @Field("ReplyType") int ReplyType, @Field("SenderStaffID") int SenderStaffID);


    /**
     * Receiver departments and staff are passed as pre-joined strings. Attachment and extension
     * travel as ordinary form fields beside subject and detail.
     */
    @FormUrlEncoded
    @POST("SendInternalMail")
    Call<Message> sendInternalMail(@Field("SenderStaffID") int SenderStaffID, @Field("strDeptMst_IDList") String strDeptMst_IDList
            , @Field("strReceiverStaffIDList") String strReceiverStaffIDList
            , @Field("OrganisationID") int OrganisationID, @Field("SchoolID") int SchoolID
            , @Field("AttachmentFile") String AttachmentFile, @Field("FileNameExtension") String FileNameExtension
            , @Field("Subject") String Subject, @Field("Detail") String Detail);


    /**
     * Shares the GetInternalMailData path with the GET above; the DELETE verb and DeleteType
     * choose the removal. The ids are strings, so a null id is omitted.
     */
    @DELETE("GetInternalMailData")
    Call<Message> deleteInternalMails(@Query("InternalMailID") String InternalMailID
            , @Query("InternalMailDetailID") String InternalMailDetailID, @Query("DeleteType") int DeleteType);


    /**
     * Keyed by the player id sent at login, with an int flag for the logout state.
     */
    @FormUrlEncoded
    @POST("Logout/StaffLogout")
    Call<Logout> logoutStatus(@Field("PlayerId") String PlayerId, @Field("LogoutStatus") int LogoutStatus);

    /**
     * Overloads getStaffLog. This version is (int, int, String, int) on StaffLog/Staff, returning
     * LessionStaff; the version further down is (String, int, int, int) on a different path,
     * returning StaffLog.
     */
    @GET("StaffLog/Staff")
    Call<LessionStaff> getStaffLog(@Query("SchoolID") int SchoolID, @Query("SchoolSessionID") int SchoolSessionID,
                                   @Query("SubjectID") String SubjectID, @Query("StaffID") int StaffID);

    /**
     * Saves a staff log from caller-built JSON; the body must not be null.
     */
    @Headers("Content-Type: application/json")
    @POST("StaffLog/SaveStaffLog")
    Call<Message> addLog(@Body String jsonString);

    @GET("EmployeeMobilePhotoGallery")
    Call<Photo> getPhotoList(@Query("SchoolID") int SchoolID);

    /**
     * SubjectID and StandardDivisionID are strings here although most other calls send ids as
     * ints.
     */
    @GET("StaffLog/StaffLogData")
    Call<SearchStaffLog> searchStaffLog(@Query("StandardDivisionID") String StandardDivisionID,
                                        @Query("StaffID") int StaffID, @Query("Month") String Month,
                                        @Query("Year") String Year, @Query("SubjectID") String SubjectID,
                                        @Query("SchoolID") int SchoolID, @Query("SchoolSessionID") int SchoolSessionID);

    @Headers("Content-Type: application/json")
    @POST("EmployeeMobilePhotoGallery")
    Call<Message> addGallery(@Body String jsonString);

    /**
     * A date string plus three int ids select the log detail; the argument types keep this
     * distinct from the overload above.
     */
    @GET("EmployeeMobileStaffLog/LogDetail")
    Call<StaffLog> getStaffLog(@Query("Date") String Date, @Query("StaffID") int StaffID,
                               @Query("OrganisationID") int OrganisationID, @Query("SchoolID") int SchoolID);

    @GET("EmployeeMobileStaffLog/StaffList")
    Call<StaffName> getStaffName(@Query("Date") String Date, @Query("StaffID") int StaffID,
                                 @Query("OrganisationID") int OrganisationID, @Query("SchoolID") int SchoolID);

    /**
     * Unlike the other JSON posts it parses the reply as StaffLog rather than Message.
     */
    @Headers("Content-Type: application/json")
    @POST("EmployeeMobileStaffLog/SaveConclusion")
    Call<StaffLog> saveLog(@Body String jsonString);

    /**
     * Same path as getAttendanceBio below with the same four values in the same order, but the
     * reply is parsed as studBioAtt instead of Attendance2.
     */
    @GET("StudentBiometrixAttendance/StudentAttendanceList")
    Call<studBioAtt> getStudBioAtt(@Query("Date") String Date, @Query("SchoolStandardID") int SchoolStandardID
            , @Query("StandardDivisionID") int StandardDivisionID, @Query("SchoolSessionID") int SchoolSessionID);

    /**
     * StandardDivisionID is a string, so passing null leaves the division filter out entirely.
     */
    @GET("StaffLog/Subject")
    Call<SubjectLog> getSubjectLog(@Query("StaffID") int StaffID, @Query("SchoolID") int SchoolID,
                                   @Query("SchoolSessionID") int SchoolSessionID, @Query("StandardDivisionID") String StandardDivisionID);


    /**
     * POST and the GET below share the path; the verb chooses save versus read.
     */
    @Headers("Content-Type: application/json")
    @POST("EmployeeMobileStudentAttendance")
    Call<Message> addAttendance(@Body String requestBody);

    /**
     * SubjectTimeTableDetailsID ties the attendance read to one timetable slot besides the date,
     * class and school ids.
     */
    @GET("EmployeeMobileStudentAttendance")
    Call<Attendance2> getAttendance(@Query("Date") String Date
            , @Query("SchoolSessionID") int SchoolSessionID
            , @Query("SchoolStandardID") int SchoolStandardID
            , @Query("StandardDivisionID") int StandardDivisionID
            , @Query("SubjectTimeTableDetailsID") int SubjectTimeTableDetailsID
            , @Query("OrganisationID") int OrganisationID
            , @Query("SchoolID") int SchoolID);

    @GET("CheckGeneralSettings")
    Call<AttendanceType> getAttendanceType(@Query("SchoolID") int SchoolID);


    /**
     * Reuses the biometric StudentAttendanceList path but parses into Attendance2, so it can feed
     * the same handling as getAttendance.
     */
    @GET("StudentBiometrixAttendance/StudentAttendanceList")
    Call<Attendance2> getAttendanceBio(@Query("Date") String Date
            , @Query("SchoolSessionID") int SchoolSessionID
            , @Query("SchoolStandardID") int SchoolStandardID
            , @Query("StandardDivisionID") int StandardDivisionID);


    /**
     * Form fields carry the app id and an int OS code, and the reply is parsed as version.
     */
    @FormUrlEncoded
    @POST("MobileUpdate/GetMobileUpdateDatas")
    Call<version> getVersion(@Field("AppID") int AppID, @Field("MobileOS") int MobileOS);

    /**
     * Checks whether attendance exists for one class, session and date, and returns a diaryMessage
     * rather than attendance rows.
     */
    @GET("StudentBiometrixAttendance/AttendanceIfTaken")
    Call<diaryMessage> gettakenAttendance(@Query("SchoolStandardID") int SchoolStandardID
            , @Query("StandardDivisionID") int StandardDivisionID
            , @Query("SchoolSessionID") int SchoolSessionID
            , @Query("Date") String Date);


    /**
     * Like getDivisionList but on a different path, with a session id and the arguments in another
     * order.
     */
    @GET("EmployeeMobileStdDivbyTeacherAssign")
    Call<StdDiv> getMarksdivList(@Query("SchoolID") int SchoolID
            , @Query("StaffID") int StaffID
            , @Query("OddEven") int OddEven
            , @Query("SchoolSessionID") int SchoolSessionID);


    /**
     * The Java parameter is staffId, but it is sent under the query key StaffID.
     */
    @GET("EmployeeMobileExamList")
    Call<Exam> getExamList(@Query("SchoolID") int SchoolID, @Query("SchoolSessionID") int SchoolSessionID, @Query("SchoolStandardID") int SchoolStandardID, @Query("StandardDivisionID") int StandardDivisionID, @Query("StaffID") int staffId);


    /**
     * Loads the choices for adding a diary entry; the edit variant below sends the same four
     * values plus Guids.
     */
    @GET("EmployeeMobileStudentDiary/StudentDiaryAdd")
    Call<AddDiary> getSpinnerList(@Query("SchoolID") int SchoolID,
                                  @Query("SchoolSessionID") int SchoolSessionID,
                                  @Query("OrganisationID") int OrganisationID,
                                  @Query("OddEven") int OddEven);

    @GET("EmployeeMobileStudentDiary/StudentDiaryEdit")
    Call<AddDiary> editSpinnerList(@Query("SchoolID") int SchoolID,
                                   @Query("SchoolSessionID") int SchoolSessionID,
                                   @Query("OrganisationID") int OrganisationID,
                                   @Query("OddEven") int OddEven,
                                   @Query("Guids") String Guids);

    /**
     * StandardDivisionIDList is a single string holding the chosen divisions, joined by the
     * caller.
     */
    @GET("StudentListByDiv")
    Call<Student> getStudentList(@Query("SchoolID") int SchoolID,
                                 @Query("SchoolSessionID") int SchoolSessionID,
                                 @Query("StandardDivisionIDList") String StandardDivisionIDList);


    /**
     * Posts to the same path as getSpinnerList, and the reply is parsed as diaryMessage.
     */
    @Headers("Content-Type: application/json")
    @POST("EmployeeMobileStudentDiary/StudentDiaryAdd")
    Call<diaryMessage> addDiary(@Body String body);

    @GET("EmployeeMobileStudentDiary/StudentDiaryList")
    Call<studDiary> getDiary(@Query("SchoolID") int SchoolID,
                             @Query("SchoolSessionID") int SchoolSessionID);

    /**
     * Deletion is keyed only by the Guids string; with null the parameter is omitted.
     */
    @DELETE("EmployeeMobileStudentDiary")
    Call<Message> deleteDiary(@Query("Guids") String Guids);

    @GET("EmployeeMobileExamTimeTable/ExamTimeTableName")
    Call<ExamTimeTable> getExamTimeTable(@Query("StaffID") int StaffID,
                                         @Query("SchoolID") int SchoolID,
                                         @Query("SchoolSessionID") int SchoolSessionID,
                                         @Query("StandardDivisionID") int StandardDivisionID);


    /**
     * Needs no standard or division id, unlike getExamTimeTable above.
     */
    @GET("EmployeeMobileExamTimeTable/ExamTimeTableDetailAssignedSubject")
    Call<ClassTeacherET> getSubjectExamTimeTable(@Query("StaffID") int StaffID,
                                                 @Query("SchoolID") int SchoolID,
                                                 @Query("SchoolSessionID") int SchoolSessionID);


    /**
     * Fetches one timetable by ExamTimeTableID, typically an id returned by an earlier timetable
     * list.
     */
    @GET("EmployeeMobileExamTimeTable/ExamTimeTableDetail")
    Call<ClassTeacherET> getCTimetable(@Query("StaffID") int StaffID,
                                       @Query("ExamTimeTableID") int ExamTimeTableID);


    /**
     * Requires the timetable, class and staff ids together to narrow the subject detail.
     */
    @GET("EmployeeMobileExamSubjectDetail")
    Call<SubjectDetailIdList> getSubjectIdDetail(@Query("ExamTimeTableID") int ExamTimeTableID,
                                                 @Query("StaffID") int StaffID,
                                                 @Query("SchoolID") int SchoolID,
                                                 @Query("SchoolStandardID") int SchoolStandardID,
                                                 @Query("StandardDivisionID") int StandardDivisionID);


    /**
     * Homework and classwork take identical parameters and parse into the same Homework type; only
     * the path differs.
     */
    @GET("EmployeeMobileStudentHomeWork")
    Call<Homework> getHomeWork(@Query("SchoolID") int SchoolID, @Query("SchoolSessionID") int SchoolSessionID, @Query("StaffID") int StaffID,
                               @Query("FromDate") String FromDate, @Query("ToDate") String ToDate);

    @GET("EmployeeMobileStudentHomeWork/Classwork")
    Call<Homework> getClasswork(@Query("SchoolID") int SchoolID, @Query("SchoolSessionID") int SchoolSessionID, @Query("StaffID") int StaffID,
                                @Query("FromDate") String FromDate, @Query("ToDate") String ToDate);

    /**
     * DataORFile is an int flag and id is a string, both sent as query values on a DELETE.
     */
    @DELETE("EmployeeMobileStudentHomeWork")
    Call<Message> deleteHomework(@Query("DataORFile") int DataORFile, @Query("id") String id);


    /**
     * strDepartmentList is one caller-built string scoped by organisation.
     */
    @GET("FillStaffByDepartmentID")
    Call<TextValue> getFillStaffByDepartmentID(@Query("OrganisationID") int OrganisationID,
                                               @Query("strDepartmentList") String strDepartmentList);

    @GET("DepartmentListByOrg")
    Call<TextValue> getDepartmentListByOrgs(@Query("OrganisationID") int OrganisationID);

    /**
     * POST on HomeWorkReview saves a remark, while the two GETs below read that same path.
     */
    @Headers("Content-Type: application/json")
    @POST("EmployeeMobileStudentHomeWork/HomeWorkReview")
    Call<SubmitRemark> addRemark(@Body String body);

    @Headers("Content-Type: application/json")
    @POST("EmployeeMobileStudentHomeWork")
    Call<Message> addHomeWork(@Body String body);


    /**
     * Sends exactly the same request as getTestSubmitHomework below; only the method name differs.
     */
    @GET("EmployeeMobileStudentHomeWork/HomeWorkReview")
    Call<SubmitHomework> getSubmitHomework(@Query("StudentHomeworkID") int StudentHomeworkID);

    @GET("EmployeeMobileStudentHomeWork/HomeWorkReview")
    Call<SubmitHomework> getTestSubmitHomework(@Query("StudentHomeworkID") int StudentHomeworkID);

    /**
     * Returns diaryMessage, like gettakenAttendance, but is keyed without a session id.
     */
    @GET("StudentBiometrixAttendance/CheckAttendance")
    Call<diaryMessage> getViewAttendance(@Query("SchoolStandardID") int SchoolStandardID
            ,@Query("StandardDivisionID") int StandardDivisionID
            ,@Query("Date") String Date);

    /**
     * The GET on EmployeeMobileMarksEntry lists students, while addMarks posts JSON to the same
     * path. It needs seven ids, down to the exam subject detail.
     */
    @GET("EmployeeMobileMarksEntry")
    Call<ExamStudentList> getExamStudentList(@Query("SchoolID") int SchoolID
            ,@Query("SchoolSessionID") int SchoolSessionID
            ,@Query("SchoolStandardID") int SchoolStandardID
            ,@Query("StandardDivisionID") int StandardDivisionID
            ,@Query("ExamTimeTableID") int ExamTimeTableID
            ,@Query("ExamTimeTableSubjectDetailsID") int ExamTimeTableSubjectDetailsID
            ,@Query("StaffID") int StaffID);

    /**
     * Uploads image data inside the caller's JSON body to the same path that getUploadList reads.
     */
    @Headers("Content-Type: application/json")
    @POST("EmployeeMobilePhotoGalleryUpload")
    Call<Message> uploadImage(@Body String body);

    /**
     * The parameter is named ExamTimeTableID, but its value is sent under the key PhotoGalleryID.
     */
    @GET("EmployeeMobilePhotoGalleryUpload")
    Call<UploadPhoto> getUploadList(@Query("PhotoGalleryID") int ExamTimeTableID);

    /**
     * Removes a photo with a GET request, not DELETE, keyed by a lowercase guid and parsed as
     * DeletePhoto.
     */
    @GET("EmployeeMobilePhotoGallery/DeleteAlbumPhoto")
    Call<DeletePhoto> deletePhoto(@Query("guid") String guid);

    /**
     * Uses DELETE on the gallery path with an id string, unlike deletePhoto above.
     */
    @DELETE("EmployeeMobilePhotoGallery")
    Call<Message> deleteImage(@Query("id") String id);

    @GET("EmployeeMobileStudLeaveApprove")
    Call<StudentLeave> getStudentLeave(@Query("SchoolID") int SchoolID, @Query("StaffID") int StaffID);

    /**
     * Approval or rejection is encoded in the JSON body; the path is the same one getStudentLeave
     * reads.
     */
    @Headers("Content-Type: application/json")
    @POST("EmployeeMobileStudLeaveApprove")
    Call<Message> leaveApproveOrNot(@Body String body);


    /**
     * Query keys are Standard, Division, Subject and Staff rather than the ...ID keys used
     * elsewhere.
     */
    @GET("LessonPlanner")
    Call<LectureLog> getLectureLog(@Query("Date")String Date, @Query("Standard")int Standard
            ,@Query("Division")int Division, @Query("Subject")int Subject, @Query("Staff")int Staff);

    /**
     * Fetches location data for the organisation and parses it as ManualPunching.
     */
    @GET("GetLatLong")
    Call<ManualPunching> getLatLong(@Query("OrganisationID")int OrganisationID);


    /**
     * Parses into ChapterLog, the same reply type as getChapter and getStaffLesson.
     */
    @GET("GetMethodOfTeaching")
    Call<ChapterLog> getTeachingMethod(@Query("OrganisationID")int OrganisationID);


    @GET("LessonPlanner/StaffList")
    Call<ChapterLog> getStaffLesson(@Query("SubjectID")int SubjectID, @Query("StandardDivisionID")int StandardDivisionID
            ,@Query("SchoolSessionID")int SchoolSessionID, @Query("SchoolID")int SchoolID
            ,@Query("StaffID")int StaffID);

    /**
     * Saves a plan by POSTing JSON to the LessonPlanner path that getLectureLog reads with GET.
     */
    @Headers("Content-Type: application/json")
    @POST("LessonPlanner")
    Call<Message> addLessonPlanner(@Body String body);


    /**
     * Query keys are sent exactly as written, FromDate and Todate, with their casing preserved.
     */
    @GET("LessonPlanner/GetLessonPlannerList")
    Call<LessonPlanner> getLessonPlanner(@Query("SchoolID") int SchoolID
            , @Query("StaffID") int StaffID, @Query("FromDate") String FromDate, @Query("Todate") String Todate);

    /**
     * Deletes through a GET request, with the guids string sent as a query value.
     */
    @GET("LessonPlanner/Delete")
    Call<Message> deleteLessonPlanner(@Query("guids") String guids);

}
