// Stand-in for the Pollfish SDK (survey service, not available here): listener for "survey panel closed".
package com.pollfish.callback;

public interface PollfishClosedListener {
    void onPollfishClosed();
}
