// Stand-in for androidx.compose.ui.platform.SoftwareKeyboardController (renamed; y0.C0_2 is its other name and
// extends it): show() asks the window's input method to show the keyboard.
package y0;

public class B0_2 {
    private final android.content.Context context;
    public B0_2() { this(null); }
    public B0_2(android.content.Context context) { this.context = context; }

    /** show(): the input method shows the soft keyboard for the activity's window. */
    public void a() {
        if (context instanceof android.app.Activity) {
            android.view.View view = ((android.app.Activity) context).getWindow().getDecorView();
            ((android.view.inputmethod.InputMethodManager) context.getSystemService(android.content.Context.INPUT_METHOD_SERVICE))
                    .showSoftInput(view, 0);
        }
    }
}
