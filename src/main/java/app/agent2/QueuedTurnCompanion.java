/*
 * Static entry point whose serializer method returns the single QueuedTurnSerializer instance.
 */
package app.agent2;

import kotlinx.serialization.KSerializer;

public final class QueuedTurnCompanion {
    public final KSerializer serializer() {
        return QueuedTurnSerializer.INSTANCE;
    }
}
