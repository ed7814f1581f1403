package app.ui;

/**
 * A change of the hidden browser's history, as its WebView client reports it: the address now
 * shown and whether the page can go back.
 */
public final class HistoryUpdate {
    public final String url;
    public final boolean canGoBack;

    public HistoryUpdate(String url, boolean canGoBack) {
        this.url = url;
        this.canGoBack = canGoBack;
    }

    @Override
    public String toString() {
        return "HistoryUpdate(url=" + url + ", canGoBack=" + canGoBack + ")";
    }
}
