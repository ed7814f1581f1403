/*
 * Stores the arguments for one of five composable calls and replays that call when invoked,
 * selected by variant: 0 InfoRow, 1 showDictationHint, 2 ListSection, 3 StatusBadge, and any other
 * value DetailPanel. The fields first and second are held as Object and cast to whatever the
 * chosen target expects. A constructor/variant pairing that does not match therefore fails with
 * ClassCastException only at invoke time. The incoming changedArg is unboxed and discarded;
 * changedFlags, with bit 1 forced on, goes through N.d_2.Z instead.
 */
package app.ui;

import java.util.List;

public final class ThunkContent implements J5.e_2 {
    public final int variant;
    public final Object first;
    public final Object second;
    public final long color;
    public final int changedFlags;

    /**
     * Stores the modifier as second, so the variant should be 1, 2 or 3, the cases that cast
     * second to Z.q_2.
     */
    public ThunkContent(long color, Object first, Z.q_2 modifier, int changedFlags, int variant) {
        this.variant = variant;
        this.color = color;
        this.first = first;
        this.second = modifier;
        this.changedFlags = changedFlags;
    }

    public ThunkContent(Object first, long color, Object second, int changedFlags, int variant) {
        this.variant = variant;
        this.first = first;
        this.color = color;
        this.second = second;
        this.changedFlags = changedFlags;
    }

    /**
     * Always produces variant 0, the InfoRow call, with two String arguments.
     */
    public ThunkContent(int changedFlags, long color, String first, String second) {
        this.variant = 0;
        this.first = first;
        this.second = second;
        this.color = color;
        this.changedFlags = changedFlags;
    }

    @Override // J5.e_2
    public final Object invoke(Object composerArg, Object changedArg) {
        int flags;
        switch (this.variant) {
            case 0:
                N.p_2 infoComposer = (N.p_2) composerArg;
                ((Integer) changedArg).intValue();
                // Bit 1 is always OR-ed into changedFlags before N.d_2.Z; every case does the
                // same.
                int infoFlags = N.d_2.Z(this.changedFlags | 1);
                PermissionScreens.statusLine((String) this.first, (String) this.second, this.color, infoComposer, infoFlags);
                return u5.z_2.a;
            case 1:
                N.p_2 hintComposer = (N.p_2) composerArg;
                ((Integer) changedArg).getClass();
                flags = N.d_2.Z(this.changedFlags | 1);
                AppStateUtils.ClickableIcon(this.color, (functions.Function0) this.first, (modifier.Modifier2) this.second, hintComposer, flags);
                return u5.z_2.a;
            case 2:
                N.p_2 listComposer = (N.p_2) composerArg;
                ((Integer) changedArg).getClass();
                flags = N.d_2.Z(this.changedFlags | 1);
                WeatherUiKt.currentAlert((List) this.first, this.color, (Z.q_2) this.second, listComposer, flags);
                return u5.z_2.a;
            case 3:
                N.p_2 badgeComposer = (N.p_2) composerArg;
                ((Integer) changedArg).getClass();
                flags = N.d_2.Z(this.changedFlags | 1);
                WeatherMessages.WeatherScreen(this.color, (Mood) this.first, (Z.q_2) this.second, badgeComposer, flags);
                return u5.z_2.a;
            default:
                N.p_2 panelComposer = (N.p_2) composerArg;
                ((Integer) changedArg).intValue();
                FileBrowserKt.FileRow((FileEntry) this.first, this.color, (AgentUiActions) this.second, panelComposer, N.d_2.Z(this.changedFlags | 1));
                return u5.z_2.a;
        }
    }
}
