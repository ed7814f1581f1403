package app.ui;

/**
 * Where the plans sheet was opened from: the argument of AgentUiActions.onOpenPlans (the menu, the
 * usage meter, a limit or quota banner, a locked model or image feature, a retry or settings prompt).
 * Its label goes with the subscription check as where the sheet was opened (OffersRefresher).
 */
public enum PlanSource implements OfferRequest {
    MENU,
    METER,
    LIMIT,
    LOCAL_QUOTA,
    LOCAL_VOICE,
    VOICE_PLAN,
    VOICE_LOW,
    LOW_ALLOWANCE,
    LOCKED_MODEL,
    IMAGES,
    SETTINGS,
    RETRY;

    @Override
    public final String getLabel() {
        return name().toLowerCase(java.util.Locale.ROOT);
    }
}
