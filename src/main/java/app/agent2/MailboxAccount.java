/*
 * Stores a mailbox address with a label and can be built either directly or from a bitmask of the
 * fields that were read. The bitmask constructor needs bit 1 (address) and falls back to an empty
 * label when bit 2 is clear.
 */
package app.agent2;

@f6.e_2
public final class MailboxAccount {
    public static final MailboxAccountSerializerProvider Companion = new MailboxAccountSerializerProvider();
    public final String address;
    public final String label;

    public MailboxAccount(String address, String label) {
        J5.l_2.e(address, "address");
        this.address = address;
        this.label = label;
    }

    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof MailboxAccount)) return false;
        MailboxAccount account = (MailboxAccount) obj;
        if (!J5.l_2.a(this.address, account.address)) return false;
        return J5.l_2.a(this.label, account.label);
    }

    public final int hashCode() {
        return this.label.hashCode() + (this.address.hashCode() * 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("MailboxAccount(address=");
        sb.append(this.address);
        sb.append(", label=");
        return O3.l_2.p(sb, this.label, ")");
    }

    /**
     * Example: seen = 1 gives label ""; seen = 3 keeps the given label; seen = 2 lacks the address
     * bit and goes to j6.b0_2.i with the MailboxAccountSerializer descriptor.
     */
    public MailboxAccount(int seen, String address, String label) {
        if ((seen & 1) != 0) {
            this.address = address;
            if ((seen & 2) == 0) {
                this.label = "";
            } else {
                this.label = label;
            }
        } else {
            j6.b0_2.i(seen, 1, MailboxAccountSerializer.INSTANCE.d());
            throw null;
        }
    }
}
