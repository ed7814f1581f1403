package app.ui;

/**
 * The choice a confirm dialog holds in its selection state (ProfileContentLambda case 5,
 * ActionRunnable kind 7): the dialog confirms only once one is chosen, then hands the chosen item
 * and the typed text to its action. Its callers read nothing of it but its presence.
 */
public class PendingItem {
}
