/*
 * Holds a status, a message and one lesson record under rows, reusing DataLessonListBean's
 * Parcelable lesson type. Lombok's @Data generates the accessors, equals, hashCode and toString.
 */
package com.ralderix.xzb.bean;

import lombok.Data;

@Data
public class DataLessonInfoBean {

    /**
     * status : 0
     * message :
     * rows : {"handoutUrl":"","coverUrl":"","teachingPlanUrl":"","preparationCoursewareUrl":"","teachingCoursewareUrl":"","teachingVideoUrl":"","fileUrl":"","speakingVideoStats":0,"lessonSpeakingVideo":[],"teachingVideo":[],"isDrainageClass":0,"id":0,"submainId":0,"subjectId":0,"subjectName":"","yearName":"","termName":"","subjectOrder":0,"classTimes":"","classTimsName":"","addTime":"","editTime":"","purpose":"","userPower":true}
     */
    private int status; //0
    private String message;
    private DataLessonListBean.DataBean rows;

}
