package app.voice;

import java.util.List;

public abstract class RecognizerPackages {
    /**
     * Recognizer package names, in a fixed order.
     */
    public static final List recognizerPackages = u5.n_2.I(new String[]{"com.google.android.googlequicksearchbox", "com.google.android.tts"});
    /** The same list under the name the app.audio recognizer classes read. */
    public static final List packages = recognizerPackages;
}
