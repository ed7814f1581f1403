/*
 * Immutable contact record in which name and phone are required and lookupKey, label and match are
 * optional. The mask constructor used for deserialization always leaves label and match null.
 * Those two can therefore be set only through the five-argument constructor or copyWithMatch.
 * Equality and hashing cover all five fields, so two contacts that differ only in match are
 * unequal.
 */
package app.agent2;

import input.ExceptionUtil;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;
import text.StringBuilders;

@Serializable
public final class MiriContact {
    public static final MiriContactCompanion Companion = new MiriContactCompanion();
    public final String label;
    public final String lookupKey;
    public final String match;
    public final String name;
    public final String phone;

    // Used by the generated serializer; label and match are never serialized.
    public MiriContact(int i, String str, String str2, String str3) {
        // Bits 1 and 2 (name and phone) must both be present: mask 3 or 7 passes, and mask 1
        // throws.
        if (3 != (i & 3)) {
            PluginExceptionsKt.throwMissingFieldException(i, 3, MiriContactSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.name = str;
        this.phone = str2;
        // Bit 4 marks lookupKey; without it the field becomes null, the same value the serializer
        // leaves out on output.
        if ((i & 4) == 0) {
            this.lookupKey = null;
        } else {
            this.lookupKey = str3;
        }
        this.label = null;
        this.match = null;
    }

    /**
     * Keeps name, phone, lookupKey and label and replaces only match; the new match may be null.
     */
    public static MiriContact copyWithMatch(MiriContact miriContact, String str) {
        return new MiriContact(miriContact.name, miriContact.phone, miriContact.lookupKey, miriContact.label, str);
    }

    public final int hashCode() {
        // Each nullable field contributes 0 when null, so hashing never dereferences a null.
        int combinedHash = ExceptionUtil.combineHash(this.name.hashCode() * 31, 31, this.phone);
        String str = this.lookupKey;
        int hashCode = (combinedHash + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.label;
        int hashCode2 = (hashCode + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.match;
        return hashCode2 + (str3 != null ? str3.hashCode() : 0);
    }

    public final String toString() {
        return StringBuilders.appendWithSuffix(new StringBuilder("MiriContact(name=").append(this.name).append(", phone=").append(this.phone)
                .append(", lookupKey=").append(this.lookupKey).append(", label=").append(this.label).append(", match="), this.match, ")");
    }

    public final String getMatch() {
        return this.match;
    }

    public final String getName() {
        return this.name;
    }

    public final String getPhone() {
        return this.phone;
    }

    /**
     * Here bit 4 has the opposite effect of the mask constructor. i = 4 discards str3 and stores a
     * null lookupKey, while i = 0 keeps it. label and match always start as null.
     */
    public MiriContact(String str, String str2, String str3, int i) {
        this(str, str2, (i & 4) != 0 ? null : str3, null, null);
    }

    /**
     * Only name and phone are null-checked; lookupKey, label and match may all be null.
     */
    public MiriContact(String str, String str2, String str3, String str4, String str5) {
        Intrinsics.checkNotNullParameter(str, "name");
        Intrinsics.checkNotNullParameter(str2, "phone");
        this.name = str;
        this.phone = str2;
        this.lookupKey = str3;
        this.label = str4;
        this.match = str5;
    }

    @Override // java.lang.Object
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MiriContact)) {
            return false;
        }
        MiriContact miriContact = (MiriContact) other;
        return Intrinsics.areEqual(this.name, miriContact.name) && Intrinsics.areEqual(this.phone, miriContact.phone) && Intrinsics.areEqual(this.lookupKey, miriContact.lookupKey) && Intrinsics.areEqual(this.label, miriContact.label) && Intrinsics.areEqual(this.match, miriContact.match);
    }
}
