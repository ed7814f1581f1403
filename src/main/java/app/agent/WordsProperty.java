/*
 * Single shared reference to CloseSpec.words. It reads and boxes the field so CloseSpec.compareTo
 * can use it as the last, tie-breaking key.
 */
package app.agent;

import kotlin.jvm.internal.PropertyReference1Impl;

public final class WordsProperty extends PropertyReference1Impl {
    public static final WordsProperty INSTANCE = new WordsProperty(CloseSpec.class, "words", "getWords()I", 0);

    public WordsProperty(Class owner, String name, String signature, int flags) {
        super(owner, name, signature, flags);
    }

    @Override
    public final Object get(Object $this) {
        return Integer.valueOf(((CloseSpec) $this).words);
    }
}
