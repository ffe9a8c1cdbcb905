/*
 * Callback that reports a boolean outcome through isSuccess.
 */
package com.alrozo.devgearslitecoin.interfaces;

public interface ISettingApiInterface {
    void isSuccess(boolean value);
}
