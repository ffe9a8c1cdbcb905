// Stand-in for the Vungle SDK (ads service, not available here): per-play ad settings (defaults only).
package com.vungle.warren;

public class AdConfig {
    public AdConfig() {
    }
}
