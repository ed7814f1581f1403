/*
 * Dispatches one of six MainActivity callbacks, chosen by kind, each taking a single argument. The
 * callbacks open a resolved link, act on an in-app message, share a workspace file, read a file,
 * load a calendar record, or return a DisposeCallback. The activity and kind are fixed at
 * construction, and invoke switches on kind on every call. The caller must therefore pass the
 * argument type that kind expects, or the cast fails with ClassCastException. Longer work goes to
 * the activity's view model through launchInScope, and failures in the link and share paths reach
 * the view model's showError rather than being thrown.
 */
package app.agent;

import agent.a11y.AgentCommand;
import app.messages.DismissAction;
import app.messages.InAppMessage;
import app.messages.MessageAction;
import app.messages.MessageEvent;
import app.messages.OpenUrlAction;
import app.messages.RateAppAction;
import app.messages.RunCommandAction;
import app.messages.ShowOffersAction;
import app.miri.CalendarUndoRecord;
import app.runtime.DisposeCallback;
import app.ui.AppStateUtils;
import app.ui.OfferSource;
import app.ui.WorkspaceFileItem;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import dev.dalmedor.app.MainActivity;

public final class ActionHandler3 implements I5.c_2 {
    public final /* synthetic */ MainActivity activity;
    public final /* synthetic */ int kind;

    public /* synthetic */ ActionHandler3(MainActivity mainActivity, int i) {
        this.kind = i;
        this.activity = mainActivity;
    }

    @Override // I5.c_2
    public final Object invoke(Object obj) {
        // Only the link and share branches use these, and there result is set inside each
        // try/catch. An error is then derived from it, and a non-null error is shown to the user.
        Object result;
        Throwable error;
        String message;
        t5.z_2 unit = t5.z_2.a;
        MainActivity mainActivity = this.activity;
        switch (this.kind) {
            case 0:
                String str = (String) obj;
                int i2 = MainActivity.visibleActivityCount;
                J5.l_2.e(str, "link");
                // Resolving the link and opening the item share one try, so a bad link and a
                // failed open both reach the same error path.
                try {
                    String path = AppStateUtils.resolveLink(str);
                    mainActivity.openItem(new WorkspaceFileItem(path, null, null, 14));
                    result = unit;
                } catch (Throwable th) {
                    result = Z1.c_2.m(th);
                }
                error = t5.m_2.a(result);
                if (error != null) {
                    AgentViewModel agentViewModel = mainActivity.getViewModel();
                    message = error.getMessage();
                    // A Throwable can carry a null message, so a string resource is used as the
                    // fallback text.
                    if (message == null) {
                        message = mainActivity.getString(2131755461);
                        J5.l_2.d(message, "getString(...)");
                    }
                    agentViewModel.showError(message);
                }
                return unit;
            case 1:
                InAppMessage inAppMessage = (InAppMessage) obj;
                int i3 = MainActivity.visibleActivityCount;
                J5.l_2.e(inAppMessage, "message");
                // The OPENED event is reported before the action runs, so it is recorded even when
                // the action later fails to launch or does nothing, as with dismiss.
                mainActivity.getViewModel().presentOffer(inAppMessage, MessageEvent.OPENED);
                MessageAction action = inAppMessage.action;
                if (action instanceof OpenUrlAction) {
                    String str2 = ((OpenUrlAction) action).url;
                    try {
                        // setPackage restricts the VIEW intent to one browser package. If that
                        // package is absent, startActivity throws ActivityNotFoundException, which
                        // becomes a toast instead of a chooser.
                        mainActivity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(str2)).setPackage("com.android.chrome"));
                    } catch (ActivityNotFoundException unused) {
                        Toast.makeText(mainActivity, 2131755727, 1).show();
                    }
                } else if (action.equals(ShowOffersAction.INSTANCE)) {
                    AgentViewModel agentViewModel2 = mainActivity.getViewModel();
                    // Offers are refreshed asynchronously in the view model's scope, with
                    // OfferSource.MESSAGE passed as the source.
                    agentViewModel2.launchInScope(new OffersRefresher(agentViewModel2, OfferSource.MESSAGE, null));
                } else if (action.equals(RunCommandAction.INSTANCE)) {
                    mainActivity.getViewModel().sendCommand(new AgentCommand(20));
                } else if (action.equals(RateAppAction.INSTANCE)) {
                    String packageName = mainActivity.getPackageName();
                    try {
                        J5.l_2.b(packageName);
                        // The app's own package name goes into a store details URI aimed at one
                        // store package. If that fails, the catch retries with the web listing in
                        // the browser package, and the toast appears only when both attempts fail.
                        mainActivity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + packageName)).setPackage("com.android.vending"));
                    } catch (ActivityNotFoundException unused2) {
                        J5.l_2.b(packageName);
                        String str3 = "https://play.google.com/store/apps/details?id=" + packageName;
                        J5.l_2.e(str3, "url");
                        try {
                            mainActivity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(str3)).setPackage("com.android.chrome"));
                        } catch (ActivityNotFoundException unused3) {
                            Toast.makeText(mainActivity, 2131755727, 1).show();
                        }
                    }
                } else if (!action.equals(DismissAction.INSTANCE)) {
                    throw new C0.e_2();
                }
                return unit;
            case 2:
                WorkspaceFileItem workspaceFileItem = (WorkspaceFileItem) obj;
                int i4 = MainActivity.visibleActivityCount;
                J5.l_2.e(workspaceFileItem, "item");
                try {
                    // prepareShare returns a pair whose first value is the content Uri and whose
                    // second is the type string passed to setType.
                    t5.j_2 pair = mainActivity.prepareShare(workspaceFileItem);
                    Uri uri = (Uri) pair.a;
                    String str4 = (String) pair.b;
                    Intent intentAddFlags = new Intent("android.intent.action.SEND").setType(str4).putExtra("android.intent.extra.STREAM", uri).addFlags(1);
                    J5.l_2.d(intentAddFlags, "addFlags(...)");
                    // The chooser lets the user pick the receiving app each time. An exception
                    // from prepareShare or from this launch is routed to showError, with its own
                    // fallback string.
                    mainActivity.startActivity(Intent.createChooser(intentAddFlags, mainActivity.getString(2131756069)));
                    result = unit;
                } catch (Throwable th2) {
                    result = Z1.c_2.m(th2);
                }
                error = t5.m_2.a(result);
                if (error != null) {
                    AgentViewModel agentViewModel3 = mainActivity.getViewModel();
                    message = error.getMessage();
                    if (message == null) {
                        message = mainActivity.getString(2131756068);
                        J5.l_2.d(message, "getString(...)");
                    }
                    agentViewModel3.showError(message);
                }
                return unit;
            case 3:
                String str5 = (String) obj;
                int i5 = MainActivity.visibleActivityCount;
                J5.l_2.e(str5, "path");
                AgentViewModel agentViewModel4 = mainActivity.getViewModel();
                // The read is launched asynchronously, so invoke returns before the file has been
                // read.
                agentViewModel4.launchInScope(new ReadFileCont(agentViewModel4, str5, null));
                return unit;
            case 4:
                CalendarUndoRecord calendarUndoRecord = (CalendarUndoRecord) obj;
                int i6 = MainActivity.visibleActivityCount;
                J5.l_2.e(calendarUndoRecord, "it");
                AgentViewModel agentViewModel5 = mainActivity.getViewModel();
                agentViewModel5.launchInScope(new CalendarEventLoadJob(agentViewModel5, calendarUndoRecord, null));
                return unit;
            default:
                // The argument is only checked, and a new DisposeCallback built with the activity
                // and kind 2 is returned.
                J5.l_2.e((N.I) obj, "$this$DisposableEffect");
                return new DisposeCallback(mainActivity, 2);
        }
    }
}
