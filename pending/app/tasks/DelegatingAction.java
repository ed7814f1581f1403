/*
 * Adapts one target object to b(value, continuation), where the kind fixed at construction picks
 * the target type and method: scheduling an idle stop on AgentService, opening a URL from
 * MainActivity, forwarding voice events to ChatState.handle, or passing a value to p2.n_2. c()
 * returns a descriptor naming that target method, and equals and hashCode both come from it, so
 * they always agree.
 */
package app.tasks;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import dev.dalmedor.app.AgentService;
import dev.dalmedor.app.MainActivity;
import app.agent.MainViewModel;

public final class DelegatingAction implements Y5.g_2, K5.h_2 {
    public final int kind;
    /**
     * Cast in each method to the type its kind expects; a target of another type throws
     * ClassCastException.
     */
    public final Object target;

    public DelegatingAction(Object obj, int kind) {
        this.kind = kind;
        this.target = obj;
    }

    @Override
    public final Object b(Object obj, z5.c_2 continuation) {
        Object obj2 = this.target;
        Object unit = u5.z_2.a;
        switch (this.kind) {
            case 0:
                boolean booleanValue = ((Boolean) obj).booleanValue();
                // forces class initialization
                int serviceClinit = AgentService.$r8$clinit;
                ((AgentService) obj2).scheduleIdleStop(booleanValue);
                break;
            case 1:
                String str = (String) obj;
                int activityClinit = MainActivity.$r8$clinit;
                MainActivity mainActivity = (MainActivity) obj2;
                mainActivity.getClass();
                // The string is parsed as a URI and opened with a VIEW intent.
                Intent viewIntent = new Intent("android.intent.action.VIEW", Uri.parse(str));
                // marks the intent as a Custom Tabs launch without a session
                Bundle extras = new Bundle();
                extras.putBinder("android.support.customtabs.extra.SESSION", null);
                Intent intent = viewIntent.putExtras(extras);
                K5.l_2.d(intent, "putExtras(...)");
                Object outcome;
                // A launch failure is caught instead of thrown and becomes an error message on the
                // view model; a null exception message is shown as an empty string.
                try {
                    mainActivity.startActivity(intent);
                    outcome = unit;
                } catch (Throwable th) {
                    outcome = a1.d_2.h(th);
                }
                Throwable failure = u5.m_2.a(outcome);
                if (failure != null) {
                    MainViewModel viewModel = mainActivity.getViewModel();
                    String message = failure.getMessage();
                    String string = mainActivity.getString(2131756191, message == null ? "" : message);
                    K5.l_2.d(string, "getString(...)");
                    viewModel.reportError(string);
                    break;
                }
                break;
            case 2:
                Object handled = ChatState.handle((ChatState) obj2, (app.core.VoiceEvent) obj, continuation);
                // A suspended marker is passed back so that the caller waits; any other result is
                // replaced by u5.z_2.a.
                if (handled != A5.a_2.COROUTINE_SUSPENDED) {
                    handled = unit;
                }
                return handled;
            default:
                ((p2.n_2) obj2).k((p2.i_2) obj);
                break;
        }
        return unit;
    }

    @Override
    public final kotlin.Function c() {
        switch (this.kind) {
            case 0:
                // Each descriptor names the method with its JVM signature, and equals and hashCode
                // compare these descriptors.
                return new K5.a_2(2, 4, AgentService.class, (AgentService) this.target, "scheduleIdleStop", "scheduleIdleStop(Z)V");
            case 1:
                return new K5.a_2(2, 4, MainActivity.class, (MainActivity) this.target, "openSignInPage", "openSignInPage(Ljava/lang/String;)V");
            case 2:
                return new K5.j_2(2, 0, ChatState.class, (ChatState) this.target, "handle", "handle(Ldev/dalmedor/core/VoiceEvent;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;");
            default:
                return new K5.a_2(2, 4, p2.n_2.class, (p2.n_2) this.target, "updateState", "updateState(Lcoil/compose/AsyncImagePainter$State;)V");
        }
    }

    public final boolean equals(Object obj) {
        switch (this.kind) {
            case 0:
                // Another object matches only if it implements both interfaces and its descriptor
                // equals this one; every kind applies the same rule.
                if (!(obj instanceof Y5.g_2) || !(obj instanceof K5.h_2)) {
                    break;
                } else {
                    return c().equals(((K5.h_2) obj).c());
                }
            case 1:
                if (!(obj instanceof Y5.g_2) || !(obj instanceof K5.h_2)) {
                    break;
                } else {
                    return c().equals(((K5.h_2) obj).c());
                }
            case 2:
                if (!(obj instanceof Y5.g_2) || !(obj instanceof K5.h_2)) {
                    break;
                } else {
                    return c().equals(((K5.h_2) obj).c());
                }
            default:
                if (!(obj instanceof Y5.g_2) || !(obj instanceof K5.h_2)) {
                    break;
                } else {
                    return c().equals(((K5.h_2) obj).c());
                }
        }
        return false;
    }

    public final int hashCode() {
        switch (this.kind) {
            case 0:
                return c().hashCode();
            case 1:
                return c().hashCode();
            case 2:
                return c().hashCode();
            default:
                return c().hashCode();
        }
    }
}
