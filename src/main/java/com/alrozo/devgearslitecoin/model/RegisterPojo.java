/*
 * Holds the sign-up answer: an int-coded status and the user's data. The data has the same fields
 * as LoginPojo.Data but no hourly bonus times. Getters return fields unchanged, so a missing
 * String reads null and a missing int reads 0.
 */
package com.alrozo.devgearslitecoin.model;

public class RegisterPojo {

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
        /**
         * This is an int, not a boolean, and nothing in this class gives its values a meaning.
         */
        private int is_singup;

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
    }
}
