/*
 * Holds a fixed, ordered list of two package names.
 */
package app.audio;

import java.util.List;

public abstract class RecognizerPackages {

    public static final List packages = v5.n_2.d0(new String[]{
            "com.google.android.googlequicksearchbox",
            "com.google.android.tts"});
}
