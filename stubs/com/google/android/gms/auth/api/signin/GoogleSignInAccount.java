// Stand-in for Google Play services (not served here): a signed-in Google account. Each call hands
// over a new object; two objects for the same account are equal.
package com.google.android.gms.auth.api.signin;

public class GoogleSignInAccount {
    /**
     * Only an email is held, unlike Play services' account, which also has an id and tokens.
     */
    private final String email;

    GoogleSignInAccount(String email) {
        this.email = email;
    }

    public String getEmail() {
        return email;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof GoogleSignInAccount && email.equals(((GoogleSignInAccount) other).email);
    }

    @Override
    public int hashCode() {
        return email.hashCode();
    }
}
