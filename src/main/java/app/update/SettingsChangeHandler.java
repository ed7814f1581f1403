/*
 * How much an offered update is needed: NONE when no newer version is known, OPTIONAL when a
 * newer version may be installed, REQUIRED when the installed version is below the offer's
 * minimum version code. Website and Play update states both carry it as "need".
 */
package app.update;

public enum SettingsChangeHandler {
    NONE,
    OPTIONAL,
    REQUIRED
}
