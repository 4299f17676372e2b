/*
 * Turns Android layout resource ids and view tag strings into binding objects for this app's 108
 * layouts. A caller passes a layout resource id to getDataBinder. It translates that id through
 * INTERNAL_LAYOUT_ID_LOOKUP into a dense internal id from 1 to 108, checks that the root view has
 * a tag, and hands off to one of three switch methods chosen by which block of 50 the id falls in.
 * Each case compares the tag with a fixed string and either constructs the binding or throws.
 * getLayoutId goes the other way, from tag string to layout resource id, and convertBrIdToString
 * names the two variable ids known here. Every table is static and is filled once by a static
 * initializer, so the instance methods only read them.
 */
package com.ralderix.xzb;

import android.databinding.DataBinderMapper;

import com.ralderix.xzb.databinding.ActivityAboutBindingImpl;
import com.ralderix.xzb.databinding.ActivityApplyBindingImpl;
import com.ralderix.xzb.databinding.ActivityAppraiseStudentBindingImpl;
import com.ralderix.xzb.databinding.ActivityAppraiseTeacherBindingImpl;
import com.ralderix.xzb.databinding.ActivityAuditionInfoBindingImpl;
import com.ralderix.xzb.databinding.ActivityBaseBindingImpl;
import com.ralderix.xzb.databinding.ActivityBonusBindingImpl;
import com.ralderix.xzb.databinding.ActivityCallNameDoneBindingImpl;
import com.ralderix.xzb.databinding.ActivityCallNameInfoBindingImpl;
import com.ralderix.xzb.databinding.ActivityClassInfoBindingImpl;
import com.ralderix.xzb.databinding.ActivityClassSelectTeacherBindingImpl;
import com.ralderix.xzb.databinding.ActivityCoachAppraiseInfoBindingImpl;
import com.ralderix.xzb.databinding.ActivityCoachAppraiseStudentBindingImpl;
import com.ralderix.xzb.databinding.ActivityCoachAttendClassBindingImpl;
import com.ralderix.xzb.databinding.ActivityCoachAttendClassInfoBindingImpl;
import com.ralderix.xzb.databinding.ActivityCoachCallNameBindingImpl;
import com.ralderix.xzb.databinding.ActivityCoachClassInfoBindingImpl;
import com.ralderix.xzb.databinding.ActivityCollectBindingImpl;
import com.ralderix.xzb.databinding.ActivityConfirmOrderBindingImpl;
import com.ralderix.xzb.databinding.ActivityCourseAddBindingImpl;
import com.ralderix.xzb.databinding.ActivityCourseHomeBindingImpl;
import com.ralderix.xzb.databinding.ActivityCourseInfoBindingImpl;
import com.ralderix.xzb.databinding.ActivityCourseInfoLineBindingImpl;
import com.ralderix.xzb.databinding.ActivityCourseInfoLiveBindingImpl;
import com.ralderix.xzb.databinding.ActivityCourseOrderBindingImpl;
import com.ralderix.xzb.databinding.ActivityCourseTableBindingImpl;
import com.ralderix.xzb.databinding.ActivityDataBindingImpl;
import com.ralderix.xzb.databinding.ActivityDataSearchBindingImpl;
import com.ralderix.xzb.databinding.ActivityDialyImgBindingImpl;
import com.ralderix.xzb.databinding.ActivityDiscountAddBindingImpl;
import com.ralderix.xzb.databinding.ActivityDiscountAddCourseBindingImpl;
import com.ralderix.xzb.databinding.ActivityDiscountAddFeesBindingImpl;
import com.ralderix.xzb.databinding.ActivityEditTextBindingImpl;
import com.ralderix.xzb.databinding.ActivityFramelayoutBindingImpl;
import com.ralderix.xzb.databinding.ActivityGuideBindingImpl;
import com.ralderix.xzb.databinding.ActivityLessonBindingImpl;
import com.ralderix.xzb.databinding.ActivityListBindingImpl;
import com.ralderix.xzb.databinding.ActivityListBottomBindingImpl;
import com.ralderix.xzb.databinding.ActivityListRefreshBindingImpl;
import com.ralderix.xzb.databinding.ActivityListRefreshHeadBindingImpl;
import com.ralderix.xzb.databinding.ActivityListRefreshTopBindingImpl;
import com.ralderix.xzb.databinding.ActivityListTopBindingImpl;
import com.ralderix.xzb.databinding.ActivityLiveCourseBindingImpl;
import com.ralderix.xzb.databinding.ActivityLiveCourseNewBindingImpl;
import com.ralderix.xzb.databinding.ActivityLoginBindingImpl;
import com.ralderix.xzb.databinding.ActivityMailBindingImpl;
import com.ralderix.xzb.databinding.ActivityMainBindingImpl;
import com.ralderix.xzb.databinding.ActivityMdyPassBindingImpl;
import com.ralderix.xzb.databinding.ActivityMdyPassVfyBindingImpl;
import com.ralderix.xzb.databinding.ActivityMessageAddBindingImpl;
import com.ralderix.xzb.databinding.ActivityMessageBindingImpl;
import com.ralderix.xzb.databinding.ActivityMessageInfoBindingImpl;
import com.ralderix.xzb.databinding.ActivityOrderFormBindingImpl;
import com.ralderix.xzb.databinding.ActivityProjectHomeBindingImpl;
import com.ralderix.xzb.databinding.ActivityProjectInfoBindingImpl;
import com.ralderix.xzb.databinding.ActivityReceiptBindingImpl;
import com.ralderix.xzb.databinding.ActivityReceiptDetailBindingImpl;
import com.ralderix.xzb.databinding.ActivityRegisterBindingImpl;
import com.ralderix.xzb.databinding.ActivityRenewBindingImpl;
import com.ralderix.xzb.databinding.ActivityRenewSendBindingImpl;
import com.ralderix.xzb.databinding.ActivityRollCallBindingImpl;
import com.ralderix.xzb.databinding.ActivitySelectCourseBindingImpl;
import com.ralderix.xzb.databinding.ActivitySendMailBindingImpl;
import com.ralderix.xzb.databinding.ActivitySetBindingImpl;
import com.ralderix.xzb.databinding.ActivitySetPassBindingImpl;
import com.ralderix.xzb.databinding.ActivitySetUserBindingImpl;
import com.ralderix.xzb.databinding.ActivityStudentAssignBindingImpl;
import com.ralderix.xzb.databinding.ActivityStudentInfoBindingImpl;
import com.ralderix.xzb.databinding.ActivityStudentInfoEditBindingImpl;
import com.ralderix.xzb.databinding.ActivitySuggestionBindingImpl;
import com.ralderix.xzb.databinding.ActivityTablayoutBindingImpl;
import com.ralderix.xzb.databinding.ActivityTablayoutTopBindingImpl;
import com.ralderix.xzb.databinding.ActivityTeacherAddBindingImpl;
import com.ralderix.xzb.databinding.ActivityTeacherInfoBindingImpl;
import com.ralderix.xzb.databinding.ActivityTeacherSearchBindingImpl;
import com.ralderix.xzb.databinding.ActivityTuitionMiscAddBindingImpl;
import com.ralderix.xzb.databinding.ActivityUserEditBindingImpl;
import com.ralderix.xzb.databinding.ActivityVacateInfoBindingImpl;
import com.ralderix.xzb.databinding.FmBaseBindingImpl;
import com.ralderix.xzb.databinding.FmClassCallBindingImpl;
import com.ralderix.xzb.databinding.FmClassListBindingImpl;
import com.ralderix.xzb.databinding.FmCourseCommentBindingImpl;
import com.ralderix.xzb.databinding.FmCourseInfoBindingImpl;
import com.ralderix.xzb.databinding.FmCourseInfoLineBindingImpl;
import com.ralderix.xzb.databinding.FmEducaitonDataBindingImpl;
import com.ralderix.xzb.databinding.FmEducationBindingImpl;
import com.ralderix.xzb.databinding.FmHomeNewBindingImpl;
import com.ralderix.xzb.databinding.FmLessonMoniBindingImpl;
import com.ralderix.xzb.databinding.FmLessonPlanBindingImpl;
import com.ralderix.xzb.databinding.FmLessonShuokeBindingImpl;
import com.ralderix.xzb.databinding.FmLessonSubjectBindingImpl;
import com.ralderix.xzb.databinding.FmLessonWareBindingImpl;
import com.ralderix.xzb.databinding.FmLessonWareNewBindingImpl;
import com.ralderix.xzb.databinding.FmListBindingImpl;
import com.ralderix.xzb.databinding.FmLiveCourseRainBindingImpl;
import com.ralderix.xzb.databinding.FmMeBindingImpl;
import com.ralderix.xzb.databinding.FmMeLoginBindingImpl;
import com.ralderix.xzb.databinding.FmMeNewCustomerBindingImpl;
import com.ralderix.xzb.databinding.FmMeStudentBindingImpl;
import com.ralderix.xzb.databinding.FmMeTeacherBindingImpl;
import com.ralderix.xzb.databinding.FmNewLessonBindingImpl;
import com.ralderix.xzb.databinding.FmPrepareLessonBindingImpl;
import com.ralderix.xzb.databinding.FmReceiptBindingImpl;
import com.ralderix.xzb.databinding.FmRecordActionBindingImpl;
import com.ralderix.xzb.databinding.FmRecruistLatentBindingImpl;
import com.ralderix.xzb.databinding.FmRenewBindingImpl;
import com.ralderix.xzb.databinding.FmSplashBindingImpl;
import com.ralderix.xzb.databinding.FmTeacherListBindingImpl;

import java.util.ArrayList;

/**
 * Overrides the library DataBinderMapper lookups for this app's layouts. An unknown layout
 * resource id gives null from getDataBinder, and an unknown tag gives 0 from getLayoutId, rather
 * than raising an exception. A tag that does not match a known layout does raise one, either
 * RuntimeException or IllegalArgumentException.
 */
public class DataBinderMapperImpl extends android.databinding.DataBinderMapper {
  /**
   * Internal ids run from 1 to 108 with no gaps, one per layout, in alphabetical order of layout
   * name: activity_ layouts take 1 to 78 and fm_ layouts take 79 to 108. Zero is left free because
   * SparseIntArray.get returns 0 for a missing key, so getDataBinder can treat any id above 0 as
   * known. The values also pick the switch method, so inserting a layout shifts every later
   * constant and can move cases from one method to the next.
   */
  private static final int LAYOUT_ACTIVITYABOUT = 1;
  private static final int LAYOUT_ACTIVITYAPPLY = 2;
  private static final int LAYOUT_ACTIVITYAPPRAISESTUDENT = 3;
  private static final int LAYOUT_ACTIVITYAPPRAISETEACHER = 4;
  private static final int LAYOUT_ACTIVITYAUDITIONINFO = 5;
  private static final int LAYOUT_ACTIVITYBASE = 6;
  private static final int LAYOUT_ACTIVITYBONUS = 7;
  private static final int LAYOUT_ACTIVITYCALLNAMEDONE = 8;
  private static final int LAYOUT_ACTIVITYCALLNAMEINFO = 9;
  private static final int LAYOUT_ACTIVITYCLASSINFO = 10;
  private static final int LAYOUT_ACTIVITYCLASSSELECTTEACHER = 11;
  private static final int LAYOUT_ACTIVITYCOACHAPPRAISEINFO = 12;
  private static final int LAYOUT_ACTIVITYCOACHAPPRAISESTUDENT = 13;
  private static final int LAYOUT_ACTIVITYCOACHATTENDCLASS = 14;
  private static final int LAYOUT_ACTIVITYCOACHATTENDCLASSINFO = 15;
  private static final int LAYOUT_ACTIVITYCOACHCALLNAME = 16;
  private static final int LAYOUT_ACTIVITYCOACHCLASSINFO = 17;
  private static final int LAYOUT_ACTIVITYCOLLECT = 18;
  private static final int LAYOUT_ACTIVITYCONFIRMORDER = 19;
  private static final int LAYOUT_ACTIVITYCOURSEADD = 20;
  private static final int LAYOUT_ACTIVITYCOURSEHOME = 21;
  private static final int LAYOUT_ACTIVITYCOURSEINFO = 22;
  private static final int LAYOUT_ACTIVITYCOURSEINFOLINE = 23;
  private static final int LAYOUT_ACTIVITYCOURSEINFOLIVE = 24;
  private static final int LAYOUT_ACTIVITYCOURSEORDER = 25;
  private static final int LAYOUT_ACTIVITYCOURSETABLE = 26;
  private static final int LAYOUT_ACTIVITYDATA = 27;
  private static final int LAYOUT_ACTIVITYDATASEARCH = 28;
  private static final int LAYOUT_ACTIVITYDIALYIMG = 29;
  private static final int LAYOUT_ACTIVITYDISCOUNTADD = 30;
  private static final int LAYOUT_ACTIVITYDISCOUNTADDCOURSE = 31;
  private static final int LAYOUT_ACTIVITYDISCOUNTADDFEES = 32;
  private static final int LAYOUT_ACTIVITYEDITTEXT = 33;
  private static final int LAYOUT_ACTIVITYFRAMELAYOUT = 34;
  private static final int LAYOUT_ACTIVITYGUIDE = 35;
  private static final int LAYOUT_ACTIVITYLESSON = 36;
  private static final int LAYOUT_ACTIVITYLIST = 37;
  private static final int LAYOUT_ACTIVITYLISTBOTTOM = 38;
  private static final int LAYOUT_ACTIVITYLISTREFRESH = 39;
  private static final int LAYOUT_ACTIVITYLISTREFRESHHEAD = 40;
  private static final int LAYOUT_ACTIVITYLISTREFRESHTOP = 41;
  private static final int LAYOUT_ACTIVITYLISTTOP = 42;
  private static final int LAYOUT_ACTIVITYLIVECOURSE = 43;
  private static final int LAYOUT_ACTIVITYLIVECOURSENEW = 44;
  private static final int LAYOUT_ACTIVITYLOGIN = 45;
  private static final int LAYOUT_ACTIVITYMAIL = 46;
  private static final int LAYOUT_ACTIVITYMAIN = 47;
  private static final int LAYOUT_ACTIVITYMDYPASS = 48;
  private static final int LAYOUT_ACTIVITYMDYPASSVFY = 49;
  /**
   * Id 50 is the last one handled by internalGetViewDataBinding0, since (50 - 1) / 50 = 0.
   */
  private static final int LAYOUT_ACTIVITYMESSAGE = 50;
  /**
   * Id 51 starts the second block: (51 - 1) / 50 = 1, so its case lives in
   * internalGetViewDataBinding1 and not in the first method.
   */
  private static final int LAYOUT_ACTIVITYMESSAGEADD = 51;
  private static final int LAYOUT_ACTIVITYMESSAGEINFO = 52;
  private static final int LAYOUT_ACTIVITYORDERFORM = 53;
  private static final int LAYOUT_ACTIVITYPROJECTHOME = 54;
  private static final int LAYOUT_ACTIVITYPROJECTINFO = 55;
  private static final int LAYOUT_ACTIVITYRECEIPT = 56;
  private static final int LAYOUT_ACTIVITYRECEIPTDETAIL = 57;
  private static final int LAYOUT_ACTIVITYREGISTER = 58;
  private static final int LAYOUT_ACTIVITYRENEW = 59;
  private static final int LAYOUT_ACTIVITYRENEWSEND = 60;
  private static final int LAYOUT_ACTIVITYROLLCALL = 61;
  private static final int LAYOUT_ACTIVITYSELECTCOURSE = 62;
  private static final int LAYOUT_ACTIVITYSENDMAIL = 63;
  private static final int LAYOUT_ACTIVITYSET = 64;
  private static final int LAYOUT_ACTIVITYSETPASS = 65;
  private static final int LAYOUT_ACTIVITYSETUSER = 66;
  private static final int LAYOUT_ACTIVITYSTUDENTASSIGN = 67;
  private static final int LAYOUT_ACTIVITYSTUDENTINFO = 68;
  private static final int LAYOUT_ACTIVITYSTUDENTINFOEDIT = 69;
  private static final int LAYOUT_ACTIVITYSUGGESTION = 70;
  private static final int LAYOUT_ACTIVITYTABLAYOUT = 71;
  private static final int LAYOUT_ACTIVITYTABLAYOUTTOP = 72;
  private static final int LAYOUT_ACTIVITYTEACHERADD = 73;
  private static final int LAYOUT_ACTIVITYTEACHERINFO = 74;
  private static final int LAYOUT_ACTIVITYTEACHERSEARCH = 75;
  private static final int LAYOUT_ACTIVITYTUITIONMISCADD = 76;
  private static final int LAYOUT_ACTIVITYUSEREDIT = 77;
  private static final int LAYOUT_ACTIVITYVACATEINFO = 78;
  /**
   * First fm_ layout. The fm_ ids continue the activity_ sequence instead of restarting at 1, so
   * both families share one lookup table and one dispatch rule.
   */
  private static final int LAYOUT_FMBASE = 79;
  private static final int LAYOUT_FMCLASSCALL = 80;
  private static final int LAYOUT_FMCLASSLIST = 81;
  private static final int LAYOUT_FMCOURSECOMMENT = 82;
  private static final int LAYOUT_FMCOURSEINFO = 83;
  private static final int LAYOUT_FMCOURSEINFOLINE = 84;
  private static final int LAYOUT_FMEDUCAITONDATA = 85;
  private static final int LAYOUT_FMEDUCATION = 86;
  private static final int LAYOUT_FMHOMENEW = 87;
  private static final int LAYOUT_FMLESSONMONI = 88;
  private static final int LAYOUT_FMLESSONPLAN = 89;
  private static final int LAYOUT_FMLESSONSHUOKE = 90;
  private static final int LAYOUT_FMLESSONSUBJECT = 91;
  private static final int LAYOUT_FMLESSONWARE = 92;
  private static final int LAYOUT_FMLESSONWARENEW = 93;
  private static final int LAYOUT_FMLIST = 94;
  private static final int LAYOUT_FMLIVECOURSERAIN = 95;
  private static final int LAYOUT_FMME = 96;
  private static final int LAYOUT_FMMELOGIN = 97;
  private static final int LAYOUT_FMMENEWCUSTOMER = 98;
  private static final int LAYOUT_FMMESTUDENT = 99;
  /**
   * Id 100 is the last one in internalGetViewDataBinding1, since (100 - 1) / 50 = 1.
   */
  private static final int LAYOUT_FMMETEACHER = 100;
  /**
   * Id 101 opens the third block, because (101 - 1) / 50 = 2; internalGetViewDataBinding2 covers
   * it up to 108.
   */
  private static final int LAYOUT_FMNEWLESSON = 101;
  private static final int LAYOUT_FMPREPARELESSON = 102;
  private static final int LAYOUT_FMRECEIPT = 103;
  private static final int LAYOUT_FMRECORDACTION = 104;
  private static final int LAYOUT_FMRECRUISTLATENT = 105;
  private static final int LAYOUT_FMRENEW = 106;
  private static final int LAYOUT_FMSPLASH = 107;
  /**
   * Highest internal id; the capacities of 108 given to both lookup tables match this count. Ids
   * 109 to 150 would still compute block 2, but 151 computes (151 - 1) / 50 = 3, which no dispatch
   * case handles.
   */
  private static final int LAYOUT_FMTEACHERLIST = 108;
  /**
   * Translates a layout resource id from R.layout into the internal id declared above. It is sized
   * for the 108 entries the static block adds and is written only there, so getDataBinder only
   * reads it.
   */
  private static final android.util.SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new android.util.SparseIntArray(108);
  static {
    // Each put pairs a resource id with its internal id. The pairs must agree with the switch
    // cases and with the tag strings in InnerLayoutIdLookup, or a layout resolves to the wrong
    // case or fails the tag check. Example: R.layout.activity_about maps to 1, which getDataBinder
    // sends to internalGetViewDataBinding0 because (1 - 1) / 50 = 0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralderix.xzb.R.layout.activity_about, LAYOUT_ACTIVITYABOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralderix.xzb.R.layout.activity_apply, LAYOUT_ACTIVITYAPPLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralderix.xzb.R.layout.activity_appraise_student, LAYOUT_ACTIVITYAPPRAISESTUDENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralderix.xzb.R.layout.activity_appraise_teacher, LAYOUT_ACTIVITYAPPRAISETEACHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralderix.xzb.R.layout.activity_audition_info, LAYOUT_ACTIVITYAUDITIONINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralderix.xzb.R.layout.activity_base, LAYOUT_ACTIVITYBASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralderix.xzb.R.layout.activity_bonus, LAYOUT_ACTIVITYBONUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralderix.xzb.R.layout.activity_call_name_done, LAYOUT_ACTIVITYCALLNAMEDONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralderix.xzb.R.layout.activity_call_name_info, LAYOUT_ACTIVITYCALLNAMEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralderix.xzb.R.layout.activity_class_info, LAYOUT_ACTIVITYCLASSINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralderix.xzb.R.layout.activity_class_select_teacher, LAYOUT_ACTIVITYCLASSSELECTTEACHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralderix.xzb.R.layout.activity_coach_appraise_info, LAYOUT_ACTIVITYCOACHAPPRAISEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralderix.xzb.R.layout.activity_coach_appraise_student, LAYOUT_ACTIVITYCOACHAPPRAISESTUDENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralderix.xzb.R.layout.activity_coach_attend_class, LAYOUT_ACTIVITYCOACHATTENDCLASS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralderix.xzb.R.layout.activity_coach_attend_class_info, LAYOUT_ACTIVITYCOACHATTENDCLASSINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralderix.xzb.R.layout.activity_coach_call_name, LAYOUT_ACTIVITYCOACHCALLNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralderix.xzb.R.layout.activity_coach_class_info, LAYOUT_ACTIVITYCOACHCLASSINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralderix.xzb.R.layout.activity_collect, LAYOUT_ACTIVITYCOLLECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralderix.xzb.R.layout.activity_confirm_order, LAYOUT_ACTIVITYCONFIRMORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralderix.xzb.R.layout.activity_course_add, LAYOUT_ACTIVITYCOURSEADD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralderix.xzb.R.layout.activity_course_home, LAYOUT_ACTIVITYCOURSEHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralderix.xzb.R.layout.activity_course_info, LAYOUT_ACTIVITYCOURSEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralderix.xzb.R.layout.activity_course_info_line, LAYOUT_ACTIVITYCOURSEINFOLINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralderix.xzb.R.layout.activity_course_info_live, LAYOUT_ACTIVITYCOURSEINFOLIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralderix.xzb.R.layout.activity_course_order, LAYOUT_ACTIVITYCOURSEORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralderix.xzb.R.layout.activity_course_table, LAYOUT_ACTIVITYCOURSETABLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralderix.xzb.R.layout.activity_data, LAYOUT_ACTIVITYDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralderix.xzb.R.layout.activity_data_search, LAYOUT_ACTIVITYDATASEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralderix.xzb.R.layout.activity_dialy_img, LAYOUT_ACTIVITYDIALYIMG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralderix.xzb.R.layout.activity_discount_add, LAYOUT_ACTIVITYDISCOUNTADD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralderix.xzb.R.layout.activity_discount_add_course, LAYOUT_ACTIVITYDISCOUNTADDCOURSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralderix.xzb.R.layout.activity_discount_add_fees, LAYOUT_ACTIVITYDISCOUNTADDFEES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralderix.xzb.R.layout.activity_edit_text, LAYOUT_ACTIVITYEDITTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralderix.xzb.R.layout.activity_framelayout, LAYOUT_ACTIVITYFRAMELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralderix.xzb.R.layout.activity_guide, LAYOUT_ACTIVITYGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralderix.xzb.R.layout.activity_lesson, LAYOUT_ACTIVITYLESSON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralderix.xzb.R.layout.activity_list, LAYOUT_ACTIVITYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralderix.xzb.R.layout.activity_list_bottom, LAYOUT_ACTIVITYLISTBOTTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralderix.xzb.R.layout.activity_list_refresh, LAYOUT_ACTIVITYLISTREFRESH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralderix.xzb.R.layout.activity_list_refresh_head, LAYOUT_ACTIVITYLISTREFRESHHEAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralderix.xzb.R.layout.activity_list_refresh_top, LAYOUT_ACTIVITYLISTREFRESHTOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralderix.xzb.R.layout.activity_list_top, LAYOUT_ACTIVITYLISTTOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralderix.xzb.R.layout.activity_live_course, LAYOUT_ACTIVITYLIVECOURSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralderix.xzb.R.layout.activity_live_course_new, LAYOUT_ACTIVITYLIVECOURSENEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralderix.xzb.R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralderix.xzb.R.layout.activity_mail, LAYOUT_ACTIVITYMAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralderix.xzb.R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralderix.xzb.R.layout.activity_mdy_pass, LAYOUT_ACTIVITYMDYPASS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralderix.xzb.R.layout.activity_mdy_pass_vfy, LAYOUT_ACTIVITYMDYPASSVFY);
    // activity_message gets 50, the last value routed to the first switch method.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralderix.xzb.R.layout.activity_message, LAYOUT_ACTIVITYMESSAGE);
    // activity_message_add gets 51 and is routed to the second switch method. Inserting any layout
    // alphabetically before this line would push both of these entries across the boundary, and
    // their cases would then have to move to the next method.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralderix.xzb.R.layout.activity_message_add, LAYOUT_ACTIVITYMESSAGEADD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralderix.xzb.R.layout.activity_message_info, LAYOUT_ACTIVITYMESSAGEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralderix.xzb.R.layout.activity_order_form, LAYOUT_ACTIVITYORDERFORM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralderix.xzb.R.layout.activity_project_home, LAYOUT_ACTIVITYPROJECTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralderix.xzb.R.layout.activity_project_info, LAYOUT_ACTIVITYPROJECTINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralderix.xzb.R.layout.activity_receipt, LAYOUT_ACTIVITYRECEIPT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralderix.xzb.R.layout.activity_receipt_detail, LAYOUT_ACTIVITYRECEIPTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralderix.xzb.R.layout.activity_register, LAYOUT_ACTIVITYREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralderix.xzb.R.layout.activity_renew, LAYOUT_ACTIVITYRENEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralderix.xzb.R.layout.activity_renew_send, LAYOUT_ACTIVITYRENEWSEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralderix.xzb.R.layout.activity_roll_call, LAYOUT_ACTIVITYROLLCALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralderix.xzb.R.layout.activity_select_course, LAYOUT_ACTIVITYSELECTCOURSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralderix.xzb.R.layout.activity_send_mail, LAYOUT_ACTIVITYSENDMAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralderix.xzb.R.layout.activity_set, LAYOUT_ACTIVITYSET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralderix.xzb.R.layout.activity_set_pass, LAYOUT_ACTIVITYSETPASS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralderix.xzb.R.layout.activity_set_user, LAYOUT_ACTIVITYSETUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralderix.xzb.R.layout.activity_student_assign, LAYOUT_ACTIVITYSTUDENTASSIGN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralderix.xzb.R.layout.activity_student_info, LAYOUT_ACTIVITYSTUDENTINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralderix.xzb.R.layout.activity_student_info_edit, LAYOUT_ACTIVITYSTUDENTINFOEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralderix.xzb.R.layout.activity_suggestion, LAYOUT_ACTIVITYSUGGESTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralderix.xzb.R.layout.activity_tablayout, LAYOUT_ACTIVITYTABLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralderix.xzb.R.layout.activity_tablayout_top, LAYOUT_ACTIVITYTABLAYOUTTOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralderix.xzb.R.layout.activity_teacher_add, LAYOUT_ACTIVITYTEACHERADD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralderix.xzb.R.layout.activity_teacher_info, LAYOUT_ACTIVITYTEACHERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralderix.xzb.R.layout.activity_teacher_search, LAYOUT_ACTIVITYTEACHERSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralderix.xzb.R.layout.activity_tuition_misc_add, LAYOUT_ACTIVITYTUITIONMISCADD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralderix.xzb.R.layout.activity_user_edit, LAYOUT_ACTIVITYUSEREDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralderix.xzb.R.layout.activity_vacate_info, LAYOUT_ACTIVITYVACATEINFO);
    // fm_base takes 79, right after activity_vacate_info at 78, so the id range stays contiguous
    // across the two name families.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralderix.xzb.R.layout.fm_base, LAYOUT_FMBASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralderix.xzb.R.layout.fm_class_call, LAYOUT_FMCLASSCALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralderix.xzb.R.layout.fm_class_list, LAYOUT_FMCLASSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralderix.xzb.R.layout.fm_course_comment, LAYOUT_FMCOURSECOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralderix.xzb.R.layout.fm_course_info, LAYOUT_FMCOURSEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralderix.xzb.R.layout.fm_course_info_line, LAYOUT_FMCOURSEINFOLINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralderix.xzb.R.layout.fm_educaiton_data, LAYOUT_FMEDUCAITONDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralderix.xzb.R.layout.fm_education, LAYOUT_FMEDUCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralderix.xzb.R.layout.fm_home_new, LAYOUT_FMHOMENEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralderix.xzb.R.layout.fm_lesson_moni, LAYOUT_FMLESSONMONI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralderix.xzb.R.layout.fm_lesson_plan, LAYOUT_FMLESSONPLAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralderix.xzb.R.layout.fm_lesson_shuoke, LAYOUT_FMLESSONSHUOKE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralderix.xzb.R.layout.fm_lesson_subject, LAYOUT_FMLESSONSUBJECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralderix.xzb.R.layout.fm_lesson_ware, LAYOUT_FMLESSONWARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralderix.xzb.R.layout.fm_lesson_ware_new, LAYOUT_FMLESSONWARENEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralderix.xzb.R.layout.fm_list, LAYOUT_FMLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralderix.xzb.R.layout.fm_live_course_rain, LAYOUT_FMLIVECOURSERAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralderix.xzb.R.layout.fm_me, LAYOUT_FMME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralderix.xzb.R.layout.fm_me_login, LAYOUT_FMMELOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralderix.xzb.R.layout.fm_me_new_customer, LAYOUT_FMMENEWCUSTOMER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralderix.xzb.R.layout.fm_me_student, LAYOUT_FMMESTUDENT);
    // fm_me_teacher at 100 closes the second block.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralderix.xzb.R.layout.fm_me_teacher, LAYOUT_FMMETEACHER);
    // fm_new_lesson at 101 is the first layout handled by internalGetViewDataBinding2.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralderix.xzb.R.layout.fm_new_lesson, LAYOUT_FMNEWLESSON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralderix.xzb.R.layout.fm_prepare_lesson, LAYOUT_FMPREPARELESSON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralderix.xzb.R.layout.fm_receipt, LAYOUT_FMRECEIPT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralderix.xzb.R.layout.fm_record_action, LAYOUT_FMRECORDACTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralderix.xzb.R.layout.fm_recruist_latent, LAYOUT_FMRECRUISTLATENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralderix.xzb.R.layout.fm_renew, LAYOUT_FMRENEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralderix.xzb.R.layout.fm_splash, LAYOUT_FMSPLASH);
    // Last entry. After this block all 108 resource ids are present, and any other resource id
    // reads back as 0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralderix.xzb.R.layout.fm_teacher_list, LAYOUT_FMTEACHERLIST);
  }
  /**
   * Builds the binding for internal ids 1 to 50. Every id in that range has a case, and each case
   * ends in either a return or a throw, so the final return of null is reached only for an id
   * outside 1 to 50; getDataBinder never passes one here. The tag is compared by calling
   * String.equals on the literal, so a tag that is not a String, or a String differing in any
   * character, fails the check. The component and view go unchanged to the binding constructor.
   */
  private final android.databinding.ViewDataBinding internalGetViewDataBinding0(android.databinding.DataBindingComponent component, android.view.View view, int internalId, Object tag) {
    // internalId must be the value from INTERNAL_LAYOUT_ID_LOOKUP, not an R.layout resource id;
    // the cases match only the small internal numbers.
    switch(internalId) {
      // Id 1. The tag must be exactly "layout/activity_about_0", the same string
      // InnerLayoutIdLookup maps to R.layout.activity_about. A view tagged for another layout gets
      // an IllegalArgumentException naming activity_about and the tag it received, instead of an
      // ActivityAboutBindingImpl.
      case  LAYOUT_ACTIVITYABOUT: {
        if ("layout/activity_about_0".equals(tag)) {
          return new ActivityAboutBindingImpl(component, view);
        }
        // The message joins the received tag by string concatenation, so a tag of another type
        // appears as its toString text.
        throw new IllegalArgumentException("The tag for activity_about is invalid. Received: " + tag);
      }
      // Id 2, also in block 0 because (2 - 1) / 50 = 0; the pattern is the same as for id 1, with
      // the activity_apply tag and class.
      case  LAYOUT_ACTIVITYAPPLY: {
        if ("layout/activity_apply_0".equals(tag)) {
          return new ActivityApplyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_apply is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYAPPRAISESTUDENT: {
        if ("layout/activity_appraise_student_0".equals(tag)) {
          return new ActivityAppraiseStudentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_appraise_student is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYAPPRAISETEACHER: {
        if ("layout/activity_appraise_teacher_0".equals(tag)) {
          return new ActivityAppraiseTeacherBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_appraise_teacher is invalid. Received: " + tag);
      }
      // Id 5. Only the single tag string below is accepted for activity_audition_info; no other
      // spelling or suffix is tried.
      case  LAYOUT_ACTIVITYAUDITIONINFO: {
        if ("layout/activity_audition_info_0".equals(tag)) {
          return new ActivityAuditionInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_audition_info is invalid. Received: " + tag);
      }
      // Id 6, activity_base; a mismatch here reports activity_base in the exception text.
      case  LAYOUT_ACTIVITYBASE: {
        if ("layout/activity_base_0".equals(tag)) {
          return new ActivityBaseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_base is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBONUS: {
        if ("layout/activity_bonus_0".equals(tag)) {
          return new ActivityBonusBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_bonus is invalid. Received: " + tag);
      }
      // Id 8. activity_call_name_done and activity_call_name_info (id 9) share a prefix, but
      // equals compares whole strings, so neither tag satisfies the other's case.
      case  LAYOUT_ACTIVITYCALLNAMEDONE: {
        if ("layout/activity_call_name_done_0".equals(tag)) {
          return new ActivityCallNameDoneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_call_name_done is invalid. Received: " + tag);
      }
      // Id 9, reached only when the resource id was R.layout.activity_call_name_info; the tag must
      // then end in _info_0, not _done_0.
      case  LAYOUT_ACTIVITYCALLNAMEINFO: {
        if ("layout/activity_call_name_info_0".equals(tag)) {
          return new ActivityCallNameInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_call_name_info is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCLASSINFO: {
        if ("layout/activity_class_info_0".equals(tag)) {
          return new ActivityClassInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_class_info is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCLASSSELECTTEACHER: {
        if ("layout/activity_class_select_teacher_0".equals(tag)) {
          return new ActivityClassSelectTeacherBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_class_select_teacher is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOACHAPPRAISEINFO: {
        if ("layout/activity_coach_appraise_info_0".equals(tag)) {
          return new ActivityCoachAppraiseInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_coach_appraise_info is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOACHAPPRAISESTUDENT: {
        if ("layout/activity_coach_appraise_student_0".equals(tag)) {
          return new ActivityCoachAppraiseStudentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_coach_appraise_student is invalid. Received: " + tag);
      }
      // Id 14. "layout/activity_coach_attend_class_0" is a prefix of the tag for id 15 below, and
      // the exact comparison keeps the two apart.
      case  LAYOUT_ACTIVITYCOACHATTENDCLASS: {
        if ("layout/activity_coach_attend_class_0".equals(tag)) {
          return new ActivityCoachAttendClassBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_coach_attend_class is invalid. Received: " + tag);
      }
      // Id 15; a view carrying the id 14 tag but looked up with this layout's resource id fails
      // here with IllegalArgumentException.
      case  LAYOUT_ACTIVITYCOACHATTENDCLASSINFO: {
        if ("layout/activity_coach_attend_class_info_0".equals(tag)) {
          return new ActivityCoachAttendClassInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_coach_attend_class_info is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOACHCALLNAME: {
        if ("layout/activity_coach_call_name_0".equals(tag)) {
          return new ActivityCoachCallNameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_coach_call_name is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOACHCLASSINFO: {
        if ("layout/activity_coach_class_info_0".equals(tag)) {
          return new ActivityCoachClassInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_coach_class_info is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOLLECT: {
        if ("layout/activity_collect_0".equals(tag)) {
          return new ActivityCollectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_collect is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCONFIRMORDER: {
        if ("layout/activity_confirm_order_0".equals(tag)) {
          return new ActivityConfirmOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_confirm_order is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOURSEADD: {
        if ("layout/activity_course_add_0".equals(tag)) {
          return new ActivityCourseAddBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_course_add is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOURSEHOME: {
        if ("layout/activity_course_home_0".equals(tag)) {
          return new ActivityCourseHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_course_home is invalid. Received: " + tag);
      }
      // Id 22. activity_course_info, _info_line (23) and _info_live (24) each need their own full
      // tag string.
      case  LAYOUT_ACTIVITYCOURSEINFO: {
        if ("layout/activity_course_info_0".equals(tag)) {
          return new ActivityCourseInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_course_info is invalid. Received: " + tag);
      }
      // Id 23: (23 - 1) / 50 = 0, so it stays in this first method alongside id 22.
      case  LAYOUT_ACTIVITYCOURSEINFOLINE: {
        if ("layout/activity_course_info_line_0".equals(tag)) {
          return new ActivityCourseInfoLineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_course_info_line is invalid. Received: " + tag);
      }
      // Id 24, the live variant; its tag differs from id 23's in one word, and equals rejects
      // either in place of the other.
      case  LAYOUT_ACTIVITYCOURSEINFOLIVE: {
        if ("layout/activity_course_info_live_0".equals(tag)) {
          return new ActivityCourseInfoLiveBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_course_info_live is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOURSEORDER: {
        if ("layout/activity_course_order_0".equals(tag)) {
          return new ActivityCourseOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_course_order is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOURSETABLE: {
        if ("layout/activity_course_table_0".equals(tag)) {
          return new ActivityCourseTableBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_course_table is invalid. Received: " + tag);
      }
      // Id 27. The exception text names activity_data, so a failure points at the layout whose
      // resource id was requested, not at the layout the tag came from.
      case  LAYOUT_ACTIVITYDATA: {
        if ("layout/activity_data_0".equals(tag)) {
          return new ActivityDataBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_data is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDATASEARCH: {
        if ("layout/activity_data_search_0".equals(tag)) {
          return new ActivityDataSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_data_search is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDIALYIMG: {
        if ("layout/activity_dialy_img_0".equals(tag)) {
          return new ActivityDialyImgBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_dialy_img is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDISCOUNTADD: {
        if ("layout/activity_discount_add_0".equals(tag)) {
          return new ActivityDiscountAddBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_discount_add is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDISCOUNTADDCOURSE: {
        if ("layout/activity_discount_add_course_0".equals(tag)) {
          return new ActivityDiscountAddCourseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_discount_add_course is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDISCOUNTADDFEES: {
        if ("layout/activity_discount_add_fees_0".equals(tag)) {
          return new ActivityDiscountAddFeesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_discount_add_fees is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEDITTEXT: {
        if ("layout/activity_edit_text_0".equals(tag)) {
          return new ActivityEditTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_edit_text is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFRAMELAYOUT: {
        if ("layout/activity_framelayout_0".equals(tag)) {
          return new ActivityFramelayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_framelayout is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYGUIDE: {
        if ("layout/activity_guide_0".equals(tag)) {
          return new ActivityGuideBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_guide is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLESSON: {
        if ("layout/activity_lesson_0".equals(tag)) {
          return new ActivityLessonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_lesson is invalid. Received: " + tag);
      }
      // Id 37 begins a run of activity_list variants through 42; each needs its own exact tag,
      // since "layout/activity_list_0" is not a prefix match for the others.
      case  LAYOUT_ACTIVITYLIST: {
        if ("layout/activity_list_0".equals(tag)) {
          return new ActivityListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_list is invalid. Received: " + tag);
      }
      // Id 38, activity_list_bottom.
      case  LAYOUT_ACTIVITYLISTBOTTOM: {
        if ("layout/activity_list_bottom_0".equals(tag)) {
          return new ActivityListBottomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_list_bottom is invalid. Received: " + tag);
      }
      // Id 39. activity_list_refresh is followed by _head (40) and _top (41); each has its own
      // case and constant.
      case  LAYOUT_ACTIVITYLISTREFRESH: {
        if ("layout/activity_list_refresh_0".equals(tag)) {
          return new ActivityListRefreshBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_list_refresh is invalid. Received: " + tag);
      }
      // Id 40; constructs ActivityListRefreshHeadBindingImpl only for the tag ending in
      // refresh_head_0.
      case  LAYOUT_ACTIVITYLISTREFRESHHEAD: {
        if ("layout/activity_list_refresh_head_0".equals(tag)) {
          return new ActivityListRefreshHeadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_list_refresh_head is invalid. Received: " + tag);
      }
      // Id 41, activity_list_refresh_top.
      case  LAYOUT_ACTIVITYLISTREFRESHTOP: {
        if ("layout/activity_list_refresh_top_0".equals(tag)) {
          return new ActivityListRefreshTopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_list_refresh_top is invalid. Received: " + tag);
      }
      // Id 42, the last of the list variants, activity_list_top; it is distinct from id 41's
      // refresh_top tag.
      case  LAYOUT_ACTIVITYLISTTOP: {
        if ("layout/activity_list_top_0".equals(tag)) {
          return new ActivityListTopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_list_top is invalid. Received: " + tag);
      }
      // Id 43. activity_live_course and activity_live_course_new (44) differ only by the _new
      // suffix before _0.
      case  LAYOUT_ACTIVITYLIVECOURSE: {
        if ("layout/activity_live_course_0".equals(tag)) {
          return new ActivityLiveCourseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_live_course is invalid. Received: " + tag);
      }
      // Id 44: (44 - 1) / 50 = 0, still the first block.
      case  LAYOUT_ACTIVITYLIVECOURSENEW: {
        if ("layout/activity_live_course_new_0".equals(tag)) {
          return new ActivityLiveCourseNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_live_course_new is invalid. Received: " + tag);
      }
      // Id 45. Like every case, it requires a non-null tag, which getDataBinder has already
      // checked before dispatch.
      case  LAYOUT_ACTIVITYLOGIN: {
        if ("layout/activity_login_0".equals(tag)) {
          return new ActivityLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMAIL: {
        if ("layout/activity_mail_0".equals(tag)) {
          return new ActivityMailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_mail is invalid. Received: " + tag);
      }
      // Id 47, activity_main.
      case  LAYOUT_ACTIVITYMAIN: {
        if ("layout/activity_main_0".equals(tag)) {
          return new ActivityMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      // Id 48. activity_mdy_pass and activity_mdy_pass_vfy (49) are separate layouts with separate
      // tags.
      case  LAYOUT_ACTIVITYMDYPASS: {
        if ("layout/activity_mdy_pass_0".equals(tag)) {
          return new ActivityMdyPassBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_mdy_pass is invalid. Received: " + tag);
      }
      // Id 49; one below the boundary, so still handled in this method.
      case  LAYOUT_ACTIVITYMDYPASSVFY: {
        if ("layout/activity_mdy_pass_vfy_0".equals(tag)) {
          return new ActivityMdyPassVfyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_mdy_pass_vfy is invalid. Received: " + tag);
      }
      // Id 50, the last case of the first method; ids 51 and above are never sent here by
      // getDataBinder.
      case  LAYOUT_ACTIVITYMESSAGE: {
        if ("layout/activity_message_0".equals(tag)) {
          return new ActivityMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_message is invalid. Received: " + tag);
      }
    }
    // Reached only for an internalId with no case above, that is, outside 1 to 50.
    return null;
  }
  /**
   * Builds the binding for internal ids 51 to 100. These are the last activity_ layouts, 51 to 78,
   * then the first fm_ layouts, 79 to 100. The same rules hold as in the first method: each case
   * returns or throws, and the final null is reached only for an id outside 51 to 100.
   */
  private final android.databinding.ViewDataBinding internalGetViewDataBinding1(android.databinding.DataBindingComponent component, android.view.View view, int internalId, Object tag) {
    switch(internalId) {
      // Id 51, the first value this method sees; getDataBinder gets here because (51 - 1) / 50 =
      // 1.
      case  LAYOUT_ACTIVITYMESSAGEADD: {
        if ("layout/activity_message_add_0".equals(tag)) {
          return new ActivityMessageAddBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_message_add is invalid. Received: " + tag);
      }
      // Id 52. activity_message_info sits one id above activity_message_add but in the same block,
      // so both cases share this method.
      case  LAYOUT_ACTIVITYMESSAGEINFO: {
        if ("layout/activity_message_info_0".equals(tag)) {
          return new ActivityMessageInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_message_info is invalid. Received: " + tag);
      }
      // Id 53, activity_order_form.
      case  LAYOUT_ACTIVITYORDERFORM: {
        if ("layout/activity_order_form_0".equals(tag)) {
          return new ActivityOrderFormBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_order_form is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPROJECTHOME: {
        if ("layout/activity_project_home_0".equals(tag)) {
          return new ActivityProjectHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_project_home is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPROJECTINFO: {
        if ("layout/activity_project_info_0".equals(tag)) {
          return new ActivityProjectInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_project_info is invalid. Received: " + tag);
      }
      // Id 56. activity_receipt and activity_receipt_detail (57) need distinct full tags.
      case  LAYOUT_ACTIVITYRECEIPT: {
        if ("layout/activity_receipt_0".equals(tag)) {
          return new ActivityReceiptBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_receipt is invalid. Received: " + tag);
      }
      // Id 57; the tag must end in receipt_detail_0.
      case  LAYOUT_ACTIVITYRECEIPTDETAIL: {
        if ("layout/activity_receipt_detail_0".equals(tag)) {
          return new ActivityReceiptDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_receipt_detail is invalid. Received: " + tag);
      }
      // Id 58, activity_register.
      case  LAYOUT_ACTIVITYREGISTER: {
        if ("layout/activity_register_0".equals(tag)) {
          return new ActivityRegisterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_register is invalid. Received: " + tag);
      }
      // Id 59. activity_renew and activity_renew_send (60) are matched separately.
      case  LAYOUT_ACTIVITYRENEW: {
        if ("layout/activity_renew_0".equals(tag)) {
          return new ActivityRenewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_renew is invalid. Received: " + tag);
      }
      // Id 60: (60 - 1) / 50 = 1.
      case  LAYOUT_ACTIVITYRENEWSEND: {
        if ("layout/activity_renew_send_0".equals(tag)) {
          return new ActivityRenewSendBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_renew_send is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYROLLCALL: {
        if ("layout/activity_roll_call_0".equals(tag)) {
          return new ActivityRollCallBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_roll_call is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSELECTCOURSE: {
        if ("layout/activity_select_course_0".equals(tag)) {
          return new ActivitySelectCourseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_select_course is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSENDMAIL: {
        if ("layout/activity_send_mail_0".equals(tag)) {
          return new ActivitySendMailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_send_mail is invalid. Received: " + tag);
      }
      // Id 64. "layout/activity_set_0" is shorter than the tags for ids 65 and 66, and exact
      // comparison keeps all three apart.
      case  LAYOUT_ACTIVITYSET: {
        if ("layout/activity_set_0".equals(tag)) {
          return new ActivitySetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_set is invalid. Received: " + tag);
      }
      // Id 65, activity_set_pass.
      case  LAYOUT_ACTIVITYSETPASS: {
        if ("layout/activity_set_pass_0".equals(tag)) {
          return new ActivitySetPassBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_set_pass is invalid. Received: " + tag);
      }
      // Id 66, activity_set_user.
      case  LAYOUT_ACTIVITYSETUSER: {
        if ("layout/activity_set_user_0".equals(tag)) {
          return new ActivitySetUserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_set_user is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSTUDENTASSIGN: {
        if ("layout/activity_student_assign_0".equals(tag)) {
          return new ActivityStudentAssignBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_student_assign is invalid. Received: " + tag);
      }
      // Id 68. activity_student_info and activity_student_info_edit (69) differ only by the _edit
      // suffix.
      case  LAYOUT_ACTIVITYSTUDENTINFO: {
        if ("layout/activity_student_info_0".equals(tag)) {
          return new ActivityStudentInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_student_info is invalid. Received: " + tag);
      }
      // Id 69; constructs ActivityStudentInfoEditBindingImpl.
      case  LAYOUT_ACTIVITYSTUDENTINFOEDIT: {
        if ("layout/activity_student_info_edit_0".equals(tag)) {
          return new ActivityStudentInfoEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_student_info_edit is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSUGGESTION: {
        if ("layout/activity_suggestion_0".equals(tag)) {
          return new ActivitySuggestionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_suggestion is invalid. Received: " + tag);
      }
      // Id 71. activity_tablayout and activity_tablayout_top (72) each have one accepted tag.
      case  LAYOUT_ACTIVITYTABLAYOUT: {
        if ("layout/activity_tablayout_0".equals(tag)) {
          return new ActivityTablayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_tablayout is invalid. Received: " + tag);
      }
      // Id 72.
      case  LAYOUT_ACTIVITYTABLAYOUTTOP: {
        if ("layout/activity_tablayout_top_0".equals(tag)) {
          return new ActivityTablayoutTopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_tablayout_top is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTEACHERADD: {
        if ("layout/activity_teacher_add_0".equals(tag)) {
          return new ActivityTeacherAddBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_teacher_add is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTEACHERINFO: {
        if ("layout/activity_teacher_info_0".equals(tag)) {
          return new ActivityTeacherInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_teacher_info is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTEACHERSEARCH: {
        if ("layout/activity_teacher_search_0".equals(tag)) {
          return new ActivityTeacherSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_teacher_search is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTUITIONMISCADD: {
        if ("layout/activity_tuition_misc_add_0".equals(tag)) {
          return new ActivityTuitionMiscAddBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_tuition_misc_add is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYUSEREDIT: {
        if ("layout/activity_user_edit_0".equals(tag)) {
          return new ActivityUserEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_user_edit is invalid. Received: " + tag);
      }
      // Id 78, the last activity_ layout.
      case  LAYOUT_ACTIVITYVACATEINFO: {
        if ("layout/activity_vacate_info_0".equals(tag)) {
          return new ActivityVacateInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_vacate_info is invalid. Received: " + tag);
      }
      // Id 79, the first fm_ layout. Numbering continues without a break, so this method handles
      // both families alike.
      case  LAYOUT_FMBASE: {
        if ("layout/fm_base_0".equals(tag)) {
          return new FmBaseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fm_base is invalid. Received: " + tag);
      }
      case  LAYOUT_FMCLASSCALL: {
        if ("layout/fm_class_call_0".equals(tag)) {
          return new FmClassCallBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fm_class_call is invalid. Received: " + tag);
      }
      case  LAYOUT_FMCLASSLIST: {
        if ("layout/fm_class_list_0".equals(tag)) {
          return new FmClassListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fm_class_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FMCOURSECOMMENT: {
        if ("layout/fm_course_comment_0".equals(tag)) {
          return new FmCourseCommentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fm_course_comment is invalid. Received: " + tag);
      }
      // Id 83. Because equals compares whole strings, a view tagged "layout/fm_course_info_line_0"
      // does not satisfy this case even though the two tags share a prefix; that tag belongs to id
      // 84 below.
      case  LAYOUT_FMCOURSEINFO: {
        if ("layout/fm_course_info_0".equals(tag)) {
          return new FmCourseInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fm_course_info is invalid. Received: " + tag);
      }
      case  LAYOUT_FMCOURSEINFOLINE: {
        if ("layout/fm_course_info_line_0".equals(tag)) {
          return new FmCourseInfoLineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fm_course_info_line is invalid. Received: " + tag);
      }
      case  LAYOUT_FMEDUCAITONDATA: {
        if ("layout/fm_educaiton_data_0".equals(tag)) {
          return new FmEducaitonDataBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fm_educaiton_data is invalid. Received: " + tag);
      }
      case  LAYOUT_FMEDUCATION: {
        if ("layout/fm_education_0".equals(tag)) {
          return new FmEducationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fm_education is invalid. Received: " + tag);
      }
      case  LAYOUT_FMHOMENEW: {
        if ("layout/fm_home_new_0".equals(tag)) {
          return new FmHomeNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fm_home_new is invalid. Received: " + tag);
      }
      case  LAYOUT_FMLESSONMONI: {
        if ("layout/fm_lesson_moni_0".equals(tag)) {
          return new FmLessonMoniBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fm_lesson_moni is invalid. Received: " + tag);
      }
      case  LAYOUT_FMLESSONPLAN: {
        if ("layout/fm_lesson_plan_0".equals(tag)) {
          return new FmLessonPlanBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fm_lesson_plan is invalid. Received: " + tag);
      }
      case  LAYOUT_FMLESSONSHUOKE: {
        if ("layout/fm_lesson_shuoke_0".equals(tag)) {
          return new FmLessonShuokeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fm_lesson_shuoke is invalid. Received: " + tag);
      }
      case  LAYOUT_FMLESSONSUBJECT: {
        if ("layout/fm_lesson_subject_0".equals(tag)) {
          return new FmLessonSubjectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fm_lesson_subject is invalid. Received: " + tag);
      }
      case  LAYOUT_FMLESSONWARE: {
        if ("layout/fm_lesson_ware_0".equals(tag)) {
          return new FmLessonWareBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fm_lesson_ware is invalid. Received: " + tag);
      }
      case  LAYOUT_FMLESSONWARENEW: {
        if ("layout/fm_lesson_ware_new_0".equals(tag)) {
          return new FmLessonWareNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fm_lesson_ware_new is invalid. Received: " + tag);
      }
      case  LAYOUT_FMLIST: {
        if ("layout/fm_list_0".equals(tag)) {
          return new FmListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fm_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FMLIVECOURSERAIN: {
        if ("layout/fm_live_course_rain_0".equals(tag)) {
          return new FmLiveCourseRainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fm_live_course_rain is invalid. Received: " + tag);
      }
      // Id 96. fm_me is the shortest of a family running to id 100 (fm_me_login,
      // fm_me_new_customer, fm_me_student, fm_me_teacher), each with its own tag.
      case  LAYOUT_FMME: {
        if ("layout/fm_me_0".equals(tag)) {
          return new FmMeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fm_me is invalid. Received: " + tag);
      }
      // Id 97, fm_me_login.
      case  LAYOUT_FMMELOGIN: {
        if ("layout/fm_me_login_0".equals(tag)) {
          return new FmMeLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fm_me_login is invalid. Received: " + tag);
      }
      // Id 98, fm_me_new_customer.
      case  LAYOUT_FMMENEWCUSTOMER: {
        if ("layout/fm_me_new_customer_0".equals(tag)) {
          return new FmMeNewCustomerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fm_me_new_customer is invalid. Received: " + tag);
      }
      // Id 99, fm_me_student.
      case  LAYOUT_FMMESTUDENT: {
        if ("layout/fm_me_student_0".equals(tag)) {
          return new FmMeStudentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fm_me_student is invalid. Received: " + tag);
      }
      // Id 100, the last case here; the next id, 101, belongs to the third method.
      case  LAYOUT_FMMETEACHER: {
        if ("layout/fm_me_teacher_0".equals(tag)) {
          return new FmMeTeacherBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fm_me_teacher is invalid. Received: " + tag);
      }
    }
    // Reached only for an internalId outside 51 to 100.
    return null;
  }
  /**
   * Builds the binding for the eight internal ids 101 to 108. Ids up to 150 would also route here
   * by the dispatch arithmetic. An id of 151 or more computes block 3, which getDataBinder's
   * switch does not handle, so that call would return null.
   */
  private final android.databinding.ViewDataBinding internalGetViewDataBinding2(android.databinding.DataBindingComponent component, android.view.View view, int internalId, Object tag) {
    switch(internalId) {
      // Id 101, reached from getDataBinder through (101 - 1) / 50 = 2.
      case  LAYOUT_FMNEWLESSON: {
        if ("layout/fm_new_lesson_0".equals(tag)) {
          return new FmNewLessonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fm_new_lesson is invalid. Received: " + tag);
      }
      // Id 102, fm_prepare_lesson.
      case  LAYOUT_FMPREPARELESSON: {
        if ("layout/fm_prepare_lesson_0".equals(tag)) {
          return new FmPrepareLessonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fm_prepare_lesson is invalid. Received: " + tag);
      }
      // Id 103, fm_receipt.
      case  LAYOUT_FMRECEIPT: {
        if ("layout/fm_receipt_0".equals(tag)) {
          return new FmReceiptBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fm_receipt is invalid. Received: " + tag);
      }
      // Id 104, fm_record_action.
      case  LAYOUT_FMRECORDACTION: {
        if ("layout/fm_record_action_0".equals(tag)) {
          return new FmRecordActionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fm_record_action is invalid. Received: " + tag);
      }
      // Id 105; the tag string and class name follow the layout name as spelled in R.layout.
      case  LAYOUT_FMRECRUISTLATENT: {
        if ("layout/fm_recruist_latent_0".equals(tag)) {
          return new FmRecruistLatentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fm_recruist_latent is invalid. Received: " + tag);
      }
      // Id 106, fm_renew.
      case  LAYOUT_FMRENEW: {
        if ("layout/fm_renew_0".equals(tag)) {
          return new FmRenewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fm_renew is invalid. Received: " + tag);
      }
      // Id 107. Full trace: getLayoutId("layout/fm_splash_0") returns R.layout.fm_splash.
      // getDataBinder maps that to 107, and (107 - 1) / 50 = 2 routes here. The view's tag equals
      // this string, so an FmSplashBindingImpl is returned.
      case  LAYOUT_FMSPLASH: {
        if ("layout/fm_splash_0".equals(tag)) {
          return new FmSplashBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fm_splash is invalid. Received: " + tag);
      }
      // Id 108, the highest internal id and the final case of the last method.
      case  LAYOUT_FMTEACHERLIST: {
        if ("layout/fm_teacher_list_0".equals(tag)) {
          return new FmTeacherListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fm_teacher_list is invalid. Received: " + tag);
      }
    }
    // Reached only for an internalId outside 101 to 108.
    return null;
  }
  /**
   * Returns the binding for a single root view, given its layout resource id. A resource id absent
   * from INTERNAL_LAYOUT_ID_LOOKUP reads back as 0, and the method returns null without touching
   * the view. For a known id the view must carry a tag: a null tag throws RuntimeException here. A
   * non-null tag that differs from the layout's expected string throws IllegalArgumentException
   * inside the chosen switch method.
   */
  @Override
  public android.databinding.ViewDataBinding getDataBinder(android.databinding.DataBindingComponent component, android.view.View view, int layoutId) {
    // SparseIntArray.get returns 0 for a missing key, which is why no internal id uses 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only ids placed in the lookup pass this test, and each of those is between 1 and 108.
    if(localizedLayoutId > 0) {
      // The tag is read once and passed down, so the switch method compares the same object that
      // was checked for null here.
      final Object tag = view.getTag();
      // A null tag is rejected before dispatch, so the switch methods never receive null. If one
      // did, equals would return false and it would throw IllegalArgumentException instead.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Lookups are split into methods of 50 layouts each
      switch((localizedLayoutId-1) / 50) {
        // Subtracting 1 first puts id 50 in block 0 with ids 1 to 49. Without it, 50 / 50 = 1
        // would send id 50 to the second method, which has no case for it and returns null.
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        // Ids 51 to 100; for example, 78 gives 77 / 50 = 1.
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
        // Ids 101 to 108 give 2; for example, 108 gives 107 / 50 = 2.
        case 2: {
          return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached for an unknown resource id, and for any internal id whose block number has no case
    // above, such as 151 or more.
    return null;
  }
  /**
   * Handles a layout given as several root views. It first rejects a null or empty array, then
   * requires a tag on the first view of a known layout. Every call that does not throw returns
   * null, because no layout is matched to a binding on this path; the tag check is its only
   * effect.
   */
  @Override
  public android.databinding.ViewDataBinding getDataBinder(android.databinding.DataBindingComponent component, android.view.View[] views, int layoutId) {
    // A null or zero-length array returns null before the lookup, so views[0] below is read only
    // when at least one element exists.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same translation as the single-view path; an unknown resource id gives 0 and skips the tag
    // check.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read; tags on later views are not inspected.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }
  /**
   * Turns a tag string back into its layout resource id through InnerLayoutIdLookup. Null and
   * unknown tags both give 0, the same value getDataBinder treats as unknown. Example:
   * "layout/activity_login_0" gives R.layout.activity_login, while "layout/activity_login_1" gives
   * 0 because only the 108 listed strings are stored.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returns early for null; the map holds no null key, so a lookup would also have produced 0.
    if (tag == null) {
      return 0;
    }
    // The first read here loads InnerLayoutIdLookup and runs its static block, so the 108-entry
    // map is built only when a tag lookup is first needed.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null test is needed before unboxing: returning tmpVal directly when it is null would
    // throw NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }
  /**
   * Names a variable id from InnerBrLookup: 0 gives "_all" and 1 gives "viewModel".
   * SparseArray.get returns null for any other id, and that null is passed back unchanged.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The first call loads InnerBrLookup and runs its static block.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }
  /**
   * Returns a new single-element list on each call. It holds a new instance of the mapper from the
   * data binding library's baseAdapters package, so each call yields a separate list and a
   * separate mapper object.
   */
  @Override
  public java.util.List<DataBinderMapper> collectDependencies() {
    // Initial capacity 1 matches the one mapper added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new com.android.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }
  /**
   * Holds the id-to-name table for convertBrIdToString in a nested class. Under Java's lazy class
   * initialization, the table is filled on first access rather than when the outer class loads.
   */
  private static class InnerBrLookup {
    /**
     * Keys are small ints, so SparseArray stores them without boxing.
     */
    static final android.util.SparseArray<String> sKeys = new android.util.SparseArray<String>(3);
    static {
      // Ids 0 and 1 are the only keys, and any other id has no name here.
      sKeys.put(0, "_all");
      sKeys.put(1, "viewModel");
    }
  }
  /**
   * Reverse table for getLayoutId, mapping a tag string to a layout resource id. It must list the
   * same 108 layouts as INTERNAL_LAYOUT_ID_LOOKUP and use the same strings the switch cases
   * compare. Otherwise getLayoutId could return an id whose binding then fails the tag check, or 0
   * for a layout that getDataBinder supports.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Values are boxed Integers, which is why getLayoutId tests for null before unboxing.
     */
    static final java.util.HashMap<String, Integer> sKeys = new java.util.HashMap<String, Integer>(108);
    static {
      // Each key is the exact tag its switch case requires. Here "layout/activity_about_0" leads
      // to R.layout.activity_about, which INTERNAL_LAYOUT_ID_LOOKUP maps to internal id 1.
      sKeys.put("layout/activity_about_0", com.ralderix.xzb.R.layout.activity_about);
      sKeys.put("layout/activity_apply_0", com.ralderix.xzb.R.layout.activity_apply);
      sKeys.put("layout/activity_appraise_student_0", com.ralderix.xzb.R.layout.activity_appraise_student);
      sKeys.put("layout/activity_appraise_teacher_0", com.ralderix.xzb.R.layout.activity_appraise_teacher);
      sKeys.put("layout/activity_audition_info_0", com.ralderix.xzb.R.layout.activity_audition_info);
      sKeys.put("layout/activity_base_0", com.ralderix.xzb.R.layout.activity_base);
      sKeys.put("layout/activity_bonus_0", com.ralderix.xzb.R.layout.activity_bonus);
      sKeys.put("layout/activity_call_name_done_0", com.ralderix.xzb.R.layout.activity_call_name_done);
      sKeys.put("layout/activity_call_name_info_0", com.ralderix.xzb.R.layout.activity_call_name_info);
      sKeys.put("layout/activity_class_info_0", com.ralderix.xzb.R.layout.activity_class_info);
      sKeys.put("layout/activity_class_select_teacher_0", com.ralderix.xzb.R.layout.activity_class_select_teacher);
      sKeys.put("layout/activity_coach_appraise_info_0", com.ralderix.xzb.R.layout.activity_coach_appraise_info);
      sKeys.put("layout/activity_coach_appraise_student_0", com.ralderix.xzb.R.layout.activity_coach_appraise_student);
      sKeys.put("layout/activity_coach_attend_class_0", com.ralderix.xzb.R.layout.activity_coach_attend_class);
      sKeys.put("layout/activity_coach_attend_class_info_0", com.ralderix.xzb.R.layout.activity_coach_attend_class_info);
      sKeys.put("layout/activity_coach_call_name_0", com.ralderix.xzb.R.layout.activity_coach_call_name);
      sKeys.put("layout/activity_coach_class_info_0", com.ralderix.xzb.R.layout.activity_coach_class_info);
      sKeys.put("layout/activity_collect_0", com.ralderix.xzb.R.layout.activity_collect);
      sKeys.put("layout/activity_confirm_order_0", com.ralderix.xzb.R.layout.activity_confirm_order);
      sKeys.put("layout/activity_course_add_0", com.ralderix.xzb.R.layout.activity_course_add);
      sKeys.put("layout/activity_course_home_0", com.ralderix.xzb.R.layout.activity_course_home);
      sKeys.put("layout/activity_course_info_0", com.ralderix.xzb.R.layout.activity_course_info);
      sKeys.put("layout/activity_course_info_line_0", com.ralderix.xzb.R.layout.activity_course_info_line);
      sKeys.put("layout/activity_course_info_live_0", com.ralderix.xzb.R.layout.activity_course_info_live);
      sKeys.put("layout/activity_course_order_0", com.ralderix.xzb.R.layout.activity_course_order);
      sKeys.put("layout/activity_course_table_0", com.ralderix.xzb.R.layout.activity_course_table);
      sKeys.put("layout/activity_data_0", com.ralderix.xzb.R.layout.activity_data);
      sKeys.put("layout/activity_data_search_0", com.ralderix.xzb.R.layout.activity_data_search);
      sKeys.put("layout/activity_dialy_img_0", com.ralderix.xzb.R.layout.activity_dialy_img);
      sKeys.put("layout/activity_discount_add_0", com.ralderix.xzb.R.layout.activity_discount_add);
      sKeys.put("layout/activity_discount_add_course_0", com.ralderix.xzb.R.layout.activity_discount_add_course);
      sKeys.put("layout/activity_discount_add_fees_0", com.ralderix.xzb.R.layout.activity_discount_add_fees);
      sKeys.put("layout/activity_edit_text_0", com.ralderix.xzb.R.layout.activity_edit_text);
      sKeys.put("layout/activity_framelayout_0", com.ralderix.xzb.R.layout.activity_framelayout);
      sKeys.put("layout/activity_guide_0", com.ralderix.xzb.R.layout.activity_guide);
      sKeys.put("layout/activity_lesson_0", com.ralderix.xzb.R.layout.activity_lesson);
      sKeys.put("layout/activity_list_0", com.ralderix.xzb.R.layout.activity_list);
      sKeys.put("layout/activity_list_bottom_0", com.ralderix.xzb.R.layout.activity_list_bottom);
      sKeys.put("layout/activity_list_refresh_0", com.ralderix.xzb.R.layout.activity_list_refresh);
      sKeys.put("layout/activity_list_refresh_head_0", com.ralderix.xzb.R.layout.activity_list_refresh_head);
      sKeys.put("layout/activity_list_refresh_top_0", com.ralderix.xzb.R.layout.activity_list_refresh_top);
      sKeys.put("layout/activity_list_top_0", com.ralderix.xzb.R.layout.activity_list_top);
      sKeys.put("layout/activity_live_course_0", com.ralderix.xzb.R.layout.activity_live_course);
      sKeys.put("layout/activity_live_course_new_0", com.ralderix.xzb.R.layout.activity_live_course_new);
      sKeys.put("layout/activity_login_0", com.ralderix.xzb.R.layout.activity_login);
      sKeys.put("layout/activity_mail_0", com.ralderix.xzb.R.layout.activity_mail);
      sKeys.put("layout/activity_main_0", com.ralderix.xzb.R.layout.activity_main);
      sKeys.put("layout/activity_mdy_pass_0", com.ralderix.xzb.R.layout.activity_mdy_pass);
      sKeys.put("layout/activity_mdy_pass_vfy_0", com.ralderix.xzb.R.layout.activity_mdy_pass_vfy);
      sKeys.put("layout/activity_message_0", com.ralderix.xzb.R.layout.activity_message);
      sKeys.put("layout/activity_message_add_0", com.ralderix.xzb.R.layout.activity_message_add);
      sKeys.put("layout/activity_message_info_0", com.ralderix.xzb.R.layout.activity_message_info);
      sKeys.put("layout/activity_order_form_0", com.ralderix.xzb.R.layout.activity_order_form);
      sKeys.put("layout/activity_project_home_0", com.ralderix.xzb.R.layout.activity_project_home);
      sKeys.put("layout/activity_project_info_0", com.ralderix.xzb.R.layout.activity_project_info);
      sKeys.put("layout/activity_receipt_0", com.ralderix.xzb.R.layout.activity_receipt);
      sKeys.put("layout/activity_receipt_detail_0", com.ralderix.xzb.R.layout.activity_receipt_detail);
      sKeys.put("layout/activity_register_0", com.ralderix.xzb.R.layout.activity_register);
      sKeys.put("layout/activity_renew_0", com.ralderix.xzb.R.layout.activity_renew);
      sKeys.put("layout/activity_renew_send_0", com.ralderix.xzb.R.layout.activity_renew_send);
      sKeys.put("layout/activity_roll_call_0", com.ralderix.xzb.R.layout.activity_roll_call);
      sKeys.put("layout/activity_select_course_0", com.ralderix.xzb.R.layout.activity_select_course);
      sKeys.put("layout/activity_send_mail_0", com.ralderix.xzb.R.layout.activity_send_mail);
      sKeys.put("layout/activity_set_0", com.ralderix.xzb.R.layout.activity_set);
      sKeys.put("layout/activity_set_pass_0", com.ralderix.xzb.R.layout.activity_set_pass);
      sKeys.put("layout/activity_set_user_0", com.ralderix.xzb.R.layout.activity_set_user);
      sKeys.put("layout/activity_student_assign_0", com.ralderix.xzb.R.layout.activity_student_assign);
      sKeys.put("layout/activity_student_info_0", com.ralderix.xzb.R.layout.activity_student_info);
      sKeys.put("layout/activity_student_info_edit_0", com.ralderix.xzb.R.layout.activity_student_info_edit);
      sKeys.put("layout/activity_suggestion_0", com.ralderix.xzb.R.layout.activity_suggestion);
      sKeys.put("layout/activity_tablayout_0", com.ralderix.xzb.R.layout.activity_tablayout);
      sKeys.put("layout/activity_tablayout_top_0", com.ralderix.xzb.R.layout.activity_tablayout_top);
      sKeys.put("layout/activity_teacher_add_0", com.ralderix.xzb.R.layout.activity_teacher_add);
      sKeys.put("layout/activity_teacher_info_0", com.ralderix.xzb.R.layout.activity_teacher_info);
      sKeys.put("layout/activity_teacher_search_0", com.ralderix.xzb.R.layout.activity_teacher_search);
      sKeys.put("layout/activity_tuition_misc_add_0", com.ralderix.xzb.R.layout.activity_tuition_misc_add);
      sKeys.put("layout/activity_user_edit_0", com.ralderix.xzb.R.layout.activity_user_edit);
      sKeys.put("layout/activity_vacate_info_0", com.ralderix.xzb.R.layout.activity_vacate_info);
      // The fm_ entries follow the activity_ ones in internal-id order. A HashMap keeps no order,
      // so this order only makes the tables easier to compare.
      sKeys.put("layout/fm_base_0", com.ralderix.xzb.R.layout.fm_base);
      sKeys.put("layout/fm_class_call_0", com.ralderix.xzb.R.layout.fm_class_call);
      sKeys.put("layout/fm_class_list_0", com.ralderix.xzb.R.layout.fm_class_list);
      sKeys.put("layout/fm_course_comment_0", com.ralderix.xzb.R.layout.fm_course_comment);
      sKeys.put("layout/fm_course_info_0", com.ralderix.xzb.R.layout.fm_course_info);
      sKeys.put("layout/fm_course_info_line_0", com.ralderix.xzb.R.layout.fm_course_info_line);
      sKeys.put("layout/fm_educaiton_data_0", com.ralderix.xzb.R.layout.fm_educaiton_data);
      sKeys.put("layout/fm_education_0", com.ralderix.xzb.R.layout.fm_education);
      sKeys.put("layout/fm_home_new_0", com.ralderix.xzb.R.layout.fm_home_new);
      sKeys.put("layout/fm_lesson_moni_0", com.ralderix.xzb.R.layout.fm_lesson_moni);
      sKeys.put("layout/fm_lesson_plan_0", com.ralderix.xzb.R.layout.fm_lesson_plan);
      sKeys.put("layout/fm_lesson_shuoke_0", com.ralderix.xzb.R.layout.fm_lesson_shuoke);
      sKeys.put("layout/fm_lesson_subject_0", com.ralderix.xzb.R.layout.fm_lesson_subject);
      sKeys.put("layout/fm_lesson_ware_0", com.ralderix.xzb.R.layout.fm_lesson_ware);
      sKeys.put("layout/fm_lesson_ware_new_0", com.ralderix.xzb.R.layout.fm_lesson_ware_new);
      sKeys.put("layout/fm_list_0", com.ralderix.xzb.R.layout.fm_list);
      sKeys.put("layout/fm_live_course_rain_0", com.ralderix.xzb.R.layout.fm_live_course_rain);
      sKeys.put("layout/fm_me_0", com.ralderix.xzb.R.layout.fm_me);
      sKeys.put("layout/fm_me_login_0", com.ralderix.xzb.R.layout.fm_me_login);
      sKeys.put("layout/fm_me_new_customer_0", com.ralderix.xzb.R.layout.fm_me_new_customer);
      sKeys.put("layout/fm_me_student_0", com.ralderix.xzb.R.layout.fm_me_student);
      sKeys.put("layout/fm_me_teacher_0", com.ralderix.xzb.R.layout.fm_me_teacher);
      sKeys.put("layout/fm_new_lesson_0", com.ralderix.xzb.R.layout.fm_new_lesson);
      sKeys.put("layout/fm_prepare_lesson_0", com.ralderix.xzb.R.layout.fm_prepare_lesson);
      sKeys.put("layout/fm_receipt_0", com.ralderix.xzb.R.layout.fm_receipt);
      sKeys.put("layout/fm_record_action_0", com.ralderix.xzb.R.layout.fm_record_action);
      sKeys.put("layout/fm_recruist_latent_0", com.ralderix.xzb.R.layout.fm_recruist_latent);
      sKeys.put("layout/fm_renew_0", com.ralderix.xzb.R.layout.fm_renew);
      sKeys.put("layout/fm_splash_0", com.ralderix.xzb.R.layout.fm_splash);
      // Last of the 108 keys. A layout added to the other tables but missing here makes
      // getLayoutId return 0 for its tag.
      sKeys.put("layout/fm_teacher_list_0", com.ralderix.xzb.R.layout.fm_teacher_list);
    }
  }
}
