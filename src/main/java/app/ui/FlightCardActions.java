package app.ui;

/**
 * The taps of the other version's browsing-run card (FlightCardContent): the primary button, the
 * compact card's icon and the full card's secondary icon.
 */
public final class FlightCardActions {
    public final I5.a_2 primaryAction;
    public final I5.a_2 compactAction;
    public final I5.a_2 secondaryAction;

    public FlightCardActions(I5.a_2 primaryAction, I5.a_2 compactAction, I5.a_2 secondaryAction) {
        this.primaryAction = primaryAction;
        this.compactAction = compactAction;
        this.secondaryAction = secondaryAction;
    }
}
