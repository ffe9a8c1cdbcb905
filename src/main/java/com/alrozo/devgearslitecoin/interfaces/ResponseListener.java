/*
 * CallApi calls onLoad with the decoded response string and onError with a message.
 */
package com.alrozo.devgearslitecoin.interfaces;

import org.json.JSONException;

public interface ResponseListener {
    void onLoad(Object dataObject) throws JSONException;

    void onError(Object error);
}
