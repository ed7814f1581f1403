/*
 * Holds one shared ThemeToken, built from UpdateEvent.INSTANCE with its flag false.
 */
package app.miri;

import app.theme.ThemeToken;

public abstract class DefaultConfig {
    public static final ThemeToken defaultConfig = new ThemeToken(-1095195760, UpdateEvent.INSTANCE, false);
}
