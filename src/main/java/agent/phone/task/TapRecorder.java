/*
 * A three-argument function object whose behaviour is chosen by caseIndex. Case 0 treats field b
 * as a PhoneStateStore and records a tool call under its call id in the "taps" preference, pruning
 * entries an hour old. Cases 1 and 2 read field b of a W5.f_2 and pass it an element and the
 * context through Z5.a_2.a; case 2 first takes the element out of a W5.m_2 holder. Every case
 * returns t5.z_2.a.
 */
package agent.phone.task;

import app.agent2.LazyFactory;

import android.content.SharedPreferences;

import j6.p0_2;

import java.util.AbstractMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public final class TapRecorder extends J5.j_2 implements kotlin.jvm.functions.Function3 {
  public final int caseIndex;

  public TapRecorder(
      int arity, Object receiver, Class owner, String name, String signature, int flags, int caseIndex) {
    super(arity, flags, owner, receiver, name, signature);
    this.caseIndex = caseIndex;
  }

  @Override
  public final Object invoke(final Object first, final Object second, final Object third) {
    switch (caseIndex) {
      case 0:
        {
          final String callId = (String) first;
          String tool = (String) second;
          final k6.w_2 arguments = (k6.w_2) third;
          J5.l_2.e(callId, "p0");
          J5.l_2.e(tool, "p1");
          J5.l_2.e(arguments, "p2");
          PhoneStateStore store = (PhoneStateStore) this.b;
          // Takes the store's lock, the same one markBegun and the store's writers use, so this
          // read-prune-write does not interleave with them.
          synchronized (store.lock) {
            long now = ((Number) store.clock.invoke()).longValue();
            p0_2 serializer = p0_2.a;
            Map stored =
                (Map) store.readPref("taps", LazyFactory.mapSerializer(HeldTap.Companion.serializer()));
            // Missing or unparsable taps start from the fallback map.
            Map taps = stored == null ? u5.v_2.a : stored;
            // Only taps from the last hour are kept.
            AbstractMap recent = new LinkedHashMap<>();
            for (Map.Entry entry : (Set<Map.Entry>) taps.entrySet()) {
              // 3600000 ms is 60 × 60 × 1000, one hour. A tap stored 59 minutes ago stays, and one
              // stored 61 minutes ago is dropped.
              if (now - ((HeldTap) entry.getValue()).at < 3600000L) {
                recent.put(entry.getKey(), entry.getValue());
              }
            }
            // The new tap is stamped with the same now that was used for pruning.
            HeldTap tap = new HeldTap(tool, arguments, now);
            Map updated = u5.A_2.M(recent, new t5.j_2(callId, tap));
            SharedPreferences.Editor editor = store.prefs.edit();
            k6.c_2 json = store.json;
            p0_2 serializer0 = p0_2.a;
            // apply saves in the background, unlike the commit in markBegun.
            editor
                .putString(
                    "taps", json.b(LazyFactory.mapSerializer(HeldTap.Companion.serializer()), updated))
                .apply();
          }

          return t5.z_2.a;
        }
      case 1:
        {
          Throwable error = (Throwable) first;
          y5.h_2 context = (y5.h_2) third;
          I5.c_2 onUndelivered = ((W5.f_2) this.b).b;
          J5.l_2.b(onUndelivered);
          // Here second is passed on unchanged as the element.
          Z5.a_2.a(onUndelivered, second, context);
          return t5.z_2.a;
        }
      default:
        {
          Throwable error = (Throwable) first;
          Object holder = ((W5.m_2) second).a;
          y5.h_2 context = (y5.h_2) third;
          I5.c_2 onUndelivered = ((W5.f_2) this.b).b;
          J5.l_2.b(onUndelivered);
          // The element is taken out of the holder before the call, where case 1 passes second
          // directly.
          Object element = W5.m_2.a(holder);
          J5.l_2.b(element);
          Z5.a_2.a(onUndelivered, element, context);
          return t5.z_2.a;
        }
    }
  }
}
