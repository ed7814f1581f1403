/*
 * One extra browsing lane as the browser-host factory reads it: the hidden browser the lane's
 * host drives and the tracker of its browsing state.
 */
package app.tasks;

public final class ScreenItem {
    public final Object hiddenBrowser;
    public final app.agent3.CheckCoroutine tracker;

    public ScreenItem(Object hiddenBrowser, app.agent3.CheckCoroutine tracker) {
        this.hiddenBrowser = hiddenBrowser;
        this.tracker = tracker;
    }
}
