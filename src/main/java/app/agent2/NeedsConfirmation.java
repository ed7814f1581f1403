/*
 * Request body holding a uri, an action and a what field. It is compared, hashed and printed using
 * all three.
 */
package app.agent2;

public final class NeedsConfirmation implements RequestBody {
    public final String action;
    public final String uri;
    public final String what;

    public NeedsConfirmation(String uri, String action, String what) {
        // uri may be null here. hashCode substitutes 0 for a null uri, while action and what are
        // hashed directly.
        this.uri = uri;
        this.action = action;
        this.what = what;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NeedsConfirmation)) {
            return false;
        }
        NeedsConfirmation needsConfirmation = (NeedsConfirmation) obj;
        return J5.l_2.a(this.uri, needsConfirmation.uri) && J5.l_2.a(this.action, needsConfirmation.action) && J5.l_2.a(this.what, needsConfirmation.what);
    }

    @Override
    public final int hashCode() {
        String str = this.uri;
        // For example, with a null uri the hash starts from 0 * 31 = 0, then folds in action, and
        // finally adds what's hash.
        return this.what.hashCode() + B.b_2.a((str == null ? 0 : str.hashCode()) * 31, 31, this.action);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("NeedsConfirmation(uri=");
        sb.append(this.uri);
        sb.append(", action=");
        sb.append(this.action);
        sb.append(", what=");
        return O3.l_2.p(sb, this.what, ")");
    }
}
