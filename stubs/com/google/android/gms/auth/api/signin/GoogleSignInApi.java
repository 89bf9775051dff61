// Stand-in for Google Play services (not served here): reads the answer of the sign-in screen.
// The data names the account chosen (AccountManager.KEY_ACCOUNT_NAME); no data, or no name, is a
// cancelled sign-in.
package com.google.android.gms.auth.api.signin;

import android.accounts.AccountManager;
import android.content.Intent;

import com.google.android.gms.common.api.Status;

public class GoogleSignInApi {
    private static final int SUCCESS = 0;
    private static final int SIGN_IN_CANCELLED = 12501;

    public GoogleSignInResult getSignInResultFromIntent(Intent data) {
        // The account name extra is read here, unlike Play services, which parses its own sign-in
        // result from the data.
        String email = data == null ? null : data.getStringExtra(AccountManager.KEY_ACCOUNT_NAME);
        if (email == null) {
            return new GoogleSignInResult(null, new Status(SIGN_IN_CANCELLED));
        }
        GoogleSignIn.setLastSignedInAccount(GoogleSignIn.appContext, email);
        return new GoogleSignInResult(GoogleSignIn.getLastSignedInAccount(GoogleSignIn.appContext), new Status(SUCCESS));
    }
}
