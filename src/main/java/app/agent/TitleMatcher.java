/*
 * Scores chat names against a search query given to the constructor. A query with no letter and at
 * least three digits is kept as digits and compared only with the digits in a title. Any other
 * query is split by tokenize into words. matchRank gives a coarse rank from whole-token and prefix
 * hits. match sums a weighted edit distance from each query word to its closest unused name token,
 * with a phonetic fallback across scripts. foldDiacritics caches its results in a HashMap that
 * every call on one instance shares.
 */
package app.agent;

import app.agent3.BrowserTools;
import kotlin.Pair;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.text.Normalizer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

/** Matches chat names against a query, by its words or, for a query without letters, by its digits. */
public final class TitleMatcher {
    /**
     * Cost of inserting or deleting c in the edit distance: 0.5 when w0 accepts c against the same
     * character set used for substitutions and phonetic keys, otherwise 1.0.
     */
    public static final double weight(char c) {
        return S5.p_2.w0("aeiouywh\u02bc\u02bb'", c) ? 0.5 : 1.0;
    }

    /**
     * Returns the script of the first letter in s, skipping digits and punctuation, or null when s
     * has no letter. match compares two such results with !=, so two letterless strings count as
     * the same script.
     */
    public static Character.UnicodeScript firstScript(String s) {
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            if (Character.isLetter(c)) {
                return Character.UnicodeScript.of(c);
            }
        }
        return null;
    }

    /**
     * Holds the digits of a letterless query, at least three of them, or null. When it is set,
     * match always returns null and matchRank compares digits only.
     */
    public final String digits;
    public final ArrayList words;
    public final Function1 transform = IcuLatinTransliterator.INSTANCE;
    /**
     * Holds folded forms keyed by the raw string given to foldDiacritics. Entries are never
     * removed, so the cache lasts as long as the matcher.
     */
    public final HashMap cache = new HashMap<>();

    /**
     * Words are always computed, even for a digit query. Example: "+1 (555)" has no letter, so its
     * digits "1555" are kept. "12" has only two digits, so digits stays null and matching falls
     * back to words.
     */
    public TitleMatcher(String query) {
        this.words = tokenize(query);
        // A query without any letter is matched by its digits alone.
        String digitSource = query;
        for (int i = 0; i < query.length(); i++) {
            if (Character.isLetter(query.charAt(i))) {
                digitSource = null;
                break;
            }
        }
        String queryDigits = null;
        if (digitSource != null) {
            StringBuilder builder = new StringBuilder();
            for (int i = 0; i < digitSource.length(); i++) {
                char c = digitSource.charAt(i);
                if (Character.isDigit(c)) {
                    builder.append(c);
                }
            }
            String found = builder.toString();
            if (found.length() >= 3) {
                queryDigits = found;
            }
        }
        this.digits = queryDigits;
    }

    /**
     * Transliterates with transform, then decomposes with NFKD, lowercases in the root locale and
     * deletes combining marks, so an accented letter folds to its base letter. The first result
     * for each input is cached and returned on later calls.
     */
    public final String foldDiacritics(final String string) {
        final var cache = this.cache;
        var value = cache.get(string);
        if (value != null)
            return (String) value;
        final var latinized = (CharSequence) this.transform.invoke(string);
        final var folded = Normalizer.normalize(latinized, Normalizer.Form.NFKD)
                .toLowerCase(Locale.ROOT)
                .replaceAll("\\p{M}", "");
        cache.put(string, folded);
        return folded;
    }

    /** The consonants of a word, each normalized, used to compare words written in different scripts. */
    public final String phoneticKey(final String s) {
        String folded = this.foldDiacritics(s);
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < folded.length(); i++) {
            char c = folded.charAt(i);
            // Keeps only the letters the w0 test rejects, so digits and the listed set are dropped
            // before each letter goes through BrowserTools.normalizeConsonant.
            if (Character.isLetter(c) && !S5.p_2.w0("aeiouywh\u02bc\u02bb'", c)) {
                builder.append(c);
            }
        }
        String consonants = builder.toString();
        ArrayList keys = new ArrayList<>(consonants.length());
        for (int i = 0; i < consonants.length(); i++) {
            keys.add(Character.valueOf(BrowserTools.normalizeConsonant(consonants.charAt(i))));
        }
        return v5.m_2.K0(keys, "", null, null, null, 62);
    }

    /** Scores how closely a chat name matches the query words; null when some word has no close token. */
    public final CloseSpec match(String name) {
        // A digit query or an empty word list never matches here.
        if (this.digits == null) {
            ArrayList words = this.words;
            if (!words.isEmpty()) {
                ArrayList tokens = tokenize(name);
                // free holds indices into tokens that no query word has taken yet. Each word
                // removes the index it uses, so a token serves at most one word.
                List free = v5.m_2.i1(v5.n_2.b0(tokens));
                ArrayList spelled = new ArrayList<>();
                double cost = 0.0;
                // Words are visited in the order Y0 yields with SortComparator(3). That order
                // decides which word claims a contested token first.
                for (String w : (List<String>) v5.m_2.Y0(new SortComparator(3), words)) {
                    double limit;
                    // The allowed distance grows with word length: 8 or more letters allow 2.0, 5
                    // to 7 letters allow 1.0, 4 letters allow 0.5, and any shorter word makes the
                    // whole name fail. Example: for a 6-letter word one full substitution (1.0)
                    // passes, but that plus one half-cost step (1.5) does not.
                    if (w.length() >= 8) {
                        limit = 2.0;
                    } else if (w.length() >= 5) {
                        limit = 1.0;
                    } else {
                        if (w.length() != 4) {
                            return null;
                        }
                        limit = 0.5;
                    }
                    ArrayList candidates = new ArrayList<>();
                    ArrayList freeIndices = (ArrayList) free;
                    for (Number number : (ArrayList<Number>) freeIndices) {
                        int index = number.intValue();
                        String t = (String) tokens.get(index);
                        String foldedWord = foldDiacritics(w);
                        String foldedToken = foldDiacritics(t);
                        // Weighted edit distance: vowels, and letters that normalize alike, cost half.
                        double[] previous = new double[foldedToken.length() + 1];
                        for (int j = 1; j <= foldedToken.length(); j++) {
                            previous[j] = weight(foldedToken.charAt(j - 1)) + previous[j - 1];
                        }
                        for (int i = 1; i <= foldedWord.length(); i++) {
                            double[] row = new double[foldedToken.length() + 1];
                            char wordChar = foldedWord.charAt(i - 1);
                            // Column 0 is the cumulative weight of the word characters consumed so
                            // far.
                            row[0] = weight(wordChar) + previous[0];
                            for (int j = 1; j <= foldedToken.length(); j++) {
                                char tokenChar = foldedToken.charAt(j - 1);
                                double substitution = wordChar == tokenChar ? 0.0
                                        : S5.p_2.w0("aeiouywh\u02bc\u02bb'", wordChar)
                                        && S5.p_2.w0("aeiouywh\u02bc\u02bb'", tokenChar)
                                        || BrowserTools.normalizeConsonant(wordChar) == BrowserTools.normalizeConsonant(tokenChar) ? 0.5 : 1.0;
                                // Each cell takes the cheapest of dropping the word character,
                                // dropping the token character, or substituting one for the other.
                                row[j] = Math.min(weight(wordChar) + previous[j],
                                        Math.min(weight(tokenChar) + row[j - 1],
                                                previous[j - 1] + substitution));
                            }
                            previous = row;
                        }
                        // The last cell of the final row is the distance from the whole folded
                        // word to the whole folded token.
                        double distance = previous[foldedToken.length()];
                        Double d1 = distance <= limit ? Double.valueOf(distance) : null;
                        // Two values are handed to Q0. One is the distance, kept only when it is
                        // within limit. The other is a fixed 0.5, offered when word and token
                        // start in different scripts and share a phonetic key of at least two
                        // characters. A null result from Q0 drops the token.
                        Number d = v5.m_2.Q0(v5.l_2.R(new Double[]{d1,
                                firstScript(w) != firstScript(t) && phoneticKey(w).length() >= 2
                                        && Intrinsics.areEqual(phoneticKey(w), phoneticKey(t)) ? Double.valueOf(0.5)
                                        : null}));
                        if (d != null) {
                            candidates.add(new Pair(index, d.doubleValue()));
                        }
                    }
                    Iterator iterator = candidates.iterator();
                    Object closest;
                    // Picks the lowest-cost candidate. The strict comparison keeps the earliest
                    // one on ties.
                    if (!iterator.hasNext()) {
                        closest = null;
                    } else {
                        closest = iterator.next();
                        if (iterator.hasNext()) {
                            double closestCost = ((Number) ((Pair) closest).getSecond()).doubleValue();
                            do {
                                Object next = iterator.next();
                                double nextCost = ((Number) ((Pair) next).getSecond()).doubleValue();
                                if (Double.compare(closestCost, nextCost) > 0) {
                                    closest = next;
                                    closestCost = nextCost;
                                }
                            } while (iterator.hasNext());
                        }
                    }
                    Pair best = (Pair) closest;
                    // A word with no candidate makes the whole name fail.
                    if (best == null) {
                        return null;
                    }
                    cost = ((Number) best.getSecond()).doubleValue() + cost;
                    Object index = best.getFirst();
                    // index is boxed, so ArrayList.remove(Object) deletes that index value from
                    // free rather than the element at that position.
                    freeIndices.remove(index);
                    spelled.add(index);
                }
                // line is 0 when every name token was claimed, 1 when X0 of the chosen indices
                // equals f1 of b0 over the words, and otherwise 2. CloseSpec also gets the token
                // count and the summed cost.
                int line = ((ArrayList) free).isEmpty() ? 0
                        : v5.m_2.X0(spelled).equals(v5.m_2.f1(v5.n_2.b0(words))) ? 1 : 2;
                return new CloseSpec(line, tokens.size(), cost);
            }
        }
        return null;
    }

    /** Ranks a chat for the query; lower ranks are closer matches, null when it does not match. */
    public final Integer matchRank(String name, String title) {
        // Digit queries are compared with the digits of title, word queries with the tokens of
        // name. Ranks are 0 for an exact match, 1 when the leading tokens equal the words, 2 for
        // other matches found whole, and 3 when some word matched only by the q0 test.
        Integer rank = 2;
        Integer exactRank = 0;
        String digits = this.digits;
        if (digits != null) {
            StringBuilder builder = new StringBuilder();
            for (int i = 0; i < title.length(); i++) {
                char c = title.charAt(i);
                if (Character.isDigit(c)) {
                    builder.append(c);
                }
            }
            String td = builder.toString();
            // Equal digits give rank 0. Otherwise v0 on the title digits must accept the query
            // digits for rank 2, or the chat is dropped.
            if (Intrinsics.areEqual(td, digits)) {
                rank = exactRank;
            } else if (!S5.p_2.v0(td, digits, false)) {
                rank = null;
            }
            return rank;
        }
        ArrayList words = this.words;
        if (words.isEmpty()) {
            return null;
        }
        ArrayList tokens = tokenize(name);
        if (tokens.equals(words)) {
            return exactRank;
        }
        // left holds the tokens not yet claimed, and each word removes its match, so two equal
        // words need two equal tokens.
        ArrayList left = v5.m_2.h1(tokens);
        // Stays 1 while every word is found whole, not only as a prefix.
        int allExact = 1;
        // Words are taken in the order Y0 gives with SortComparator(4). A whole-token hit is
        // preferred; only when there is none is the first token passing q0 against the word used.
        for (String w : (List<String>) v5.m_2.Y0(new SortComparator(4), words)) {
            int exactIndex = -1;
            int position = 0;
            for (Object t : left) {
                if (Intrinsics.areEqual((String) t, w)) {
                    exactIndex = position;
                    break;
                }
                position++;
            }
            int index = -1;
            if (exactIndex < 0) {
                int prefixPosition = 0;
                for (String t : (ArrayList<String>) left) {
                    if (S5.w_2.q0(t, w, false)) {
                        index = prefixPosition;
                        break;
                    }
                    prefixPosition++;
                }
            } else {
                index = exactIndex;
            }
            if (index < 0) {
                return null;
            }
            if (exactIndex < 0) {
                allExact = 0;
            }
            left.remove(index);
        }
        // When a1 of tokens and the word count equals the words, rank 1 wins over any prefix-only
        // result.
        if (v5.m_2.a1(tokens, words.size()).equals(words)) {
            rank = 1;
        } else if (allExact == 0) {
            rank = 3;
        }
        return rank;
    }

    /**
     * Decomposes with NFKD, lowercases, strips marks and format characters, and turns each run of
     * other non-letter, non-digit characters into one space. It then splits on spaces and drops
     * the parts H0 accepts. Example: "Café—Bar" becomes "cafe bar" before splitting.
     */
    public static ArrayList tokenize(String text) {
        String spaced = Normalizer.normalize(text, Normalizer.Form.NFKD)
                .toLowerCase(Locale.ROOT)
                .replaceAll("[\\p{M}\\p{Cf}]", "")
                .replaceAll("[^\\p{L}\\p{N}]+", " ");
        Iterable parts = S5.p_2.T0(S5.p_2.f1(spaced).toString(), new char[]{' '}, 0, 6);
        ArrayList decomposed = new ArrayList<>();
        for (Object part : parts) {
            if (!S5.p_2.H0((String) part)) {
                decomposed.add(part);
            }
        }
        ArrayList tokens = new ArrayList<>(v5.o_2.k0(decomposed, 10));
        for (String token : (ArrayList<String>) decomposed) {
            // Two spelling variants are folded into one form.
            if (Intrinsics.areEqual(token, "\u05d0\u05d9\u05e9\u05ea\u05d9")) {
                token = "\u05d0\u05e9\u05ea\u05d9";
            } else if (Intrinsics.areEqual(token, "\u05d0\u05d9\u05de\u05d0")) {
                token = "\u05d0\u05de\u05d0";
            }
            tokens.add(token);
        }
        return tokens;
    }
}
