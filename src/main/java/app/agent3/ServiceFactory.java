package app.agent3;

import android.os.HandlerThread;
import android.os.LocaleList;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import kotlin.jvm.functions.Function0;

/**
 * Merged no-argument factory whose product is chosen by kind. Kind 3 gives the user's preferred
 * locales in order (the dictation languages); kind 4 starts the background thread that audio
 * device callbacks run on. Callers wrap it in a lazy, so each product is made once.
 */
public final class ServiceFactory implements Function0 {
    public final int kind;

    public ServiceFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 3: {
                LocaleList locales = LocaleList.getDefault();
                List<Locale> result = new ArrayList<>(locales.size());
                for (int i = 0; i < locales.size(); i++) {
                    result.add(locales.get(i));
                }
                return result;
            }
            case 4: {
                HandlerThread thread = new HandlerThread("AudioRouteCallbacks");
                thread.start();
                return thread;
            }
            default:
                throw new IllegalStateException("No factory of kind " + this.kind);
        }
    }
}
