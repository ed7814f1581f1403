/*
 * Immutable option value: name and reply must be non-null, detail may be null, and equals and
 * hashCode compare all three fields.
 */
package app.miri;

import app.text.StringBuilders;
import kotlin.jvm.internal.Intrinsics;

/** An option: a name, an optional detail and a reply. */
public final class ChoiceOption {

    public final String name;
    public final String detail;
    public final String reply;

    public ChoiceOption(String name, String detail, String reply) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(reply, "reply");
        this.name = name;
        this.detail = detail;
        this.reply = reply;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ChoiceOption)) {
            return false;
        }
        ChoiceOption choiceOption = (ChoiceOption) other;
        if (!Intrinsics.areEqual(this.name, choiceOption.name)) {
            return false;
        }
        // Intrinsics.areEqual treats two null details as equal.
        if (!Intrinsics.areEqual(this.detail, choiceOption.detail)) {
            return false;
        }
        return Intrinsics.areEqual(this.reply, choiceOption.reply);
    }

    @Override
    public final int hashCode() {
        // A null detail counts as 0. Example: name "a" (97), detail null, reply "b" (98) gives (97
        // * 31 + 0) * 31 + 98 = 93315.
        int iHashCode = this.name.hashCode() * 31;
        String str = this.detail;
        return this.reply.hashCode() + ((iHashCode + (str == null ? 0 : str.hashCode())) * 31);
    }

    @Override
    public final String toString() {
        // The text starts with "Option(", not with the class name.
        StringBuilder sb = new StringBuilder("Option(name=");
        sb.append(this.name);
        sb.append(", detail=");
        sb.append(this.detail);
        sb.append(", reply=");
        return StringBuilders.appendAndClose(sb, this.reply, ")");
    }
}
