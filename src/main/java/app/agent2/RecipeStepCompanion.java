package app.agent2;

/** Companion providing the generated serializer for recipe steps. */
public final class RecipeStepCompanion {
    public final f6.a_2 serializer() {
        // Returns the single shared serializer instance, not a new one per call.
        return RecipeStepSerializer.INSTANCE;
    }
}
