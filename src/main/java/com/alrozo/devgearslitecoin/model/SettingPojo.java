/*
 * Holds the settings answer: an int-coded status and a data object with texts, an int frequency
 * and a nested Update block. The int fields read 0 when the answer leaves them unset, so a real 0
 * cannot be told apart from a missing value.
 */
package com.alrozo.devgearslitecoin.model;

public class SettingPojo {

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
        private String shareMsg;
        private String help;
        private int frequency;
        private Update update;

        public String getShareMsg() {
            return shareMsg;
        }

        public String getHelp() {
            return help;
        }

        public int getFrequency() {
            return frequency;
        }

        public Update getUpdate() {
            return update;
        }
    }

    public static class Update {
        private int version;
        /**
         * This is an int here, and nothing in this class says what its values mean.
         */
        private int skip;
        private String link;

        public int getVersion() {
            return version;
        }

        public int getSkip() {
            return skip;
        }

        public String getLink() {
            return link;
        }
    }
}
