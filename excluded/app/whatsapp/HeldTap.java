/*
 * An immutable record of a held tap: the tool name, its JSON arguments and the clock time at which
 * it was saved. Instances come either from the checked constructor or from the decoder's mask
 * constructor.
 */
package app.whatsapp;

import codecs.MissingFields;
import internals.ArgChecks;
import json.JsonMap;
import serial.SerializableType;
import textutil.Concat;

@SerializableType
public final class HeldTap {
    public final JsonMap arguments;
    public final long at;
    public final String tool;
    public static final HeldTapCompanion Companion = new HeldTapCompanion();

    public HeldTap(String tool, JsonMap arguments, long at) {
        ArgChecks.checkParameter(tool, "tool");
        ArgChecks.checkParameter(arguments, "arguments");
        this.tool = tool;
        this.arguments = arguments;
        this.at = at;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HeldTap)) {
            return false;
        }
        HeldTap heldTap = (HeldTap) obj;
        return ArgChecks.same(this.tool, heldTap.tool) && ArgChecks.same(this.arguments, heldTap.arguments) && this.at == heldTap.at;
    }

    public int hashCode() {
        int iHashCode = this.tool.hashCode() * 31;
        // The hash combines tool, the content of arguments and at with factor 31, covering the
        // same fields that equals compares.
        return Long.hashCode(this.at) + ((this.arguments.content.hashCode() + iHashCode) * 31);
    }

    public String toString() {
        StringBuilder sb = new StringBuilder("HeldTap(tool=");
        sb.append(this.tool);
        sb.append(", arguments=");
        sb.append(this.arguments);
        sb.append(", at=");
        return Concat.finish(this.at, ")", sb);
    }

    /**
     * Decoder entry point: seen has bit 1 for tool, 2 for arguments and 4 for at. For example,
     * seen 3 lacks at, so MissingFields.fail runs, and the throw after it ends construction if
     * fail returns.
     */
    public HeldTap(int seen, String tool, JsonMap arguments, long at) {
        // All three fields are required
        if (7 != (seen & 7)) {
            MissingFields.fail(seen, 7, HeldTapSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.tool = tool;
        this.arguments = arguments;
        this.at = at;
    }
}
