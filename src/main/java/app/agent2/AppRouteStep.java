/*
 * Immutable value for one route step: a required action string, optional label, resourceId,
 * className and text, and a submit flag. It can be built directly, from a deserializer's
 * seen-field mask, or with a defaults mask that nulls chosen fields. copy derives a step with new
 * text and possibly a new label. equals, hashCode and toString cover all six fields.
 */
package app.agent2;

import kotlin.jvm.internal.Intrinsics;
import shared.HashCombiner;

@f6.e_2
public final class AppRouteStep {
    public static final VoiceStateFlow Companion = new VoiceStateFlow();
    public final String action;
    public final String className;
    public final String label;
    public final String resourceId;
    public final boolean submit;
    public final String text;

    // Used when deserializing: seenMask tells which fields were present, action is required.
    public AppRouteStep(int seenMask, String action, String label, String resourceId, String className, String text, boolean submit) {
        // Bit 1 marks action as seen. If that bit is clear, j6.b0_2.i receives the mask, the
        // required mask 1 and AppRouteStepSerializer's d() result, and the throw after it ends the
        // call in any case, so no object is built.
        if (1 != (seenMask & 1)) {
            j6.b0_2.i(seenMask, 1, AppRouteStepSerializer.INSTANCE.d());
            throw null;
        }
        this.action = action;
        // Each optional field reads its own bit: 2 for label, 4 for resourceId, 8 for className,
        // 0x10 for text and 0x20 for submit. A clear bit gives null, or false for submit, whatever
        // argument was passed. Example: mask 0x03 keeps action and label and drops the other four.
        if ((seenMask & 2) == 0) {
            this.label = null;
        } else {
            this.label = label;
        }
        if ((seenMask & 4) == 0) {
            this.resourceId = null;
        } else {
            this.resourceId = resourceId;
        }
        if ((seenMask & 8) == 0) {
            this.className = null;
        } else {
            this.className = className;
        }
        if ((seenMask & 0x10) == 0) {
            this.text = null;
        } else {
            this.text = text;
        }
        if ((seenMask & 0x20) == 0) {
            this.submit = false;
        } else {
            this.submit = submit;
        }
    }

    public AppRouteStep(String action, String label, String resourceId, String className, String text, boolean submit) {
        this.action = action;
        this.label = label;
        this.resourceId = resourceId;
        this.className = className;
        this.text = text;
        this.submit = submit;
    }

    /**
     * Keeps action, resourceId, className and submit, and always takes text from the argument. Bit
     * 2 of mask keeps the source label, while a clear bit takes the label argument. Example:
     * copy(s, "x", "t", 2) keeps s.label and sets text to "t", while mask 0 sets the label to "x".
     */
    public static AppRouteStep copy(AppRouteStep appRouteStep, String label, String text, int mask) {
        String action = appRouteStep.action;
        String newLabel = (mask & 2) != 0 ? appRouteStep.label : label;
        String resourceId = appRouteStep.resourceId;
        String className = appRouteStep.className;
        boolean submit = appRouteStep.submit;
        // Throws at once if the source step's action is null.
        Intrinsics.checkNotNullParameter(action, "action");
        return new AppRouteStep(action, newLabel, resourceId, className, text, submit);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AppRouteStep)) {
            return false;
        }
        AppRouteStep appRouteStep = (AppRouteStep) obj;
        if (!Intrinsics.areEqual(this.action, appRouteStep.action)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.label, appRouteStep.label)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.resourceId, appRouteStep.resourceId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.className, appRouteStep.className)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.text, appRouteStep.text)) {
            return false;
        }
        return this.submit == appRouteStep.submit;
    }

    /**
     * Folds the fields in equals order. Each running total is multiplied by 31 before the next
     * field's hash is added, null strings count as 0, and submit's Boolean.hashCode is added last
     * with no multiplier. action is dereferenced directly, so it must be non-null.
     */
    public int hashCode() {
        int actionHash = this.action.hashCode() * 31;
        String label = this.label;
        int labelHash = label == null ? 0 : label.hashCode();
        int withLabel = (actionHash + labelHash) * 31;
        String resourceId = this.resourceId;
        int resourceIdHash = resourceId == null ? 0 : resourceId.hashCode();
        int withResourceId = (withLabel + resourceIdHash) * 31;
        String className = this.className;
        int classNameHash = className == null ? 0 : className.hashCode();
        int withClassName = (withResourceId + classNameHash) * 31;
        String text = this.text;
        return Boolean.hashCode(this.submit) + ((withClassName + (text != null ? text.hashCode() : 0)) * 31);
    }

    public String toString() {
        StringBuilder sb = new StringBuilder("AppRouteStep(action=");
        sb.append(this.action);
        sb.append(", label=");
        sb.append(this.label);
        sb.append(", resourceId=");
        sb.append(this.resourceId);
        sb.append(", className=");
        sb.append(this.className);
        sb.append(", text=");
        sb.append(this.text);
        sb.append(", submit=");
        return HashCombiner.appendBooleanAndClose(sb, this.submit, ")");
    }

    /**
     * Bits 2, 4 and 8 of defaultsMask replace label, resourceId and className with null. text is
     * always null and submit is always false. Example: mask 6 clears label and resourceId and
     * keeps className.
     */
    public AppRouteStep(int defaultsMask, String action, String label, String resourceId, String className) {
        this(action, (defaultsMask & 2) != 0 ? null : label, (defaultsMask & 4) != 0 ? null : resourceId, (defaultsMask & 8) != 0 ? null : className, null, false);
    }
}
