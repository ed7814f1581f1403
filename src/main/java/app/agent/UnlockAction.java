/*
 * What becomes of the screen kept for the unlock (BrowserUtils.onUserPresent): OPEN starts it,
 * OFFER hands it to the unlock callback, DROP forgets it because it waited too long.
 */
package app.agent;

public enum UnlockAction {
    OPEN,
    OFFER,
    DROP
}
