/*
 * Hands out the single shared ChatMessageSerializer instance as this type's serializer.
 */
package app.agent2;

public final class ChatMessageCompanion {
    public final f6.a_2 serializer() {
        return ChatMessageSerializer.INSTANCE;
    }
}
