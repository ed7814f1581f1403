/*
 * Acts as a pass-through screen: on its first creation it brings the app's main screen forward,
 * and it always closes itself, so it never stays on the back stack.
 */
package dev.dalmedor.app.billing;

import support.Results;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import dev.dalmedor.app.MainActivity;

public final class PaymentReturnActivity extends Activity {
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A restored instance skips the launch, so recreating this activity never opens the main
        // screen a second time.
        if (savedInstanceState == null) {
            try {
                startActivity(new Intent(this, MainActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP));
            } catch (Throwable th) {
                // A failure to reopen the app is wrapped and otherwise ignored.
                Results.failure(th);
            }
        }
        finish();
    }
}
