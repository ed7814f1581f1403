/*
 * Bundles about thirty unrelated one-argument functions in one class, and the index fixed at
 * construction picks the case that invoke runs; any index above 28 runs the default. The cases
 * cover the wake-word microphone-silenced flag and a value derived from it, formatting a date
 * range, picking slide entries out of a zip, decoding XML entity references, rewriting a string,
 * setting UI semantics, reading labels, dividing integers and AnimatedContent transitions. Cases
 * with no value return the unit object, and an argument of the wrong type throws
 * ClassCastException at its cast.
 */
package app.voice;

import android.util.Log;

import app.talvalix.text.ResultItem;
import app.ui.SectionIcon;

import dev.dalmedor.app.miri.MiriWakeWordService;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.ZipEntry;

/* Many small one-argument lambdas in one class; index selects the body. */
public final class MiriDispatchFunction implements J5.c_2 {

    public final int index;

    public MiriDispatchFunction(int index) {
        this.index = index;
    }

    @Override
    public final Object invoke(final Object p0) {
        // Only case 3 assigns pair, so every zip entry that is not a slide returns null.
        u5.j_2 pair = null;
        u5.z_2 unit = u5.z_2.a;
        switch (this.index) {
            case 0: {
                Boolean silencedValue = (Boolean) p0;
                boolean microphoneSilenced = silencedValue;
                Y5.V_2 instance = (Y5.V_2) MiriWakeWordService.runningState;
                // Logs the new microphone-silenced value, then writes the same boxed value into
                // MiriWakeWordService.micSilenced.
                Log.i("MiriWakeWord", microphoneSilenced ? "Hey Miri waits: Android silenced its microphone" : "Hey Miri hears again");
                Y5.V_2 instance2 = (Y5.V_2) MiriWakeWordService.micSilenced;
                instance2.k(null, silencedValue);
                return unit;
            }
            case 1: {
                boolean microphoneSilenced = (Boolean) p0;
                Y5.V_2 instance = (Y5.V_2) MiriWakeWordService.runningState;
                // Maps the silenced flag to a number: 3000 while silenced, 2000 otherwise.
                return microphoneSilenced ? 3000L : 2000L;
            }
            case 2: {
                u5.j_2 range = (u5.j_2) p0;
                K5.l_2.e(range, "it");
                LocalDateTime start = (LocalDateTime) range.a;
                DateTimeFormatter formatter = DateFormats.formatter;
                // The start in range.a and the end in range.b are both formatted with the same
                // shared formatter, with "-" passed between them.
                return P1.a_2.k(start.format(formatter), "-", ((LocalDateTime) range.b).format(formatter));
            }
            case 3: {
                // Maps a slide entry of a pptx archive to (slide number, entry), or null for other entries.
                final ZipEntry entry = (ZipEntry) p0;
                // matches() needs the whole name to fit, so "ppt/slides/slide12.xml" gives 12 with
                // the entry, while "ppt/slides/_rels/slide12.xml.rels" gives null. The pattern is
                // compiled again on every call.
                final Pattern pattern = Pattern.compile("ppt/slides/slide(\\d+)\\.xml");
                K5.l_2.d(pattern, "compile(...)");
                final String getName = entry.getName();
                K5.l_2.d(getName, "getName(...)");
                final Matcher matcher = pattern.matcher(getName);
                K5.l_2.d(matcher, "matcher(...)");
                S5.j_2 match;
                if (!matcher.matches()) {
                    match = null;
                } else {
                    match = new S5.j_2(matcher, getName);
                }
                if (match != null) {
                    // Group 1 holds only digits, so parseInt fails only on a number beyond int
                    // range.
                    pair = new u5.j_2(Integer.parseInt((String) ((S5.i_2) match.a()).get(1)), entry);
                }
                return pair;
            }
            case 4: {
                // Decodes an XML entity reference; one that cannot be decoded is returned as written.
                final S5.j_2 match = (S5.j_2) p0;
                K5.l_2.e(match, "match");
                final String s = (String) ((S5.i_2) match.a()).get(1);
                // The switch on hashCode only narrows the candidates and equals decides. A name
                // that shares a hash with gt, lt, amp, apos or quot still falls through to the
                // numeric decoding below.
                switch (s.hashCode()) {
                    case 3309: {
                        if (s.equals("gt")) {
                            return ">";
                        }
                        break;
                    }
                    case 3464: {
                        if (s.equals("lt")) {
                            return "<";
                        }
                        break;
                    }
                    case 96708: {
                        if (s.equals("amp")) {
                            return "&";
                        }
                        break;
                    }
                    case 3000915: {
                        if (s.equals("apos")) {
                            return "'";
                        }
                        break;
                    }
                    case 3482377: {
                        if (s.equals("quot")) {
                            return "\"";
                        }
                        break;
                    }
                }
                Object obj;
                try {
                    int codePoint;
                    // A name that passes the "#x" check is parsed in base 16, and any other name
                    // in base 10.
                    if (S5.w_2.q0(s, "#x", false)) {
                        String hex = S5.p_2.y0(2, s);
                        D3.b_2.j(16);
                        codePoint = Integer.parseInt(hex, 16);
                    } else {
                        codePoint = Integer.parseInt(S5.p_2.y0(1, s));
                    }
                    char[] chars = Character.toChars(codePoint);
                    K5.l_2.d(chars, "toChars(...)");
                    obj = new String(chars);
                } catch (Throwable e) {
                    obj = a1.d_2.h(e);
                }
                // group() without an index is the whole matched text, not just the name in group
                // 1.
                String s2 = match.a.group();
                K5.l_2.d(s2, "group(...)");
                return (CharSequence) (obj instanceof u5.l_2 ? s2 : obj);
            }
            case 5: {
                String text = (String) p0;
                K5.l_2.e(text, "it");
                return S5.p_2.h1(text).toString();
            }
            case 6: {
                // Cases 6, 24, 26 and 28 call E0.v_2.d on the semantics receiver. Cases 7, 8 and
                // 23 pass 0 to E0.v_2.f, and cases 18 and 21 pass 1.
                K5.l_2.e((E0.k_2) p0, "$this$semantics");
                E0.v_2.d((E0.k_2) p0);
                return unit;
            }
            case 7: {
                K5.l_2.e((E0.k_2) p0, "$this$semantics");
                E0.v_2.f((E0.k_2) p0, 0);
                return unit;
            }
            case 8: {
                K5.l_2.e((E0.k_2) p0, "$this$semantics");
                E0.v_2.f((E0.k_2) p0, 0);
                return unit;
            }
            case 9: {
                K5.l_2.e((SectionIcon) p0, "it");
                // Cases 9 and 10 return the enum constant's name, so renaming a SectionIcon
                // constant changes the string they give.
                return ((SectionIcon) p0).name();
            }
            case 10: {
                K5.l_2.e((SectionIcon) p0, "it");
                return ((SectionIcon) p0).name();
            }
            case 11: {
                final int n = (int) p0;
                // Integer division truncates toward zero: 10 gives -2, and 3 gives 0, not -1.
                // Cases 11 to 14 differ only in sign.
                return (-n) / 4;
            }
            case 12: {
                final int n = (int) p0;
                return n / 4;
            }
            case 13: {
                final int n = (int) p0;
                return n / 4;
            }
            case 14: {
                final int n = (int) p0;
                return (-n) / 4;
            }
            case 15: {
                if (p0 == null) {
                    K5.l_2.e(null, "it");
                    throw null;
                }
                throw new ClassCastException();
            }
            case 16: {
                if (p0 == null) {
                    K5.l_2.e(null, "it");
                    throw null;
                }
                throw new ClassCastException();
            }
            case 17: {
                K5.l_2.e((app.agent2.ChatMessage) p0, "it");
                return ((app.agent2.ChatMessage) p0).id;
            }
            case 18: {
                K5.l_2.e((E0.k_2) p0, "$this$semantics");
                E0.v_2.f((E0.k_2) p0, 1);
                return unit;
            }
            case 19: {
                K5.l_2.e((ResultItem) p0, "it");
                return ((ResultItem) p0).title;
            }
            case 20: {
                // Adds nothing, so with clearAndSetSemantics the node ends with its child
                // semantics cleared and no properties of its own.
                K5.l_2.e((E0.k_2) p0, "$this$clearAndSetSemantics");
                return unit;
            }
            case 21: {
                K5.l_2.e((E0.k_2) p0, "$this$semantics");
                E0.v_2.f((E0.k_2) p0, 1);
                return unit;
            }
            case 22: {
                K5.l_2.e((String) p0, "it");
                return (String) p0;
            }
            case 23: {
                K5.l_2.e((E0.k_2) p0, "$this$semantics");
                E0.v_2.f((E0.k_2) p0, 0);
                return unit;
            }
            case 24: {
                K5.l_2.e((E0.k_2) p0, "$this$semantics");
                E0.v_2.d((E0.k_2) p0);
                return unit;
            }
            case 25: {
                final int n = (int) p0;
                // Truncating division: 30 gives 2 and 11 gives 0.
                return n / 12;
            }
            case 26: {
                K5.l_2.e((E0.k_2) p0, "$this$semantics");
                E0.v_2.d((E0.k_2) p0);
                return unit;
            }
            case 27: {
                K5.l_2.e((l.o_2) p0, "$this$AnimatedContent");
                // Content enters with a spec built from 300 and leaves with one built from 200.
                // The default case uses 250 and 150 the same way.
                final l.H enterTransition = l.C_2.b(m.e_2.r(300, 0, null, 6), 2);
                final l.I exitTransition = l.C_2.c(m.e_2.r(200, 0, null, 6), 2);
                return new l.w_2(enterTransition, exitTransition);
            }
            case 28: {
                K5.l_2.e((E0.k_2) p0, "$this$semantics");
                E0.v_2.d((E0.k_2) p0);
                return unit;
            }
            default: {
                K5.l_2.e((l.o_2) p0, "$this$AnimatedContent");
                final l.H enterTransition2 = l.C_2.b(m.e_2.r(250, 0, null, 6), 2);
                final l.I exitTransition2 = l.C_2.c(m.e_2.r(150, 0, null, 6), 2);
                return new l.w_2(enterTransition2, exitTransition2);
            }
        }
    }
}
