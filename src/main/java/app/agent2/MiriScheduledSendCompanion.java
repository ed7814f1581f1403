/*
 * Returns the shared ScheduledSendSerializer instance as the serializer for MiriScheduledSend.
 */
package app.agent2;

public final class MiriScheduledSendCompanion {
    public final f6.a_2 serializer() {
        return ScheduledSendSerializer.INSTANCE;
    }
}
