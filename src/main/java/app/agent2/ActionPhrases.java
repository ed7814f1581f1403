/*
 * Checks on-screen text for action words in many languages, tests labels against phrases, and
 * replaces known values in text with numbered placeholders. Each comparison first runs both sides
 * through normalize2, so keywords and screen text are compared in the same form. The static block
 * builds two keyword sets once: quoted regex patterns for the spaced languages, and plain
 * normalized strings for the Japanese, Chinese and Korean entries. containsActionWord tries the
 * patterns and then the plain strings. buildMatches chains node stages and comparators over a node
 * list, using the expected phrases and values it is given.
 */
package app.agent2;

import app.agent.SemanticsLambda;
import app.miri.UiActionLambda;
import app.runtime.ComparatorLambda;
import app.update.website.LambdaSwitch;
import input.ExceptionUtil;
import java.text.Normalizer;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import app.checkout.DayPeriod;

public final class ActionPhrases {
    /**
     * The regex accepts exactly one digit between double braces, so "{{3}}" fits and captures 3,
     * while "{{12}}" does not fit.
     */
    public static final R5.m_2 PLACEHOLDER_PATTERN = new R5.m_2("\\{\\{(\\d)\\}\\}");
    public static final List ACTION_WORDS;
    // ACTION_WORDS matched at the start of a word
    public static final ArrayList keywordPatterns;
    // Words of scripts without spaces, matched anywhere in the text
    public static final ArrayList localizedKeywords;

    /**
     * A null text counts as empty, and text that is empty after normalizing returns false before
     * any keyword is tried. The first pattern hit returns true at once, and the plain-string
     * keywords are checked only when no pattern hits.
     */
    public static final boolean containsActionWord(String text) {
        String normalize = normalize2(text == null ? "" : text);
        if (normalize.length() <= 0) {
            return false;
        }
        if (!keywordPatterns.isEmpty()) {
            Iterator it = keywordPatterns.iterator();
            while (it.hasNext()) {
                if (((R5.m_2) it.next()).a(normalize)) {
                    return true;
                }
            }
        }
        if (localizedKeywords.isEmpty()) {
            return false;
        }
        Iterator it2 = localizedKeywords.iterator();
        while (it2.hasNext()) {
            if (R5.p_2.U(normalize, (String) it2.next(), false)) {
                return true;
            }
        }
        return false;
    }

    static {
        // Some entries are stems rather than whole words, such as "suscrib" or "abone". Multi-word
        // entries such as "sign in" keep their space, which normalize2 leaves as a single space.
        ACTION_WORDS = u5.n_2.I(new String[]{
                // ── English ──
                "send", "call", "pay", "buy", "purchase", "order",
                "delete", "remove", "uninstall", "install", "update",
                "subscribe", "confirm", "accept", "allow",
                "sign in", "log in", "sign out", "log out",
                "turn on", "turn off",
                // ── Hebrew ──
                "שלח", "שליחה", "התקשר", "חייג", "שלם", "תשלום", "קנה", "רכישה", "הזמן", "מחק", "מחיקה", "הסר", "התקן", "עדכן", "עדכון", "הירשם", "אשר", "אישור", "התחבר", "התנתק", "הפעל", "כבה",
                // ── Spanish ──
                "enviar", "envía", "llamar", "pagar", "pago", "comprar", "pedir", "eliminar", "borrar", "quitar", "desinstalar", "instalar", "actualizar", "suscrib", "confirmar", "aceptar", "permitir", "iniciar sesión", "cerrar sesión", "activar", "desactivar",
                // ── Portuguese ──
                "ligar", "pagamento", "encomendar", "excluir", "apagar", "remover", "atualizar", "assinar", "aceitar", "ativar", "desativar",
                // ── French ──
                "envoyer", "appeler", "payer", "paiement", "acheter", "commander", "supprimer", "effacer", "désinstaller", "installer", "mettre à jour", "abonner", "confirmer", "accepter", "autoriser", "se connecter", "se déconnecter", "activer", "désactiver",
                // ── Italian ──
                "invia", "chiama", "paga", "acquista", "ordina", "elimina", "rimuovi", "disinstalla", "installa", "aggiorna", "abbonati", "iscriviti", "conferma", "accetta", "consenti", "accedi", "attiva", "disattiva",
                // ── German ──
                "senden", "anrufen", "bezahlen", "zahlen", "kaufen", "bestellen", "löschen", "entfernen", "deinstallieren", "installieren", "aktualisieren", "abonnieren", "bestätigen", "akzeptieren", "zulassen", "erlauben", "anmelden", "abmelden", "einschalten", "ausschalten", "aktivieren", "deaktivieren",
                // ── Dutch ──
                "verzenden", "versturen", "bellen", "betalen", "kopen", "verwijderen", "installeren", "bijwerken", "abonneren", "bevestigen", "accepteren", "toestaan", "inloggen", "uitloggen",
                // ── Russian ──
                "отправ", "позвон", "оплат", "купить", "покуп", "заказ", "удал", "установ", "обнов", "подпис", "подтверд", "принять", "разреш", "войти", "выйти", "включ", "выключ",
                // ── Arabic ──
                "إرسال", "ارسال", "أرسل", "اتصال", "اتصل", "دفع", "ادفع", "شراء", "اشتر", "حذف", "إزالة", "ازالة", "تثبيت", "تحديث", "اشتراك", "تأكيد", "قبول", "السماح", "تسجيل الدخول", "تسجيل الخروج", "تشغيل", "إيقاف",
                // ── Turkish ──
                "gönder", "öde", "satın al", "sipariş", "kaldır", "yükle", "güncelle", "abone", "onayla", "kabul", "izin ver", "giriş yap", "çıkış yap",
                // ── Indonesian / Malay ──
                "kirim", "telepon", "panggil", "bayar", "hapus", "copot", "instal", "pasang", "perbarui", "langganan", "konfirmasi", "terima", "izinkan", "aktifkan", "nonaktifkan",
                // ── Hindi ──
                "भेजें", "भेजो", "कॉल", "भुगतान", "खरीद", "ऑर्डर", "हटाएं", "मिटाएं", "इंस्टॉल", "अपडेट", "सदस्यता", "पुष्टि", "स्वीकार", "अनुमति", "साइन इन", "लॉग इन", "साइन आउट",
            });

        int size = u5.o_2.O(ACTION_WORDS, 10);
        ArrayList arrayList = new ArrayList(size);
        Iterator it = ACTION_WORDS.iterator();
        while (it.hasNext()) {
            // Each word is normalized the same way as the text it is searched in. Otherwise
            // combining marks, such as the vowel signs in the Hindi entries, would stay in the
            // keyword but be gone from the text.
            String normalize = normalize2((String) it.next());
            J5.l_2.e(normalize, "literal");
            // Quoting makes the keyword literal inside the regex, so none of its characters are
            // read as pattern syntax.
            String quote = Pattern.quote(normalize);
            J5.l_2.d(quote, "quote(...)");
            // The prefix (^|[^\p{L}]) lets the keyword start the text or follow any non-letter, so
            // "pay" fits "pay now" and "(pay)" but not "repay". Nothing follows the keyword in the
            // pattern, so it sets no limit on what comes after it.
            arrayList.add(new R5.m_2("(^|[^\\p{L}])".concat(quote)));
        }
        keywordPatterns = arrayList;

        Iterable localized = u5.n_2.I(new String[]{
                // Japanese
                "送信", "送る", "電話", "発信", "支払", "購入", "注文",
                "削除", "インストール", "更新", "登録", "確認", "承認", "許可",
                "ログイン", "サインイン", "ログアウト",
                // Chinese (Simplified & Traditional)
                "发送", "發送", "拨打", "撥打", "呼叫", "支付", "付款", "购买", "購買", "订购", "下单", "删除", "刪除", "移除", "卸载", "安装", "安裝", "订阅", "訂閱", "确认", "允许", "允許", "登录", "登入", "登出", "退出",
                // Korean
                "보내기", "전송", "전화", "결제", "구매", "주문", "삭제", "제거", "설치", "업데이트", "구독", "확인", "수락", "허용", "로그인", "로그아웃"
        });
        int localizedSize = u5.o_2.O(localized, 10);
        ArrayList arrayList2 = new ArrayList(localizedSize);
        Iterator it2 = localized.iterator();
        while (it2.hasNext()) {
            arrayList2.add(normalize2((String) it2.next()));
        }
        localizedKeywords = arrayList2;
    }

    /**
     * The normalized copy of expect is used only to decide whether any phrase is non-empty. When
     * none is, the method returns u5.u_2.a without touching nodes. Otherwise the nodes pass
     * through chained stages: the first takes str, the next appPkg, then a LambdaSwitch stage,
     * then one given the raw expect list and values. That result is combined with the nested
     * comparator and handed to a last stage that also receives values.
     */
    public static List buildMatches(List nodes, String str, List expect, List values, String appPkg) {
        J5.l_2.e(expect, "expect");
        J5.l_2.e(values, "values");
        ArrayList arrayList = new ArrayList(u5.o_2.O(expect, 10));
        Iterator it = expect.iterator();
        while (it.hasNext()) {
            arrayList.add(normalize2((String) it.next()));
        }
        ArrayList arrayList2 = new ArrayList();
        for (Object obj : arrayList) {
            if (((String) obj).length() > 0) {
                arrayList2.add(obj);
            }
        }
        if (arrayList2.isEmpty()) {
            return u5.u_2.a;
        }
        F5.o_2 nodeSequence = u5.m_2.a0(nodes);

        Q5.i_2 sequence = new Q5.i_2(nodeSequence, true, new SemanticsLambda(str, 27));
        Q5.i_2 byApp = new Q5.i_2(sequence, true, new SemanticsLambda(appPkg, 28));

        Q5.i_2 matched = Q5.m_2.O(new Q5.i_2(byApp, true, new LambdaSwitch(7)), new UiActionLambda(16, expect, values));

        // Each ComparatorLambda wraps the one before it with its own number, so third carries the
        // whole chain down to SortComparator(1). It is the only comparator passed on.
        SortComparator baseOrder = new SortComparator(1);
        ComparatorLambda first = new ComparatorLambda(baseOrder, 1);
        ComparatorLambda second = new ComparatorLambda(first, 2);
        ComparatorLambda third = new ComparatorLambda(second, 3);

        return Q5.m_2.Q(Q5.m_2.N(new Q5.c_2(3, matched, third), new DayPeriod(1, values)));
    }

    /**
     * Returns false for a phrase that is empty after normalizing. Returns true when the whole
     * normalized phrase passes R5.p_2.U against the label. Otherwise it falls back to a
     * word-by-word test.
     */
    public static final boolean matchesPhrase(String label, String phrase) {
        J5.l_2.e(label, "label");
        J5.l_2.e(phrase, "phrase");
        String normalizedLabel = normalize2(label);
        String normalizedPhrase = normalize2(phrase);
        if (normalizedPhrase.length() == 0) {
            return false;
        }
        if (R5.p_2.U(normalizedLabel, normalizedPhrase, false)) {
            return true;
        }
        // The split is on the single space that normalize2 leaves between words, and one-character
        // fragments are dropped. For "pay a bill", the words kept are "pay" and "bill".
        Iterable words = R5.p_2.s0(normalizedPhrase, new char[] { ' ' }, 0, 6);
        ArrayList arrayList = new ArrayList();
        for (Object obj : words) {
            if (((String) obj).length() > 1) {
                arrayList.add(obj);
            }
        }
        // With fewer than two kept words there is no word-by-word fallback. For example, "pay a"
        // keeps only "pay" and returns false here after the whole-phrase check.
        if (arrayList.size() <= 1) {
            return false;
        }
        // Every word of a multi-word phrase has to appear in the label
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            if (!R5.p_2.U(normalizedLabel, (String) it.next(), false)) {
                return false;
            }
        }
        return true;
    }

    // Replaces each non-blank value in the text with its "{{index}}" placeholder
    public static final String fillPlaceholders(String text, List values) {
        J5.l_2.e(text, "text");
        J5.l_2.e(values, "values");

        // The number written into each placeholder is the entry's a field, not its place in the
        // filtered and sorted list. So dropping blank values does not shift the numbers of the
        // other values.
        Iterable list = new ArrayList();
        Q5.o_2 indexed = u5.m_2.Q0(values);
        Iterator it_orig = indexed.iterator();
        while (true) {
            Q5.d_2 cursor = (Q5.d_2) it_orig;
            if (!cursor.c.hasNext()) {
                break;
            }
            Object next = cursor.next();
            if (!R5.p_2.g0((CharSequence) ((u5.y_2) next).b)) {
                ((ArrayList) list).add(next);
            }
        }

        // Replacement is sequential. Each value first becomes a digit-free marker, so text already
        // replaced cannot be matched by a later value, and this order decides overlaps.
        list = u5.m_2.C0(new SortComparator(2), (List) list);
        Iterator it_remaining = list.iterator();
        while (it_remaining.hasNext()) {
            u5.y_2 entry = (u5.y_2) it_remaining.next();
            int idx = entry.a;
            text = R5.w_2.M(text, R5.p_2.E0((String) entry.b).toString(), "\uE000" + (char) ('\uE100' + idx), true);
        }
        Matcher marker = Pattern.compile("\uE000([\uE100-\uF8FF])").matcher(text);
        StringBuffer filled = new StringBuffer();
        while (marker.find()) {
            // quoteReplacement stops appendReplacement from reading $ or \ in the replacement as
            // group references or escapes.
            marker.appendReplacement(filled, Matcher.quoteReplacement(ExceptionUtil.surround(marker.group(1).charAt(0) - '\uE100', "{{", "}}")));
        }
        // appendTail copies the text after the last marker; without it, everything past that point
        // would be lost.
        marker.appendTail(filled);
        return filled.toString();
    }

    /**
     * NFKC runs first, so full-width and other compatibility forms become plain characters and
     * precomposed letters such as é stay single characters. Only combining marks left after that
     * are removed. Lowercasing gets Locale.ROOT, and any run of whitespace becomes one space, so
     * the tabs in "Sign\t\tIn" collapse to one.
     */
    public static String normalize2(String text) {
        J5.l_2.e(text, "text");
        String normalize = Normalizer.normalize(text, Normalizer.Form.NFKC);
        J5.l_2.d(normalize, "normalize(...)");
        Locale locale = Locale.ROOT;
        String lower = ExceptionUtil.toLowerCase(locale, "ROOT", normalize, locale, "toLowerCase(...)");
        // The patterns are compiled inside the method and no static field is read, so the static
        // block can call it before keywordPatterns and localizedKeywords are set.
        Pattern compile = Pattern.compile("\\p{M}+");
        J5.l_2.d(compile, "compile(...)");
        String replaceAll = compile.matcher(lower).replaceAll("");
        J5.l_2.d(replaceAll, "replaceAll(...)");
        Pattern compile2 = Pattern.compile("\\s+");
        J5.l_2.d(compile2, "compile(...)");
        String replaceAll2 = compile2.matcher(replaceAll).replaceAll(" ");
        J5.l_2.d(replaceAll2, "replaceAll(...)");
        return R5.p_2.E0(replaceAll2).toString();
    }
}
