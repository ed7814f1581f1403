/*
 * Turns a drive state, power readings and three flags into a triple of (active, pause reason,
 * screenOn); b copies its five inputs into a fresh instance and runs invokeSuspend. The pause
 * reason is picked in a fixed order, and the saver flag takes precedence over everything else.
 */
package app.miri;

public final class PowerStateComputation extends A5.i_2 implements I5.i_2 {
   public DriveState source;
   public app.voice.PowerState power;
   public boolean charging;
   public boolean saver;
   public boolean screenOn;

   public PowerStateComputation(y5.c_2 completion) {
      super(6, completion);
   }

   @Override
   public final Object b(Object first, Object second, Object third, Object fourth, Object fifth, Object sixth) {
      DriveState source = (DriveState) first;
      app.voice.PowerState power = (app.voice.PowerState) second;
      boolean charging = (Boolean) third;
      boolean saver = (Boolean) fourth;
      boolean screenOn = (Boolean) fifth;
      y5.c_2 completion = (y5.c_2) sixth;
      PowerStateComputation computation = new PowerStateComputation(completion);
      computation.source = source;
      computation.power = power;
      computation.charging = charging;
      computation.saver = saver;
      computation.screenOn = screenOn;
      return computation.invokeSuspend(t5.z_2.a);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      z5.a_2 suspended = z5.a_2.COROUTINE_SUSPENDED;
      Z1.c_2.w(result);
      DriveState source = this.source;
      app.voice.PowerState power = this.power;
      boolean charging = this.charging;
      boolean saver = this.saver;
      boolean screenOn = this.screenOn;
      // isActive is read twice: boxed for the triple, and as a primitive for the checks below.
      Boolean active = source.isActive();
      boolean activeNow = source.isActive();
      J5.l_2.e(power, "power");
      AgentTask pause;
      if (saver) {
         pause = AgentTask.USER;
      } else if (!activeNow) {
         // While active, no reason but USER applies; while inactive, power saver or a low battery
         // without power wins over the charging flag.
         boolean saverOn = power.saver;
         boolean chargingNow = power.plugged;
         if (saverOn && !chargingNow) {
            pause = AgentTask.BATTERY;
         } else {
            int level = power.percent;
            // Example: percent 15 and not plugged gives BATTERY; percent 15 while plugged falls
            // through to the charging flag; a negative percent skips this check.
            if (level >= 0 && level < 20 && !chargingNow) {
               pause = AgentTask.BATTERY;
            } else if (charging) {
               pause = AgentTask.CALL;
            } else {
               pause = null;
            }
         }
      } else {
         pause = null;
      }

      Boolean screen = screenOn;
      return new t5.p_2(active, pause, screen);
   }
}
