/*
 * Immutable record of one chat message: its id, owning session id, role, text, creation time,
 * state and attachment paths. The int-mask constructor requires the first five fields and fills
 * state and attachments with defaults when their bits are clear. The other three constructors all
 * end in the full one, which null-checks every reference argument. equals, hashCode and toString
 * cover the same seven fields.
 */
package app.agent2;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

@f6.e_2
public final class ChatMessage {
    public static final ChatMessageCompanion Companion = new ChatMessageCompanion();
    /**
     * One slot per property in declaration order; only index 6, attachmentPaths, has an entry, and
     * the other six are null.
     */
    public static final f6.a_2[] childSerializers = {null, null, null, null, null, null, new j6.c_2(j6.p0_2.a, 0)};
    public final String id;
    public final String sessionId;
    public final String role;
    public final String text;
    public final long createdAt;
    public final String state;
    public final List attachmentPaths;

    public ChatMessage(int i, String id, String sessionId, String role, String text, long createdAt, String state, List attachmentPaths) {
        // Bits 1, 2, 4, 8 and 16 (together 31) stand for id, sessionId, role, text and createdAt,
        // which must all be present; a mask of 30 fails because the id bit is clear. The throw
        // after the j6.b0_2.i call keeps the constructor from finishing should that call return.
        if (31 != (i & 31)) {
            j6.b0_2.i(i, 31, ChatMessageSerializer.INSTANCE.d());
            throw null;
        }
        this.id = id;
        this.sessionId = sessionId;
        this.role = role;
        this.text = text;
        this.createdAt = createdAt;
        // A clear bit 32 means state was not supplied, so a mask of 31 gives state "complete",
        // while 127 keeps both given values.
        if ((i & 32) == 0) {
            this.state = "complete";
        } else {
            this.state = state;
        }
        // Bit 64 does the same for attachmentPaths, falling back to u5.u_2.a; a mask of 95 keeps
        // the given paths but still defaults state.
        if ((i & 64) == 0) {
            this.attachmentPaths = u5.u_2.a;
        } else {
            this.attachmentPaths = attachmentPaths;
        }
    }

    /** The Kotlin callers' form: state and attachmentPaths take their defaults. */
    public ChatMessage(String id, String sessionId, String role, String text, long createdAt) {
        this(id, sessionId, role, text, createdAt, "complete", u5.u_2.a);
    }

    public ChatMessage(String id, String sessionId, String role, String text, long createdAt, String state, List attachmentPaths) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(sessionId, "sessionId");
        Intrinsics.checkNotNullParameter(role, "role");
        Intrinsics.checkNotNullParameter(text, "text");
        Intrinsics.checkNotNullParameter(state, "state");
        Intrinsics.checkNotNullParameter(attachmentPaths, "attachmentPaths");
        this.id = id;
        this.sessionId = sessionId;
        this.role = role;
        this.text = text;
        this.createdAt = createdAt;
        this.state = state;
        this.attachmentPaths = attachmentPaths;
    }

    /**
     * Here a set bit means use the default, the opposite of the int-mask constructor: 32 replaces
     * state with "complete", 64 replaces attachmentPaths with u5.u_2.a, and 96 replaces both,
     * whatever was passed.
     */
    public ChatMessage(String id, String sessionId, String role, String text, long createdAt, String state, List attachmentPaths, int i) {
        this(id, sessionId, role, text, createdAt, (i & 32) != 0 ? "complete" : state, (i & 64) != 0 ? u5.u_2.a : attachmentPaths);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ChatMessage)) {
            return false;
        }
        ChatMessage chatMessage = (ChatMessage) obj;
        // createdAt is compared as a primitive long; the other fields go through
        // Intrinsics.areEqual, which tolerates nulls.
        return Intrinsics.areEqual(this.id, chatMessage.id) && Intrinsics.areEqual(this.sessionId, chatMessage.sessionId) && Intrinsics.areEqual(this.role, chatMessage.role) && Intrinsics.areEqual(this.text, chatMessage.text) && this.createdAt == chatMessage.createdAt && Intrinsics.areEqual(this.state, chatMessage.state) && Intrinsics.areEqual(this.attachmentPaths, chatMessage.attachmentPaths);
    }

    public final int hashCode() {
        return this.attachmentPaths.hashCode() + B.b_2.a(l.c_2.d(this.createdAt, B.b_2.a(B.b_2.a(B.b_2.a(this.id.hashCode() * 31, 31, this.sessionId), 31, this.role), 31, this.text), 31), 31, this.state);
    }

    @Override
    public final String toString() {
        return "ChatMessage(id=" + this.id + ", sessionId=" + this.sessionId + ", role=" + this.role + ", text=" + this.text
                + ", createdAt=" + this.createdAt + ", state=" + this.state + ", attachmentPaths=" + this.attachmentPaths + ")";
    }
}
