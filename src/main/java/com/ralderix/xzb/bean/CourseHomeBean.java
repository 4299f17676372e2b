/*
 * Groups five lists of CourseBean.RowsBean, one per home-page course category, alongside a status
 * code and message, using hand-written getters and setters that do no validation or copying.
 */
package com.ralderix.xzb.bean;

import java.util.List;

public class CourseHomeBean {

    private int status;
    private String message;
    private List<CourseBean.RowsBean> offlineCourse;        //线下课程
    private List<CourseBean.RowsBean> famousTeacherCourse;        //名师课程
    private List<CourseBean.RowsBean> nightCurse;        //九节晚自习
    private List<CourseBean.RowsBean> liveCourse;        //在线直播
    private List<CourseBean.RowsBean> subjectTrain;        //在线录播


    /**
     * Setters keep the caller's list reference and getters return that same reference, so changes
     * made through either side are seen by both.
     */
    public void setFamousTeacherCourse(List<CourseBean.RowsBean> famousTeacherCourse) {
        this.famousTeacherCourse = famousTeacherCourse;
    }

    public void setLiveCourse(List<CourseBean.RowsBean> liveCourse) {
        this.liveCourse = liveCourse;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * The property name follows the field spelling nightCurse through getNightCurse and
     * setNightCurse, so code that binds by name must use that spelling.
     */
    public void setNightCurse(List<CourseBean.RowsBean> nightCurse) {
        this.nightCurse = nightCurse;
    }

    public void setOfflineCourse(List<CourseBean.RowsBean> offlineCourse) {
        this.offlineCourse = offlineCourse;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setSubjectTrain(List<CourseBean.RowsBean> subjectTrain) {
        this.subjectTrain = subjectTrain;
    }

    /**
     * Any list never set stays null and status stays 0, so callers must null-check a list before
     * iterating it.
     */
    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<CourseBean.RowsBean> getOfflineCourse() {
        return offlineCourse;
    }

    public List<CourseBean.RowsBean> getFamousTeacherCourse() {
        return famousTeacherCourse;
    }

    public List<CourseBean.RowsBean> getNightCurse() {
        return nightCurse;
    }

    public List<CourseBean.RowsBean> getLiveCourse() {
        return liveCourse;
    }

    public List<CourseBean.RowsBean> getSubjectTrain() {
        return subjectTrain;
    }
}
