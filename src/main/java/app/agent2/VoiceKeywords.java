/*
 * Builds the word tables that spoken replies are matched against: affirmatives, negatives, stop
 * words made from the negatives and extra stop terms, wake phrases, courtesy words, and a map from
 * ordinal phrases to the indexes 0, 1 and 2. Every entry passes through normalize when the class
 * initializes, so a transcript normalized the same way can be looked up directly. stripWakeWords
 * produces such a transcript with a leading wake phrase and edge courtesy words removed. The two
 * set fields come before the static block because Java runs static initializers in textual order,
 * and the block reads negatives.
 */
package app.agent2;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Locale;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public abstract class VoiceKeywords {
    /**
     * Both accented and plain spellings, such as "sí" and "si", are listed because normalize keeps
     * accented letters as letters and so treats them as different words.
     */
    public static final Set affirmatives = normalizedSet("yes", "yeah", "yep", "ok", "okay", "sure", "allow", "approve", "approved", "confirm",
            "confirmed", "send", "send it", "go", "go ahead", "do it", "\u05db\u05df", "\u05d0\u05e9\u05e8",
            "\u05d0\u05e9\u05e8\u05d9", "\u05ea\u05d0\u05e9\u05e8", "\u05ea\u05d0\u05e9\u05e8\u05d9",
            "\u05de\u05d0\u05e9\u05e8", "\u05de\u05d0\u05e9\u05e8\u05ea", "\u05d0\u05d9\u05e9\u05d5\u05e8",
            "\u05de\u05d0\u05d5\u05e9\u05e8", "\u05d1\u05e1\u05d3\u05e8", "\u05d0\u05d5\u05e7\u05d9\u05d9",
            "\u05d9\u05d0\u05dc\u05dc\u05d4", "\u05e9\u05dc\u05d7", "\u05e9\u05dc\u05d7\u05d9",
            "\u05ea\u05e9\u05dc\u05d7", "\u05ea\u05e9\u05dc\u05d7\u05d9", "\u05e7\u05d3\u05d9\u05de\u05d4",
            "\u05e1\u05d1\u05d1\u05d4", "\u0646\u0639\u0645", "\u0623\u062c\u0644", "\u0627\u062c\u0644",
            "\u0645\u0648\u0627\u0641\u0642", "\u062d\u0633\u0646\u0627", "\u062a\u0645\u0627\u0645",
            "\u0623\u0631\u0633\u0644", "\u0627\u0631\u0633\u0644", "\u0628\u0644\u0647", "\u0622\u0631\u0647",
            "s\u00ed", "si", "vale", "claro", "de acuerdo", "confirmo", "confirmar", "env\u00edalo", "envialo",
            "enviar", "adelante", "sim", "manda", "envia", "pode mandar", "oui", "ouais", "daccord", "je confirme",
            "confirmer", "envoie", "envoie le", "vas y", "s\u00ec", "certo", "va bene", "conferma", "invia", "ja",
            "jawohl", "klar", "best\u00e4tige", "best\u00e4tigen", "senden", "schick es", "prima", "bevestig",
            "verstuur", "\u0434\u0430", "\u0430\u0433\u0430", "\u043a\u043e\u043d\u0435\u0447\u043d\u043e",
            "\u0445\u043e\u0440\u043e\u0448\u043e",
            "\u043f\u043e\u0434\u0442\u0432\u0435\u0440\u0436\u0434\u0430\u044e",
            "\u043e\u0442\u043f\u0440\u0430\u0432\u044c", "\u043e\u0442\u043f\u0440\u0430\u0432\u043b\u044f\u0439",
            "evet", "tamam", "onayla", "onayl\u0131yorum", "g\u00f6nder", "ya", "iya", "oke", "setuju", "kirim",
            "\u0939\u093e\u0901", "\u0939\u093e\u0902", "\u0920\u0940\u0915 \u0939\u0948", "\u092d\u0947\u091c\u094b",
            "haan", "\u306f\u3044", "\u3046\u3093", "\u3048\u3048", "\u3044\u3044\u3088", "\u9001\u3063\u3066",
            "\u9001\u4fe1", "\u662f", "\u662f\u7684", "\u597d", "\u597d\u7684", "\u53ef\u4ee5", "\u786e\u8ba4",
            "\u78ba\u8a8d", "\u53d1\u9001", "\u767c\u9001", "\u5bf9", "\u5c0d", "\ub124", "\uc608", "\uc751",
            "\uc88b\uc544", "\uc88b\uc544\uc694", "\ubcf4\ub0b4", "\ubcf4\ub0b4\uc918", "\ud655\uc778");
    /**
     * A spoken "don't" normalizes to the stored "dont" because apostrophes are deleted rather than
     * turned into spaces; multi-word entries such as "do not send" stay as single members.
     */
    public static final Set negatives = normalizedSet("no", "nope", "deny", "denied", "cancel", "reject", "dont", "do not", "dont send",
            "do not send", "\u05dc\u05d0", "\u05d1\u05d8\u05dc", "\u05ea\u05d1\u05d8\u05dc", "\u05d1\u05d8\u05dc\u05d9",
            "\u05ea\u05d1\u05d8\u05dc\u05d9", "\u05d3\u05d7\u05d4", "\u05ea\u05d3\u05d7\u05d4",
            "\u05d0\u05dc \u05ea\u05e9\u05dc\u05d7", "\u05d0\u05dc \u05ea\u05e9\u05dc\u05d7\u05d9",
            "\u05e2\u05d6\u05d5\u05d1", "\u05dc\u05d0 \u05dc\u05e9\u05dc\u05d5\u05d7", "\u0644\u0627",
            "\u0643\u0644\u0627", "\u0625\u0644\u063a\u0627\u0621", "\u0627\u0644\u063a\u0627\u0621",
            "\u0644\u0627 \u062a\u0631\u0633\u0644", "\u0646\u0647", "nop", "cancelar", "cancela", "no lo env\u00edes",
            "no env\u00edes", "n\u00e3o", "nao", "n\u00e3o envie", "non", "nan", "annuler", "annule", "nenvoie pas",
            "annulla", "non inviare", "nein", "abbrechen", "nicht senden", "nee", "annuleer", "annuleren", "nej", "nei",
            "\u043d\u0435\u0442", "\u043e\u0442\u043c\u0435\u043d\u0430",
            "\u043e\u0442\u043c\u0435\u043d\u0438\u0442\u044c",
            "\u043d\u0435 \u043e\u0442\u043f\u0440\u0430\u0432\u043b\u044f\u0439", "hay\u0131r", "hayir", "iptal",
            "g\u00f6nderme", "tidak", "nggak", "gak", "batal", "jangan", "\u0928\u0939\u0940\u0902",
            "\u0928\u0939\u0940", "\u0930\u0926\u094d\u0926", "\u3044\u3044\u3048", "\u3044\u3084",
            "\u30ad\u30e3\u30f3\u30bb\u30eb", "\u3084\u3081\u3066", "\u4e0d", "\u4e0d\u8981", "\u4e0d\u662f",
            "\u53d6\u6d88", "\u522b\u53d1", "\uc544\ub2c8", "\uc544\ub2c8\uc694", "\uc544\ub2c8\uc624", "\ucde8\uc18c");
    public static final LinkedHashSet stopWords;
    /**
     * Kept as a list, not a set, because stripWakeWords takes the first matching phrase in this
     * order.
     */
    public static final ArrayList wakeWords;
    public static final ArrayList thankWords;
    /**
     * Maps each normalized ordinal phrase to a zero-based index: 0 for first, 1 for second, 2 for
     * third; "2nd" and "the second one" both map to 1.
     */
    public static final v5.e_2 ordinals;

    static {
        Set stops = normalizedSet("stop", "\u05d1\u05d9\u05d8\u05d5\u05dc", "\u05e2\u05e6\u05e8\u05d9",
                "\u05e2\u05e6\u05d5\u05e8", "para", "pare", "basta", "arr\u00eate", "stopp", "\u0441\u0442\u043e\u043f",
                "dur", "\u505c\u6b62", "\u6b62\u3081\u3066", "\uadf8\ub9cc");
        stopWords = u5.E.g0(negatives, stops);
        Iterable wakeSource = u5.n_2.I(new String[]{"hey miri", "miri", "hey gpt", "supergpt", "super gpt",
                "\u05d4\u05d9\u05d9 \u05de\u05d9\u05e8\u05d9", "\u05de\u05d9\u05e8\u05d9",
                "\u0647\u0627\u064a \u0645\u064a\u0631\u064a", "\u0645\u064a\u0631\u064a",
                "\u044d\u0439 \u043c\u0438\u0440\u0438", "\u043c\u0438\u0440\u0438"});
        // Each phrase is stored normalized so it lines up with the normalized text stripWakeWords
        // compares it against.
        ArrayList wake = new ArrayList(u5.o_2.O(wakeSource, 10));
        Iterator it = wakeSource.iterator();
        while (it.hasNext()) {
            wake.add(normalize((String) it.next()));
        }
        wakeWords = wake;
        Iterable thanksSource = u5.n_2.I(new String[]{"please", "thanks", "thank you", "\u05d1\u05d1\u05e7\u05e9\u05d4",
                "\u05ea\u05d5\u05d3\u05d4", "por favor", "gracias", "obrigado", "obrigada", "merci",
                "sil vous pla\u00eet", "sil vous plait", "bitte", "danke", "grazie", "per favore",
                "\u043f\u043e\u0436\u0430\u043b\u0443\u0439\u0441\u0442\u0430",
                "\u0441\u043f\u0430\u0441\u0438\u0431\u043e", "\u0634\u0643\u0631\u0627",
                "\u0645\u0646 \u0641\u0636\u0644\u0643", "l\u00fctfen", "te\u015fekk\u00fcrler", "terima kasih",
                "tolong", "\u3042\u308a\u304c\u3068\u3046", "\u304a\u9858\u3044", "\u8c22\u8c22", "\u8b1d\u8b1d",
                "\u8bf7", "\uac10\uc0ac\ud569\ub2c8\ub2e4", "\uace0\ub9c8\uc6cc",
                "\u0927\u0928\u094d\u092f\u0935\u093e\u0926", "\u0915\u0943\u092a\u092f\u093e"});
        ArrayList thanks = new ArrayList(u5.o_2.O(thanksSource, 10));
        Iterator it2 = thanksSource.iterator();
        while (it2.hasNext()) {
            thanks.add(normalize((String) it2.next()));
        }
        thankWords = thanks;
        v5.e_2 ordinalMap = new v5.e_2();
        // Digit forms such as "1" and "1st" survive normalize unchanged because digits and letters
        // are both kept.
        addOrdinalWords(ordinalMap, 0, "first", "the first", "first one", "the first one", "1", "1st", "number one",
                "\u05d4\u05e8\u05d0\u05e9\u05d5\u05df", "\u05d4\u05e8\u05d0\u05e9\u05d5\u05e0\u05d4", "primero",
                "primera", "el primero", "la primera", "primeiro", "o primeiro", "a primeira", "premier",
                "premi\u00e8re", "le premier", "la premi\u00e8re", "erste", "erster", "der erste", "die erste",
                "das erste", "primo", "prima", "il primo", "la prima", "eerste", "de eerste",
                "\u043f\u0435\u0440\u0432\u044b\u0439", "\u043f\u0435\u0440\u0432\u0430\u044f",
                "\u043f\u0435\u0440\u0432\u043e\u0435", "\u0627\u0644\u0623\u0648\u0644",
                "\u0627\u0644\u0627\u0648\u0644", "\u0627\u0644\u0623\u0648\u0644\u0649",
                "\u0627\u0644\u0627\u0648\u0644\u0649", "birinci", "ilk", "pertama", "yang pertama",
                "\u092a\u0939\u0932\u093e", "\u092a\u0939\u0932\u0940", "1\u756a\u76ee", "\u4e00\u756a\u76ee",
                "\u6700\u521d", "\u7b2c\u4e00", "\u7b2c\u4e00\u4e2a", "\u7b2c\u4e00\u500b", "\uccab \ubc88\uc9f8",
                "\uccab\ubc88\uc9f8");
        addOrdinalWords(ordinalMap, 1, "second", "the second", "second one", "the second one", "2", "2nd", "number two",
                "\u05d4\u05e9\u05e0\u05d9", "\u05d4\u05e9\u05e0\u05d9\u05d9\u05d4", "segundo", "segunda", "el segundo",
                "la segunda", "o segundo", "a segunda", "deuxi\u00e8me", "seconde", "le deuxi\u00e8me",
                "la deuxi\u00e8me", "le second", "zweite", "zweiter", "der zweite", "die zweite", "secondo", "seconda",
                "il secondo", "la seconda", "tweede", "de tweede", "\u0432\u0442\u043e\u0440\u043e\u0439",
                "\u0432\u0442\u043e\u0440\u0430\u044f", "\u0432\u0442\u043e\u0440\u043e\u0435",
                "\u0627\u0644\u062b\u0627\u0646\u064a", "\u0627\u0644\u062b\u0627\u0646\u064a\u0629", "ikinci", "kedua",
                "yang kedua", "\u0926\u0942\u0938\u0930\u093e", "\u0926\u0942\u0938\u0930\u0940", "2\u756a\u76ee",
                "\u4e8c\u756a\u76ee", "\u7b2c\u4e8c", "\u7b2c\u4e8c\u4e2a", "\u7b2c\u4e8c\u500b", "\ub450 \ubc88\uc9f8",
                "\ub450\ubc88\uc9f8");
        addOrdinalWords(ordinalMap, 2, "third", "the third", "third one", "the third one", "3", "3rd", "number three",
                "\u05d4\u05e9\u05dc\u05d9\u05e9\u05d9", "\u05d4\u05e9\u05dc\u05d9\u05e9\u05d9\u05ea", "tercero",
                "tercera", "el tercero", "la tercera", "terceiro", "terceira", "o terceiro", "a terceira",
                "troisi\u00e8me", "le troisi\u00e8me", "la troisi\u00e8me", "dritte", "dritter", "der dritte",
                "die dritte", "terzo", "terza", "il terzo", "la terza", "derde", "de derde",
                "\u0442\u0440\u0435\u0442\u0438\u0439", "\u0442\u0440\u0435\u0442\u044c\u044f",
                "\u0442\u0440\u0435\u0442\u044c\u0435", "\u0627\u0644\u062b\u0627\u0644\u062b",
                "\u0627\u0644\u062b\u0627\u0644\u062b\u0629", "\u00fc\u00e7\u00fcnc\u00fc", "ketiga", "yang ketiga",
                "\u0924\u0940\u0938\u0930\u093e", "\u0924\u0940\u0938\u0930\u0940", "3\u756a\u76ee",
                "\u4e09\u756a\u76ee", "\u7b2c\u4e09", "\u7b2c\u4e09\u4e2a", "\u7b2c\u4e09\u500b", "\uc138 \ubc88\uc9f8",
                "\uc138\ubc88\uc9f8");
        // All three addOrdinalWords calls must run before this line, since ordinals is taken from
        // the map only once.
        ordinals = ordinalMap.c();
    }

    /**
     * Keys are normalized words and values the boxed index, so a caller looks up normalize(reply)
     * to get 0, 1 or 2.
     */
    public static final void addOrdinalWords(v5.e_2 ordinalMap, int index, String... words) {
        for (String word : words) {
            ordinalMap.put(normalize(word), index);
        }
    }

    // Removes a leading wake word and any leading or trailing courtesy words.
    public static String stripWakeWords(String text) {
        Intrinsics.checkNotNullParameter(text, "text");
        // Matching runs on normalized text, whose single spaces are what the space-suffixed and
        // space-prefixed probes below rely on.
        String result = normalize(text);
        Iterator it = wakeWords.iterator();
        Object match;
        // Stops at the first wake phrase, in wakeWords order, that passes the test with a space
        // appended, so at most one phrase is removed; "hey miri" is listed before "miri", so the
        // longer phrase wins when both could apply.
        while (true) {
            if (!it.hasNext()) {
                match = null;
                break;
            }
            Object next = it.next();
            String wake = (String) next;
            if (R5.w_2.P(result, wake + ' ', false)) {
                match = next;
                break;
            }
        }
        String wake2 = (String) match;
        // With no match the text goes on unchanged to the courtesy step.
        if (wake2 != null) {
            result = R5.p_2.n0(result, wake2 + ' ');
        }
        Iterator it2 = thankWords.iterator();
        // Each courtesy word gets one pass in list order, first with a space before it and then
        // with a space after it, so only whole words at the edges are taken off. Example: "hey
        // miri send it please" loses "hey miri " and then " please", leaving "send it", which is
        // an affirmative.
        while (it2.hasNext()) {
            String thank = (String) it2.next();
            result = R5.p_2.n0(R5.p_2.o0(result, ' ' + thank), thank + ' ');
        }
        return result;
    }

    // Lower-cases, drops apostrophes and turns runs of other non-letter characters into single spaces.
    public static String normalize(String text) {
        Intrinsics.checkNotNullParameter(text, "text");
        // normalize keeps no static state, which lets the field initializers at the top call it
        // while the class is still initializing.
        Locale locale = Locale.ROOT;
        String replaced = B.b_2.l(locale, "ROOT", text, locale, "toLowerCase(...)");
        // Both apostrophe replacements delete the character instead of spacing it, so "don't"
        // becomes "dont" rather than two words.
        String replaced2 = R5.w_2.M(replaced, "'", "", false);
        String intermediate = R5.w_2.M(replaced2, "\u2019", "", false);
        // Any run of characters that are not letters (\p{L}), combining marks (\p{M}) or digits
        // (\p{N}) becomes one space; keeping marks stops scripts that write vowels as combining
        // marks from being split mid-word. For example, "ok!!, send" becomes "ok send".
        Pattern pattern = Pattern.compile("[^\\p{L}\\p{M}\\p{N}]+");
        Intrinsics.checkNotNullExpressionValue(pattern, "compile(...)");
        Matcher matcher = pattern.matcher(intermediate);
        String replaced3 = matcher.replaceAll(" ");
        Intrinsics.checkNotNullExpressionValue(replaced3, "replaceAll(...)");
        String phrase = R5.p_2.E0(replaced3).toString();
        // Zero-length pieces are dropped before the join, so doubled separators cannot leave empty
        // words behind.
        Iterable parts = R5.p_2.s0(phrase, new char[]{' '}, 0, 6);
        ArrayList filtered = new ArrayList();
        Iterator it = parts.iterator();
        while (it.hasNext()) {
            Object element = it.next();
            String part = (String) element;
            if (part.length() > 0) {
                filtered.add(element);
            }
        }
        return u5.m_2.o0(u5.m_2.c0(filtered), " ", null, null, null, 62);
    }

    /**
     * Each word goes through normalize; words that normalize to the same text collapse into one
     * member because the result is a Set.
     */
    public static Set normalizedSet(String... words) {
        ArrayList normalizedWords = new ArrayList(words.length);
        for (String word : words) {
            normalizedWords.add(normalize(word));
        }
        return u5.m_2.O0(normalizedWords);
    }
}
