package app.ui;

import java.util.Iterator;

import app.agent.PermissionItem;
import app.agent.PermissionKind;
import app.agent.PermissionStatus;

/**
 * Column content of a setup card listing steps to open: kind 0 the audio card (microphone and
 * driving), kind 1 the notifications card (notifications and notification access), kind 2 the
 * main page's step list. Permission steps show their status; a tap reports the step.
 */
public final class StepCardContent implements J5.f_2 {
    public final AgentUiState state;
    public final J5.c_2 onStep;
    public final int kind;

    public StepCardContent(AgentUiState state, J5.c_2 onStep, int kind) {
        this.state = state;
        this.onStep = onStep;
        this.kind = kind;
    }

    @Override
    public final Object e(Object scope, Object p2, Object p3) {
        N.p_2 composer = (N.p_2) p2;
        if ((((Number) p3).intValue() & 17) == 16 && composer.x()) {
            composer.K();
            return u5.z_2.a;
        }
        SetupStep[] steps;
        switch (this.kind) {
            case 0:
                steps = new SetupStep[]{SetupStep.MICROPHONE, SetupStep.DRIVING};
                break;
            case 1:
                steps = new SetupStep[]{SetupStep.NOTIFICATIONS, SetupStep.NOTIFICATION_ACCESS};
                break;
            default:
                steps = new SetupStep[]{SetupStep.GENERAL, SetupStep.PERSONAL, SetupStep.ROUTINES, SetupStep.AUDIO,
                        SetupStep.NOTIFICATIONS, SetupStep.OPTIONS, SetupStep.EXTRAS};
                break;
        }
        for (SetupStep step : steps) {
            PermissionStatus status = null;
            String detail = "";
            Iterator it = SetupComponents.permissionItems(this.state).iterator();
            while (it.hasNext()) {
                PermissionItem item = (PermissionItem) it.next();
                if (item.kind != PermissionKind.RUNTIME && PermissionScreens.stepFor(item.kind) == step) {
                    status = item.status;
                    detail = item.detail != null ? item.detail : "";
                }
            }
            PermissionScreens.statusItem(step, detail, this.onStep, status, status == PermissionStatus.DONE, composer, 0, 0);
        }
        return u5.z_2.a;
    }
}
