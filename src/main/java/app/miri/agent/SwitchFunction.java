/*
 * Implements a one-argument callback whose body is chosen by the int passed at construction. The
 * cases cover checks against the quota name patterns, routine keys, number and time-range
 * formatting, log output, wake-word microphone state, slide-entry matching in a zip, character
 * reference decoding, enum names and quarter-value arithmetic. Each call casts its argument to the
 * type its case expects, so the wrong type throws ClassCastException. Cases that only act return
 * the shared z_2.a value.
 */
package app.miri.agent;

import E0.k_2;
import E0.v_2;

import J5.l_2;

import I5.c_2;

import app.agent2.Routine;
import app.agent2.RoutineRules;

import app.voice.ForecastParser;

import app.ui.SectionIcon;

import kotlin.text.CharsKt;

import R5.i_2;
import R5.p_2;
import R5.w_2;

import X5.V_2;

import app.text.StringBuilders;

import android.util.Log;

import dev.dalmedor.app.miri.MiriWakeWordService;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Arrays;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.ZipEntry;

import k6.h_2;

import t5.j_2;
import t5.z_2;

import app.result.ResultUtils;

// Several small lambdas share this class; kind selects the body.
public final class SwitchFunction implements c_2 {
    /**
     * Fixed at construction. Kinds 0 to 27 have working bodies, while 28 and any other value
     * always throw.
     */
    public final int kind;

    public SwitchFunction(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object obj) {
        z_2 unit = z_2.a;
        switch (this.kind) {
            case 0:
                l_2.e((String) obj, "it");
                return LocalQuotaConfig.ID_PATTERN.e((String) obj);
            case 1:
                l_2.e((String) obj, "it");
                return LocalQuotaConfig.NAME_PATTERN.e((String) obj);
            case 2:
                return Boolean.valueOf(obj == null);
            case 3:
                return obj;
            case 4:
                Routine routine = (Routine) obj;
                l_2.e(routine, "it");
                // Reading the field makes sure RoutineRules is initialised.
                Set messagingApps = RoutineRules.MESSAGING_APPS;
                Integer num = routine.radiusMeters;
                // A null radius falls back to 150. For example, id r1, a trigger printed as T,
                // latitude 48.1 and longitude 11.5 with no radius give "r1:T:48.1,11.5:150".
                return routine.id + ":" + routine.trigger + ":" + routine.latitude + "," + routine.longitude + ":" + (num != null ? num.intValue() : 150);
            case 5:
                // Rounds to one decimal place in the default locale, so 21.46 gives "21.5". Some
                // locales print a comma instead of the dot.
                return String.format("%.1f", Arrays.copyOf(new Object[]{(Double) obj}, 1));
            case 6:
                h_2 jsonBuilder = (h_2) obj;
                l_2.e(jsonBuilder, "$this$Json");
                jsonBuilder.c = true;
                return unit;
            case 7:
                l_2.e((String) obj, "it");
                Log.i("MiriServerIdle", (String) obj);
                return unit;
            case 8:
                l_2.e((String) obj, "it");
                Log.i("MiriUnfinished", (String) obj);
                return unit;
            case 9:
                j_2 entryPair = (j_2) obj;
                l_2.e(entryPair, "<destruct>");
                // Both halves of the pair must be Strings or the cast fails. For example, the pair
                // ("Accept", "json") gives "Accept: json".
                return StringBuilders.concat((String) entryPair.a, ": ", (String) entryPair.b);
            case 10:
                l_2.e((String) obj, "it");
                Log.i("MiriVoice", (String) obj);
                return unit;
            case 11:
                l_2.e((String) obj, "it");
                Log.i("MiriVoice", (String) obj);
                return unit;
            case 12:
                l_2.e((String) obj, "it");
                return unit;
            case 13:
                boolean silenced = ((Boolean) obj).booleanValue();
                V_2 mutableStateFlow = MiriWakeWordService.runningState;
                // Logs which way the microphone changed before publishing the new value to
                // MiriWakeWordService.micSilenced.
                Log.i("MiriWakeWord", silenced ? "Hey Miri waits: Android silenced its microphone" : "Hey Miri hears again");
                V_2 mutableStateFlow2 = MiriWakeWordService.micSilenced;
                Boolean silencedValue = Boolean.valueOf(silenced);
                mutableStateFlow2.getClass();
                mutableStateFlow2.k(null, silencedValue);
                return unit;
            case 14:
                boolean micSilenced = ((Boolean) obj).booleanValue();
                V_2 mutableStateFlow3 = MiriWakeWordService.runningState;
                // Gives 3000 while the microphone is silenced and 2000 otherwise, boxed as a Long.
                return Long.valueOf(micSilenced ? 3000L : 2000L);
            case 15:
                j_2 timeRange = (j_2) obj;
                l_2.e(timeRange, "it");
                LocalDateTime localDateTime = (LocalDateTime) timeRange.a;
                DateTimeFormatter dateTimeFormatter = ForecastParser.timeFormatter;
                // Both LocalDateTime halves use the same ForecastParser formatter, joined as
                // start-end.
                return StringBuilders.concat(localDateTime.format(dateTimeFormatter), "-", ((LocalDateTime) timeRange.b).format(dateTimeFormatter));
            case 16:
                ZipEntry zipEntry = (ZipEntry) obj;
                // matches() needs the whole entry name to fit. So "ppt/slides/slide12.xml" gives
                // the pair (12, entry), while "ppt/slides/_rels/slide1.xml.rels" gives null. A
                // digit run too long for an int makes parseInt throw.
                Pattern pattern = Pattern.compile("ppt/slides/slide(\\d+)\\.xml");
                l_2.d(pattern, "compile(...)");
                String name = zipEntry.getName();
                l_2.d(name, "getName(...)");
                Matcher matcher = pattern.matcher(name);
                l_2.d(matcher, "matcher(...)");
                R5.j_2 matchResult = matcher.matches() ? new R5.j_2(matcher, name) : null;
                if (matchResult != null) {
                    return new j_2(Integer.valueOf(Integer.parseInt((String) ((i_2) matchResult.a()).get(1))), zipEntry);
                }
                return null;
            case 17:
                R5.j_2 entityMatch = (R5.j_2) obj;
                l_2.e(entityMatch, "match");
                String entity = (String) ((i_2) entityMatch.a()).get(1);
                // Checking the hash and then equals picks one of five named entities: quot, apos,
                // amp, lt and gt. The equals call keeps another name with the same hash from
                // matching.
                int entityHash = entity.hashCode();
                if (entityHash != 3309) {
                    if (entityHash != 3464) {
                        if (entityHash != 96708) {
                            if (entityHash != 3000915) {
                                if (entityHash == 3482377 && entity.equals("quot")) {
                                    return "\"";
                                }
                            } else if (entity.equals("apos")) {
                                return "'";
                            }
                        } else if (entity.equals("amp")) {
                            return "&";
                        }
                    } else if (entity.equals("lt")) {
                        return "<";
                    }
                } else if (entity.equals("gt")) {
                    return ">";
                }
                Object decoded;
                try {
                    int codePoint;
                    // Any other name is read as a numeric reference, parsed with radix 16 in the
                    // first branch and as decimal otherwise. The resulting code point goes through
                    // Character.toChars, so 65 gives "A".
                    if (w_2.P(entity, "#x", false)) {
                        String hexDigits = p_2.X(2, entity);
                        CharsKt.checkRadix(16);
                        codePoint = Integer.parseInt(hexDigits, 16);
                    } else {
                        codePoint = Integer.parseInt(p_2.X(1, entity));
                    }
                    char[] chars = Character.toChars(codePoint);
                    l_2.d(chars, "toChars(...)");
                    decoded = new String(chars);
                } catch (Throwable th) {
                    decoded = ResultUtils.failure(th);
                }
                String matchedText = entityMatch.a.group();
                l_2.d(matchedText, "group(...)");
                // When decoded is a t5.l_2, the whole matched text is returned unchanged, leaving
                // the reference exactly as it was written.
                return (CharSequence) (decoded instanceof t5.l_2 ? matchedText : decoded);
            case 18:
                l_2.e((String) obj, "it");
                return p_2.G0((String) obj).toString();
            case 19:
                l_2.e((k_2) obj, "$this$semantics");
                v_2.d((k_2) obj);
                return unit;
            case 20:
                l_2.e((k_2) obj, "$this$semantics");
                v_2.f((k_2) obj, 0);
                return unit;
            case 21:
                l_2.e((k_2) obj, "$this$semantics");
                v_2.f((k_2) obj, 0);
                return unit;
            case 22:
                l_2.e((SectionIcon) obj, "it");
                return ((SectionIcon) obj).name();
            case 23:
                l_2.e((SectionIcon) obj, "it");
                return ((SectionIcon) obj).name();
            case 24:
                // Integer division truncates toward zero. An input of 10 gives -2 in cases 24 and
                // 27 and 2 in cases 25 and 26; an input of -3 gives 0 in all four.
                return Integer.valueOf((-((Integer) obj).intValue()) / 4);
            case 25:
                return Integer.valueOf(((Integer) obj).intValue() / 4);
            case 26:
                return Integer.valueOf(((Integer) obj).intValue() / 4);
            case 27:
                return Integer.valueOf((-((Integer) obj).intValue()) / 4);
            case 28:
                // The argument can never have the expected type here.
                if (obj == null) {
                    l_2.e(null, "it");
                    throw null;
                }
                throw new ClassCastException();
            // Unknown kinds behave like case 28. A null argument reaches throw null, which raises
            // NullPointerException if l_2.e returns, and any other argument raises
            // ClassCastException.
            default:
                if (obj == null) {
                    l_2.e(null, "it");
                    throw null;
                }
                throw new ClassCastException();
        }
    }
}
