/*
 * WhatsAppResult shown as Reported, pairing a state string with a JSON object result. Both are
 * checked non-null when it is built, so hashCode and toString can use them directly. Equality
 * compares both fields.
 */
package app.whatsapp;

import kotlin.jvm.internal.Intrinsics;

public final class ReportedResult implements WhatsAppResult {
    public final String state;
    public final l6.w_2 result;

    public ReportedResult(String str, l6.w_2 jsonObject) {
        Intrinsics.checkNotNullParameter(str, "state");
        Intrinsics.checkNotNullParameter(jsonObject, "result");
        this.state = str;
        this.result = jsonObject;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof ReportedResult) && Intrinsics.areEqual(this.state, ((ReportedResult) obj).state) && Intrinsics.areEqual(this.result, ((ReportedResult) obj).result);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // state's hash is weighted by 31 before the result's a-field hash is added, so swapping
        // which value changes still alters the hash.
        return this.result.a.hashCode() + this.state.hashCode() * 31;
    }

    @Override
    public final String toString() {
        return "Reported(state=" + this.state + ", result=" + this.result + ")";
    }
}
