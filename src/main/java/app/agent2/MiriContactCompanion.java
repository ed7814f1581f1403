/*
 * Returns the shared MiriContactSerializer instance for MiriContact.
 */
package app.agent2;

import kotlinx.serialization.KSerializer;

public final class MiriContactCompanion {
    public final KSerializer serializer() {
        return MiriContactSerializer.INSTANCE;
    }
}
