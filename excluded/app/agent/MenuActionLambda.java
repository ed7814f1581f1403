/*
 * Maps the integer kind fixed at construction to one user action on the main activity, run each
 * time invoke is called. Kinds 0 to 14 go through the activity's view model. Some launch a
 * background job, some apply a numbered StateReducer, one replaces the plans part of the UI state
 * with a copy built from it, and one reads the subscription from that state to open the Google
 * Play subscription page. Kind 15, and any value outside 0 to 14, moves the activity's task to the
 * back. Every branch returns the value read into unit at the start.
 */
package app.agent;

import android.content.Intent;
import android.net.Uri;

import agent.a11y.StateReducer;
import subscription.PlanCatalog;
import subscription.SubscriptionStatus;
import app.ui.AgentUiState;
import app.ui.PlansUiState;

import dev.dalmedor.app.MainActivity;

import java.util.List;

/**
 * The activity and the kind are set once in the constructor, so one instance always performs the
 * same action.
 */
public final class MenuActionLambda implements I5.a_2 {
    public final MainActivity activity;
    public final int kind;

    @Override
    public final Object invoke() {
        String productId;
        String str = null;
        t5.z_2 unit = t5.z_2.a;
        MainActivity mainActivity = this.activity;
        switch (this.kind) {
            case 0: {
                int count = MainActivity.visibleActivityCount;
                MainViewModel mainViewModel = mainActivity.viewModel();
                mainViewModel.launchInBackground(new AwaitPermissionJob(mainViewModel, null));
                break;
            }
            case 1: {
                int count = MainActivity.visibleActivityCount;
                mainActivity.viewModel().ensureStatusJob();
                break;
            }
            case 2: {
                int count = MainActivity.visibleActivityCount;
                // The reducer number is passed as given. Kinds 2, 3, 10, 11, 12, 13 and 14 each
                // use a different number.
                mainActivity.viewModel().updateState(new StateReducer(4));
                break;
            }
            case 3: {
                int count = MainActivity.visibleActivityCount;
                mainActivity.viewModel().updateState(new StateReducer(17));
                break;
            }
            case 4: {
                int count = MainActivity.visibleActivityCount;
                MainViewModel mainViewModel = mainActivity.viewModel();
                // This is a read, copy and retry loop: the current value is read, a copy is built
                // from it, and i is given both. When i returns false, the loop starts again from a
                // fresh read, so the copy is always rebuilt from the latest value read.
                X5.V_2 mutableStateFlow = mainViewModel.uiState;
                while (true) {
                    Object value = mutableStateFlow.getValue();
                    AgentUiState agentUiState = (AgentUiState) value;
                    // Only plans gets a value built from the current state: a PlansUiState copy of
                    // agentUiState.plans.
                    if (mutableStateFlow.i(value, AgentUiState.copy(agentUiState, null, null, null, null, null, null, null, null, null, null, null, 0, false,
                            false, null, false, null, null, null, false, null, false, null, false, null, false, false,
                            false, null, null, false, false, false, false, false, null, false, 0, false, null, null,
                            false, null, null, null, null, false, false, null, null, false, false, false, null, null,
                            false, false, null, null, null, null, null, null, null, null, null, false, null, null, null,
                            null, false, false, false, false, false, false, false, null, null, null, null, null, null,
                            null, null, null, false,
                            PlansUiState.copy(agentUiState.plans, false, false, null, false, false, null, null, false, false, null, null, null,
                            4094), null, false, null, null, false, -1, -1, -1073741825, 15))) {
                        break;
                    }
                }
                break;
            }
            case 5: {
                int count = MainActivity.visibleActivityCount;
                MainViewModel mainViewModel = mainActivity.viewModel();
                mainViewModel.launchTask(new DisableSessionJob(mainViewModel, null));
                break;
            }
            case 6: {
                int count = MainActivity.visibleActivityCount;
                // The product id comes from the subscription held in the plans part of the current
                // UI state. With no subscription it stays null.
                SubscriptionStatus subscriptionStatus = ((AgentUiState) ((X5.V_2) mainActivity.viewModel().uiStateView.a).getValue()).plans.subscription;
                if (subscriptionStatus != null) {
                    productId = subscriptionStatus.productId;
                } else {
                    productId = null;
                }
                List list = PlanCatalog.paidPlanIds;
                String packageName = mainActivity.getPackageName();
                J5.l_2.d(packageName, "getPackageName(...)");
                if (productId != null) {
                    // Example: a productId of monthly gives the suffix &sku=monthly. With a null
                    // productId, str stays null, the suffix below becomes the empty string, and
                    // the page opens for the package alone.
                    str = "&sku=" + productId;
                }
                mainActivity.startExternalIntent(new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/account/subscriptions?package=" + packageName + (str != null ? str : ""))), true);
                break;
            }
            case 7: {
                int count = MainActivity.visibleActivityCount;
                MainViewModel mainViewModel = mainActivity.viewModel();
                mainViewModel.launchInScope(new ObserveSettingsJob2(mainViewModel, null));
                break;
            }
            case 8: {
                int count = MainActivity.visibleActivityCount;
                MainViewModel mainViewModel = mainActivity.viewModel();
                mainViewModel.launchTask(new CancelSubscriptionJob(mainViewModel, null));
                break;
            }
            case 9: {
                int count = MainActivity.visibleActivityCount;
                MainViewModel mainViewModel = mainActivity.viewModel();
                mainViewModel.launchInScope(new ScopedTaskJob(mainViewModel, null));
                break;
            }
            case 10: {
                int count = MainActivity.visibleActivityCount;
                // The reducer is applied before the follow-up job is launched, in that order,
                // within the same invoke call.
                mainActivity.viewModel().updateState(new StateReducer(18));
                MainViewModel mainViewModel = mainActivity.viewModel();
                mainViewModel.launchInScope(new FollowUpTaskJob(mainViewModel, null));
                break;
            }
            case 11: {
                int count = MainActivity.visibleActivityCount;
                mainActivity.viewModel().updateState(new StateReducer(12));
                break;
            }
            case 12: {
                int count = MainActivity.visibleActivityCount;
                mainActivity.viewModel().updateState(new StateReducer(5));
                break;
            }
            case 13: {
                int count = MainActivity.visibleActivityCount;
                mainActivity.viewModel().updateState(new StateReducer(15));
                break;
            }
            case 14: {
                int count = MainActivity.visibleActivityCount;
                mainActivity.viewModel().updateState(new StateReducer(11));
                break;
            }
            case 15:
                // moveTaskToBack(true) sends the whole task to the back even when this activity is
                // not the task's root.
                mainActivity.moveTaskToBack(true);
                break;
            // Any kind other than 0 to 15 takes the same path as 15 instead of failing.
            default:
                mainActivity.moveTaskToBack(true);
                break;
        }
        return unit;
    }

    /**
     * Both arguments are stored unchanged. No range check is made on kind, so an unknown value
     * only shows up when invoke falls to the default branch.
     */
    public MenuActionLambda(MainActivity mainActivity, int kind) {
        this.kind = kind;
        this.activity = mainActivity;
    }
}
