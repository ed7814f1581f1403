package app.markup;

/**
 * The markup options a formattedText call carries (ButtonsKt.formattedText, TextContentLambda).
 * No given file reads or builds one; the renderer shows a formatted text's characters only.
 */
public final class MarkupOptions {
}
