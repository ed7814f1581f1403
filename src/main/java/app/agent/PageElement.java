/*
 * Immutable snapshot of one element read from a page, with value equality over all fifteen fields.
 * Two derived strings split it into an identity part (role, label, resource id) and a state part
 * (value, checked, focused, disabled), so a caller can tell whether an element with the same
 * identity has changed state by comparing the two keys separately. Only label is checked for null
 * at construction. nodeId, role and groups are still dereferenced by hashCode, so they must be
 * non-null for hashing to work.
 */
package app.agent;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class PageElement {
    public final Boolean checked;
    public final List bounds;
    public final boolean chrome;
    public final Integer dialog;
    public final boolean disabled;
    public final boolean focused;
    public final List groups;
    public final String label;
    public final String nodeId;
    public final boolean offscreen;
    public final boolean password;
    public final boolean picker;
    public final String resourceId;
    public final String role;
    public final String value;

    /**
     * Joins role, label and resourceId with "|", turning a null resourceId into an empty segment.
     * nodeId and the state flags are left out, so two elements with different node ids can share a
     * key. Example: role "button", label "OK", resourceId null gives "button|OK|".
     */
    public final String identityKey() {
        String str = this.role;
        String str2 = this.label;
        String str3 = this.resourceId;
        if (str3 == null) {
            str3 = "";
        }
        return str + "|" + str2 + "|" + str3;
    }

    /**
     * Joins the changeable fields with "|" by string concatenation, so a null value or checked
     * prints as "null" rather than as empty. Example: value null, checked true, focused false,
     * disabled false gives "null|true|false|false".
     */
    public final String stateKey() {
        return this.value + "|" + this.checked + "|" + this.focused + "|" + this.disabled;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PageElement)) {
            return false;
        }
        PageElement pageElement = (PageElement) other;
        // Every reference field is compared null-safely; the booleans are compared directly.
        if (!Intrinsics.areEqual(this.nodeId, pageElement.nodeId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.role, pageElement.role)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.label, pageElement.label)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.resourceId, pageElement.resourceId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.value, pageElement.value)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.checked, pageElement.checked)) {
            return false;
        }
        if (this.focused != pageElement.focused) {
            return false;
        }
        if (this.disabled != pageElement.disabled) {
            return false;
        }
        if (this.password != pageElement.password) {
            return false;
        }
        if (this.offscreen != pageElement.offscreen) {
            return false;
        }
        if (!Intrinsics.areEqual(this.bounds, pageElement.bounds)) {
            return false;
        }
        if (this.chrome != pageElement.chrome) {
            return false;
        }
        if (this.picker != pageElement.picker) {
            return false;
        }
        if (!Intrinsics.areEqual(this.dialog, pageElement.dialog)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.groups, pageElement.groups)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A 31-based polynomial over the same fields that equals compares, so equal elements hash
        // equally. Nullable fields add 0 when null, but nodeId, role, label and groups are called
        // without a null check.
        int result = ((((this.nodeId.hashCode() * 31) + this.role.hashCode()) * 31) + this.label.hashCode()) * 31;
        result = (result + (this.resourceId == null ? 0 : this.resourceId.hashCode())) * 31;
        result = (result + (this.value == null ? 0 : this.value.hashCode())) * 31;
        result = (result + (this.checked == null ? 0 : this.checked.hashCode())) * 31;
        result = (result + Boolean.hashCode(this.focused)) * 31;
        result = (result + Boolean.hashCode(this.disabled)) * 31;
        result = (result + Boolean.hashCode(this.password)) * 31;
        result = (result + Boolean.hashCode(this.offscreen)) * 31;
        result = (result + (this.bounds == null ? 0 : this.bounds.hashCode())) * 31;
        result = (result + Boolean.hashCode(this.chrome)) * 31;
        result = (result + Boolean.hashCode(this.picker)) * 31;
        result = (result + (this.dialog == null ? 0 : this.dialog.hashCode())) * 31;
        return this.groups.hashCode() + result;
    }

    @Override
    public final String toString() {
        return "PageElement(nodeId=" + this.nodeId + ", role=" + this.role + ", label=" + this.label + ", resourceId=" + this.resourceId + ", value=" + this.value + ", checked=" + this.checked + ", focused=" + this.focused + ", disabled=" + this.disabled + ", password=" + this.password + ", offscreen=" + this.offscreen + ", bounds=" + this.bounds + ", chrome=" + this.chrome + ", picker=" + this.picker + ", dialog=" + this.dialog + ", groups=" + this.groups + ")";
    }

    public PageElement(String nodeId, String role, String label, String resourceId, String value, Boolean checked, boolean focused, boolean disabled, boolean password, boolean offscreen, List bounds, boolean chrome, boolean picker, Integer dialog, List groups) {
        // Only label is rejected when null; every other reference argument is stored as given.
        Intrinsics.checkNotNullParameter(label, "label");
        this.nodeId = nodeId;
        this.role = role;
        this.label = label;
        this.resourceId = resourceId;
        this.value = value;
        this.checked = checked;
        this.focused = focused;
        this.disabled = disabled;
        this.password = password;
        this.offscreen = offscreen;
        this.bounds = bounds;
        this.chrome = chrome;
        this.picker = picker;
        this.dialog = dialog;
        this.groups = groups;
    }
}
