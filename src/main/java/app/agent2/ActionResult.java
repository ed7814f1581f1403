/*
 * Immutable record with four fields: id, state, summary and data. The direct constructor passes
 * each argument to J5.l_2.e before storing it. The seen-mask constructor requires the first three
 * fields and, when data is absent, creates data from a new empty LinkedHashMap. toEnvelope wraps
 * the record in a ToolResult and sets that result's flag from the state.
 */
package app.agent2;

import java.util.LinkedHashMap;

@f6.e_2
public final class ActionResult {
    public final String id;
    public final app.agent2.ActionState state;
    public final String summary;
    public final k6.w_2 data;
    public static final app.agent2.ActionResultCompanion Companion = new app.agent2.ActionResultCompanion();
    /**
     * Only index 1 (state) gets a serializer here, taken from ActionState's companion; the other
     * three slots are null.
     */
    public static final f6.a_2[] childSerializers = {null, app.agent2.ActionState.Companion.serializer(), null, null};


    // Deserialization constructor: each bit of `seen` marks a field that was present.
    public /* synthetic */ ActionResult(int seen, String id, app.agent2.ActionState state, String summary, k6.w_2 data) {

        // Mask 7 covers bits 0 to 2, which are id, state and summary. For example, seen 7 or 15
        // passes, while seen 11 (binary 1011) lacks bit 2 (summary) and never reaches the
        // assignments.
        if (7 != (seen & 7)) {
            j6.b0_2.i(seen, 7, app.agent2.ActionResultSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.id = id;
        this.state = state;
        this.summary = summary;
        // Bit 3 marks data; when it is clear, each record gets its own new empty LinkedHashMap
        // rather than a shared one.
        if ((seen & 8) == 0) {
            this.data = new k6.w_2(new LinkedHashMap());
        } else {
            this.data = data;
        }
    }

    public ActionResult(String id, app.agent2.ActionState state, String summary, k6.w_2 data) {
        J5.l_2.e(id, "id");
        J5.l_2.e(state, "state");
        J5.l_2.e(summary, "summary");
        J5.l_2.e(data, "data");
        this.id = id;
        this.state = state;
        this.summary = summary;
        this.data = data;
    }

    public final app.agent2.ToolResult toEnvelope() {
        // The third argument is true only when state is COMPLETED, HANDED_OFF or AWAITING_CHOICE;
        // every other state gives false.
        return new app.agent2.ToolResult(
                k6.c_2.d.b(Companion.serializer(), this),
                null,
                u5.E.i0(new app.agent2.ActionState[]{app.agent2.ActionState.COMPLETED, app.agent2.ActionState.HANDED_OFF, app.agent2.ActionState.AWAITING_CHOICE}).contains(this.state),
                null,
                10);
    }


    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof app.agent2.ActionResult)) {
            return false;
        }
        app.agent2.ActionResult other = (app.agent2.ActionResult) o;
        String id = other.id;
        if (!J5.l_2.a(this.id, id)) {
            return false;
        }
        if (this.state != other.state) {
            return false;
        }
        String otherSummary = other.summary;
        if (!J5.l_2.a(this.summary, otherSummary)) {
            return false;
        }
        k6.w_2 otherData = other.data;
        return J5.l_2.a(this.data, otherData);
    }


    @Override
    public final int hashCode() {
        // Combines id, state and summary with multiplier 31, then adds the hash of data's inner
        // field a without multiplying it.
        return this.data.a.hashCode() + B.b_2.a((this.state.hashCode() + (this.id.hashCode() * 31)) * 31, 31, this.summary);
    }


    @Override
    public final String toString() {
        return "ActionResult(id=" + this.id + ", state=" + this.state + ", summary=" + this.summary + ", data=" + this.data + ")";
    }

}
