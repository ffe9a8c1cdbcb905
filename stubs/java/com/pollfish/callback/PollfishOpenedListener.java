// Stand-in for the Pollfish SDK (survey service, not available here): listener for "survey panel opened".
package com.pollfish.callback;

public interface PollfishOpenedListener {
    void onPollfishOpened();
}
