/*
 * A message from the backend shown as a card in the chat list (keyed "in-app-message-" + id);
 * opening it runs action.
 */
package app.messages;

public final class InAppMessage {
    public final String id;
    public final MessageAction action;

    public InAppMessage(String id, MessageAction action) {
        this.id = id;
        this.action = action;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof InAppMessage)) {
            return false;
        }
        InAppMessage that = (InAppMessage) other;
        return id.equals(that.id) && action.equals(that.action);
    }

    @Override
    public final int hashCode() {
        return action.hashCode() + (id.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "InAppMessage(id=" + id + ", action=" + action + ")";
    }
}
