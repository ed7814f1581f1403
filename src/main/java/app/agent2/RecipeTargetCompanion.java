/*
 * Returns the shared RecipeTargetSerializer instance for RecipeTarget.
 */
package app.agent2;

import kotlinx.serialization.KSerializer;

public final class RecipeTargetCompanion {
    public final KSerializer serializer() {
        return RecipeTargetSerializer.INSTANCE;
    }
}
