// Stand-in for Google Play services (not served here): the status code of a call. No sign-in
// service here writes a message, so the app falls back to its own texts.
package com.google.android.gms.common.api;

public class Status {
    private final int statusCode;

    public Status(int statusCode) {
        this.statusCode = statusCode;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public String getStatusMessage() {
        return null;
    }
}
