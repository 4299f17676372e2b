package com.ralderix.xzb.bean;

import java.util.List;

import lombok.Data;

/**
 * Data center start page: the material types (labels) and the first materials.
 */
@Data
public class DataCenterTypeBean {

    private int status;
    private String message;
    private DataBean data;

    @Data
    public static class DataBean {
        private List<DataTypeBean> dataType;
        private List<DataCenterBean.DataBean> dataList;

        @Data
        public static class DataTypeBean {
            private long id;
            private String text;
        }
    }
}
