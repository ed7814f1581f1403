/*
 * Hands out the shared MailboxAccountSerializer.INSTANCE instead of building a new serializer.
 */
package app.agent2;

public final class MailboxAccountSerializerProvider {
    public final f6.a_2 serializer() {
        return MailboxAccountSerializer.INSTANCE;
    }
}
