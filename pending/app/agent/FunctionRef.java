/*
 * Wraps one of four bound method references, picked by kind, as a value that takes one argument
 * plus a continuation and can describe itself. c performs the call: scheduling an idle stop on the
 * service, opening a sign-in page, handling a voice event, or updating an image painter's state. b
 * returns a descriptor holding the receiver class, the receiver, the method name and the JVM
 * signature. equals and hashCode are both built on that descriptor, so two references agree
 * exactly when their descriptors do.
 */
package app.agent;

import app.agent2.VoiceEvent;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import coil.compose.AsyncImagePainter;

import dev.dalmedor.app.AgentService;
import dev.dalmedor.app.MainActivity;

public final class FunctionRef implements X5.g_2, J5.h_2 {
    public final /* synthetic */ int kind;
    public final /* synthetic */ Object receiver;

    public /* synthetic */ FunctionRef(Object obj, int i) {
        this.kind = i;
        this.receiver = obj;
    }

    @Override // X5.g_2
    public final Object c(Object obj, y5.c_2 continuation) {
        t5.z_2 unit = t5.z_2.a;
        Object obj2 = this.receiver;
        switch (this.kind) {
            case 0:
                int i = AgentService.instanceCount;
                ((AgentService) obj2).scheduleIdleStop(((Boolean) obj).booleanValue());
                return unit;
            case 1:
                String str = (String) obj;
                int i2 = MainActivity.visibleActivityCount;
                MainActivity mainActivity = (MainActivity) obj2;
                mainActivity.getClass();
                Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(str));
                Bundle bundle = new Bundle();
                // Adding the Custom Tabs session key, even with a null binder, marks the VIEW
                // intent as a Custom Tabs request for browsers that support it.
                bundle.putBinder("android.support.customtabs.extra.SESSION", null);
                Intent intentPutExtras = intent.putExtras(bundle);
                J5.l_2.d(intentPutExtras, "putExtras(...)");
                Object result;
                try {
                    mainActivity.startActivity(intentPutExtras);
                    result = unit;
                } catch (Throwable th) {
                    result = Z1.c_2.m(th);
                }
                Throwable error = t5.m_2.a(result);
                if (error != null) {
                    MainViewModel agentViewModel = mainActivity.getViewModel();
                    String message = error.getMessage();
                    // The failure text is formatted into a string resource, with an empty string
                    // used when the message is null.
                    String string = mainActivity.getString(2131756067, message == null ? "" : message);
                    J5.l_2.d(string, "getString(...)");
                    agentViewModel.showError(string);
                }
                return unit;
            case 2:
                Object objRunVoiceEvent = VoiceSessionController.runVoiceEvent((VoiceSessionController) obj2, (VoiceEvent) obj, continuation);
                // When the voice handler suspends, its suspension marker is returned unchanged so
                // the caller suspends too; any other result is replaced by unit.
                return objRunVoiceEvent == z5.a_2.COROUTINE_SUSPENDED ? objRunVoiceEvent : unit;
            default:
                AsyncImagePainter painter = (AsyncImagePainter) obj2;
                AsyncImagePainter.State state = (AsyncImagePainter.State) obj;
                painter.updateState(state);
                return unit;
        }
    }

    @Override // J5.h_2
    public final t5.e_2 b() {
        Object obj = this.receiver;
        switch (this.kind) {
            case 0:
                // equals and hashCode below delegate to these descriptors, so their contents
                // decide identity.
                return new J5.a_2(2, 4, AgentService.class, (AgentService) obj, "scheduleIdleStop", "scheduleIdleStop(Z)V");
            case 1:
                return new J5.a_2(2, 4, MainActivity.class, (MainActivity) obj, "openSignInPage", "openSignInPage(Ljava/lang/String;)V");
            case 2:
                return new J5.j_2(2, 0, VoiceSessionController.class, (VoiceSessionController) obj, "handle", "handle(Ldev/dalmedor/core/VoiceEvent;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;");
            default:
                return new J5.a_2(2, 4, AsyncImagePainter.class, (AsyncImagePainter) obj, "updateState", "updateState(Lcoil/compose/AsyncImagePainter$State;)V");
        }
    }

    public final boolean equals(Object obj) {
        // The other object must implement both interfaces; one with only one of them is never
        // equal, even if its descriptor matches.
        if (!(obj instanceof X5.g_2) || !(obj instanceof J5.h_2)) {
            return false;
        }
        // Every kind compares descriptors the same way, so the switch does not change the result.
        switch (this.kind) {
            case 0:
                return b().equals(((J5.h_2) obj).b());
            case 1:
                return b().equals(((J5.h_2) obj).b());
            case 2:
                return b().equals(((J5.h_2) obj).b());
            default:
                return b().equals(((J5.h_2) obj).b());
        }
    }

    public final int hashCode() {
        switch (this.kind) {
            case 0:
                return b().hashCode();
            case 1:
                return b().hashCode();
            case 2:
                return b().hashCode();
            default:
                return b().hashCode();
        }
    }
}
