/*
 * Serializable timetable entry: one-based weekday and start period, a period span, and the course
 * details shown in that cell.
 */
package com.ralderix.xzb.view.table;

import com.ralderix.xzb.bean.SchoolHomeTeacherBean;

import java.io.Serializable;
import java.util.List;

public class CourseModel implements Serializable {

    private static final long serialVersionUID = 1L;

    public String id;
    public String name;
    public int week;
    public double start;
    public double step;
    public List<SchoolHomeTeacherBean.DataBean.DetailsBean> courseList;
}
