/*
 * Returns the single ObservationSerializer instance, which reads and writes HistoryEntry values.
 */
package app.agent2;

public final class ObservationCompanion {
    public final f6.a_2 serializer() {
        return ObservationSerializer.INSTANCE;
    }
}
