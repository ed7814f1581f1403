/*
 * Immutable value for one on-screen element: its identity, text, state flags, bounds, dialog and
 * groups. key() and stateKey() build two separate string summaries, one of what the element is and
 * one of what state it is in, so callers can match an element and tell whether its state changed.
 * equals and hashCode cover all fifteen fields.
 */
package app.agent3;

import B.ExceptionUtil;
import J5.Intrinsics;
import l.HashCombiner;

import java.util.List;

/**
 * One element of a screen as read for the agent, with the bounds it sits at.
 */
public final class PageElement {
    public final String nodeId;
    public final String role;
    public final String label;
    public final String resourceId;
    public final String value;
    /**
     * Boxed, so null is distinct from false and prints as "null" in stateKey and toString.
     */
    public final Boolean checked;
    public final boolean focused;
    public final boolean disabled;
    public final boolean password;
    public final boolean offscreen;
    public final List bounds;
    public final boolean chrome;
    public final boolean picker;
    public final Integer dialog;
    public final List groups;

    public PageElement(String nodeId, String role, String label, String resourceId, String value, Boolean checked,
            boolean focused, boolean disabled, boolean password, boolean offscreen, List bounds, boolean chrome,
            boolean picker, Integer dialog, List groups) {
        Intrinsics.e(label, "label");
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

    /** What the element reads as: role, label and resource id. */
    public final String key() {
        String resourceId = this.resourceId;
        // A null resourceId becomes empty, so the key still ends with a separator: role "button",
        // label "OK" and no resource id give "button|OK|".
        String resource = resourceId == null ? "" : resourceId;
        return role + "|" + label + "|" + resource;
    }

    /** What state the element is in: value, checked, focused and disabled. */
    public final String stateKey() {
        // A null value or checked prints as "null": value null, checked true, not focused and
        // enabled give "null|true|false|false". nodeId, bounds and the other flags are left out,
        // so moving an element leaves both keys unchanged.
        return value + "|" + checked + "|" + focused + "|" + disabled;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PageElement)) {
            return false;
        }
        PageElement element = (PageElement) other;
        // Fields are compared in declaration order and the first mismatch returns false.
        if (!Intrinsics.a(nodeId, element.nodeId)) {
            return false;
        }
        if (!Intrinsics.a(role, element.role)) {
            return false;
        }
        if (!Intrinsics.a(label, element.label)) {
            return false;
        }
        if (!Intrinsics.a(resourceId, element.resourceId)) {
            return false;
        }
        if (!Intrinsics.a(value, element.value)) {
            return false;
        }
        if (!Intrinsics.a(checked, element.checked)) {
            return false;
        }
        if (focused != element.focused) {
            return false;
        }
        if (disabled != element.disabled) {
            return false;
        }
        if (password != element.password) {
            return false;
        }
        if (offscreen != element.offscreen) {
            return false;
        }
        if (!Intrinsics.a(bounds, element.bounds)) {
            return false;
        }
        if (chrome != element.chrome) {
            return false;
        }
        if (picker != element.picker) {
            return false;
        }
        if (!Intrinsics.a(dialog, element.dialog)) {
            return false;
        }
        if (!Intrinsics.a(groups, element.groups)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Each field folds into the running hash with a factor of 31, in the same order that
        // equals compares them.
        int result = ExceptionUtil.a(ExceptionUtil.a(nodeId.hashCode() * 31, 31, role), 31, label);
        // The nullable fields resourceId, value, checked, bounds and dialog add 0 when null.
        int withResourceId = (result + (resourceId == null ? 0 : resourceId.hashCode())) * 31;
        int withValue = (withResourceId + (value == null ? 0 : value.hashCode())) * 31;
        int withFlags = HashCombiner.c(HashCombiner.c(HashCombiner.c(HashCombiner.c(
                (withValue + (checked == null ? 0 : checked.hashCode())) * 31, 31, focused), 31, disabled), 31,
                password), 31, offscreen);
        int withBounds = HashCombiner.c(HashCombiner.c(
                (withFlags + (bounds == null ? 0 : bounds.hashCode())) * 31, 31, chrome), 31, picker);
        int withDialog = (withBounds + (dialog != null ? dialog.hashCode() : 0)) * 31;
        // groups is added last without a further multiply by 31.
        return groups.hashCode() + withDialog;
    }

    @Override
    public final String toString() {
        return "PageElement(nodeId=" + nodeId + ", role=" + role + ", label=" + label + ", resourceId=" + resourceId
                + ", value=" + value + ", checked=" + checked + ", focused=" + focused + ", disabled=" + disabled
                + ", password=" + password + ", offscreen=" + offscreen + ", bounds=" + bounds + ", chrome=" + chrome
                + ", picker=" + picker + ", dialog=" + dialog + ", groups=" + groups + ")";
    }
}
