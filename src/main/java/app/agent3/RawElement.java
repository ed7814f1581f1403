package app.agent3;

import java.util.List;

/**
 * One element read from a browser page for the screen snapshot: its role ("button", "field",
 * "link", "text", ...), visible label, current value, checkbox state (null when it has none),
 * its flags, the page id it carries (resourceId, may be null) and the ids of the groups
 * (dialogs, lists, forms) that contain it. ScreenController describes it in one line, keys it to
 * keep element ids stable between snapshots, and compares state keys to see whether a page
 * changed.
 */
public final class RawElement {
    public final String role;
    public final String label;
    public final String value;
    public final Boolean checked;
    public final boolean focused;
    public final boolean disabled;
    public final boolean password;
    public final boolean picker;
    public final boolean offscreen;
    public final String resourceId;
    public final List groups;

    public RawElement(String role, String label, String value, Boolean checked, boolean focused, boolean disabled,
            boolean password, boolean picker, boolean offscreen, String resourceId, List groups) {
        this.role = role;
        this.label = label;
        this.value = value;
        this.checked = checked;
        this.focused = focused;
        this.disabled = disabled;
        this.password = password;
        this.picker = picker;
        this.offscreen = offscreen;
        this.resourceId = resourceId;
        this.groups = groups;
    }

    /** What identifies the element across snapshots: its role, page id and label. */
    public final String key() {
        return this.role + "|" + (this.resourceId == null ? "" : this.resourceId) + "|" + this.label;
    }

    /** The element's identity plus everything about it that changes when the user acts on it. */
    public final String stateKey() {
        return key() + "|" + this.value + "|" + this.checked + "|" + this.focused + "|" + this.disabled;
    }

    @Override
    public final String toString() {
        return "RawElement(role=" + this.role + ", label=" + this.label + ", value=" + this.value + ", checked="
                + this.checked + ", offscreen=" + this.offscreen + ")";
    }
}
