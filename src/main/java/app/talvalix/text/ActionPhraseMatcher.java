/*
 * Normalizes text into one comparable form and uses it to detect action phrases, match labels
 * against phrases, rank rows against expectations and replace known values with numbered
 * placeholders. normalizeText is the shared step: the static initializer runs it over every action
 * word and blank word, and containsAction, matchesPhrase and matchExpectations run it over their
 * own inputs, so both sides of each comparison are in the same form. The static lists are built
 * once when the class loads, and this class only reads them afterwards. matchExpectations builds
 * its result from a nested chain of stages made from collaborator objects.
 */
package app.talvalix.text;

import app.compare.ComparatorChain;
import app.registry.InsRegistry;
import app.ui.TextPredicate;
import app.whatsapp.WhatsAppActivity;
import app.wp.WpActivity;

import java.text.Normalizer;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.regex.Pattern;

import v5.n_2;

/**
 * Text normalization, action-phrase detection and {{n}} placeholder substitution.
 */
public final class ActionPhraseMatcher {

    public static final S5.m_2 emptyPattern;
    /** Action verbs in several languages; each becomes a quoted-literal pattern in {@link #actionPatterns}. */
    public static final List actionWords;
    /**
     * Holds one pattern per entry of actionWords, in the same order, built from the normalized
     * word. containsAction stops at the first pattern that hits, so this order decides which
     * pattern is tried first.
     */
    public static final ArrayList actionPatterns;
    /**
     * Normalized copies of the raw list built below, kept in the same order. containsAction
     * consults them only after no entry of actionPatterns has matched.
     */
    public static final ArrayList blankWords;

    static {
        emptyPattern = new S5.m_2("");
        actionWords = n_2.d0(new String[]{"send", "call", "pay", "buy", "purchase", "order", "delete",
                "remove", "uninstall", "install", "update", "subscribe", "confirm", "accept", "allow", "sign in", "log in",
                "sign out", "log out", "turn on", "turn off", "", "",
                "", "", "",
                "", "", "",
                "", "", "", "",
                "", "", "",
                "", "", "",
                "", "", "",
                "", "enviar", "env\u00eda", "llamar", "pagar", "pago", "comprar", "pedir", "eliminar",
                "borrar", "quitar", "desinstalar", "instalar", "actualizar", "suscrib", "confirmar", "aceptar", "permitir",
                "iniciar sesi\u00f3n", "cerrar sesi\u00f3n", "activar", "desactivar", "ligar", "pagamento", "encomendar",
                "excluir", "apagar", "remover", "atualizar", "assinar", "aceitar", "ativar", "desativar", "envoyer",
                "appeler", "payer", "paiement", "acheter", "commander", "supprimer", "effacer", "d\u00e9sinstaller",
                "installer", "mettre \u00e0 jour", "abonner", "confirmer", "accepter", "autoriser", "se connecter",
                "se d\u00e9connecter", "activer", "d\u00e9sactiver", "invia", "chiama", "paga", "acquista", "ordina",
                "elimina", "rimuovi", "disinstalla", "installa", "aggiorna", "abbonati", "iscriviti", "conferma", "accetta",
                "consenti", "accedi", "attiva", "disattiva", "senden", "anrufen", "bezahlen", "zahlen", "kaufen",
                "bestellen", "l\u00f6schen", "entfernen", "deinstallieren", "installieren", "aktualisieren", "abonnieren",
                "best\u00e4tigen", "akzeptieren", "zulassen", "erlauben", "anmelden", "abmelden", "einschalten",
                "ausschalten", "aktivieren", "deaktivieren", "verzenden", "versturen", "bellen", "betalen", "kopen",
                "verwijderen", "installeren", "bijwerken", "abonneren", "bevestigen", "accepteren", "toestaan", "inloggen",
                "uitloggen", "", "",
                "", "", "",
                "", "", "",
                "", "",
                "", "",
                "", "", "",
                "", "", "",
                "", "", "",
                "", "", "", "",
                "", "", "",
                "", "", "",
                "", "", "",
                "",
                "\u062a\u0633\u062c\u064a\u0644 \u0627\u0644\u062f\u062e\u0648\u0644",
                "\u062a\u0633\u062c\u064a\u0644 \u0627\u0644\u062e\u0631\u0648\u062c", "",
                "", "g\u00f6nder", "", "sat\u0131n al", "sipari\u015f", "kald\u0131r",
                "", "g\u00fcncelle", "abone", "onayla", "kabul", "", "giri\u015f yap",
                "", "kirim", "telepon", "panggil", "bayar", "hapus", "copot", "instal",
                "pasang", "perbarui", "langganan", "konfirmasi", "terima", "izinkan", "aktifkan", "nonaktifkan",
                "", "", "",
                "", "", "",
                "", "",
                "", "",
                "", "",
                "", "",
                "\u0938\u093e\u0907\u0928 \u0907\u0928", "",
                "\u0938\u093e\u0907\u0928 \u0906\u0909\u091f"});

        // The value is used only as the initial capacity of the list that follows.
        int wordCount = v5.o_2.k0(actionWords, 10);
        ArrayList patterns = new ArrayList(wordCount);
        Iterator wordIterator = actionWords.iterator();
        while (wordIterator.hasNext()) {
            // Each word goes through the same normalizeText that containsAction applies to its
            // input, so a word such as "Sign In" would be stored as "sign in" and compared with
            // lower-cased text.
            String word = normalizeText((String) wordIterator.next());
            // Pattern.quote makes the whole word a literal, so any regex metacharacter in a word
            // is matched as itself rather than read as syntax.
            String quoted = Pattern.quote(word);
            String regex = "".concat(quoted);
            patterns.add(new S5.m_2(regex));
        }
        actionPatterns = patterns;

        List rawBlankWords = n_2.d0(new String[]{"", "", "", "",
                "", "", "", "", "",
                "", "", "", "", "",
                "", "", "",
                "", "", "", "", "", "",
                "", "", "", "", "", "",
                "", "", "", "", "", "",
                "", "", "", "", "", "",
                "", "", "", "", "", "",
                "", "", "", "", "",
                "", "", "", "", "",
                "", ""});
        int rawSize = v5.o_2.k0(rawBlankWords, 10);
        ArrayList normalizedBlankWords = new ArrayList(rawSize);
        Iterator blankIterator = rawBlankWords.iterator();
        while (blankIterator.hasNext()) {
            String item = normalizeText((String) blankIterator.next());
            normalizedBlankWords.add(item);
        }
        blankWords = normalizedBlankWords;
    }

    /**
     * Returns an empty list when no expectation is left after normalization; otherwise filters the rows,
     * maps them against the expectations, sorts them and maps the result.
     */
    public static List matchExpectations(List texts, String urlPrefix, List expect, List values, String titleCheck) {
        K5.l_2.e(expect, "expect");
        K5.l_2.e(values, "values");
        // Expectations are normalized the same way the row text is, so one written in capitals or
        // full-width letters counts the same as its plain form.
        ArrayList normalized = new ArrayList(v5.o_2.k0(expect, 10));
        Iterator expectIterator = expect.iterator();
        while (expectIterator.hasNext()) {
            String next = (String) expectIterator.next();
            normalized.add(normalizeText(next));
        }
        // Entries whose normalized form has length zero are dropped. This filtered list only
        // decides the early return below: the row mapping later receives the original expect list,
        // not the normalized one.
        ArrayList trimmed = new ArrayList();
        Iterator normalizedIterator = normalized.iterator();
        while (normalizedIterator.hasNext()) {
            String entry = (String) normalizedIterator.next();
            if (entry.length() > 0) {
                trimmed.add(entry);
            }
        }

        // With no usable expectation, the method returns at once and texts is never examined.
        if (trimmed.isEmpty()) {
            return v5.u_2.a;
        }

        // The stages are nested so that each one wraps the one before it: the urlPrefix predicate,
        // then the titleCheck predicate, then WpActivity(4), then a mapping built from expect and
        // values. Changing the order of these constructors changes which stage sees which rows.
        G5.o_2 rowSequence = v5.m_2.w0(texts);
        TextPredicate prefixFilter = new TextPredicate(urlPrefix, 3);
        R5.i_2 prefixFiltered = new R5.i_2(rowSequence, true, prefixFilter);

        TextPredicate titleFilter = new TextPredicate(titleCheck, 4);
        R5.i_2 titleFiltered = new R5.i_2(prefixFiltered, true, titleFilter);

        WpActivity rowFilter = new WpActivity(4);
        R5.i_2 rows = R5.m_2.V(new R5.i_2(titleFiltered, true, rowFilter), new WhatsAppActivity(17, expect, values));

        // The comparator handed to the sort stage is the outermost of three ComparatorChain
        // wrappers (modes 4, 5, 6) around ObservationComparator(1).
        ObservationComparator baseComparator = new ObservationComparator(1);
        ComparatorChain firstChain = new ComparatorChain(baseComparator, 4);
        ComparatorChain secondChain = new ComparatorChain(firstChain, 5);
        ComparatorChain thirdChain = new ComparatorChain(secondChain, 6);

        // values is passed both to the row mapping above and to the final InsRegistry mapping, so
        // both stages work from the same list.
        return R5.m_2.X(R5.m_2.U(new R5.c_2(3, rows, thirdChain), new InsRegistry(1, values)));
    }

    /**
     * True when the normalized text matches one of {@link #actionPatterns} or contains one of {@link #blankWords}.
     */
    public static boolean containsAction(String text) {
        // A null text is treated as empty, so the method returns false before touching any
        // pattern.
        String norm = normalizeText(text == null ? "" : text);
        if (norm.length() <= 0) {
            return false;
        }
        ArrayList patterns = actionPatterns;
        Iterator patternIterator = patterns.iterator();
        boolean match;
        // The empty check guards the do-while loop: it calls next() before hasNext(), and on an
        // empty list that call would throw NoSuchElementException.
        if (patterns.isEmpty()) {
            match = false;
        } else {
            do {
                Object element = patternIterator.next();
                S5.m_2 regex = (S5.m_2) element;
                if (regex.a(norm)) {
                    match = true;
                    break;
                }
                if (!patternIterator.hasNext()) {
                    match = false;
                    break;
                }
            } while (true);
        }
        if (match) {
            return true;
        }
        // The loop is reached only when no pattern matched, and it returns on the first entry that
        // hits.
        Iterator blankIterator = blankWords.iterator();
        while (blankIterator.hasNext()) {
            if (S5.p_2.v0(norm, (String) blankIterator.next(), false)) {
                return true;
            }
        }
        return false;
    }

    /**
     * NFKC-normalizes and lower-cases the text, applies two regex replacements and trims the result.
     */
    public static String normalizeText(String text) {
        K5.l_2.e(text, "text");
        // NFKC folds compatibility characters into their plain forms. For example, the full-width
        // "ＳＥＮＤ" becomes "SEND", and the ligature "ﬁ" becomes "fi", before lower-casing.
        Normalizer.Form form = Normalizer.Form.NFKC;
        String normalized = Normalizer.normalize(text, form);
        K5.l_2.d(normalized, "normalize(...)");
        // Locale.ROOT keeps the result independent of the device locale. In a Turkish default
        // locale, "SIGN IN".toLowerCase() would give a dotless "ı" and no longer equal "sign in".
        Locale locale = Locale.ROOT;
        String lowered = normalized.toLowerCase(locale);
        K5.l_2.d(lowered, "toLowerCase(...)");

        Pattern removePattern = Pattern.compile("");
        String removed = removePattern.matcher(lowered).replaceAll("");
        K5.l_2.d(removed, "replaceAll(...)");

        Pattern spacePattern = Pattern.compile("");
        String spaced = spacePattern.matcher(removed).replaceAll(" ");
        K5.l_2.d(spaced, "replaceAll(...)");
        return S5.p_2.f1(spaced).toString();
    }

    /**
     * Both inputs are normalized first. If the whole phrase is contained in the label, the result
     * is true at once; if the phrase normalizes to nothing, the result is false whatever the
     * label.
     */
    public static boolean matchesPhrase(String label, String phrase) {
        K5.l_2.e(label, "label");
        K5.l_2.e(phrase, "phrase");
        String text = normalizeText(label);
        String normPhrase = normalizeText(phrase);
        if (normPhrase.length() == 0) {
            return false;
        }
        if (S5.p_2.v0(text, normPhrase, false)) {
            return true;
        }

        // otherwise every word longer than one character must appear, if there are at least two such words
        Iterable parts = S5.p_2.T0(normPhrase, new char[]{}, 0, 6);
        ArrayList words = new ArrayList();
        Iterator partIterator = parts.iterator();
        while (partIterator.hasNext()) {
            String part = (String) partIterator.next();
            if (part.length() > 1) {
                words.add(part);
            }
        }

        // A phrase that yields zero or one qualifying word falls through to false, since its only
        // chance was the direct containment test above.
        if (words.size() > 1) {
            Iterator wordIterator = words.iterator();
            if (words.isEmpty()) {
                return true;
            }
            do {
                String word = (String) wordIterator.next();
                if (!S5.p_2.v0(text, word, false)) {
                    return false;
                }
            } while (wordIterator.hasNext());
            return true;
        }
        return false;
    }

    /**
     * Replaces each non-blank value, trimmed, in the text with its {{index}} placeholder.
     */
    public static String replacePlaceholders(String text, List values) {
        K5.l_2.e(text, "text");
        K5.l_2.e(values, "values");
        // Each value is paired with its position in values before any filtering, so indices refer
        // to the caller's list.
        R5.o_2 indexedValues = v5.m_2.m1(values);
        ArrayList nonBlank = new ArrayList();
        Iterator valueIterator = indexedValues.iterator();
        while (true) {
            R5.d_2 indexedIterator = (R5.d_2) valueIterator;
            if (!indexedIterator.c.hasNext()) {
                break;
            }
            Object element = indexedIterator.next();
            // Only values that are not blank are kept for replacement.
            if (!S5.p_2.H0((CharSequence) ((v5.y_2) element).b)) {
                nonBlank.add(element);
            }
        }

        // Replacement order matters because each replacement changes the text the next one
        // searches. With values "Ann" and "Anna", replacing "Ann" first would turn "Anna" into
        // "{{0}}a", and "Anna" would never be found.
        Iterator sortedIterator = ((List) v5.m_2.Y0(new ObservationComparator(2), nonBlank)).iterator();
        while (sortedIterator.hasNext()) {
            v5.y_2 pair = (v5.y_2) sortedIterator.next();
            int index = pair.a;
            // The index is the value's original position. For values ["", "Bob"], "Bob" is
            // replaced by "{{1}}" even though it is the only value kept.
            String placeholder = "{{" + index + "}}";
            text = S5.w_2.n0(text, S5.p_2.f1((String) pair.b).toString(), placeholder, true);
        }
        return text;
    }
}
