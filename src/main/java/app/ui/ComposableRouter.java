/*
 * Routes a composer call to one of twenty distinct screen or section composables across
 * twenty-three branches, and each target takes the same state and actions pair. The variant fixed
 * at construction selects the target in invoke. Before each call, the stored flags get their
 * lowest bit set and pass through updateChangedFlags. The change argument is unboxed and
 * discarded, so anything other than an Integer fails with an exception before any drawing happens.
 */
package app.ui;

import app.node.Composables;
import app.node.Composer;
import core.Unit;
import functions.Function2;

public final class ComposableRouter implements Function2 {
    public final int variant;
    public final AgentUiState first;
    public final AgentUiActions second;
    public final int flags;

    /**
     * Variant comes last, and any value outside 0 to 21 falls to the default branch.
     */
    public ComposableRouter(AgentUiState first, AgentUiActions second, int flags, int variant) {
        this.variant = variant;
        this.first = first;
        this.second = second;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // The variant numbers are fixed by the code that builds this object. Renumbering a case
        // therefore changes which screen every existing construction draws. A flags value of 4
        // reaches the target as updateChangedFlags(5).
        switch (this.variant) {
            case 0:
                ((Integer) changed).intValue();
                PermissionScreensKt.advancedContent(this.first, this.second, (N.p_2) composer, Composables.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            // Variants 1 and 2 reach the same section function with identical arguments, so either
            // index draws the same content.
            case 1:
                ((Integer) changed).intValue();
                PermissionScreens.routineSection(this.first, this.second, (N.p_2) composer, Composables.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            case 2:
                ((Integer) changed).intValue();
                PermissionScreens.routineSection(this.first, this.second, (N.p_2) composer, Composables.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            case 3:
                ((Integer) changed).intValue();
                PermissionScreens.accountStep(this.first, this.second, (N.p_2) composer, Composables.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            case 4:
                ((Integer) changed).intValue();
                PermissionScreens.optionsStep(this.first, this.second, (N.p_2) composer, Composables.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            case 5:
                ((Integer) changed).intValue();
                PermissionScreens.setupScreen(this.first, this.second, (N.p_2) composer, Composables.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            case 6:
                ((Integer) changed).intValue();
                PermissionScreens.generalStep(this.first, this.second, (N.p_2) composer, Composables.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            case 7:
                ((Integer) changed).intValue();
                PermissionScreensKt.setupContent(this.first, this.second, (N.p_2) composer, Composables.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            case 8:
                ((Integer) changed).intValue();
                PermissionScreensKt.permissionsScreen(this.first, this.second, (N.p_2) composer, Composables.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            case 9:
                ((Integer) changed).intValue();
                ModelSheetKt.ItemList(this.first, this.second, (N.p_2) composer, Composables.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            case 10:
                ((Integer) changed).intValue();
                PlanScreens.PlansScreen(this.first, this.second, (N.p_2) composer, Composables.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            case 11:
                ((Integer) changed).intValue();
                WeatherScreens.statusRow(this.first, this.second, (N.p_2) composer, Composables.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            case 12:
                ((Integer) changed).intValue();
                WeatherScreens.carContent(this.first, this.second, (N.p_2) composer, Composables.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            case 13:
                ((Integer) changed).intValue();
                IntroScreenKt.ListenScreen(this.first, this.second, (N.p_2) composer, Composables.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            case 14:
                ((Integer) changed).intValue();
                IntroScreenKt.WelcomeGate(this.first, this.second, (N.p_2) composer, Composables.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            case 15:
                ((Integer) changed).intValue();
                IntroScreenKt.ApproveScreen(this.first, this.second, (N.p_2) composer, Composables.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            case 16:
                ((Integer) changed).intValue();
                IntroScreenKt.PrimaryScreen(this.first, this.second, (N.p_2) composer, Composables.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            case 17:
                ((Integer) changed).intValue();
                // From here through variant 21, the composer is cast to Composer rather than the
                // type used by the earlier branches. A composer that fits only one of the two
                // types fails with ClassCastException in the other group.
                PermissionsScreenKt.PermissionsScreen(this.first, this.second, (Composer) composer, Composables.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            case 18:
                ((Integer) changed).intValue();
                PermissionsScreenKt.PermissionsContent(this.first, this.second, (Composer) composer, Composables.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            // Variants 17, 19 and 21 all draw the same permissions screen with identical
            // arguments.
            case 19:
                ((Integer) changed).intValue();
                PermissionsScreenKt.PermissionsScreen(this.first, this.second, (Composer) composer, Composables.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            case 20:
                ((Integer) changed).intValue();
                PermissionsScreenKt.UpgradePermissionsScreen(this.first, this.second, (Composer) composer, Composables.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            case 21:
                ((Integer) changed).intValue();
                PermissionsScreenKt.PermissionsScreen(this.first, this.second, (Composer) composer, Composables.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            // Catches every other value, including negatives and anything above 21, and draws the
            // file list.
            default:
                ((Integer) changed).intValue();
                FileBrowserKt.FileListContent(this.first, this.second, (N.p_2) composer, Composables.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
        }
    }
}
