/*
 * Holds wake phrases and end-call phrases in several languages and scripts. Each one passes
 * through normalizePhrase when the class initializes, so the stored forms are the normalized ones.
 * Any text checked against them needs the same normalization first to be comparable.
 */
package app.voice;

import java.text.Normalizer;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Locale;
import java.util.Set;
import kotlin.collections.CollectionsKt;
import kotlin.text.Regex;

public abstract class VoiceCommandPhrases {

    /**
     * Runs of Unicode combining marks that NFKC leaves as separate characters, such as Hebrew or
     * Arabic vowel points, are removed. Precomposed letters such as ó remain.
     */
    public static final Regex MARKS = new Regex("\\p{M}+");
    /**
     * Each run of punctuation, symbols or whitespace becomes a single space, so "hang-up!!" turns
     * into "hang up ".
     */
    public static final Regex SEPARATORS = new Regex("[\\p{P}\\p{S}\\s]+");

    /**
     * Kept as a list in declaration order; END_CALL_PHRASES is exposed as a Set.
     */
    public static final ArrayList WAKE_PHRASES;
    public static final Set END_CALL_PHRASES;

    static {
        // Apostrophes are removed rather than turned into spaces, so "termine l'appel" normalizes
        // to "termine lappel", the form listed. An accent-free "conversacion" would not equal
        // "conversación", because the ó is kept.
        Iterable endPhrases = v5.n_2.d0(new String[]{"end the voice conversation", "close the voice conversation", "end the voice call", "end the call", "hang up", "\u05e1\u05d2\u05e8\u05d9 \u05d0\u05ea \u05d4\u05e9\u05d9\u05d7\u05d4", "\u05ea\u05e1\u05d2\u05e8\u05d9 \u05d0\u05ea \u05d4\u05e9\u05d9\u05d7\u05d4", "\u05e1\u05d9\u05d9\u05de\u05d9 \u05d0\u05ea \u05d4\u05e9\u05d9\u05d7\u05d4", "\u05ea\u05e1\u05d9\u05d9\u05de\u05d9 \u05d0\u05ea \u05d4\u05e9\u05d9\u05d7\u05d4", "\u05e1\u05d2\u05e8\u05d9 \u05d0\u05ea \u05d4\u05e9\u05d9\u05d7\u05d4 \u05d4\u05e7\u05d5\u05dc\u05d9\u05ea", "\u05ea\u05e1\u05d2\u05e8\u05d9 \u05d0\u05ea \u05d4\u05e9\u05d9\u05d7\u05d4 \u05d4\u05e7\u05d5\u05dc\u05d9\u05ea", "\u05e1\u05d9\u05d9\u05de\u05d9 \u05d0\u05ea \u05d4\u05e9\u05d9\u05d7\u05d4 \u05d4\u05e7\u05d5\u05dc\u05d9\u05ea", "\u05ea\u05e1\u05d9\u05d9\u05de\u05d9 \u05d0\u05ea \u05d4\u05e9\u05d9\u05d7\u05d4 \u05d4\u05e7\u05d5\u05dc\u05d9\u05ea", "\u05e0\u05ea\u05e7\u05d9 \u05d0\u05ea \u05d4\u05e9\u05d9\u05d7\u05d4", "\u05ea\u05e0\u05ea\u05e7\u05d9 \u05d0\u05ea \u05d4\u05e9\u05d9\u05d7\u05d4", "\u0623\u0646\u0647\u064a \u0627\u0644\u0645\u0643\u0627\u0644\u0645\u0629", "\u0627\u0646\u0647\u064a \u0627\u0644\u0645\u0643\u0627\u0644\u0645\u0629", "\u0623\u063a\u0644\u0642\u064a \u0627\u0644\u0645\u0643\u0627\u0644\u0645\u0629", "\u0627\u063a\u0644\u0642\u064a \u0627\u0644\u0645\u0643\u0627\u0644\u0645\u0629", "termina la llamada", "cuelga", "termina la conversaci\u00f3n", "finaliza la llamada", "encerra a chamada", "desliga", "termina a conversa", "encerre a chamada", "raccroche", "termine lappel", "termine la conversation", "mets fin \u00e0 lappel", "leg auf", "beende das gespr\u00e4ch", "beende den anruf", "riaggancia", "chiudi la chiamata", "termina la conversazione", "hang op", "be\u00ebindig het gesprek", "\u043f\u043e\u043b\u043e\u0436\u0438 \u0442\u0440\u0443\u0431\u043a\u0443", "\u0437\u0430\u0432\u0435\u0440\u0448\u0438 \u0440\u0430\u0437\u0433\u043e\u0432\u043e\u0440", "\u0437\u0430\u043a\u043e\u043d\u0447\u0438 \u0440\u0430\u0437\u0433\u043e\u0432\u043e\u0440", "\u0437\u0430\u0432\u0435\u0440\u0448\u0438 \u0437\u0432\u043e\u043d\u043e\u043a", "g\u00f6r\u00fc\u015fmeyi bitir", "aramay\u0131 kapat", "konu\u015fmay\u0131 bitir", "akhiri panggilan", "tutup telepon", "\u0915\u0949\u0932 \u0915\u093e\u091f \u0926\u094b", "\u092c\u093e\u0924\u091a\u0940\u0924 \u0916\u0924\u094d\u092e \u0915\u0930\u094b", "\u901a\u8a71\u3092\u7d42\u4e86\u3057\u3066", "\u96fb\u8a71\u3092\u5207\u3063\u3066", "\u6302\u65ad", "\u6302\u65ad\u7535\u8bdd", "\u7ed3\u675f\u901a\u8bdd", "\u7d50\u675f\u901a\u8a71", "\u7ed3\u675f\u5bf9\u8bdd", "\uc804\ud654 \ub04a\uc5b4", "\ud1b5\ud654 \uc885\ub8cc", "\uc804\ud654 \ub04a\uc5b4\uc918"});
        // Presized from the source size, falling back to 10 when that size is not known.
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(endPhrases, 10));
        Iterator it = endPhrases.iterator();
        while (it.hasNext()) {
            arrayList.add(normalizePhrase((String) it.next()));
        }
        END_CALL_PHRASES = v5.m_2.k1(arrayList);
        // "supergpt" and "super gpt" both appear because normalization turns separators into a
        // space but does not remove them, so the two spellings stay different.
        Iterable wakeWords = v5.n_2.d0(new String[]{"hey miri", "miri", "hey gpt", "supergpt", "super gpt", "\u05d4\u05d9\u05d9 \u05de\u05d9\u05e8\u05d9", "\u05de\u05d9\u05e8\u05d9", "\u0647\u0627\u064a \u0645\u064a\u0631\u064a", "\u0645\u064a\u0631\u064a", "\u044d\u0439 \u043c\u0438\u0440\u0438", "\u043c\u0438\u0440\u0438"});
        ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(wakeWords, 10));
        Iterator it2 = wakeWords.iterator();
        while (it2.hasNext()) {
            arrayList2.add(normalizePhrase((String) it2.next()));
        }
        WAKE_PHRASES = arrayList2;
    }

    /* NFKC, lower case, apostrophes and combining marks removed, punctuation and spaces collapsed, trimmed. */
    public static String normalizePhrase(String str) {
        // Compatibility forms such as full-width letters fold into ordinary ones before
        // lowercasing.
        String normalize = Normalizer.normalize(str, Normalizer.Form.NFKC);
        String lowerCase = normalize.toLowerCase(Locale.ROOT);
        // Marks are removed before separators are collapsed, so a mark between letters joins them
        // instead of leaving a gap. "  Hang-Up! " ends as "hang up".
        return S5.p_2.f1(SEPARATORS.replace(MARKS.replace(S5.w_2.n0(S5.w_2.n0(lowerCase, "'", "", false), "\u2019", "", false), ""), " ")).toString();
    }
}
