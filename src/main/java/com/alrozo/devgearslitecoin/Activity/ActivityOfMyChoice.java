/*
 * Closes itself as soon as it is created, so launching it shows nothing and returns to the
 * previous screen.
 */
package com.alrozo.devgearslitecoin.Activity;

import android.app.Activity;
import android.os.Bundle;

public class ActivityOfMyChoice extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}
