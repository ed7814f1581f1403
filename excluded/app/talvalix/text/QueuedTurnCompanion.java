/*
 * Gives access to the shared QueuedTurnSerializer instance for QueuedTurn.
 */
package app.talvalix.text;

public final class QueuedTurnCompanion {
    public final g6.a_2 serializer() {
        return QueuedTurnSerializer.INSTANCE;
    }
}
