/*
 * Dispatches one three-argument callback on kind, using the bound receiver. Kind 0 records a held
 * tap. Under the store's lock it reads the saved taps map, drops entries an hour or more old, adds
 * the new tap and writes the map back to preferences. Kinds 1 and 2 pass an element the queue
 * could not deliver to the queue's onUndelivered handler, and kind 2 first unwraps that element
 * from a QueueResult.
 */
package app.whatsapp;

import agent.phone.task.HeldTap;

import android.content.SharedPreferences;

import browser.ObservationComparator;
import channels.BufferedQueue;
import channels.QueueResult;
import codecs.StringCodec;
import collections.EmptyMapping;
import collections.MapUtils;
import continuation.ExecutionContext;
import core.UnitValue;
import core.ValuePair;
import delivery.UndeliveredElements;
import functions.Callback1;
import functions.Callback3;
import internals.ArgChecks;
import internals.BoundFunction;
import json.JsonMap;

import java.util.LinkedHashMap;
import java.util.Map;

public final class TapSaver extends BoundFunction implements Callback3 {
    public final int kind;

    public TapSaver(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind) {
        super(arity, flags, owner, receiver, name, signature);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.kind) {
            case 0:
                String tool = (String) obj;
                String heldTapId = (String) obj2;
                JsonMap arguments = (JsonMap) obj3;
                ArgChecks.checkParameter(tool, "p0");
                ArgChecks.checkParameter(heldTapId, "p1");
                ArgChecks.checkParameter(arguments, "p2");
                WhatsAppStateStore whatsAppStateStore = (WhatsAppStateStore) this.receiver;
                // Dereferences the receiver so that a null store fails here, before the lock is
                // taken.
                whatsAppStateStore.getClass();
                // Reading, filtering and writing all happen under one lock, so concurrent saves
                // through this store cannot interleave their read and write and lose a tap.
                synchronized (whatsAppStateStore.lock) {
                    // One clock reading serves both the age test and the new tap's timestamp.
                    long longValue = ((Number) whatsAppStateStore.nowProvider.invoke()).longValue();
                    StringCodec stringCodec = StringCodec.INSTANCE;
                    Map storedTaps = (Map) whatsAppStateStore.readPref("taps", ObservationComparator.forMap(HeldTap.Companion.serializer()));
                    // A missing stored map is treated as empty.
                    if (storedTaps == null) {
                        storedTaps = EmptyMapping.INSTANCE;
                    }
                    LinkedHashMap linkedHashMap = new LinkedHashMap();
                    // Keep only taps held for less than an hour
                    for (Object obj4 : storedTaps.entrySet()) {
                        // Age is measured in milliseconds against the clock reading. With now at
                        // 5,000,000, a tap at 1,000,000 (age 4,000,000) is dropped and one at
                        // 2,000,000 (age 3,000,000) is kept.
                        if (longValue - ((HeldTap) ((Map.Entry) obj4).getValue()).at < 3600000) {
                            linkedHashMap.put(((Map.Entry) obj4).getKey(), ((Map.Entry) obj4).getValue());
                        }
                    }
                    // The new tap, stamped with the same clock reading, is merged in under
                    // heldTapId.
                    Map updatedTaps = MapUtils.plus(linkedHashMap, new ValuePair(heldTapId, new HeldTap(tool, arguments, longValue)));
                    SharedPreferences.Editor putString = whatsAppStateStore.prefs.edit().putString("taps", whatsAppStateStore.json.encodeToString(ObservationComparator.forMap(HeldTap.Companion.serializer()), updatedTaps));
                    StringCodec stringCodec2 = StringCodec.INSTANCE;
                    // apply updates the in-memory preferences at once and writes to disk
                    // asynchronously.
                    putString.apply();
                }
                return UnitValue.INSTANCE;
            case 1:
                Throwable error = (Throwable) obj;
                ExecutionContext context = (ExecutionContext) obj3;
                BufferedQueue queue = (BufferedQueue) this.receiver;
                Callback1 onUndelivered = queue.onUndelivered;
                // The handler comes from a field of the queue, so it is checked before delivery.
                ArgChecks.notNull(onUndelivered);
                UndeliveredElements.deliver(onUndelivered, obj2, context);
                return UnitValue.INSTANCE;
            default:
                Throwable failure = (Throwable) obj;
                Object obj5 = ((QueueResult) obj2).holder;
                ExecutionContext completion = (ExecutionContext) obj3;
                Callback1 handler = ((BufferedQueue) this.receiver).onUndelivered;
                ArgChecks.notNull(handler);
                // The holder is unwrapped to its value, which is also checked before it is
                // delivered.
                Object element = QueueResult.valueOrNull(obj5);
                ArgChecks.notNull(element);
                UndeliveredElements.deliver(handler, element, completion);
                return UnitValue.INSTANCE;
        }
    }
}
