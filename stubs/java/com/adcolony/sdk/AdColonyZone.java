// Stand-in for the AdColony SDK (ads service, not available here): an ad zone (passed when a request is not filled; the stand-in always fills).
package com.adcolony.sdk;

public class AdColonyZone {
    AdColonyZone() {
    }
}
