package app.ui;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** The entries of PromptItem as a fixed list (SphereScreen.randomIndices draws from it). */
public final class PromptItems {
    private static final List<PromptItem> ENTRIES = Collections.unmodifiableList(Arrays.asList(PromptItem.values()));

    private PromptItems() {}

    public static List<PromptItem> entries() {
        return ENTRIES;
    }
}
