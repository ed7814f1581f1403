/*
 * Option is an immutable value of a name, an optional detail and a reply, and equals, hashCode and
 * toString all cover the three fields, so two options with the same text compare equal.
 */
package app.voice;

public final class Option {
    public final String name;
    public final String detail;
    public final String reply;

    public Option(String name, String detail, String reply) {
        K5.l_2.e(name, "name");
        K5.l_2.e(reply, "reply");
        this.name = name;
        this.detail = detail;
        this.reply = reply;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Option)) {
            return false;
        }
        Option option = (Option) obj;
        return K5.l_2.a(this.name, option.name) && K5.l_2.a(this.detail, option.detail) && K5.l_2.a(this.reply, option.reply);
    }

    @Override
    public final int hashCode() {
        // The fields are folded in the order name, detail, reply with multiplier 31, and a null
        // detail counts as 0; if the three hashes are 1, 2 and 3, the result is (1*31+2)*31+3 =
        // 1026.
        int hashCode = this.name.hashCode() * 31;
        String detail = this.detail;
        return this.reply.hashCode() + ((hashCode + (detail == null ? 0 : detail.hashCode())) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Option(name=");
        sb.append(this.name);
        sb.append(", detail=");
        sb.append(this.detail);
        sb.append(", reply=");
        return P1.a_2.p(sb, this.reply, ")");
    }
}
