package com.ralderix.xzb.bean;

import java.util.List;

import lombok.Data;

/**
 * The videos of one lesson: teaching videos and lesson-speaking videos.
 */
@Data
public class DataLessonKeBean {

    private int status;
    private String message;
    private RowsBean rows;

    @Data
    public static class RowsBean {
        private List<DataLessonBean.RowsBean.LessonSpeakingVideo> teachingVideo;
        private List<DataLessonBean.RowsBean.LessonSpeakingVideo> lessonSpeakingVideo;
    }
}
