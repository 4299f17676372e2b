package com.ralderix.xzb.bean;

import java.util.List;

import lombok.Data;

/**
 * Advert pictures: each with the image and the page a tap opens.
 */
@Data
public class PictureBean {

    private int status;
    private String message;
    private List<PictureListBean> pictureList;

    @Data
    public static class PictureListBean {
        private String pictureUrl;
        private String jumpUrl;
    }
}
