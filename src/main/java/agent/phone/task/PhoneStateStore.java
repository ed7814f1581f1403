/*
 * Keeps the phone feature's stored state in the "whatsapp_phone" SharedPreferences file and
 * publishes it as a StateFlow. loadState rebuilds a WhatsAppPhoneState from the boolean keys plus
 * the JSON "history" list. setDecision and addHistory call refreshState after writing, so
 * stateFlow receives the new value. Writers and markBegun run under lock so their
 * read-modify-write steps on the JSON keys do not interleave, while loadState and findHistoryEntry
 * read without it.
 */
package agent.phone.task;

import app.agent2.LazyFactory;

import android.content.SharedPreferences;

import dev.dalmedor.app.AgentApplication;

import app.update.website.LambdaSwitch;

import j6.p0_2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class PhoneStateStore {
   public final I5.a_2 clock;
   public final SharedPreferences prefs;
   public final k6.p_2 json;
   public final Object lock;
   public final X5.V_2 stateFlowV;
   public final kotlinx.coroutines.flow.StateFlow<WhatsAppPhoneState> stateFlow;

   public PhoneStateStore(AgentApplication application) {
      this.clock = ClockFunction.CLOCK;
      // Mode 0 is Context.MODE_PRIVATE.
      this.prefs = application.getApplicationContext().getSharedPreferences("whatsapp_phone", 0);
      this.json = Z1.B_2.b(new LambdaSwitch(3));
      this.lock = new Object();
      // The flow starts with the state read at construction and changes later only through
      // refreshState.
      this.stateFlowV = X5.K_2.b(this.loadState());
      this.stateFlow = new X5.F(this.stateFlowV);
   }

   /**
    * Returns true the first time an id is seen within seven days and records it with the current
    * time, or returns false when it is already recorded. The map is rewritten only on true, so
    * expired entries stay stored until the next new id arrives.
    */
   public final boolean markBegun(String id) {
      J5.l_2.e(id, "id");
      synchronized (this.lock) {
         long now = ((Number)this.clock.invoke()).longValue();
         p0_2 serializer = p0_2.a;
         Map stored = (Map)this.readPref("begun", LazyFactory.mapSerializer(j6.O_2.a));
         // A null from readPref, meaning the key is absent or failed to decode, switches to the
         // fallback map.
         Map begun = stored == null ? u5.v_2.a : stored;

         // Entries older than a week are dropped.
         LinkedHashMap recent = new LinkedHashMap<>();
         for (Map.Entry entry : (Set<Map.Entry>)begun.entrySet()) {
            // 604800000 ms is 7 × 24 × 3600 × 1000, one week. An entry stored 8 days ago is
            // dropped, so its id can begin again.
            if (now - ((Number)entry.getValue()).longValue() < 604800000L) {
               recent.put(entry.getKey(), entry.getValue());
            }
         }

         if (!recent.containsKey(id)) {
            SharedPreferences.Editor editor = this.prefs.edit();
            k6.c_2 json = this.json;
            p0_2 serializer0 = p0_2.a;
            j6.E mapSerializer = LazyFactory.mapSerializer(j6.O_2.a);
            Long at = now;
            // Saves the pruned map plus id mapped to now. commit writes synchronously, unlike the
            // apply used by the other writers.
            editor.putString("begun", json.b(mapSerializer, u5.A_2.M(recent, new t5.j_2(id, at)))).commit();
            return true;
         }
      }

      return false;
   }

   public final void setDecision(boolean allowed, boolean calls) {
      synchronized (this.lock) {
         // calls is stored as true only when allowed is true, and revoke_pending is set exactly
         // when access is refused. For example, setDecision(false, true) stores allowed=false,
         // calls=false and revoke_pending=true.
         this.prefs.edit().putBoolean("decided", true).putBoolean("allowed", allowed).putBoolean("calls", allowed && calls).putBoolean("revoke_pending", !allowed).apply();
         this.refreshState();
      }
   }

   /**
    * Returns null when the key is absent. Otherwise it decodes the JSON text with the given
    * deserializer, and a decoding error is caught here instead of reaching the caller.
    */
   public final Object readPref(String key, kotlinx.serialization.DeserializationStrategy deserializer) {
      Object value = null;
      String text = this.prefs.getString(key, null);
      if (text != null) {
         Object decoded;
         try {
            decoded = this.json.a(deserializer, text);
         } catch (Throwable error) {
            decoded = Z1.c_2.m(error);
         }

         if (!(decoded instanceof t5.l_2)) {
            value = decoded;
         }
      }

      return value;
   }

   /**
    * Searches a freshly loaded history in order and returns the first item whose id equals id, or
    * null when none matches.
    */
   public final WhatsAppHistoryItem findHistoryEntry(String id) {
      J5.l_2.e(id, "id");
      Iterator iterator = this.loadState().history.iterator();

      Object entry;
      do {
         if (!iterator.hasNext()) {
            entry = null;
            break;
         }

         entry = iterator.next();
      } while(!J5.l_2.a(((WhatsAppHistoryItem)entry).id, id));

      return (WhatsAppHistoryItem)entry;
   }

   public final void refreshState() {
      WhatsAppPhoneState state = this.loadState();
      this.stateFlowV.k(null, state);
   }

   public final WhatsAppPhoneState loadState() {
      SharedPreferences prefs = this.prefs;
      boolean feature = prefs.getBoolean("feature", false);
      boolean linked = prefs.getBoolean("linked", false);
      boolean decided = prefs.getBoolean("decided", false);
      boolean allowed = prefs.getBoolean("allowed", false);
      boolean calls = prefs.getBoolean("calls", false);
      List stored = (List)this.readPref("history", LazyFactory.listSerializer(WhatsAppHistoryItem.Companion.serializer()));
      // A missing or unreadable history is replaced by the fallback list.
      List history = stored == null ? u5.u_2.a : stored;

      return new WhatsAppPhoneState(feature, linked, decided, allowed, calls, history, prefs.getBoolean("invite_retired", false), prefs.getBoolean("joined_here", false));
   }

   /**
    * Puts item first and drops any older entry with the same id, then keeps at most 20. Adding a
    * new id when 20 are stored pushes out the last one, while re-adding an existing id moves it to
    * the front.
    */
   public final void addHistory(WhatsAppHistoryItem item) {
      synchronized (this.lock) {
         List head = LazyFactory.listOf(item);
         Iterable history = this.loadState().history;
         ArrayList others = new ArrayList<>();

         for (Object entry : history) {
            if (!J5.l_2.a(((WhatsAppHistoryItem)entry).id, item.id)) {
               others.add(entry);
            }
         }

         // Newest first, at most 20 entries.
         List trimmed = u5.m_2.E0(u5.m_2.w0(head, others), 20);
         this.prefs.edit().putString("history", this.json.b(LazyFactory.listSerializer(WhatsAppHistoryItem.Companion.serializer()), trimmed)).apply();
         this.refreshState();
      }
   }

   public final void clearRevokePending() {
      synchronized (this.lock) {
         // Only the flag is removed; refreshState is not called, and loadState never reads
         // revoke_pending.
         this.prefs.edit().remove("revoke_pending").apply();
      }
   }
}
