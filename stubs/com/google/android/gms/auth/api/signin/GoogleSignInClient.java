// Stand-in for Google Play services (not served here): signs in with the account that was last
// signed in on this device.
package com.google.android.gms.auth.api.signin;

import android.content.Context;
import android.content.Intent;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;

public class GoogleSignInClient {
    private static final int SIGN_IN_REQUIRED = 4;
    private final Context context;

    GoogleSignInClient(Context context) {
        this.context = context;
    }

    public Intent getSignInIntent() {
        return new Intent("com.google.android.gms.auth.GOOGLE_SIGN_IN");
    }

    /**
     * The task is finished at once from saved preferences, unlike Play services, whose task may
     * complete later.
     */
    public Task<GoogleSignInAccount> silentSignIn() {
        GoogleSignInAccount account = GoogleSignIn.getLastSignedInAccount(context);
        if (account == null) {
            return new Task<GoogleSignInAccount>(null, new ApiException(new Status(SIGN_IN_REQUIRED)));
        }
        return new Task<GoogleSignInAccount>(account, null);
    }

    public Task<Void> signOut() {
        GoogleSignIn.setLastSignedInAccount(context, null);
        return new Task<Void>(null, null);
    }
}
