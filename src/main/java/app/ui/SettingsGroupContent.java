/*
 * Draws one of three settings-group bodies from an AgentUiState, with the id given to the
 * constructor choosing the branch in d. Branch 0 shows one row for the runtime permission. Branch
 * 1 lists every setup row whose item is in PermissionScreensKt.permissionTypes. Any other id
 * builds assistant, drive and routines rows plus an optional fourth. Every row goes through
 * PermissionScreensKt.itemRow with the same onPermission callback. Each branch only calls
 * composer.K() when the flags masked with 17 equal 16 and composer.x() returns true.
 */
package app.ui;

import agent.phone.task.WhatsAppPhoneState;
import app.agent2.SetupImportance;
import app.agent2.Routine;
import app.agent.PermissionKind;
import app.agent2.SetupRow;
import kotlin.NoWhenBranchMatchedException;
import J5.Intrinsics;
import kotlin.Unit;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

// Content of the settings groups; id selects which group is drawn.
public final class SettingsGroupContent implements I5.f_2 {
    public final int id;
    public final AgentUiState state;
    /**
     * Forwarded unchanged to every itemRow call; this class never invokes it itself.
     */
    public final I5.c_2 onPermission;

    public SettingsGroupContent(AgentUiState agentUiState, I5.c_2 function1, int i) {
        this.id = i;
        this.state = agentUiState;
        this.onPermission = function1;
    }

    @Override
    public final Object d(Object obj, Object obj2, Object obj3) {
        String str;
        switch (this.id) {
            case 0: {
        s.x_2 SettingsGroup = (s.x_2) obj;
        N.p_2 composer = (N.p_2) obj2;
        int intValue = ((Number) obj3).intValue();
        Intrinsics.e(SettingsGroup, "$this$SettingsGroup");
        if ((intValue & 17) == 16 && composer.x()) {
            composer.K();
        } else {
            // Takes the first setup row whose item is PermissionKind.RUNTIME and stops there, so a
            // later duplicate is ignored; setupRow stays null when none matches.
            SetupRow setupRow = null;
            Iterator it = AppStateUtils.setupRows(this.state).iterator();
            while (true) {
                if (!it.hasNext()) {
                    break;
                }
                Object next = it.next();
                if (((SetupRow) next).item == PermissionKind.RUNTIME) {
                    setupRow = (SetupRow) next;
                    break;
                }
            }
            SetupRow setupRow2 = setupRow;
            PermissionType permissionType = PermissionType.RUNTIME;
            I5.c_2 function1 = this.onPermission;
            PermissionScreensKt.spacer(composer);
            // Row text is looked up only for a found row, otherwise str stays null; the Q call is
            // followed by p(false) on both paths.
            composer.Q(-781861395);
            if (setupRow2 == null) {
                str = null;
            } else {
                str = AppStateUtils.setupRowText(setupRow2, composer);
            }
            composer.p(false);
            // The summary is built from a two-slot array whose first slot is always null and whose
            // second is the row text, with " · " as separator.
            String summary = u5.m_2.o0(u5.l_2.l0(new String[]{null, str}), " · ", null, null, null, 62);
            // With no runtime row, the state passed to itemRow is null as well as the text source.
            PermissionScreensKt.itemRow(permissionType, summary, function1, setupRow2 == null ? null : setupRow2.state, false, composer, 6, 16);
        }
        return Unit.INSTANCE;
            }
            case 1: {
        s.x_2 SettingsGroup = (s.x_2) obj;
        N.p_2 composer = (N.p_2) obj2;
        int intValue = ((Number) obj3).intValue();
        Intrinsics.e(SettingsGroup, "$this$SettingsGroup");
        if ((intValue & 17) == 16 && composer.x()) {
            composer.K();
        } else {
            Iterable<SetupRow> iterable = AppStateUtils.setupRows(this.state);
            ArrayList filtered = new ArrayList();
            Iterator iterator = iterable.iterator();
            while (iterator.hasNext()) {
                Object element = iterator.next();
                // Keeps only rows whose item appears in permissionTypes, in the order setupRows
                // returns them.
                if (PermissionScreensKt.permissionTypes.contains((Object) ((SetupRow) element).item)) {
                    filtered.add(element);
                }
            }
            Iterator it = ((List) filtered).iterator();
            int index = 0;
            while (it.hasNext()) {
                SetupRow setupRow = (SetupRow) it.next();
                int index2 = index + 1;
                if (index < 0) {
                    u5.n_2.N();
                    throw null;
                }
                composer.Q(1525114524);
                // A divider precedes every row but the first, so three matching rows draw two
                // dividers and an empty list draws nothing.
                if (index > 0) {
                    PermissionScreensKt.divider(0, composer);
                }
                composer.p(false);
                // The fifth argument is true for any row whose importance is not REQUIRED.
                PermissionScreensKt.itemRow(PermissionScreensKt.toPermissionType(setupRow.item), AppStateUtils.setupRowText(setupRow, composer), this.onPermission, setupRow.state, setupRow.importance != SetupImportance.REQUIRED, composer, 0, 0);
                index = index2;
            }
        }
        return Unit.INSTANCE;
            }
            default: {
        s.x_2 SettingsGroup = (s.x_2) obj;
        N.p_2 composer = (N.p_2) obj2;
        int intValue = ((Number) obj3).intValue();
        Intrinsics.e(SettingsGroup, "$this$SettingsGroup");
        if ((intValue & 17) == 16 && composer.x()) {
            composer.K();
        } else {
            PermissionType assistantPermission = PermissionType.ASSISTANT;
            String assistantText = q6.b_2.K(this.state.isDefaultAssistant ? 2131755872 : 2131755871, composer);
            String str2 = null;
            composer.Q(901146345);
            // Wake-word ordinals 0 and 1 each set a string, ordinal 2 leaves str2 null, and any
            // other ordinal throws NoWhenBranchMatchedException after its own Q is followed by
            // p(false).
            int ordinal = this.state.wakeWordMode.ordinal();
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        composer.Q(901147337);
                        composer.p(false);
                        throw new NoWhenBranchMatchedException();
                    }
                    composer.Q(-2128942790);
                    composer.p(false);
                } else {
                    str2 = O3.l_2.i(composer, 901152633, 2131755968, composer, false);
                }
            } else {
                str2 = O3.l_2.i(composer, 901149492, 2131755969, composer, false);
            }
            composer.p(false);
            PermissionScreensKt.itemRow(assistantPermission, u5.m_2.o0(u5.l_2.l0(new String[]{assistantText, str2}), " · ", null, null, null, 62), this.onPermission, null, false, composer, 6, 24);
            PermissionScreensKt.divider(0, composer);
            PermissionType drivePermission = PermissionType.DRIVE;
            // First match wins: driveStartedByCar, then the second start flag, then driveActive,
            // then an empty carDevices list, else the fallback. Example: both start flags false
            // and driveActive true give the active text even when carDevices is empty.
            if (this.state.driveStartedByCar) {
                str = O3.l_2.i(composer, 901163958, 2131755810, composer, false);
            } else {
                str = this.state.driveStartedByAndroidAuto ? O3.l_2.i(composer, 901167263, 2131755809, composer, false) : this.state.driveActive ? O3.l_2.i(composer, 901170375, 2131755851, composer, false) : this.state.carDevices.isEmpty() ? O3.l_2.i(composer, 901173049, 2131755811, composer, false) : O3.l_2.i(composer, 901175584, 2131755812, composer, false);
            }
            PermissionScreensKt.itemRow(drivePermission, str, this.onPermission, null, false, composer, 6, 24);
            PermissionScreensKt.divider(0, composer);
            PermissionType routinesPermission = PermissionType.ROUTINES;
            composer.Q(901184159);
            List<Routine> list = this.state.routines;
            // Counts routines whose enabled flag is set; list.isEmpty() below then picks between
            // the empty text and the plural text.
            int count = 0;
            if (list != null && list.isEmpty()) {
                count = 0;
            } else {
                for (Routine routine : list) {
                    if ((routine.enabled ? 1 : 0) != 0 && (count = count + 1) < 0) {
                        u5.n_2.M();
                        throw null;
                    }
                }
            }
            if (list.isEmpty()) {
                str2 = O3.l_2.i(composer, 627115793, 2131755910, composer, false);
            } else {
                composer.Q(627118061);
                // The plural lookup takes list.size() as quantity and the enabled count and total
                // as arguments; three routines with two enabled pass quantity 3 and arguments 2
                // and 3.
                str2 = q6.b_2.I(2131623952, list.size(), new Object[]{Integer.valueOf(count), Integer.valueOf(list.size())}, composer);
                composer.p(false);
            }
            composer.p(false);
            PermissionScreensKt.itemRow(routinesPermission, str2, this.onPermission, null, false, composer, 6, 24);
            Set paidTiers = PermissionsScreenKt.paidTiers;
            WhatsAppUiState whatsAppUiState = this.state.whatsapp;
            // The fourth row and its divider appear only when phone.feature is true.
            if (whatsAppUiState.phone.feature) {
                PermissionScreensKt.divider(0, composer);
                PermissionType whatsAppPermission = PermissionType.WHATSAPP;
                WhatsAppPhoneState phone = whatsAppUiState.phone;
                // Precedence: an unlinked phone wins, then allowed, then decided, else a last
                // text; the allowed case reuses the resource id of the active-drive text.
                if (!phone.linked) {
                    str = O3.l_2.i(composer, 901203537, 2131756419, composer, false);
                } else if (phone.allowed) {
                    str = O3.l_2.i(composer, 901206695, 2131755851, composer, false);
                } else if (phone.decided) {
                    str = O3.l_2.i(composer, 901209544, 2131755850, composer, false);
                } else {
                str = O3.l_2.i(composer, 901211668, 2131756420, composer, false);
                }
                    PermissionScreensKt.itemRow(whatsAppPermission, str, this.onPermission, null, false, composer, 6, 24);
            }
        }
        return Unit.INSTANCE;
            }
        }
    }
}
