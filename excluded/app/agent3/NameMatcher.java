/*
 * Scores how closely a name or phone number fits a search query, keeping the query in tokens or,
 * when it has no letters, in numericKey. matchRank gives discrete ranks from exact token and digit
 * comparisons, where a smaller rank is closer and null means no match. match is the fuzzy path:
 * each query token pairs with a distinct name token by a weighted edit distance over fold output,
 * or by equal consonantKey values across scripts, within a length-based budget. The summed cost
 * and a recall class are returned in a CloseCandidate. fold results are memoized in cache for
 * reuse across calls.
 */
package app.agent3;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.text.Normalizer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class NameMatcher {
    /**
     * The set passed to the helper test in vowelWeight, consonantKey and match's substitution
     * cost; changing it alters all three.
     */
    private static final String VOWELS = "aeiouywhʼʻ'";
    public final ArrayList<String> tokens;
    /**
     * Digits of a query with no letters, when there are at least three; otherwise null, which
     * sends matchRank down the token path and makes match return null.
     */
    public final String numericKey;
    /**
     * Unbounded memo of fold results keyed by the raw input text; entries are never removed.
     */
    public final HashMap<String, String> cache;
    public final Function1 transform;

    public NameMatcher(@NotNull String query) {
        IcuLatinFunction transform = IcuLatinFunction.INSTANCE;
        Intrinsics.checkNotNullParameter(query, "query");
        this.transform = transform;
        this.tokens = tokenize(query);
        // Any letter in the query leaves numericKey null. Only an all-non-letter query reaches the
        // digit branch: "+44 20 7946" gives "44207946", while "#12" yields just "12", under three
        // digits, so the key stays null.
        String digits = null;
        int i = 0;
        while (true) {
            if (i < query.length()) {
                if (Character.isLetter(query.charAt(i))) {
                    break;
                } else i++;
            } else {
                StringBuilder sb = new StringBuilder();
                for (int j = 0; j < query.length(); j++) {
                    char cj = query.charAt(j);
                    if (Character.isDigit(cj)) sb.append(cj);
                }
                String joined = sb.toString();
                if (joined == null || joined.length() < 3) joined = digits;
                digits = joined;
                break;
            }
        }
        this.numericKey = digits;
        this.cache = new HashMap<>();
    }

    /**
     * Cost of inserting or deleting c in match's edit distance: 0.5 when the VOWELS test passes,
     * otherwise 1.0.
     */
    public static final double vowelWeight(char c) {
        return R5.p_2.V(VOWELS, c) ? 0.5 : 1.0;
    }

    /**
     * Applies transform, then NFKD decomposition, root lower-casing and removal of every combining
     * mark, so a letter that NFKD splits into base plus accent keeps only the base.
     */
    public final String fold(String text) {
        String result;
        Map<String, String> map = this.cache;
        String cached = map.get(text);
        if (cached != null) {
            result = cached;
        } else {
            CharSequence transformed = (CharSequence) this.transform.invoke(text);
            String normalized = Normalizer.normalize(transformed, Normalizer.Form.NFKD);
            Intrinsics.checkNotNullExpressionValue(normalized, "normalize(...)");
            String lowered = normalized.toLowerCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(lowered, "toLowerCase(...)");
            Pattern compile = Pattern.compile("\\p{M}");
            Intrinsics.checkNotNullExpressionValue(compile, "compile(...)");
            Matcher matcher = compile.matcher(lowered);
            Intrinsics.checkNotNullExpressionValue(matcher, "matcher(...)");
            String stripped = matcher.replaceAll("");
            Intrinsics.checkNotNullExpressionValue(stripped, "replaceAll(...)");
            map.put(text, stripped);
            result = stripped;
        }
        return result;
    }

    /**
     * With a numeric key, only the number counts: a null number gives null, matching extracted
     * digits give 0, a passing U check against the key gives 2, anything else null.
     */
    public final Integer matchRank(@NotNull String name, String number) {
        Intrinsics.checkNotNullParameter(name, "name");
        if (this.numericKey != null) {
            if (number == null) return null;
            StringBuilder digits = new StringBuilder();
            for (int j = 0; j < number.length(); j++) {
                char c = number.charAt(j);
                if (Character.isDigit(c)) digits.append(c);
            }
            String stringNum = digits.toString();
            if (Intrinsics.areEqual(stringNum, numericKey)) return 0;
            if (!R5.p_2.U(stringNum, numericKey, false)) return null;
            return 2;
        } else if (this.tokens.isEmpty()) return null;
        else {
            ArrayList<String> args = tokenize(name);
            // Token path: identical token lists rank 0. Otherwise each query token, in
            // SortComparator(4) order, must claim a distinct name token, first by equality and
            // else through the P check.
            if (args.equals(this.tokens)) return 0;

            ArrayList<String> arrayList = u5.m_2.L0(args);
            boolean expect = true;
            for (String token : (List<String>) u5.m_2.C0(new SortComparator(4), this.tokens)) {
                Iterator<String> it = arrayList.iterator();
                int i = 0;
                while (true) {
                    if (it.hasNext()) {
                        if (Intrinsics.areEqual(it.next(), token)) break;
                        i++;
                    } else {
                        i = -1;
                        break;
                    }
                }
                Integer exact = i == -1 ? null : i;
                int index;
                if (exact != null) index = exact.intValue();
                else {
                    index = -1;
                    int i2 = 0;
                    for (String value : arrayList) {
                        if (R5.w_2.P(value, token, false)) {
                            index = i2;
                            break;
                        }
                        i2++;
                    }
                }
                // A token that claims nothing rejects the name.
                if (index < 0) return null;
                // i is still -1 only when the claim came from the P fallback, which moves the
                // result from 2 to 3.
                if (i < 0) expect = false;
                // Removing the claimed token stops two query tokens from claiming the same name
                // token.
                arrayList.remove(index);
            }
            // Rank 1 when E0 of the name tokens with the query's token count equals the query
            // tokens; else 2 if every claim was exact, 3 if any used the fallback.
            return u5.m_2.E0(args, this.tokens.size()).equals(this.tokens) ? 1 : expect ? 2 : 3;
        }
    }

    /**
     * Script of the first letter, skipping digits and punctuation; null when there are no letters,
     * and match treats two nulls as the same script.
     */
    public static Character.UnicodeScript firstScript(String str) {
        Character ch;
        int i = 0;
        while (true) {
            if (i < str.length()) {
                char c = str.charAt(i);
                if (Character.isLetter(c)) {
                    ch = c;
                    break;
                }
                i++;
            } else {
                ch = null;
                break;
            }
        }
        return ch != null ? Character.UnicodeScript.of(ch.charValue()) : null;
    }

    /**
     * Folds the text, keeps letters that fail the VOWELS test and maps each through
     * BrowserTools.mapKeyChar, so two spellings whose consonants map to the same characters share
     * a key.
     */
    public final String consonantKey(String string) {
        String folded = fold(string);
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < folded.length(); i++) {
            char ch2 = folded.charAt(i);
            if (Character.isLetter(ch2)
                    && !R5.p_2.V(VOWELS, ch2)) sb.append(ch2);
        }
        String consonants = sb.toString();
        ArrayList<Character> mapped = new ArrayList(consonants.length());
        for (int i2 = 0; i2 < consonants.length(); i2++) {
            char consonant = consonants.charAt(i2);
            char key = BrowserTools.mapKeyChar(consonant);
            mapped.add(key);
        }
        return u5.m_2.o0(mapped, "", null, null, null, 62);
    }

    /**
     * NFKD-decomposes, root-lower-cases and strips combining marks and format characters such as
     * zero-width joiners, then turns each run of non-letter, non-digit characters into one space
     * before splitting. For example, "O'Brien-Smith" becomes "o brien smith", and the pieces are
     * filtered through g0.
     */
    public static ArrayList tokenize(String str) {
        String nff = Normalizer.normalize(str, Normalizer.Form.NFKD);
        Intrinsics.checkNotNullExpressionValue(nff, "normalize(...)");
        String lowercase = nff.toLowerCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(lowercase, "toLowerCase(...)");
        Pattern compile = Pattern.compile("[\\p{M}\\p{Cf}]");
        Intrinsics.checkNotNullExpressionValue(compile, "compile(...)");
        Matcher matcher = compile.matcher(lowercase);
        Intrinsics.checkNotNullExpressionValue(matcher, "matcher(...)");
        String stripped = matcher.replaceAll("");
        Intrinsics.checkNotNullExpressionValue(stripped, "replaceAll(...)");
        Pattern compile2 = Pattern.compile("[^\\p{L}\\p{N}]+");
        Intrinsics.checkNotNullExpressionValue(compile2, "compile(...)");
        Matcher matcher2 = compile2.matcher(stripped);
        Intrinsics.checkNotNullExpressionValue(matcher2, "matcher(...)");
        String spaced = matcher2.replaceAll(" ");
        Intrinsics.checkNotNullExpressionValue(spaced, "replaceAll(...)");
        Iterable<String> parts = R5.p_2.s0(R5.p_2.E0(spaced).toString(), new char[]{' '}, 0, 6);
        ArrayList arrayList = new ArrayList();
        for (String part : parts) {
            if (!R5.p_2.g0(part)) arrayList.add(part);
        }
        ArrayList array = new ArrayList(u5.o_2.O(arrayList, 10));
        for (String token : (ArrayList<String>) arrayList) {
            // Two fixed Hebrew spellings are rewritten to alternate forms, so either spelling
            // yields the same token.
            String item = token;
            if (Intrinsics.areEqual(item, "אישתי")) item = "אשתי";
            else if (Intrinsics.areEqual(item, "אימא")) item = "אמא";
            array.add(item);
        }
        return array;
    }

    /**
     * Only for a query with tokens and no numeric key. Each query token, in SortComparator(3)
     * order, must pair with a distinct name token within its budget. Despite the names, queries
     * holds the name's tokens and args holds the query's.
     */
    @Nullable
    public final CloseCandidate match(@NotNull String name) {
        Intrinsics.checkNotNullParameter(name, "name");
        if (this.numericKey == null) {
            ArrayList<String> args = this.tokens;
            if (!args.isEmpty()) {
                ArrayList<String> queries = tokenize(name);
                // Indices into the name tokens not yet paired with a query token.
                List<Integer> remaining = u5.m_2.M0(u5.n_2.G(queries));
                double cost = 0.0;
                ArrayList<Integer> indices = new ArrayList<>();
                int recall = 0;
                for (String item : (List<String>) u5.m_2.C0(new SortComparator(3), args)) {
                    double budget;
                    // Budget grows with query token length: 8 or more characters allow 2.0, 5 to 7
                    // allow 1.0 and exactly 4 allows 0.5. Any token of 3 or fewer characters fails
                    // the whole match.
                    if (item.length() >= 8) budget = 2.0;
                    else if (item.length() >= 5) budget = 1.0;
                    else if (item.length() == 4) budget = 0.5;
                    else return null;
                    ArrayList<Pair> candidates = new ArrayList<>();

                    for (Integer indexNumber : (ArrayList<Integer>) remaining) {
                        int index = indexNumber.intValue();

                        String query = (String) queries.get(index);
                        String row = fold(item);
                        String column = fold(query);
                        // Weighted Levenshtein kept in two rows; row 0 is the running cost of
                        // inserting column's characters, each weighted by vowelWeight.
                        double[] levenshtein = new double[column.length() + 1];
                        int j = 1;

                        int size = column.length();
                        if (1 <= size) {
                            while (true) {
                                int prev = j - 1;
                                levenshtein[j] = levenshtein[prev] + vowelWeight(column.charAt(prev));
                                if (j == size) break;
                                j++;

                            }
                        }
                        double[] dpColumn = levenshtein;
                        int i = 1;

                        int rowLength = row.length();
                        if (1 <= rowLength) {
                            while (true) {
                                levenshtein = new double[column.length() + 1];

                                double corner = dpColumn[0];
                                double rowWeight = vowelWeight(row.charAt(i - 1));
                                // First cell of row i: the cost of deleting the first i characters
                                // of row.
                                levenshtein[0] = corner + rowWeight;
                                int columnLength = column.length();
                                j = 1;
                                if (1 <= columnLength) {
                                    while (true) {
                                        double above = dpColumn[j];
                                        double vWeight = vowelWeight(row.charAt(i - 1));
                                        double left = levenshtein[j - 1];
                                        double columnWeight = vowelWeight(column.charAt(j - 1));
                                        double diagonal = dpColumn[j - 1];
                                        char rowChar = row.charAt(i - 1);
                                        char columnChar = column.charAt(j - 1);
                                        double diag;
                                        // Substitution costs 0 for equal characters, 0.5 when both
                                        // pass the VOWELS test or share a mapKeyChar key, and 1.0
                                        // otherwise.
                                        if (rowChar == columnChar) {
                                            diag = 0.0;
                                        } else if (R5.p_2.V(VOWELS, rowChar)
                                                && R5.p_2.V(VOWELS, columnChar))
                                            diag = 0.5;
                                        else if (BrowserTools.mapKeyChar(rowChar)
                                                == BrowserTools.mapKeyChar(columnChar))
                                            diag = 0.5;
                                        else diag = 1.0;
                                        // Cheapest of deletion, insertion and substitution. One
                                        // 1.0 substitution plus one 0.5 deletion totals 1.5, which
                                        // exceeds a 6-letter token's 1.0 budget but fits an
                                        // 8-letter token's 2.0.
                                        levenshtein[j] = Math.min(vWeight + above,
                                                Math.min(columnWeight + left, diagonal + diag));
                                        if (j == columnLength) break;
                                        j++;
                                    }
                                }
                                if (i == rowLength) break;
                                i++;
                                // Rows are swapped only between iterations, so after the loop
                                // levenshtein holds the last row, and for an empty row it still
                                // holds row 0.
                                dpColumn = levenshtein;
                            }

                        }
                        double dist = levenshtein[column.length()];
                        Double distNumber = dist;
                        // A distance over budget is dropped, not clamped.
                        if (!(dist <= budget)) distNumber = null;
                        Double[] arrayOfNulls = new Double[2];
                        arrayOfNulls[0] = distNumber;
                        Character.UnicodeScript tokenScript = firstScript(item);
                        Character.UnicodeScript queryScript = firstScript(query);
                        boolean sameScript = false;
                        // Second route for tokens whose first-letter scripts differ: equal
                        // consonant keys of at least two characters cost 0.5 whatever the edit
                        // distance; sameScript marks this case despite its name.
                        if (tokenScript != queryScript) {
                            Object tkey = consonantKey(item);
                            boolean geTwo;
                            if (((CharSequence) tkey).length() >= 2) geTwo = true;
                            else geTwo = false;
                            if (geTwo) {
                                if (Intrinsics.areEqual(consonantKey(item), consonantKey(query)))
                                    sameScript = true;
                            }
                        }
                        Double consBoxed;
                        if (sameScript) consBoxed = 0.5;
                        else consBoxed = null;
                        arrayOfNulls[1] = consBoxed;

                        // l0 and u0 reduce the two optional costs to one value; a null result adds
                        // no candidate for this name token.
                        Number minValue = (Number) u5.m_2.u0(u5.l_2.l0(arrayOfNulls));
                        if (minValue != null) {
                            double it = minValue.doubleValue();
                            Integer chosenIndex = indexNumber;
                            double minCost = it;
                            candidates.add(new Pair(chosenIndex, minCost));
                        }
                    }
                    Iterator candIt = candidates.iterator();
                    Pair best;
                    if (!candIt.hasNext()) best = null;
                    else {
                        Object candItem = candIt.next();
                        if (!candIt.hasNext()) best = (Pair) candItem;
                        else {
                            Object q = candItem;
                            double minCost = ((Number) ((Pair) q).getSecond()).doubleValue();
                            while (true) {
                                Object p = candIt.next();
                                double costQ = ((Number) ((Pair) p).getSecond()).doubleValue();
                                // Lowest cost wins; the strict comparison keeps the earliest
                                // candidate on ties, so name-token order breaks them.
                                if (Double.compare(minCost, costQ) > 0) {
                                    q = p;
                                    minCost = costQ;
                                }
                                if (!candIt.hasNext()) {
                                    best = (Pair) q;
                                    break;
                                }
                            }
                        }
                    }
                    Pair candidate = best;
                    // A query token with no candidate rejects the whole name.
                    if (candidate == null) return null;

                    cost += ((Number) candidate.getSecond()).doubleValue();
                    Integer chosen = (Integer) candidate.getFirst();
                    ((ArrayList) remaining).remove(chosen);
                    indices.add(chosen);
                }

                // Recall 0 when every name token was paired; otherwise 1 or 2, depending on
                // whether B0 of the chosen indices equals J0 over the index range of args.
                if (((ArrayList) remaining).isEmpty()) recall = 0;
                else if (u5.m_2.B0(indices).equals(u5.m_2.J0(
                        u5.n_2.G(args)))) recall = 1;
                else recall = 2;
                return new CloseCandidate(recall, queries.size(), cost);
            }
        }
        return null;
    }
}
