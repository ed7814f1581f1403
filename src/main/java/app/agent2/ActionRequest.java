/*
 * Holds one requested action as an immutable value: an id, a run id, an action name, JSON
 * arguments and a conversation id, compared field by field. Instances come from one of two places.
 * The serializer path checks a presence mask and can default conversationId. The direct
 * constructor null-checks runId, action and conversationId. copyWithArguments builds a new
 * instance that keeps the other four fields and replaces only the arguments.
 */
package app.agent2;

import input.ExceptionUtil;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.json.JsonObject;
import text.StringBuilders;

@Serializable
public final class ActionRequest {
    public static final ActionRequestCompanion Companion = new ActionRequestCompanion();
    public final JsonObject arguments;
    public final String conversationId;
    public final String id;
    public final String runId;
    public final String action;

    // Used by the generated serializer; the mask tells which fields were present.
    public ActionRequest(int i, String str, String str2, String str3, JsonObject jsonObject, String str4) {
        // Bits 1, 2, 4 and 8 mark id, runId, action and arguments, and all four are required. A
        // mask of 7 (arguments missing) throws here, while 15 or 31 passes.
        if (15 != (i & 15)) {
            PluginExceptionsKt.throwMissingFieldException(i, 15, ActionRequestSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.id = str;
        this.runId = str2;
        this.action = str3;
        this.arguments = jsonObject;
        // conversationId falls back to the run id when absent
        if ((i & 16) == 0) {
            // With mask 15, bit 16 is clear, so a request with runId "r1" gets conversationId
            // "r1". Mask 31 keeps the decoded str4 instead.
            this.conversationId = this.runId;
        } else {
            this.conversationId = str4;
        }
    }

    /**
     * The copy goes through the checking constructor, so the copied runId, action and
     * conversationId must still be non-null; id is passed through unchecked.
     */
    public static ActionRequest copyWithArguments(ActionRequest actionRequest, JsonObject jsonObject) {
        return new ActionRequest(actionRequest.id, actionRequest.runId, actionRequest.action, actionRequest.conversationId, jsonObject);
    }

    public final String getAction() {
        return this.action;
    }

    public final String getRunId() {
        return this.runId;
    }

    /**
     * Mixes the same five fields that equals compares, so equal requests hash alike; the helpers
     * are given 31 as the multiplier.
     */
    public final int hashCode() {
        return this.conversationId.hashCode() + ((this.arguments.hashCode() + ExceptionUtil.combineHash(ExceptionUtil.combineHash(this.id.hashCode() * 31, 31, this.runId), 31, this.action)) * 31);
    }

    public final String toString() {
        return StringBuilders.appendWithSuffix(new StringBuilder("ActionRequest(id=").append(this.id).append(", runId=").append(this.runId).append(", action=").append(this.action).append(", arguments=").append(this.arguments).append(", conversationId="), this.conversationId, ")");
    }

    /**
     * Unlike runId, action and conversationId, neither id nor arguments is null-checked here.
     */
    public ActionRequest(String str, String str2, String str3, String str4, JsonObject jsonObject) {
        Intrinsics.checkNotNullParameter(str2, "runId");
        Intrinsics.checkNotNullParameter(str3, "action");
        Intrinsics.checkNotNullParameter(str4, "conversationId");
        this.id = str;
        this.runId = str2;
        this.action = str3;
        this.arguments = jsonObject;
        this.conversationId = str4;
    }

    @Override // java.lang.Object
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ActionRequest)) {
            return false;
        }
        ActionRequest actionRequest = (ActionRequest) other;
        return Intrinsics.areEqual(this.id, actionRequest.id) && Intrinsics.areEqual(this.runId, actionRequest.runId) && Intrinsics.areEqual(this.action, actionRequest.action) && Intrinsics.areEqual(this.arguments, actionRequest.arguments) && Intrinsics.areEqual(this.conversationId, actionRequest.conversationId);
    }
}
