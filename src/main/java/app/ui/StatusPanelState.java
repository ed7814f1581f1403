package app.ui;

/**
 * What a status panel shows: whether it is loading (its open button is disabled meanwhile) and the
 * message banner's text and detail (no banner while message is null).
 */
public final class StatusPanelState {
    public final boolean loading;
    public final String message;
    public final String messageDetail;

    public StatusPanelState(boolean loading, String message, String messageDetail) {
        this.loading = loading;
        this.message = message;
        this.messageDetail = messageDetail;
    }
}
