/*
 * Holds the login answer: an int-coded status, the signed-in user's data, and a nested pair of
 * time strings under hourlyBonusTimeDiff. Data has the same fields as RegisterPojo.Data plus that
 * nested object. Each getter returns its field as it stands, so a missing object or String reads
 * null and a missing int reads 0.
 */
package com.alrozo.devgearslitecoin.model;

public class LoginPojo {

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
        private int id;
        private String email;
        private String wallet_id;
        private String token;
        private String device_udid;
        private int is_singup;
        private HourlyBonusTimeDiff hourlyBonusTimeDiff;

        public int getId() {
            return id;
        }

        public String getEmail() {
            return email;
        }

        public String getWallet_id() {
            return wallet_id;
        }

        public String getToken() {
            return token;
        }

        public String getDevice_udid() {
            return device_udid;
        }

        public int getIs_singup() {
            return is_singup;
        }

        public HourlyBonusTimeDiff getHourlyBonusTimeDiff() {
            return hourlyBonusTimeDiff;
        }
    }

    public static class HourlyBonusTimeDiff {
        /**
         * Both times stay Strings and nothing here parses them, so callers must parse them in
         * whatever format the back-end sends.
         */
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
