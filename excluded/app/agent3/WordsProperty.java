/*
 * A singleton property reference to CloseCandidate.words, which is the last tie-breaking selector
 * in CloseCandidate.compareTo. get boxes the int field as an Integer.
 */
package app.agent3;

import kotlin.jvm.internal.PropertyReference1Impl;

public final /* synthetic */ class WordsProperty extends PropertyReference1Impl {
    public static final WordsProperty INSTANCE = new WordsProperty(CloseCandidate.class, "words", "getWords()I", 0);

    @Override public final Object get(java.lang.Object object) {
        return ((CloseCandidate) object).words;
    }

    public WordsProperty(Class owner, String name, String signature, int flags) {
        super(owner, name, signature, flags);
    }
}
