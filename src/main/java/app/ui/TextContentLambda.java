/*
 * Replays one formattedText call with the arguments captured at construction, so the call can run
 * again with the same values when it is invoked with a composer.
 */
package app.ui;

import kotlin.Unit;
import app.format.TextFormat;
import kotlin.jvm.functions.Function2;
import app.markup.MarkupOptions;
import app.modifier.ModifierChain;
import app.node.Composables;
import app.node.Composer;

public final class TextContentLambda implements Function2 {
    public final CharSequence text;
    public final TextFormat textStyle;
    public final long color;
    public final ModifierChain modifier;
    public final boolean enabled;
    public final boolean singleLine;
    public final MarkupOptions options;
    /**
     * Change flags captured from the original call; bit 0 is set on them before each replay.
     */
    public final int changed;
    public final int maxLines;

    public TextContentLambda(
            CharSequence text,
            TextFormat textStyle,
            long color,
            ModifierChain modifier,
            boolean enabled,
            boolean singleLine,
            MarkupOptions options,
            int changed,
            int maxLines
    ) {
        this.text = text;
        this.textStyle = textStyle;
        this.color = color;
        this.modifier = modifier;
        this.enabled = enabled;
        this.singleLine = singleLine;
        this.options = options;
        this.changed = changed;
        this.maxLines = maxLines;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // ORing in 1 sets bit 0 on the stored flags, and the result is passed through
        // updateChangedFlags before it reaches formattedText.
        int updatedFlags = Composables.updateChangedFlags(this.changed | 1);
        CharSequence text = this.text;
        TextFormat textStyle = this.textStyle;
        MarkupOptions options = this.options;
        int maxLines = this.maxLines;
        ButtonsKt.formattedText(text, textStyle, color, modifier, enabled, singleLine, options, composer, updatedFlags,
                maxLines);
        return Unit.INSTANCE;
    }
}
