/*
 * Gives callers the single shared RecipeShortcutSerializer through serializer().
 */
package app.agent2;

public final class RecipeShortcutCompanion {
    public f6.a_2 serializer() {
        return RecipeShortcutSerializer.INSTANCE;
    }
}
