package app.ui;

/**
 * The taps of a browsing-run card (InfoCard): the primary button (open the run's page), the cancel
 * icon shown while the run works (stop it) and the secondary icon of a run at rest (dismiss it).
 */
public final class BrowsingCardActions {
    public final I5.a_2 onPrimaryClick;
    public final I5.a_2 onCancelClick;
    public final I5.a_2 onSecondaryClick;

    public BrowsingCardActions(I5.a_2 onPrimaryClick, I5.a_2 onCancelClick, I5.a_2 onSecondaryClick) {
        this.onPrimaryClick = onPrimaryClick;
        this.onCancelClick = onCancelClick;
        this.onSecondaryClick = onSecondaryClick;
    }
}
