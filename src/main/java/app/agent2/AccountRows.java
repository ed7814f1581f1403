/*
 * An immutable value pairing an account name with an optional failure message. Its equality, hash
 * and text form also include a rows value and a more flag of false, neither of which is stored in
 * the instance.
 */
package app.agent2;

public final class AccountRows {
    public final String account;
    public final String failure;

    public AccountRows(String account, String failure) {
        // account must be non-null. failure may be null, and a null failure hashes to 0.
        J5.l_2.e(account, "account");
        this.account = account;
        this.failure = failure;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AccountRows)) {
            return false;
        }
        AccountRows candidate = (AccountRows)other;
        if (!J5.l_2.a(account, candidate.account)) {
            return false;
        }
        if (!u5.u_2.a.equals(u5.u_2.a)) {
            return false;
        }
        return J5.l_2.a(failure, candidate.failure);
    }

    @Override
    public int hashCode() {
        int result = account.hashCode();
        // The rows list is always empty, and an empty list hashes to 1.
        result = (31 * result) + 1;
        // Boolean.hashCode(false) is 1237, so this step adds the same constant for every instance.
        result = (31 * result) + (Boolean.hashCode(false));
        result = (31 * result) + (failure == null ? 0 : failure.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "AccountRows(account=" + account + ", rows=" + u5.u_2.a + ", more=" + false + ", failure=" + failure + ')';
    }
}
