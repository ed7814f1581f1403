package app.ui;

import jvm.Intrinsics;

/* Holder of a text plus a flag. */
public final class TextWithFlag {
    public final boolean flag;
    public final String text;

    public TextWithFlag(String text, boolean flag) {
        // The text must be non-null; this is checked before any field is set.
        Intrinsics.checkNotNullParameter(text, "text");
        this.flag = flag;
        this.text = text;
    }
}
