/*
 * An immutable snapshot of an account's sign-in state: whether it is signed in, a display label,
 * an optional login URL and a user code. equals and hashCode cover all four fields.
 */
package app.agent2;

public final class AccountStatus {
    public final boolean signedIn;
    public final String label;
    public final String loginUrl;
    public final String userCode;

    // Bit 4 of mask drops the login URL; the user code is never set.
    public AccountStatus(int mask, String label, String loginUrl, boolean signedIn) {
        // For example, mask 4 or 5 sets loginUrl to null whatever was passed in, while mask 0, 1,
        // 2 or 3 keeps it.
        String url = (mask & 4) != 0 ? null : loginUrl;
        this.signedIn = signedIn;
        this.label = label;
        this.loginUrl = url;
        this.userCode = null;
    }

    public boolean isSignedIn() {
        return this.signedIn;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof AccountStatus)) {
            return false;
        } else {
            AccountStatus candidate = (AccountStatus)other;
            if (this.signedIn != candidate.signedIn) {
                return false;
            } else if (!this.label.equals(candidate.label)) {
                return false;
            } else if (!J5.l_2.a(this.loginUrl, candidate.loginUrl)) {
                return false;
            } else {
                return J5.l_2.a(this.userCode, candidate.userCode);
            }
        }
    }

    @Override
    public int hashCode() {
        int result = Boolean.hashCode(this.signedIn);
        result = 31 * result + this.label.hashCode();
        result = 31 * result + (this.loginUrl == null ? 0 : this.loginUrl.hashCode());
        result = 31 * result + (this.userCode == null ? 0 : this.userCode.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "AccountStatus(signedIn=" + this.signedIn + ", label=" + this.label + ", loginUrl=" + this.loginUrl + ", userCode=" + this.userCode + ')';
    }
}
