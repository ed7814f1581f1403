package app.agent2;

import kotlinx.serialization.KSerializer;

/**
 * Returns the shared WatchStateSerializer instance for WatchState.
 */
public final class WatchStateCompanion {
    public final KSerializer serializer() {
        return WatchStateSerializer.INSTANCE;
    }
}
