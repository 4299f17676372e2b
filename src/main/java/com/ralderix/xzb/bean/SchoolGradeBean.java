/*
 * Holds a response whose data is a list of grade records, each carrying an isCheck selection flag;
 * Lombok supplies the other accessors.
 */
package com.ralderix.xzb.bean;

import java.util.List;

import lombok.Data;
import lombok.ToString;

@ToString
@Data
public class SchoolGradeBean {

    private String message;
    private int status;
    private List<DataBean> data;

    @Data
    public static class DataBean {
        private String gradeName;
        private int id;
        private int isDelete;
        private int schoolId;
        private int sort;
        private int status;
        private boolean isCheck;

        /**
         * Lombok names the setter for the boolean isCheck setCheck, so this hand-written one stops
         * it generating its own.
         */
        public void setCheck(boolean isCheck) {
            this.isCheck = isCheck;
        }

        @Override
        public String toString() {
            // Replaces Lombok's toString; the outer toString prints each record through it.
            return "SchoolGradeBean.DataBean(gradeName=" + this.getGradeName() + ", id=" + this.getId() + ", isDelete=" + this.getIsDelete() + ", schoolId=" + this.getSchoolId() + ", sort=" + this.getSort() + ", status=" + this.getStatus() + ", isCheck=" + this.isCheck() + ")";
        }
    }
}
