/*
 * One message of a chat as the chat store keeps it: id, the chat (session) it belongs to, the
 * role ("user", "assistant", "tool", "note", "showcase", ...), its text, when it was made, its
 * state ("complete" once written; "streaming" while the reply comes in, "error" when it failed)
 * and the paths of its attachments. The screens read the text also as content, the state as
 * status and the attachment paths as paths or attachments.
 */
package app.talvalix.text;

import java.util.Collections;
import java.util.List;

public final class ChatMessage {
    public final String id;
    public final String sessionId;
    public final String role;
    public final String text;
    public final String content;
    public final long createdAt;
    public final String state;
    public final String status;
    public final List attachmentPaths;
    public final List paths;
    public final List attachments;
    /** The message's key as list rows read it (the id). */
    public final String label;

    public ChatMessage(String id, String sessionId, String role, String text, long createdAt, String state,
            List attachmentPaths) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(id, "id");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(sessionId, "sessionId");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(role, "role");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(text, "text");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(state, "state");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(attachmentPaths, "attachmentPaths");
        this.id = id;
        this.sessionId = sessionId;
        this.role = role;
        this.text = text;
        this.content = text;
        this.createdAt = createdAt;
        this.state = state;
        this.status = state;
        this.attachmentPaths = attachmentPaths;
        this.paths = attachmentPaths;
        this.attachments = attachmentPaths;
        this.label = id;
    }

    /** A complete message without attachments. */
    public ChatMessage(String id, String sessionId, String role, String text, long createdAt) {
        this(id, sessionId, role, text, createdAt, "complete", Collections.emptyList());
    }

    /** Bits 32 and 64 of mask take the defaults for state ("complete") and attachmentPaths (none). */
    public ChatMessage(String id, String sessionId, String role, String text, long createdAt, String state,
            List attachmentPaths, int mask) {
        this(id, sessionId, role, text, createdAt, (mask & 32) != 0 ? "complete" : state,
                (mask & 64) != 0 ? Collections.emptyList() : attachmentPaths);
    }

    public final String getId() {
        return this.id;
    }

    public final String getSessionId() {
        return this.sessionId;
    }

    public final String getRole() {
        return this.role;
    }

    public final String getText() {
        return this.text;
    }

    public final long getCreatedAt() {
        return this.createdAt;
    }

    public final String getState() {
        return this.state;
    }

    public final List getAttachmentPaths() {
        return this.attachmentPaths;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ChatMessage)) {
            return false;
        }
        ChatMessage message = (ChatMessage) other;
        return this.id.equals(message.id) && this.sessionId.equals(message.sessionId) && this.role.equals(message.role)
                && this.text.equals(message.text) && this.createdAt == message.createdAt
                && this.state.equals(message.state) && this.attachmentPaths.equals(message.attachmentPaths);
    }

    public final int hashCode() {
        int result = this.id.hashCode() * 31;
        result = (result + this.sessionId.hashCode()) * 31;
        result = (result + this.role.hashCode()) * 31;
        result = (result + this.text.hashCode()) * 31;
        result = (result + Long.hashCode(this.createdAt)) * 31;
        result = (result + this.state.hashCode()) * 31;
        return result + this.attachmentPaths.hashCode();
    }

    public final String toString() {
        return "ChatMessage(id=" + this.id + ", sessionId=" + this.sessionId + ", role=" + this.role + ", text="
                + this.text + ", createdAt=" + this.createdAt + ", state=" + this.state + ", attachmentPaths="
                + this.attachmentPaths + ")";
    }
}
