// Stand-in for the Vungle SDK (ads service, not available here): an SDK error. The stand-in always has an ad, so it raises none.
package com.vungle.warren.error;

public class VungleException extends Exception {
    private static final long serialVersionUID = 1L;

    VungleException(String message) {
        super(message);
    }
}
