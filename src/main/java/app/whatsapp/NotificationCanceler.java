/*
 * Suspendable teardown for the controller's browser work. It closes the browser session, cancels
 * the notification posted under id 22339 and releases the controller's browserLock, in that order.
 */
package app.whatsapp;

import agent.phone.task.WhatsAppController;

import android.app.NotificationManager;

import app.agent.BrowserSession;
import concurrency.TaskScope;
import continuation.ContinuationRef;
import core.UnitValue;
import coroutineimpl.SuspendBody;
import functions.Callback2;
import results.ResultChecks;
import suspension.SuspendSignals;

public final class NotificationCanceler extends SuspendBody implements Callback2 {
    public final BrowserSession $settings;
    public final WhatsAppController this$0;

    public NotificationCanceler(BrowserSession browserSession, WhatsAppController whatsAppController, ContinuationRef continuation) {
        super(2, continuation);
        this.$settings = browserSession;
        this.this$0 = whatsAppController;
    }

    @Override
    public final ContinuationRef create(Object obj, ContinuationRef continuation) {
        return new NotificationCanceler(this.$settings, this.this$0, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        NotificationCanceler canceler = (NotificationCanceler) create((TaskScope) obj, (ContinuationRef) obj2);
        UnitValue unit = UnitValue.INSTANCE;
        // The body's own return value is ignored; invoke always hands back the unit value.
        canceler.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        SuspendSignals suspended = SuspendSignals.COROUTINE_SUSPENDED;
        ResultChecks.throwOnFailure(obj);
        // The session is closed before the lock is released, so whoever takes browserLock next
        // does not overlap with this session.
        this.$settings.close();
        WhatsAppController whatsAppController = this.this$0;
        // The manager is looked up by class, and the cast below assumes the service is present.
        Object systemService = whatsAppController.app.getSystemService(NotificationManager.class);
        ((NotificationManager) systemService).cancel(22339);
        whatsAppController.callStateMutex.unlock(null);
        return UnitValue.INSTANCE;
    }
}
