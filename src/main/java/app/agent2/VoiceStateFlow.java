package app.agent2;

import kotlinx.serialization.KSerializer;

/** The companion of AppRouteStep (AppRouteStep.Companion). */
public final class VoiceStateFlow {
    /** Returns the one AppRouteStepSerializer instance. */
    public final KSerializer serializer() {
        return AppRouteStepSerializer.INSTANCE;
    }
}
