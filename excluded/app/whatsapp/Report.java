/*
 * An immutable record of a state string, a JSON result map and a timestamp at, with value equality
 * and a readable toString. Its companion supplies the codec.
 */
package app.whatsapp;

import codecs.MissingFields;
import internals.ArgChecks;
import json.JsonMap;
import serial.SerializableType;
import textutil.Concat;

@SerializableType
public final class Report {
    public final long at;
    public final JsonMap result;
    public final String state;
    public static final ReportCompanion Companion = new ReportCompanion();

    /**
     * Unlike HeldTap's, this constructor checks nothing. hashCode dereferences state and
     * result.content, so both must be non-null before a Report is hashed.
     */
    public Report(String state, JsonMap result, long at) {
        this.state = state;
        this.result = result;
        this.at = at;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Report)) {
            return false;
        }
        Report report = (Report) obj;
        return ArgChecks.same(this.state, report.state) && ArgChecks.same(this.result, report.result) && this.at == report.at;
    }

    public int hashCode() {
        int iHashCode = this.state.hashCode() * 31;
        return Long.hashCode(this.at) + ((this.result.content.hashCode() + iHashCode) * 31);
    }

    public String toString() {
        StringBuilder sb = new StringBuilder("Report(state=");
        sb.append(this.state);
        sb.append(", result=");
        sb.append(this.result);
        sb.append(", at=");
        return Concat.finish(this.at, ")", sb);
    }

    /**
     * Decoder constructor: seen needs bits 1, 2 and 4 for state, result and at. For example, seen
     * 6 is missing state and goes to MissingFields.fail.
     */
    public Report(int seen, String state, JsonMap result, long at) {
        // All three fields are required
        if (7 != (seen & 7)) {
            MissingFields.fail(seen, 7, ReportSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.state = state;
        this.result = result;
        this.at = at;
    }
}
