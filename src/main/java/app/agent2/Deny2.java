/*
 * Request body carrying a denial's reason and message. Equality and hashing cover both fields, and
 * toString prints them in Deny(reason=..., message=...) form.
 */
package app.agent2;

public final class Deny2 implements RequestBody {

    public final String message;
    public final String reason;

    /**
     * Parameter order is reason first, then message, which is the reverse of the field
     * declarations.
     */
    public Deny2(String reason, String message) {
        J5.l_2.e(message, "message");
        this.reason = reason;
        this.message = message;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Deny2)) {
            return false;
        }
        Deny2 deny2 = (Deny2) obj;
        return J5.l_2.a(this.reason, deny2.reason) && J5.l_2.a(this.message, deny2.message);
    }

    @Override
    public final int hashCode() {
        // Reason's hash is multiplied by 31 and then added to message's hash.
        return this.message.hashCode() + (this.reason.hashCode() * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Deny(reason=");
        sb.append(this.reason);
        sb.append(", message=");
        return O3.l_2.p(sb, this.message, ")");
    }
}
