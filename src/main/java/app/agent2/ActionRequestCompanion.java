package app.agent2;

/** Companion providing the generated serializer for action requests. */
public final class ActionRequestCompanion {
    public final f6.a_2 serializer() {
        // Returns the single shared serializer instance, not a new one per call.
        return ActionRequestSerializer.INSTANCE;
    }
}
