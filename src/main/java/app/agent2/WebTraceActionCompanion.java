/*
 * Gives access to the shared serializer for Step objects.
 */
package app.agent2;

import kotlinx.serialization.KSerializer;

public final class WebTraceActionCompanion {
    public final KSerializer<Step> serializer() {
        return WebTraceActionSerializer.INSTANCE;
    }
}
