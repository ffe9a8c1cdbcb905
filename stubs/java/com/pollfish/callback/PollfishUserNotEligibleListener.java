// Stand-in for the Pollfish SDK (survey service, not available here): listener for "user not eligible".
package com.pollfish.callback;

public interface PollfishUserNotEligibleListener {
    void onUserNotEligible();
}
