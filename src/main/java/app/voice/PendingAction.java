/*
 * Immutable pairing of an id with a PromptRequest. Equality compares both id and prompt, and the
 * hash is the id's hash times 31 plus the prompt's hash.
 */
package app.voice;

import app.talvalix.text.PromptRequest;

public final class PendingAction {
    public final String id;
    public final PromptRequest prompt;

    /**
     * Only prompt goes through K5.l_2.e here; id is stored as given.
     */
    public PendingAction(String id, PromptRequest prompt) {
        K5.l_2.e(prompt, "prompt");
        this.id = id;
        this.prompt = prompt;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PendingAction)) {
            return false;
        }
        PendingAction other = (PendingAction) obj;
        return K5.l_2.a(this.id, other.id) && K5.l_2.a(this.prompt, other.prompt);
    }

    public final int hashCode() {
        return this.prompt.hashCode() + ((this.id == null ? 0 : this.id.hashCode()) * 31);
    }

    public final String toString() {
        return "MiriPendingAction(id=" + this.id + ", prompt=" + this.prompt + ")";
    }
}
