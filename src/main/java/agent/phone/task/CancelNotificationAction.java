/*
 * Runs a cleanup step for WhatsAppController: it resets the given AgentHost, cancels notification
 * 22339 through the app's NotificationManager, and then unlocks the controller's callStateMutex.
 * create builds a fresh copy bound to a new completion, and invoke runs that copy once.
 */
package agent.phone.task;

import app.agent3.AgentHost;

import android.app.NotificationManager;

public final class CancelNotificationAction extends A5.i_2 implements I5.e_2 {
  public final AgentHost controller;

  public final WhatsAppController owner;

  public CancelNotificationAction(
      final AgentHost controller, final WhatsAppController owner, final y5.c_2 completion) {
    super(2, completion);
    this.controller = controller;
    this.owner = owner;
  }

  @Override
  public final y5.c_2 create(Object value, final y5.c_2 completion) {
    return new CancelNotificationAction(this.controller, this.owner, completion);
  }

  @Override
  public final Object invoke(Object scope, Object completion) {
    CancelNotificationAction action =
        (CancelNotificationAction) this.create((U5.B_2) scope, (y5.c_2) completion);
    t5.z_2 unit = t5.z_2.a;
    // The value from invokeSuspend is dropped, so invoke always returns unit.
    action.invokeSuspend(unit);
    return unit;
  }

  @Override
  public final Object invokeSuspend(final Object result) {
    z5.a_2 suspended = z5.a_2.COROUTINE_SUSPENDED;
    Z1.c_2.w(result);
    controller.reset();
    WhatsAppController owner = this.owner;
    // NotificationManager.cancel removes only a notification posted with this same id.
    owner.app.getSystemService(NotificationManager.class).cancel(22339);
    // The mutex is released last, so the reset and the cancel finish before another caller can
    // take it.
    owner.callStateMutex.unlock(null);
    return t5.z_2.a;
  }
}
