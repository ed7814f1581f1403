package app.agent2;

public final class RoutineCompanion {
    /**
     * Returns the single Routine serializer, SerializationTypeConverters.INSTANCE.
     */
    public final f6.a_2 serializer() {
        return SerializationTypeConverters.INSTANCE;
    }
}
