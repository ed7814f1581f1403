/*
 * Draws one settings item row: a full-width layout padded 20 across and 12 down that holds a
 * button, then an optional caption text. The eight constructor values are captured once and read
 * on every invoke. The button's click handler is a MemoryState that is kept in the composer's
 * cache between calls. It is rebuilt only when the enabled flag, the track or the action list
 * reports a change. The button content is a WeatherInfo built from expanded, track, selected,
 * callbacks and title. The caption comes from one of four branches, chosen by whether the track
 * has a saved time and how it relates to the callbacks filter.
 */
package app.ui;

import app.checkout.Filter;
import app.checkout.PageRef;
import app.checkout.PresetDefaults;
import app.checkout.Track;
import java.util.List;

public final class SettingsItemContent implements J5.e_2 {

    /**
     * May be null; a null entry makes the button non-clickable and suppresses the caption.
     */
    public final Track entry;
    public final boolean selected;
    public final boolean expanded;
    public final boolean enabled;
    public final ActionList state;
    public final Filter callbacks;
    public final String title;
    public final N.c0_2 config;

    public SettingsItemContent(Track entry, boolean selected, boolean expanded, boolean enabled, ActionList state, Filter callbacks, String title, N.c0_2 config) {
        this.entry = entry;
        this.selected = selected;
        this.expanded = expanded;
        this.enabled = enabled;
        this.state = state;
        this.callbacks = callbacks;
        this.title = title;
        this.config = config;
    }

    @Override // J5.e_2
    public final Object invoke(Object composerArg, Object changedArg) {
        String label;
        N.p_2 composer = (N.p_2) composerArg;
        // The row is drawn unless the low two bits of changedArg equal 2 and composer.x() returns
        // true. For example, changedArg 2 with x() true falls through to composer.K(), while
        // changedArg 0 or 1 always draws.
        if ((((Number) changedArg).intValue() & 3) != 2 || !composer.x()) {
            Z.n_2 companion = Z.n_2.a;
            Z.q_2 fillWidth = androidx.compose.foundation.layout.c_2.d(companion, 1.0f);
            float horizontal = 20;
            float vertical = 12;
            Z.q_2 padded = androidx.compose.foundation.layout.a_2.n(fillWidth, horizontal, vertical, horizontal, vertical);
            Z.g_2 alignment = Z.b_2.u;
            s.w_2 measurePolicy = s.v_2.a(s.m_2.g(6), alignment, composer, 54);
            int compoundKey = composer.P;
            N.n0_2 locals = composer.m();
            Z.q_2 materialized = Z.a_2.d(composer, padded);
            x0.k_2.m_3.getClass();
            x0.i_2 factory = x0.j_2.b;
            composer.U();
            // When composer.O_3 is set, the factory goes to composer.l; otherwise composer.d0 is
            // called. The N.d_2.V setters below run in both cases.
            if (composer.O_3) {
                composer.l(factory);
            } else {
                composer.d0();
            }
            N.d_2.V(x0.j_2.f, composer, measurePolicy);
            N.d_2.V(x0.j_2.e, composer, locals);
            x0.h_2 setCompoundKey = x0.j_2.g;
            // The compound key read from composer.P is written only when O_3 is set or the cached
            // value differs from it.
            if (composer.O_3 || !K5.l_2.a(composer.G(), compoundKey)) {
                l.a_2.p(compoundKey, composer, compoundKey, setCompoundKey);
            }
            N.d_2.V(x0.j_2.d, composer, materialized);
            Track track = this.entry;
            boolean isSelected = this.selected;
            boolean isExpanded = this.expanded;
            // Only an existing track that is neither selected nor expanded is clickable. For
            // example, a selected track gives false, and so does a null track.
            boolean clickable = track != null && !isSelected && !isExpanded;
            Z.q_2 buttonModifier = androidx.compose.foundation.layout.c_2.g(androidx.compose.foundation.layout.c_2.d(companion, 1.0f), 54, 0.0f, 2);
            y.d_2 shape = y.e_2.a(18);
            composer.Q(1494302919);
            boolean isEnabled = this.enabled;
            // The non-short-circuit | makes every check call run, even after an earlier one has
            // returned true.
            boolean changed = composer.g(isEnabled) | composer.f(track);
            ActionList actions = this.state;
            boolean changedAll = changed | composer.h(actions);
            Object cached = composer.G();
            // A new MemoryState is built and stored with a0 when any check reported a change or
            // the cached value is the N.l_2.a marker; otherwise the previous handler is reused.
            if (changedAll || cached == N.l_2.a) {
                cached = new MemoryState(1, track, actions, this.config, isEnabled);
                composer.a0(cached);
            }
            J5.a_2 onClick = (J5.a_2) cached;
            composer.p(false);
            K.Z0_2.b(onClick, buttonModifier, clickable, shape, null, null, null, null, null, V.c_2.b(1127999422, new WeatherInfo(isExpanded, track, isSelected, this.callbacks, this.title), composer), composer, 805306416, 496);
            composer.Q(1494360541);
            // The caption exists only for a non-null track that is not selected.
            if (track != null && !isSelected) {
                // With a saved time, the label carries the formatted time and the id depends on
                // the filter. Without one, only the track name and display date are passed.
                if (PageRef.hasTime(track.savedAt)) {
                    composer.Q(-919084880);
                    Long savedAt = track.savedAt;
                    K5.l_2.b(savedAt);
                    String time = PageRef.formatTime(savedAt);
                    String name = track.name;
                    Filter filter = this.callbacks;
                    // There are three cases: the filter contains the track; there is no filter or
                    // the track matches filter.selection; or neither. A null title becomes an
                    // empty string in every case.
                    if (filter != null && filter.contains(track)) {
                        composer.Q(-918934344);
                        String loadedTitle = this.title;
                        label = S3.u0.X(2131755840, new Object[]{loadedTitle != null ? loadedTitle : "", time, name, UiTexts.displayText(track.date, composer)}, composer);
                        composer.p(false);
                    } else if (filter == null || PageRef.matches(track, filter.selection)) {
                        composer.Q(-918651562);
                        String updatedTitle = this.title;
                        label = S3.u0.X(2131755841, new Object[]{updatedTitle != null ? updatedTitle : "", time, name, UiTexts.displayText(track.date, composer)}, composer);
                        composer.p(false);
                    } else {
                        composer.Q(-918472568);
                        List presets = PresetDefaults.entries;
                        String filterLabel = filter.label;
                        String otherTitle = this.title;
                        // The argument order differs here: filter label, time, title, name, date.
                        // The other two branches pass title, time, name, date.
                        label = S3.u0.X(2131755839, new Object[]{filterLabel, time, otherTitle != null ? otherTitle : "", name, UiTexts.displayText(track.date, composer)}, composer);
                        composer.p(false);
                    }
                    composer.p(false);
                } else {
                    composer.Q(1494402871);
                    label = S3.u0.X(2131755834, new Object[]{track.name, UiTexts.displayText(track.date, composer)}, composer);
                    composer.p(false);
                }
                G0.M_2 bodyStyle = ((K.m4_2) composer.k(K.n4_2.a)).l;
                // The label is passed with the bodyStyle read from composer.k, and R0.i_2(3) as a
                // separate argument.
                K.e4_2.b(label, null, ((K.f0_2) composer.k(K.h0_2.a)).s, 0L, null, null, null, 0L, null, new R0.i_2(3), 0L, 0, false, 0, 0, null, bodyStyle, composer, 0, 0, 65018);
            }
            composer.p(false);
            composer.p(true);
        } else {
            composer.K();
        }
        return u5.z_2.a;
    }
}
