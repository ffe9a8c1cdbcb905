/*
 * Holds a back-end answer made of a String-coded status and a list of referred users, each with an
 * email and a wallet_id. getData returns the stored list itself, so a change a caller makes to
 * that list shows up in this object.
 */
package com.alrozo.devgearslitecoin.model;

import java.util.List;

public class ReferListModel {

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
        private String email;
        private String wallet_id;

        public String getEmail() {
            return email;
        }

        public String getWallet_id() {
            return wallet_id;
        }
    }
}
