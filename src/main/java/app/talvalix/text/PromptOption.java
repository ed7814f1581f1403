/*
 * One answer of a PromptRequest: the id the asking action gets back ("open", "settings", ...) and
 * the label the user taps.
 */
package app.talvalix.text;

public final class PromptOption {
    public final String id;
    public final String label;

    public PromptOption(String id, String label) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(id, "id");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(label, "label");
        this.id = id;
        this.label = label;
    }

    public final String getId() {
        return this.id;
    }

    public final String getLabel() {
        return this.label;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PromptOption)) {
            return false;
        }
        PromptOption option = (PromptOption) other;
        return this.id.equals(option.id) && this.label.equals(option.label);
    }

    public final int hashCode() {
        return this.id.hashCode() * 31 + this.label.hashCode();
    }

    public final String toString() {
        return "PromptOption(id=" + this.id + ", label=" + this.label + ")";
    }
}
