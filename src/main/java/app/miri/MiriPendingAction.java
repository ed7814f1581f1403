/*
 * Value object pairing an optional id with the ActionPrompt awaiting the user; equality, hashing
 * and text form all cover both fields.
 */
package app.miri;

import app.agent2.ActionPrompt;
import kotlin.jvm.internal.Intrinsics;

public final class MiriPendingAction {
    public final String id;
    public final ActionPrompt prompt;

    public MiriPendingAction(String id, ActionPrompt actionPrompt) {
        // Only prompt is checked for null; id may be null and still takes part in equality.
        Intrinsics.checkNotNullParameter(actionPrompt, "prompt");
        this.id = id;
        this.prompt = actionPrompt;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MiriPendingAction)) {
            return false;
        }
        MiriPendingAction miriPendingAction = (MiriPendingAction) other;
        if (!Intrinsics.areEqual(this.id, miriPendingAction.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.prompt, miriPendingAction.prompt)) {
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // A null id contributes 0, so the hash is just prompt.hashCode(). Otherwise id's hash is
        // multiplied by 31 and added, so swapping which object holds which id changes the result.
        return this.prompt.hashCode() + ((this.id == null ? 0 : this.id.hashCode()) * 31);
    }

    @Override // java.lang.Object
    public final String toString() {
        return "MiriPendingAction(id=" + this.id + ", prompt=" + this.prompt + ")";
    }
}
