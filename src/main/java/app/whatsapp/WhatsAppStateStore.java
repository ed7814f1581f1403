/*
 * Keeps the WhatsApp-phone state in the "whatsapp_phone" shared preferences, with the begun map
 * and the history list stored as JSON strings. loadState rebuilds a WhatsAppPhoneState from the
 * stored flags and history. Writes that change those keys end in publishState, which pushes a
 * freshly loaded state into mutableState, and state wraps that same object for readers. Writers
 * hold lock so their read-then-write steps do not interleave; the read methods run without it.
 */
package app.whatsapp;

import app.agent2.CurrentTimeMillisFunction;

import agent.phone.task.WhatsAppPhoneState;

import agent.phone.task.WhatsAppHistoryItem;

import android.content.SharedPreferences;

import Z4.o5;

import a1.ResultKt;

import app.agent.A0_2;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

import dev.dalmedor.app.AgentApplication;

import u5.Failure;
import u5.Pair;

import kotlin.collections.EmptyList;
import v5.EmptyMap;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class WhatsAppStateStore {
    public final kotlin.jvm.functions.Function0 nowProvider;
    public final SharedPreferences prefs;
    public final l6.p_2 json;
    public final Object lock;
    public final Y5.V_2 mutableState;
    public final Y5.F state;

    public WhatsAppStateStore(AgentApplication application) {
        CurrentTimeMillisFunction currentTimeMillisFunction = CurrentTimeMillisFunction.CURRENT_TIME_MILLIS;
        nowProvider = currentTimeMillisFunction;
        prefs = application.getApplicationContext().getSharedPreferences("whatsapp_phone", 0);
        json = o5.D(new FormatFunction(0));
        lock = new Object();
        // Seeded with the stored state, so readers see it before any write publishes.
        mutableState = Y5.K_2.b(loadState());
        state = new Y5.F(mutableState);
    }

    /**
     * Returns true and stamps id with the current time if id has no stamp inside the last seven
     * days, and returns false if it has one. Example: an id stamped eight days ago is pruned, so
     * it can begin again. A missing or unreadable "begun" value counts as an empty map.
     */
    public final boolean markBegun(String id) {
        Intrinsics.checkNotNullParameter(id, "id");
        synchronized (lock) {
            long now = ((Number) nowProvider.invoke()).longValue();
            k6.o0_2 stringSerializer = k6.o0_2.a;
            Map obj = (Map) readPref("begun", A0_2.c(k6.N_2.a));
            Map locallyShown = obj == null ? EmptyMap.INSTANCE : obj;
            Map nextShown = new LinkedHashMap();
            for (Map.Entry entry : (Set<Map.Entry>) locallyShown.entrySet()) {
                long age = now - ((Number) entry.getValue()).longValue();
                // keep only entries younger than seven days
                if (age < 604800000L) {
                    nextShown.put(entry.getKey(), entry.getValue());
                }
            }
            // Stale entries are dropped only from the rewritten map, so pruning reaches storage
            // only when a new id is added.
            if (nextShown.containsKey(id)) {
                return false;
            }
            SharedPreferences.Editor editor = prefs.edit();
            l6.c_2 jsonCodec = json;
            k6.o0_2 stringSerializer2 = k6.o0_2.a;
            k6.D_2 mapSerializer = A0_2.c(k6.N_2.a);
            Long valueOf = Long.valueOf(now);
            Map plus = v5.A_2.y(nextShown, new Pair(id, valueOf));
            // commit writes synchronously, so the stamp is stored before the method returns.
            editor.putString("begun", jsonCodec.b(mapSerializer, plus)).commit();
            return true;
        }
    }

    /**
     * calls is stored true only when allow is also true, and revoke_pending is stored as the
     * opposite of allow, so a denial leaves a revoke pending.
     */
    public final void recordDecision(boolean allow, boolean calls) {
        synchronized (lock) {
            prefs.edit().putBoolean("decided", true).putBoolean("allowed", allow).putBoolean("calls", allow && calls).putBoolean("revoke_pending", !allow == false == false).apply();
            // apply updates the in-memory preferences at once, so the loadState inside
            // publishState already sees the new flags.
            publishState();
        }
    }

    /**
     * Returns the decoded value of key, or null when the key is absent or decoding throws; callers
     * treat corrupt JSON the same as a missing value.
     */
    public final Object readPref(String key, k6.a_2 strategy) {
        Object result;
        String raw = prefs.getString(key, (String) null);
        Object obj = raw;
        if (obj == null) {
            return null;
        }
        try {
            result = json.a(strategy, raw);
        } catch (Throwable e) {
            result = ResultKt.createFailure(e);
        }
        if (result instanceof Failure) {
            return null;
        }
        return result;
    }

    public final WhatsAppHistoryItem findHistoryItem(String id) {
        Intrinsics.checkNotNullParameter(id, "id");
        // Reads the history from preferences on each call, not from the published state, and
        // returns the first entry whose id matches.
        Iterator iterator = loadState().history.iterator();
        while (true) {
            if (!iterator.hasNext()) {
                return null;
            }
            WhatsAppHistoryItem element = (WhatsAppHistoryItem) iterator.next();
            if (Intrinsics.areEqual(element.id, id)) {
                return element;
            }
        }
    }

    public final void publishState() {
        WhatsAppPhoneState newState = loadState();
        Y5.V_2 mutableStateFlow = mutableState;
        mutableStateFlow.getClass();
        mutableStateFlow.k(null, newState);
    }

    public final WhatsAppPhoneState loadState() {
        List history;
        // Every flag defaults to false, and the history defaults to an empty list when its key is
        // missing or unreadable.
        return new WhatsAppPhoneState(prefs.getBoolean("feature", false), prefs.getBoolean("linked", false), prefs.getBoolean("decided", false), prefs.getBoolean("allowed", false), prefs.getBoolean("calls", false), (history = (List) readPref("history", A0_2.b(WhatsAppHistoryItem.Companion.serializer()))) == null ? EmptyList.INSTANCE : history, prefs.getBoolean("invite_retired", false), prefs.getBoolean("joined_here", false));
    }

    /**
     * Puts item ahead of every stored entry with a different id, so adding an id again replaces
     * its old entry. The combined list is passed along with 20 before it is encoded.
     */
    public final void addHistoryItem(WhatsAppHistoryItem item) {
        synchronized (lock) {
            List newest = o5.T(item);
            WhatsAppPhoneState loadState = loadState();
            ArrayList others = new ArrayList();
            Iterator it = loadState.history.iterator();
            while (it.hasNext()) {
                Object element = it.next();
                if (!Intrinsics.areEqual(((WhatsAppHistoryItem) element).id, item.id)) {
                    others.add(element);
                }
            }
            prefs.edit().putString("history", json.b(A0_2.b(WhatsAppHistoryItem.Companion.serializer()), v5.m_2.a1(v5.m_2.S0(newest, others), 20))).apply();
            publishState();
        }
    }

    /**
     * revoke_pending is not part of loadState, so no state is republished here.
     */
    public final void clearRevokePending() {
        synchronized (lock) {
            prefs.edit().remove("revoke_pending").apply();
        }
    }
}
