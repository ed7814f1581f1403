/*
 * Small lambdas of the app that the shrinker merged into one class, picked by kind. Kind 13 is
 * TemplateRenderer's placeholder filler for Regex.replace, kind 6 the main screen's voice-button
 * dock setter, kinds 7 and 8 the showcase's view and sound-player effects, kind 9 the showcase
 * canvas's semantics, kind 10 the sphere's placement callback; the other kinds are not written yet.
 */
package J5;

import java.net.URLEncoder;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import kotlin.text.MatchResult;

public final class B_2 extends m_2 implements I5.c_2 {
    public final int b;
    public final Object c;

    public B_2(Object captured, int kind) {
        super(1);
        this.b = kind;
        this.c = captured;
    }

    @Override
    public Object invoke(Object arg) {
        switch (b) {
            case 6:
                // The voice button's place from onGloballyPositioned: the voice stage docks there.
                ((app.ui.ChatLayoutSlots) c).dockState.setValue((f0.c_2) arg);
                return kotlin.Unit.INSTANCE;
            case 7: {
                // The showcase keeps its view's screen on while it plays (DisposableEffect(view)).
                android.view.View view = (android.view.View) c;
                view.setKeepScreenOn(true);
                return (N.H) () -> view.setKeepScreenOn(false);
            }
            case 8:
                // The showcase's sound player stops when the showcase leaves (DisposableEffect(player)).
                return new app.ui.MultiDisposable(c, 1);
            case 9:
                // The showcase canvas reads out as the showcase's summary (its content description).
                E0.v_2.e((E0.k_2) arg, ((app.ui.ShowcaseState) c).summary);
                return kotlin.Unit.INSTANCE;
            case 10:
                // The sphere's place from onGloballyPositioned (its bounds, as for kind 6) goes to onSpherePlaced.
                ((kotlin.jvm.functions.Function1) c).invoke((f0.c_2) arg);
                return kotlin.Unit.INSTANCE;
            case 13:
                return fillPlaceholder((Map) c, (MatchResult) arg);
            default:
                throw new UnsupportedOperationException("merged lambda kind " + b + " has no body here");
        }
    }

    /**
     * {{name}} gives the value, {{name|url}} the value URL-encoded, {{name|format|language}} the value
     * (an ISO date) written in that format and language. A name without a value fails the render.
     */
    private static String fillPlaceholder(Map values, MatchResult match) {
        List<String> groups = match.getGroupValues();
        String name = groups.get(1);
        String middle = groups.size() > 2 ? groups.get(2) : "";
        String last = groups.size() > 3 ? groups.get(3) : "";
        Object raw = values.get(name);
        if (raw == null) {
            throw new IllegalArgumentException("No value for {{" + name + "}}");
        }
        String value = raw.toString();
        try {
            if (!middle.isEmpty() && !last.isEmpty()) {
                return LocalDate.parse(value.trim()).format(DateTimeFormatter.ofPattern(middle, Locale.forLanguageTag(last)));
            }
            if ("url".equals(middle)) {
                return URLEncoder.encode(value, "UTF-8");
            }
        } catch (java.io.UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
        return value;
    }
}
