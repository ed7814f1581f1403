/*
 * Replays one stored ChoiceButton call when it is invoked with a composer. The constructor
 * captures every argument, and invoke passes them on unchanged with that composer. The changed
 * argument is unboxed but ignored, so the stored flags, not the caller's, decide what is reported
 * as changed.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import app.node.Composables;
import app.node.Composer;
import app.vector.ButtonSpec;

public final class SettingsRowContent implements Function2 {
    public final ButtonSpec modifier;
    public final long durationMs;
    public final String title;
    public final String icon;
    public final boolean enabled;
    public final Function0 action;
    public final int flags;

    public SettingsRowContent(ButtonSpec modifier, long durationMs, String title, String icon, boolean enabled, Function0 action, int flags) {
        this.modifier = modifier;
        this.durationMs = durationMs;
        this.title = title;
        this.icon = icon;
        this.enabled = enabled;
        this.action = action;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        ((Integer) changed).intValue();
        // The stored flags are ORed with 1 before Composables.updateChangedFlags. For example,
        // flags 0 are passed as 1, so the low bit is set on every call.
        ChoiceButtons.ChoiceButton(this.modifier, this.durationMs, this.title, this.icon, this.enabled, this.action, composer, Composables.updateChangedFlags(this.flags | 1));
        return Unit.INSTANCE;
    }
}
