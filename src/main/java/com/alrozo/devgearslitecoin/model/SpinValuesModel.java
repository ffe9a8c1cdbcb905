/*
 * Holds a list of spin values, each a coin amount kept as a String. Unlike the other answers, it
 * has no status.
 */
package com.alrozo.devgearslitecoin.model;

import java.util.List;

public class SpinValuesModel {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String coins;

        public String getCoins() {
            return coins;
        }
    }
}
