/*
 * R8-merged Function0 lambda of the app, chosen by caseIndex. Case 6 supplies the device's
 * preferred locales (SpeechRecognizerController turns them into the recognizer's language extras);
 * case 7 starts the handler thread AudioRouteController runs its device callbacks on.
 */
package app.agent;

import android.os.HandlerThread;
import android.os.LocaleList;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public final class ProviderFactory implements J5.a_2 {
    public final int caseIndex;

    public ProviderFactory(int i) {
        this.caseIndex = i;
    }

    @Override
    public final Object invoke() {
        switch (this.caseIndex) {
            case 6: {
                LocaleList locales = LocaleList.getDefault();
                List<Locale> list = new ArrayList<>(locales.size());
                for (int i = 0; i < locales.size(); i++) {
                    list.add(locales.get(i));
                }
                return list;
            }
            case 7: {
                HandlerThread thread = new HandlerThread("AudioRouteCallbacks");
                thread.start();
                return thread;
            }
            default:
                throw new IllegalStateException("ProviderFactory: no case " + this.caseIndex);
        }
    }
}
