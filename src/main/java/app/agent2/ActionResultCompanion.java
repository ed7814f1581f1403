/*
 * Each serializer() call wraps the shared ActionResultSerializer.INSTANCE in a new RealSerializer.
 */
package app.agent2;

public final class ActionResultCompanion {
    public final f6.a_2 serializer() {
        return new serial.RealSerializer(app.agent2.ActionResultSerializer.INSTANCE);
    }
}
