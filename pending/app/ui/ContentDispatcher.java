package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * One class serves many content slots. The key chooses which PermissionScreensKt function runs,
 * and scope, state and actions go through unchanged.
 */
public final class ContentDispatcher implements Function2 {
    public final int key;
    public final s.x_2 scope;
    public final AgentUiState state;
    public final AgentUiActions actions;
    public final int changed;

    public ContentDispatcher(s.x_2 scope, AgentUiState agentUiState, AgentUiActions agentUiActions, int changed, int key) {
        this.key = key;
        this.scope = scope;
        this.state = agentUiState;
        this.actions = agentUiActions;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Keys 11 and 12 both render routineSection. Any key outside 0 to 20 falls to
        // overlaySection, so a new key without its own case silently renders the overlay.
        switch (this.key) {
            case 0:
                // Only the first argument is used, cast to N.p_2; the second argument is ignored.
                // Every branch passes the stored changed value with its lowest bit set.
                PermissionScreensKt.phaseStatus(this.scope, this.state, this.actions, (N.p_2) obj, N.d_2.X(this.changed | 1));
                break;
            case 1:
                PermissionScreensKt.settingsSection(this.scope, this.state, this.actions, (N.p_2) obj, N.d_2.X(this.changed | 1));
                break;
            case 2:
                PermissionScreensKt.notificationsSection(this.scope, this.state, this.actions, (N.p_2) obj, N.d_2.X(this.changed | 1));
                break;
            case 3:
                PermissionScreensKt.microphoneSection(this.scope, this.state, this.actions, (N.p_2) obj, N.d_2.X(this.changed | 1));
                break;
            case 4:
                PermissionScreensKt.backgroundSection(this.scope, this.state, this.actions, (N.p_2) obj, N.d_2.X(this.changed | 1));
                break;
            case 5:
                PermissionScreensKt.notificationAccess(this.scope, this.state, this.actions, (N.p_2) obj, N.d_2.X(this.changed | 1));
                break;
            case 6:
                PermissionScreensKt.phaseDetails(this.scope, this.state, this.actions, (N.p_2) obj, N.d_2.X(this.changed | 1));
                break;
            case 7:
                PermissionScreensKt.statusSection(this.scope, this.state, this.actions, (N.p_2) obj, N.d_2.X(this.changed | 1));
                break;
            case 8:
                PermissionScreensKt.eventList(this.scope, this.state, this.actions, (N.p_2) obj, N.d_2.X(this.changed | 1));
                break;
            case 9:
                PermissionScreensKt.tuneOptions(this.scope, this.state, this.actions, (N.p_2) obj, N.d_2.X(this.changed | 1));
                break;
            case 10:
                PermissionScreensKt.versionInfo(this.scope, this.state, this.actions, (N.p_2) obj, N.d_2.X(this.changed | 1));
                break;
            case 11:
                PermissionScreensKt.routineSection(this.scope, this.state, this.actions, (N.p_2) obj, N.d_2.X(this.changed | 1));
                break;
            case 12:
                PermissionScreensKt.routineSection(this.scope, this.state, this.actions, (N.p_2) obj, N.d_2.X(this.changed | 1));
                break;
            case 13:
                PermissionScreensKt.modeSettings(this.scope, this.state, this.actions, (N.p_2) obj, N.d_2.X(this.changed | 1));
                break;
            case 14:
                PermissionScreensKt.notificationSection(this.scope, this.state, this.actions, (N.p_2) obj, N.d_2.X(this.changed | 1));
                break;
            case 15:
                PermissionScreensKt.routineList(this.scope, this.state, this.actions, (N.p_2) obj, N.d_2.X(this.changed | 1));
                break;
            case 16:
                PermissionScreensKt.optionToggles(this.scope, this.state, this.actions, (N.p_2) obj, N.d_2.X(this.changed | 1));
                break;
            case 17:
                PermissionScreensKt.errorStatus(this.scope, this.state, this.actions, (N.p_2) obj, N.d_2.X(this.changed | 1));
                break;
            case 18:
                PermissionScreensKt.summaryCard(this.scope, this.state, this.actions, (N.p_2) obj, N.d_2.X(this.changed | 1));
                break;
            case 19:
                PermissionScreensKt.pairingSection(this.scope, this.state, this.actions, (N.p_2) obj, N.d_2.X(this.changed | 1));
                break;
            case 20:
                PermissionScreensKt.setupSection(this.scope, this.state, this.actions, (N.p_2) obj, N.d_2.X(this.changed | 1));
                break;
            default:
                PermissionScreensKt.overlaySection(this.scope, this.state, this.actions, (N.p_2) obj, N.d_2.X(this.changed | 1));
                break;
        }
        return Unit.INSTANCE;
    }
}
