// Stand-in for Compose foundation's API 34 stylus-handwriting starter (R8-renamed): the text input session's
// handwriting trigger starts handwriting on the focused editor's view through the InputMethodManager.
package input;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

public final class Api34Starter {
    private Api34Starter() {}

    public static void start(InputMethodManager imm, View view) {
        imm.startStylusHandwriting(view);
    }
}
