/*
 * Callback with a single isSuccess method taking a boolean.
 */
package com.alrozo.devgearslitecoin.interfaces;

public interface ISettingApiRwInterface {
    void isSuccess(boolean value);
}
