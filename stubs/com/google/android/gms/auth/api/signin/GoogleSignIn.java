// Stand-in for Google Play services (not served here): keeps the last signed-in account in the
// app's own preferences, in place of the sign-in service this machine lacks.
package com.google.android.gms.auth.api.signin;

import android.app.Activity;
import android.content.Context;

public final class GoogleSignIn {
    private static final String PREFS = "google_sign_in";
    static Context appContext;

    private GoogleSignIn() {
    }

    /**
     * The options are ignored here, unlike Play services, whose client signs in with what they
     * request.
     */
    public static GoogleSignInClient getClient(Activity activity, GoogleSignInOptions options) {
        appContext = activity.getApplicationContext();
        return new GoogleSignInClient(appContext);
    }

    public static GoogleSignInAccount getLastSignedInAccount(Context context) {
        String email = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getString("account", null);
        if (email == null) {
            return null;
        }
        return new GoogleSignInAccount(email);
    }

    static void setLastSignedInAccount(Context context, String email) {
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putString("account", email).commit();
    }
}
