/*
 * Holds two object arguments, a long and change flags for one of five composable calls, and
 * replays that call when invoked with a composer. caseId picks the target: 0 statusLine, 1
 * ClickableIcon, 2 currentAlert, 3 WeatherScreen, anything else FileRow, and each case casts first
 * and second to the types its target takes. Every replay sets bit 0 of the stored flags and passes
 * them through updateChangedFlags.
 */
package app.ui;

import functions.Function0;
import functions.Function2;
import app.node.Composer;
import app.node.Composables;
import modifier.Modifier2;
import java.util.List;
import lang.Unit;

/* Composable update/forwarder block with 5 captured values (chosen by caseId). */
public final class UpdateBlock implements Function2 {
    /**
     * Must agree with the runtime types of first and second; the constructors do not check this,
     * so a mismatch surfaces as a ClassCastException inside invoke.
     */
    public final int caseId;
    public final Object first;
    public final Object second;
    /**
     * Passed to every target unchanged, in whichever argument position that target expects it.
     */
    public final long number;
    public final int changed;

    /**
     * Always sets caseId to 0, so both texts go to PermissionScreens.statusLine.
     */
    public UpdateBlock(int changed, long number, String firstText, String secondText) {
        this.caseId = 0;
        this.first = firstText;
        this.second = secondText;
        this.number = number;
        this.changed = changed;
    }

    /**
     * Takes a Modifier2 as second, which suits caseId 1 or 2, where second is cast to Modifier2.
     */
    public UpdateBlock(long number, Object first, Modifier2 second, int changed, int caseId) {
        this.caseId = caseId;
        this.number = number;
        this.first = first;
        this.second = second;
        this.changed = changed;
    }

    /**
     * second is untyped here, so any case can be built, but invoke still casts it to the type its
     * caseId needs.
     */
    public UpdateBlock(Object first, long number, Object second, int changed, int caseId) {
        this.caseId = caseId;
        this.first = first;
        this.number = number;
        this.second = second;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object arg0, Object arg1) {
        switch (this.caseId) {
            case 0: {
                Composer composer = (Composer) arg0;
                ((Integer) arg1).intValue();
                // With stored flags of 0, the target receives updateChangedFlags(1).
                int changed = Composables.updateChangedFlags(1 | this.changed);
                PermissionScreens.statusLine((String) this.first, (String) this.second, this.number, (N.p_2) composer, changed);
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) arg0;
                ((Integer) arg1).getClass();
                int changed = Composables.updateChangedFlags(1 | this.changed);
                AppStateUtils.ClickableIcon(
                        this.number,
                        (Function0) this.first,
                        (Modifier2) this.second,
                        composer,
                        changed
                );
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer = (Composer) arg0;
                ((Integer) arg1).getClass();
                int changed = Composables.updateChangedFlags(1 | this.changed);
                WeatherUiKt.currentAlert(
                        (List) this.first,
                        this.number,
                        (Modifier2) this.second,
                        composer,
                        changed
                );
                return Unit.INSTANCE;
            }
            case 3: {
                Composer composer = (Composer) arg0;
                ((Integer) arg1).getClass();
                int changed = Composables.updateChangedFlags(1 | this.changed);
                WeatherMessages.WeatherScreen(
                        this.number,
                        (Mood) this.first,
                        (Z.q_2) this.second,
                        (N.p_2) composer,
                        changed
                );
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) arg0;
                ((Integer) arg1).intValue();
                int changed = Composables.updateChangedFlags(1 | this.changed);
                FileBrowserKt.FileRow(
                        (FileEntry) this.first,
                        this.number,
                        (AgentUiActions) this.second,
                        (N.p_2) composer,
                        changed
                );
                return Unit.INSTANCE;
            }
        }
    }
}
