// Stand-in for the Play Install Referrer library (app-store service, not available here): the referrer client. Connecting reports OK on the main thread; the
// referrer is the organic one unless the system property install.referrer gives another value.
package com.android.installreferrer.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;

public class InstallReferrerClient {
    private static final String ORGANIC_REFERRER = "utm_source=google-play&utm_medium=organic";
    private static final String REFERRER_PROPERTY = "install.referrer";

    private boolean connected;

    private InstallReferrerClient() {
    }

    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    public static final class Builder {
        private Builder() {
        }

        public InstallReferrerClient build() {
            return new InstallReferrerClient();
        }
    }

    public static final class InstallReferrerResponse {
        public static final int OK = 0;

        private InstallReferrerResponse() {
        }
    }

    public void startConnection(final InstallReferrerStateListener listener) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                connected = true;
                if (listener != null) {
                    listener.onInstallReferrerSetupFinished(InstallReferrerResponse.OK);
                }
            }
        });
    }

    public ReferrerDetails getInstallReferrer() throws RemoteException {
        if (!connected) {
            throw new IllegalStateException("Not connected. Call startConnection first.");
        }
        return new ReferrerDetails(System.getProperty(REFERRER_PROPERTY, ORGANIC_REFERRER));
    }

    public void endConnection() {
        connected = false;
    }
}
