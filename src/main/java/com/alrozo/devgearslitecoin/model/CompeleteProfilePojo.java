/*
 * Holds a back-end answer that has only a status, an int code and a message, in the same shape as
 * AdCoinPojo.
 */
package com.alrozo.devgearslitecoin.model;

public class CompeleteProfilePojo {

    private Status status;

    public Status getStatus() {
        return status;
    }

    public static class Status {
        private int code;
        private String message;

        public int getCode() {
            return code;
        }

        public String getMessage() {
            return message;
        }
    }
}
