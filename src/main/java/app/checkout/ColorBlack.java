/*
 * A single function type whose kind, set once in the constructor, selects among unrelated small
 * transforms: string tests against vocabulary and pattern sets, extraction of related links,
 * calendar-item titles and spoken time lines, hour-of-day phrases, connection descriptors, number
 * formatting, a JSON builder setting, and log sinks. Callers must pass the argument type their
 * chosen kind casts to, or the cast fails with ClassCastException. Cases run only for their side
 * effects return u5.z_2.a.
 */
package app.checkout;

import app.talvalix.text.ConnectionInfo;
import app.filter.Patterns;
import app.filter.Vocabulary;
import app.voice.BriefingBuilder;
import app.voice.CalendarItem;
import app.voice.Chapter;
import app.voice.HeadlineUtils;
import app.voice.RelatedLink;

import K5.l_2;

import android.util.Log;

import java.util.Arrays;

public final class ColorBlack implements J5.c_2 {
    public final int kind;

    public ColorBlack(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                CheckoutItem item = (CheckoutItem) obj;
                l_2.e(item, "it");
                return item.sortKey();
            case 1:
                String it = (String) obj;
                l_2.e(it, "it");
                return Boolean.valueOf(Vocabulary.knownWords.contains(it));
            case 2:
                String it2 = (String) obj;
                l_2.e(it2, "it");
                return Boolean.valueOf(Patterns.wordPattern.e(it2));
            case 3:
                String it3 = (String) obj;
                l_2.e(it3, "it");
                return Boolean.valueOf(Patterns.phrasePattern.e(it3));
            case 4:
                // Tests for null directly, so unlike the other cases it accepts a null argument.
                return Boolean.valueOf(obj == null);
            case 5:
                return obj;
            case 6:
                String it4 = (String) obj;
                l_2.e(it4, "it");
                return Boolean.valueOf(S5.w_2.q0(S5.p_2.j1(it4).toString(), ">", false));
            case 7:
                S5.j_2 m = (S5.j_2) obj;
                l_2.e(m, "m");
                String group = m.a.group();
                l_2.d(group, "group(...)");
                String inner = S5.p_2.a1(group, '>', group);
                S5.j_2 theHref = HeadlineUtils.hrefPattern.b(0, inner);
                String hrefValue;
                String link;
                // link stays null when hrefPattern finds nothing in inner or its value at position
                // 1 is null; otherwise the stripped href is passed to
                // HeadlineUtils.googleArticleUrl.
                if (theHref != null && (hrefValue = (String) ((S5.i_2) theHref.a()).get(1)) != null) {
                    link = HeadlineUtils.googleArticleUrl(HeadlineUtils.stripHtml(hrefValue));
                } else {
                    link = null;
                }
                // Title and second field come from positions 1 and 2 of m.a(), each passed through
                // stripHtml and then S5.p_2.f1 before conversion to String.
                return new RelatedLink(
                    S5.p_2.f1(HeadlineUtils.stripHtml((String) ((S5.i_2) m.a()).get(1))).toString(),
                    S5.p_2.f1(HeadlineUtils.stripHtml((String) ((S5.i_2) m.a()).get(2))).toString(),
                    link);
            case 8:
                RelatedLink it5 = (RelatedLink) obj;
                l_2.e(it5, "it");
                // Serves as a filter: a link is kept only when its title is non-empty.
                return Boolean.valueOf(it5.title.length() > 0);
            case 9:
                CalendarItem it6 = (CalendarItem) obj;
                l_2.e(it6, "it");
                S5.m_2 pattern = BriefingBuilder.hebrewPattern;
                return BriefingBuilder.normalize(it6.title);
            case 10:
                CalendarItem it7 = (CalendarItem) obj;
                l_2.e(it7, "it");
                S5.m_2 pattern2 = BriefingBuilder.hebrewPattern;
                // Cases 10 and 16 differ only in which helpers they call: formatClock with
                // describeEventHebrew and a dash separator, versus formatTime with describeEvent
                // and a comma separator.
                String clock = BriefingBuilder.formatClock(it7.hour, it7.minute);
                String strDescribeEventHebrew = BriefingBuilder.describeEventHebrew(it7);
                return P1.a_2.k(clock, " — ", strDescribeEventHebrew);
            case 11:
                CalendarItem it8 = (CalendarItem) obj;
                l_2.e(it8, "it");
                S5.m_2 pattern3 = BriefingBuilder.hebrewPattern;
                return BriefingBuilder.normalize(it8.title);
            case 12:
                String it9 = (String) obj;
                l_2.e(it9, "it");
                return BriefingBuilder.finishSentence(it9);
            case 13:
                Chapter it10 = (Chapter) obj;
                l_2.e(it10, "it");
                return it10.text;
            case 14:
                String it11 = (String) obj;
                l_2.e(it11, "it");
                return BriefingBuilder.finishSentence(it11);
            case 15:
                CalendarItem it12 = (CalendarItem) obj;
                l_2.e(it12, "it");
                S5.m_2 pattern4 = BriefingBuilder.hebrewPattern;
                return BriefingBuilder.normalize(it12.title);
            case 16:
                CalendarItem it13 = (CalendarItem) obj;
                l_2.e(it13, "it");
                S5.m_2 pattern5 = BriefingBuilder.hebrewPattern;
                String time = BriefingBuilder.formatTime(it13.hour, it13.minute);
                String strDescribeEvent = BriefingBuilder.describeEvent(it13);
                return P1.a_2.k(time, ", ", strDescribeEvent);
            case 17:
                CalendarItem it14 = (CalendarItem) obj;
                l_2.e(it14, "it");
                S5.m_2 pattern6 = BriefingBuilder.hebrewPattern;
                return BriefingBuilder.normalize(it14.title);
            case 18:
                String it15 = (String) obj;
                l_2.e(it15, "it");
                return BriefingBuilder.finishSentence(it15);
            case 19:
                u5.j_2 pair = (u5.j_2) obj;
                l_2.e(pair, "it");
                // Only the first component of the pair is used, read as a Number and printed as a
                // whole long; 42.9 held as a Double becomes "42".
                return String.valueOf(((Number) pair.a).longValue());
            case 20:
                int hr = ((Integer) obj).intValue();
                // Hours map to one of five period phrases by half-open ranges: 5–11, 12–15, 16–17,
                // 18–21, and everything else, including 22–23, 0–4 and any out-of-range value,
                // gets the last. For example 17 satisfies 16 <= hr < 18 and gets the third phrase.
                return 5 <= hr && hr < 12 ? "בבוקר" : 12 <= hr && hr < 16 ? "בצהריים" : 16 <= hr && hr < 18 ? "אחר הצהריים" : 18 <= hr && hr < 22 ? "בערב" : "בלילה";
            case 21:
                ConnectionInfo it16 = (ConnectionInfo) obj;
                l_2.e(it16, "it");
                // Builds name:host:port,path:timeout, substituting 150 when timeout is null; name
                // "a", host "h", port 80, path "/p" and no timeout give "a:h:80,/p:150".
                return it16.name + ":" + it16.trigger + ":" + it16.lat + "," + it16.lon + ":" + (it16.radiusMeters != null ? it16.radiusMeters.intValue() : 150);
            case 22:
                Double vram = (Double) obj;
                // String.format without a Locale uses the default locale, so 3.14159 renders as
                // "3.1", or "3,1" where the decimal separator is a comma.
                return String.format("%.1f", Arrays.copyOf(new Object[]{vram}, 1));
            case 23:
                l6.h_2 buildLenientJson = (l6.h_2) obj;
                l_2.e(buildLenientJson, "$this$Json");
                // Mutates the builder it is given; only the flag c is set, to true.
                buildLenientJson.c = true;
                return u5.z_2.a;
            case 24:
                String msg = (String) obj;
                l_2.e(msg, "it");
                // Cases 24, 25, 27 and 28 write the string at info level under fixed tags, with 27
                // and 28 sharing one tag.
                Log.i("MiriServerIdle", msg);
                return u5.z_2.a;
            case 25:
                String msg2 = (String) obj;
                l_2.e(msg2, "it");
                Log.i("MiriUnfinished", msg2);
                return u5.z_2.a;
            case 26:
                u5.j_2 destruct = (u5.j_2) obj;
                l_2.e(destruct, "<destruct>");
                // Passes the pair's first string, a colon-space separator and its second string to
                // P1.a_2.k.
                return P1.a_2.k((String) destruct.a, ": ", (String) destruct.b);
            case 27:
                String msg3 = (String) obj;
                l_2.e(msg3, "it");
                Log.i("MiriVoice", msg3);
                return u5.z_2.a;
            case 28:
                String msg4 = (String) obj;
                l_2.e(msg4, "it");
                Log.i("MiriVoice", msg4);
                return u5.z_2.a;
            default:
                // Accepts a string and discards it, so this kind acts as a do-nothing sink.
                String value = (String) obj;
                l_2.e(value, "it");
                return u5.z_2.a;
        }
    }
}
