/*
 * Holds a back-end answer that lists past redeem entries under a String-coded status. Each entry
 * keeps every field as a String, id, amount and created_date included, so numbers and dates must
 * be parsed by the caller. Nothing here checks or converts them.
 */
package com.alrozo.devgearslitecoin.model;

import java.util.List;

public class RedeemHistoryPojo {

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
        private String id;
        private String amount;
        private String detail;
        /**
         * This status belongs to a single entry. It is separate from the answer-level Status
         * object.
         */
        private String status;
        private String transaction_id;
        private String payment_link;
        private String created_date;

        public String getId() {
            return id;
        }

        public String getAmount() {
            return amount;
        }

        public String getDetail() {
            return detail;
        }

        public String getStatus() {
            return status;
        }

        public String getTransaction_id() {
            return transaction_id;
        }

        public String getPayment_link() {
            return payment_link;
        }

        public String getCreated_date() {
            return created_date;
        }
    }
}
