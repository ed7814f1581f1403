package app.miri;

import app.runtime.ComposableLambda;

/** Fixed button contents of the miri sheets, built once. */
public abstract class ThemeToken {
    /** The trailing dismiss button of the action prompt sheet (SettingsContent case 0). */
    public static final ComposableLambda buttonContent = new ComposableLambda(-1792412771, new ComposableLambdaContent("Cancel", 2), false);
}
