// Stand-in for a Compose type (renamed); members as its callers use them.
package e0;

public class g_2 {
    private final android.content.Context context;
    public g_2() { this(null); }
    public g_2(android.content.Context context) { this.context = context; }

    /** FocusManager.clearFocus(force): the activity's focused view loses focus and the input method hides the keyboard for its window. */
    public void clearFocus(boolean force) {
        if (context instanceof android.app.Activity) {
            android.app.Activity activity = (android.app.Activity) context;
            if (activity.getCurrentFocus() != null) {
                activity.getCurrentFocus().clearFocus();
            }
            ((android.view.inputmethod.InputMethodManager) context.getSystemService(android.content.Context.INPUT_METHOD_SERVICE))
                    .hideSoftInputFromWindow(activity.getWindow().getDecorView().getWindowToken(), 0);
        }
    }
}
