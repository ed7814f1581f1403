// Stand-in for androidx.core's SoftwareKeyboardControllerCompat impl (renamed); b = the view.
package j1;

import android.view.View;
import androidx.core.view.SoftwareKeyboardControllerCompat;

public class f_2 {
    public View b;

    public f_2(View view) {
        this.b = view;
    }

    public void show() {
        new SoftwareKeyboardControllerCompat(b).show();
    }

    public void hide() {
        new SoftwareKeyboardControllerCompat(b).hide();
    }
}
