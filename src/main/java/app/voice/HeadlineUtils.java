/*
 * Static helpers for news headlines: immutable regex patterns and multilingual keyword tables, a
 * numeric headline score, headline and title cleanup, HTML and DOM text extraction, URL encoding
 * and a check for one kind of article link. No method keeps mutable state; everything shared is a
 * static final table. sortByScore orders items by their score field and always places negative
 * scores after non-negative ones.
 */
package app.voice;

import java.net.URI;
import java.net.URLEncoder;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.regex.Pattern;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

import app.selection.SelectionComparator;

public final class HeadlineUtils {

    public static final HeadlineUtils instance = new HeadlineUtils();

    /**
     * Pairs a section name with a category key; both keys also appear in categoryKeywords.
     */
    public static final List sectionAliases = v5.n_2.d0(new u5.j_2[]{new u5.j_2("Economy", "BUSINESS"), new u5.j_2("Technology", "TECHNOLOGY")});

    /**
     * One or more commas, semicolons, newlines, bullets or pipes in a row count as a single
     * separator.
     */
    public static final S5.m_2 listSeparatorPattern = new S5.m_2("[,;\\n•|]+");

    public static final S5.m_2 whitespacePattern = new S5.m_2("\\s+");

    public static final S5.m_2 nonWordPattern = new S5.m_2("[^\\p{L}\\p{N}]+");

    public static final S5.m_2 hebrewCharPattern = new S5.m_2("\\p{InHebrew}");

    /**
     * Case is ignored; besides sponsor labels anywhere in the text, it matches an opinion marker
     * only after a final pipe or before a leading colon or pipe.
     */
    public static final S5.m_2 sponsoredPattern = new S5.m_2("ספונסר|תוכן שיווקי|בשיתוף\\s|sponsored|\\|\\s*(דעה|טור|opinion)\\s*$|^(דעה|טור|opinion)\\s*[:|]|מאת investing\\.com", S5.n_2.IGNORE_CASE);

    public static final Set sponsorNames = v5.l_2.f0(new String[]{"investing.com", "ספונסר"});

    public static final S5.m_2 weatherPattern = new S5.m_2("תחזית מזג|מזג האוויר|תחזית:|weather forecast|forecast:|previsioni (?:del tempo|meteo)|wettervorhersage|wetterbericht|prévisions météo|previsión del tiempo|previsão do tempo|weersverwachting|időjárás-előrejelzés", S5.n_2.IGNORE_CASE);

    public static final Set stopWords = v5.l_2.f0(new String[]{"של", "את", "על", "עם", "אחרי", "לפני", "כל", "גם", "היום", "אמר", "אומר", "יותר", "זה", "הוא", "היא", "אבל", "בין", "נגד", "the", "and", "for", "with", "after", "over", "from", "says", "said", "new", "into", "about", "der", "die", "das", "und", "den", "dem", "des", "ein", "eine", "mit", "von", "für", "auf", "aus", "del", "della", "delle", "degli", "dei", "alla", "alle", "per", "con", "nel", "nella", "che", "una", "les", "dans", "pour", "une", "sur", "avec", "que", "los", "las", "por", "para", "dos", "com", "het", "een", "van", "met", "voor", "hogy", "egy", "nem", "már"});

    /**
     * Maps each category key to section labels in several languages; labels that contain a space
     * go through the whole-text branch of matchesKeyword rather than the per-word one.
     */
    public static final Object categoryKeywords = v5.A_2.t(new u5.j_2[]{new u5.j_2("TECHNOLOGY", v5.n_2.d0(new String[]{"טכנולוגיה", "הייטק", "בינה מלאכותית", "סייבר", "גאדג'טים", "tech", "technology", "ai", "tecnología", "tecnologia", "tecnologie", "technológia", "mesterséges intelligencia", "technologie", "ia", "ki", "künstliche intelligenz", "intelligence artificielle"})), new u5.j_2("BUSINESS", v5.n_2.d0(new String[]{"כלכלה", "שווקים", "שוק ההון", "בורסה", "עסקים", "פיננסים", "נדל\"ן", "economy", "markets", "business", "finance", "stocks", "stock market", "economía", "mercados", "economia", "mercati", "finanza", "gazdaság", "tőzsde", "üzlet", "économie", "marchés", "wirtschaft", "finanzen", "börse", "märkte", "beurzen"})), new u5.j_2("SPORTS", v5.n_2.d0(new String[]{"ספורט", "sport", "sports", "deportes", "esportes", "esporte"})), new u5.j_2("HEALTH", v5.n_2.d0(new String[]{"בריאות", "health", "salud", "saúde", "salute", "egészség", "santé", "gesundheit"})), new u5.j_2("SCIENCE", v5.n_2.d0(new String[]{"מדע", "science", "ciencia", "ciência", "scienza", "tudomány", "sciences", "wissenschaft"})), new u5.j_2("ENTERTAINMENT", v5.n_2.d0(new String[]{"בידור", "entertainment", "entretenimiento", "entretenimento", "spettacolo", "szórakozás", "divertissement", "unterhaltung"})), new u5.j_2("WORLD", v5.n_2.d0(new String[]{"חדשות העולם", "חדשות מהעולם", "world", "world news", "internacional", "mundo", "mondo", "világ", "monde", "welt"})), new u5.j_2("NATION", v5.n_2.d0(new String[]{"חדשות מישראל", "חדשות הארץ"}))});

    public static final List cryptoKeywords = v5.n_2.d0(new String[]{"קריפטו", "ביטקוין", "crypto", "cripto", "kripto", "krypto", "bitcoin", "criptomonedas", "criptovalute"});

    public static final Set genericWords = v5.l_2.f0(new String[]{"ו", "ה", "and", "the", "of", "e", "y", "és", "et", "und", "news", "חדשות", "noticias", "notícias", "notizie", "hírek", "actualités", "nachrichten"});

    /**
     * Captures an href value in either quote style, stopping at the first quote of either kind.
     */
    public static final S5.m_2 hrefPattern = new S5.m_2("href=[\"']([^\"']+)[\"']");

    /**
     * Captures an anchor's inner text and the text of a font element that follows after optional
     * whitespace or nbsp; DOT_MATCHES_ALL lets both groups span line breaks, and the lazy groups
     * stop at the first closing tag.
     */
    public static final S5.m_2 anchorFontPattern = new S5.m_2("<a [^>]*>(.*?)</a>(?:\\s|&nbsp;|\u00A0)*<font[^>]*>(.*?)</font>", S5.n_2.DOT_MATCHES_ALL);
    /**
     * Left-to-right and right-to-left marks, embeddings, overrides and isolates, which
     * cleanHeadline deletes.
     */
    public static final S5.m_2 bidiControlPattern = new S5.m_2("[\\u200e\\u200f\\u202a-\\u202e\\u2066-\\u2069]");

    public static final Set formatWords = v5.l_2.f0(new String[]{"כך", "הנה", "צפו", "תיעוד", "האם", "מדוע", "למה", "איך", "הפרשן", "הפרשנית", "מסביר", "מסבירה", "פודקאסט", "סקירת", "סקירה", "מבזק", "לייב", "טיפים", "מתכון", "מדריך", "המדריך", "פרשנות", "הסיבה", "טור", "דעה", "watch", "video", "podcast", "opinion", "analysis", "explained", "explainer", "review", "quiz", "recipe", "tips", "column", "how", "why", "cómo", "vídeo", "opinión", "opinião", "opinione", "perché", "pourquoi", "vidéo", "warum", "kommentar", "hogyan", "miért", "videó", "vélemény"});

    /**
     * Each phrase has a space on both sides so it hits whole words in scoreHeadline's space-joined
     * word string; "here s" has no apostrophe because nonWordPattern splits "here's" into "here"
     * and "s".
     */
    public static final List clickbaitPhrases = v5.n_2.d0(new String[]{" זה מה ", " כל מה שצריך לדעת ", " לא תאמינו ", " מה חושבים ", " בשידור חי ", " what to know ", " what we know ", " everything you need ", " here s ", " this is ", " live updates ", " live blog "});

    /**
     * Day without padding, abbreviated month, four-digit year, 24-hour time and zone name;
     * Locale.ENGLISH keeps month names independent of the device locale.
     */
    public static final DateTimeFormatter dateFormat = DateTimeFormatter.ofPattern("d MMM yyyy HH:mm:ss zzz", Locale.ENGLISH);

    public static final Set prepositions = v5.l_2.f0(new String[]{"על", "on", "about", "sobre", "su", "sul", "sulla", "sur", "über"});

    /**
     * The prefix runs lazily up to the first colon; the rest must open and close with one of the
     * listed quote marks, with an optional final period.
     */
    public static final S5.m_2 titleSourcePattern = new S5.m_2("^(.+?):\\s*[\"\u05f4\u201c\u201d'].+[\"\u05f4\u201c\u201d']\\s*\\.?$");

    /**
     * Sums independent adjustments: a word-count band, a one-time digit bonus, punctuation checks,
     * format and clickbait hits, and a quote-attribution penalty. Higher means more informative.
     */
    public static double scoreHeadline(String headline) {
        K5.l_2.e(headline, "headline");
        String lowerCase = headline.toLowerCase(Locale.ROOT);

        K5.l_2.d(lowerCase, "toLowerCase(...)");
        ArrayList<String> words = new ArrayList<>();
        for (Object part : nonWordPattern.h(lowerCase)) {
            if (((String) part).length() > 0) {
                words.add((String) part);
            }
        }

        // Bands: 0–3 words give -3.0, 4 give -1.5, 5 stay 0.0, 6–18 give +1.0, 19–24 stay 0.0, and
        // 25 or more give -1.0.
        int wordCount = words.size();
        double score = 0.0;
        if (wordCount >= 0 && wordCount < 4) {
            score = -3.0;
        } else if (wordCount == 4) {
            score = -1.5;
        } else if (wordCount != 5) {
            if (6 > wordCount || wordCount >= 19) {
                score = (19 > wordCount || wordCount >= 25) ? -1.0 : 0.0;
            } else {
                score = 1.0;
            }
        }

        // The bonus is added once however many digits appear, hence the break.
        for (int i = 0; i < headline.length(); i++) {
            if (Character.isDigit(headline.charAt(i))) {
                score += 1.5;
                break;
            }
        }

        // The '?' check costs 3.0, '!' costs 0.5 and ';' earns 0.5, each applied at most once.
        if (S5.p_2.w0(headline, '?')) {
            score -= 3.0;
        }
        if (S5.p_2.w0(headline, '!')) {
            score -= 0.5;
        }
        if (S5.p_2.w0(headline, ';')) {
            score += 0.5;
        }

        String joinedWords = v5.m_2.K0(words, " ", " ", " ", null, 56);
        int flagged = 0;
        for (String word : words) {
            if (formatWords.contains(word)) {
                if (++flagged < 0) {
                    v5.n_2.i0();
                    throw null;
                }
            }
        }
        List phrases = clickbaitPhrases;
        int phraseHits = 0;
        for (Object phrase : phrases) {
            if (S5.p_2.v0(joinedWords, (String) phrase, false)) {
                if (++phraseHits < 0) {
                    v5.n_2.i0();
                    throw null;
                }
            }
        }
        flagged += phraseHits;

        // Format words and clickbait phrases share one cap of two hits; for example, "how to watch
        // the final live blog" has three hits but loses only 4.0.
        score -= (double) Math.min(flagged, 2) * 2.0;

        // A headline that opens with a quote and ends with a short attribution is penalised.
        String trimmed = S5.p_2.f1(headline).toString();
        boolean startsWithQuoted = trimmed.length() != 0 && S5.p_2.w0("\"\u05f4\u201c\u201d'", trimmed.charAt(0));
        int lastQuoteIndex = -1;
        if (startsWithQuoted) {
            for (int i = trimmed.length() - 1; i >= 0; i--) {
                if (S5.p_2.w0("\"\u05f4\u201c\u201d'", trimmed.charAt(i))) {
                    lastQuoteIndex = i;
                    break;
                }
            }
        }
        boolean attributed = false;
        // For example, “We will win,” coach says: the tail "coach says" has 2 words, so 1.0 is
        // lost; a fully quoted headline has an empty tail and is penalised too.
        if (lastQuoteIndex > 0) {
            List tail = new ArrayList<>();
            for (Object part : nonWordPattern.h(trimmed.substring(lastQuoteIndex + 1))) {
                if (((String) part).length() > 0) {
                    tail.add(part);
                }
            }

            if (tail.size() <= 3) {
                attributed = true;
            }
        }
        if (attributed) {
            score -= 1.0;
        }

        return score;
    }

    /**
     * Splits stories at a score of 0.0 and sorts each group with the same comparator, then puts
     * the non-negative group first, so a negative story never precedes a non-negative one whatever
     * the comparator does.
     */
    public static ArrayList sortByScore(ArrayList stories) {
        SortComparator cmp = new SortComparator(1);
        SelectionComparator selection = new SelectionComparator(cmp, 1);
        ArrayList positives = new ArrayList();
        ArrayList negatives = new ArrayList();
        for (Object item : stories) {
            boolean positive = ((Story) item).score >= 0.0;
            if (positive) {
                positives.add(item);
            } else {
                negatives.add(item);
            }
        }
        List sortedPositives = v5.m_2.Y0(selection, positives);
        List sortedNegatives = v5.m_2.Y0(selection, negatives);
        return v5.m_2.S0(sortedPositives, sortedNegatives);
    }

    /**
     * Removes bidi control characters, then, when the headline has the form prefix: "quote", may
     * return only the prefix before the colon.
     */
    public static String cleanHeadline(String headline) {
        K5.l_2.e(headline, "headline");
        String cleaned = S5.p_2.f1(S5.p_2.b1(bidiControlPattern.f(headline, ""), " | ")).toString();
        S5.j_2 srcMatch = titleSourcePattern.b(0, cleaned);
        String result;
        if (srcMatch == null) {
            result = cleaned;
        } else {
            String remainder = S5.p_2.f1((String) ((S5.i_2) srcMatch.a()).get(1)).toString();
            List<String> words = whitespacePattern.h(remainder);
            boolean hasPrep = false;
            for (String word : words) {
                String lower = word.toLowerCase(Locale.ROOT);

                K5.l_2.d(lower, "toLowerCase(...)");
                if (prepositions.contains(lower)) {
                    hasPrep = true;
                    break;
                }
            }
            boolean keep = false;
            // The prefix is kept with 6 or more words, or 3–5 words with a preposition; Minister
            // on budget: "We cut taxes" returns "Minister on budget", while Reuters: "..." keeps
            // the whole headline.
            if (words.size() >= 6) keep = true;
            else if (words.size() >= 3 && hasPrep) keep = true;
            result = keep ? remainder : cleaned;
        }

        return result;
    }

    /**
     * Tags are removed before entities are decoded, so an escaped "&lt;b&gt;" survives as literal
     * "<b>" text.
     */
    public static String stripHtml(String html) {
        String stripped = Pattern.compile("<[^>]+>").matcher(html).replaceAll("");

        K5.l_2.d(stripped, "replaceAll(...)");
        stripped = S5.w_2.n0(stripped, "&quot;", "\"", false);
        stripped = S5.w_2.n0(stripped, "&#39;", "'", false);
        stripped = S5.w_2.n0(stripped, "&apos;", "'", false);
        stripped = S5.w_2.n0(stripped, "&nbsp;", " ", false);
        stripped = S5.w_2.n0(stripped, "&lt;", "<", false);
        stripped = S5.w_2.n0(stripped, "&gt;", ">", false);
        // "&amp;" goes last; decoding it first would turn "&amp;lt;" into "&lt;" and then into
        // "<".
        stripped = S5.w_2.n0(stripped, "&amp;", "&", false);
        return stripped;
    }

    /**
     * getElementsByTagName searches all descendants in document order, so this reads the first
     * match at any depth; a missing element or null text gives "".
     */
    public static String getTagText(Element element, String tagName) {
        NodeList children = element.getElementsByTagName(tagName);
        Node child = children.item(0);
        String text = null;
        if (child == null) {
            text = null;
        } else {
            String value = child.getTextContent();
            if (value == null) {
                text = null;
            } else {
                // Whitespace runs, including newlines inside the element, collapse to one space
                // before trimming.
                value = whitespacePattern.f(value, " ");
                text = S5.p_2.f1(value).toString();
            }
        }
        if (text == null) {
            text = "";
        }
        return text;
    }

    /**
     * URLEncoder.encode with a charset name declares a checked exception; sneakyThrow rethrows it
     * unchanged without a throws clause.
     */
    public static final String encodeUrl(String value) {
        try {
            return URLEncoder.encode(value, S5.a_2.a.name());
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Returns false for an empty word list unless the keyword contains a space.
     */
    public static boolean matchesKeyword(String text, ArrayList words, String keyword) {
        boolean result = false;
        // A keyword with a space cannot equal a single word, so it is searched in the full text
        // instead.
        if (S5.p_2.w0(keyword, ' ')) {
            result = S5.p_2.v0(text, keyword, false);
        } else if (!words.isEmpty()) {
            Iterator iter = words.iterator();
            while (iter.hasNext()) {
                String word = (String) iter.next();
                if (wordMatches(word, keyword)) {
                    result = true;
                    break;
                }
            }
        }
        return result;
    }

    // Hebrew keywords also match words carrying up to two prefix letters.
    public static boolean wordMatches(String wordA, String wordB) {
        if (K5.l_2.a(wordA, wordB)) {
            return true;
        }
        // With the two-letter limit, a 5-letter Hebrew keyword matches a 7-letter word ending with
        // it but not an 8-letter one; keywords without Hebrew letters need exact equality.
        if (!hebrewCharPattern.a(wordB)
                || !S5.w_2.i0(wordA, wordB, false)
                || wordA.length() > wordB.length() + 2) {
            return false;
        }
        return true;
    }

    /**
     * Removes a trailing " - source" and, when the title ended with it twice, also a short
     * trailing segment before it.
     */
    public static String stripSourceSuffix(String title, String source) {

        if (source.length() == 0) {
            return title;
        }

        String suffix = " - ";

        suffix = suffix.concat(source);

        if (!S5.w_2.i0(title, suffix, false)) {
            return title;
        }

        String result = S5.p_2.f1(S5.p_2.P0(title, suffix)).toString();

        // Only a repeated suffix triggers the extra trimming below; a single occurrence returns
        // right after one removal.
        if (!S5.w_2.i0(result, suffix, false)) {
            return result;
        }

        result = S5.p_2.f1(S5.p_2.P0(result, suffix)).toString();
        int separatorIndex = S5.p_2.K0(6, result, " - ");
        String lastWord;
        if (separatorIndex == -1) {
            lastWord = "";
        } else {
            lastWord = result.substring(separatorIndex + 3, result.length());
        }
        List words = S5.p_2.T0(lastWord, new char[]{' '}, 0, 6);

        // For example, "A - B - S - S" with source "S" becomes "A - B", then "A": "B" is one word
        // and the 5-character text is longer than 1 + 3.
        if (lastWord.length() > 0 && words.size() <= 3 && result.length() > lastWord.length() + 3) {
            result = S5.p_2.f1(S5.p_2.P0(result, " - ".concat(lastWord))).toString();
        }

        return result;
    }

    /**
     * Returns the input unchanged only for https links whose raw authority is exactly
     * news.google.com and whose path starts with /rss/articles/ or /articles/; otherwise null.
     */
    public static String googleArticleUrl(String value) {
        K5.l_2.e(value, "value");
        Object result = value;
        try {
            URI uri = new URI(value);
            // The comparison is exact, so an explicit port, user info, http or uppercase host does
            // not pass.
            if (K5.l_2.a(uri.getScheme(), "https") && K5.l_2.a(uri.getRawAuthority(), "news.google.com")) {
                if (!S5.w_2.q0(uri.getRawPath(), "/rss/articles/", false)
                        && !S5.w_2.q0(uri.getRawPath(), "/articles/", false)) {
                    result = null;
                }
            } else {
                result = null;
            }
        } catch (Throwable tempException) {
            // Anything thrown while parsing is caught here instead of propagating to the caller.
            result = a1.d_2.h(tempException);
        }
        return result instanceof u5.l_2 ? null : (String) result;
    }

    // Rethrows checked exceptions unchanged without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
