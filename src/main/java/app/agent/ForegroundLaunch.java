/*
 * The intent flag a link opened from the app's own foreground view is started with: a new task,
 * since the view's context need not be an activity.
 */
package app.agent;

public final class ForegroundLaunch {
    public static final int flag = android.content.Intent.FLAG_ACTIVITY_NEW_TASK;

    private ForegroundLaunch() {
    }
}
