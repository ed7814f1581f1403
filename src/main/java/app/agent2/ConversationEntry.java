/*
 * Immutable record that links a conversation id to a ContactChoice and a long expires value. Only
 * conversationId goes through J5.l_2.e; choice and expires are stored as passed, and all three
 * take part in equality and hashing.
 */
package app.agent2;

public final class ConversationEntry {
    public final String conversationId;
    public final ContactChoice choice;
    public final long expires;

    public ConversationEntry(String conversationId, ContactChoice choice, long expires) {
        J5.l_2.e(conversationId, "conversationId");
        this.conversationId = conversationId;
        // choice is not checked here, but hashCode calls choice.hashCode() directly, so any entry
        // that gets hashed must hold a non-null choice.
        this.choice = choice;
        this.expires = expires;
    }


    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof app.agent2.ConversationEntry)) {
            return false;
        }
        app.agent2.ConversationEntry other = (app.agent2.ConversationEntry) o;
        String conversationId = other.conversationId;
        if (!J5.l_2.a(this.conversationId, conversationId)) {
            return false;
        }
        if (!J5.l_2.a(choice, other.choice)) {
            return false;
        }
        long otherExpires = other.expires;
        return expires == otherExpires;
    }


    @Override
    public final int hashCode() {
        // Folds conversationId and choice with multiplier 31, then adds Long.hashCode(expires),
        // which XORs the high and low 32 bits of expires.
        return Long.hashCode(this.expires) + ((this.choice.hashCode() + (this.conversationId.hashCode() * 31)) * 31);
    }


    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Entry(conversationId=");
        sb.append(conversationId);
        sb.append(", choice=");
        sb.append(choice);
        sb.append(", expires=");
        return B.b_2.f(expires, ")", sb);
    }

}
