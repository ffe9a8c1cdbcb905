/*
 * Holds a back-end answer made of a status and a list of banners, each with an image and a link.
 * Its status code is a String, unlike the int codes in LoginPojo and similar answers, so compare
 * it with equals, not ==.
 */
package com.alrozo.devgearslitecoin.model;

import java.util.List;

public class BannerModel {

    private Status status;
    private List<DataBean> data;

    public Status getStatus() {
        return status;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class Status {
        private String code;
        private String message;

        public String getCode() {
            return code;
        }

        public String getMessage() {
            return message;
        }
    }

    public static class DataBean {
        private String image;
        private String link;

        public String getImage() {
            return image;
        }

        public String getLink() {
            return link;
        }
    }
}
