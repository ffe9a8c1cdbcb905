/*
 * Holds the email-verification answer: an int-coded status and a data object with two time
 * strings. These are the same pair LoginPojo keeps in HourlyBonusTimeDiff, and both stay unparsed
 * Strings.
 */
package com.alrozo.devgearslitecoin.model;

public class VerifyEmailPojo {

    private Status status;
    private Data data;

    public Status getStatus() {
        return status;
    }

    public Data getData() {
        return data;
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

    public static class Data {
        private String current_time;
        private String difference_time;

        public String getCurrent_time() {
            return current_time;
        }

        public String getDifference_time() {
            return difference_time;
        }
    }
}
