package app.ui;

import java.util.List;

/** Entries of ComposerButtonKind as Kotlin's enum entries list (the EntriesMappings of ContentRenderer2). */
public final class StateEntries {
    public static final List entries = kotlin.enums.EnumEntriesKt.enumEntries(ComposerButtonKind.values());
}
