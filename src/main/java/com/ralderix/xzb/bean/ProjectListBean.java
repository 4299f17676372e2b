/*
 * Plain data holder for a status, a message and a list of project rows; Lombok generates
 * accessors, equals, hashCode and toString, so neither class holds logic of its own.
 */
package com.ralderix.xzb.bean;

import java.util.List;

import lombok.Data;

@Data
public class ProjectListBean {

    private int status;
    private String message;
    /**
     * Stays null until set, so callers must check it before iterating.
     */
    private List<RowsBean> rows;

    /**
     * Static nesting lets rows be created without an outer instance.
     */
    @Data
    public static class RowsBean {

        private int visitsNumber;
        private int operateCount;
        private String recruitStudentsLabel;
        private String projectRemarks;
        private String projectType;
        private String content;
        private String indexImg2;
        private String guessImg;
        private String indexImg1;
        private int id;
        private String indexImg3;
        private String qualityProjectImg;
        private String techingLabel;
        private int recruitStudentsCount;
        private String img4;
        private String techersLabel;
        private String appQualityProjectImg;
        private String img3;
        private String img5;
        private String label;
        private int sort;
        private int consultationNumber;
        private String operateLabel;
        private int projectTypeId;
        private String projectAbstract;
        private int techersCount;
        /**
         * Prices are held as text rather than numbers, so any comparison or arithmetic needs
         * parsing first.
         */
        private String minPrice;
        private String moneySuffix;
        private String maxPrice;
        private String projectName;
        private String img2;
        private int techingCount;
        private String img1;
    }
}
