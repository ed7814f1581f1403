/*
 * Returns the shared WebRecipeSerializer.INSTANCE itself, with no wrapper.
 */
package app.agent2;

public final class WebRecipeCompanion {
    public final f6.a_2 serializer() {
        return app.agent2.WebRecipeSerializer.INSTANCE;
    }
}
