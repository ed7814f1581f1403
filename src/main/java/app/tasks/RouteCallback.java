/*
 * Dispatches a two-argument callback by kind, where each instance keeps one fixed kind and invoke
 * casts both arguments to the types that kind expects, so a caller passing other types gets a
 * ClassCastException. The kinds cover logging, closing a Bluetooth headset proxy, posting a
 * notification, small folds over z5 elements (counting, finding, joining, merging) and looking up
 * serializers for type arguments. Every kind from 15 upward takes the default merge branch. Kinds
 * that only act return the shared u5.z_2.a value, and the rest return what they compute.
 */
package app.tasks;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothHeadset;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public final class RouteCallback implements J5.e_2 {
    public final int kind;

    public RouteCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        switch (this.kind) {
            case 0: {
                String message = (String) first;
                Throwable error = (Throwable) second;
                K5.l_2.e(message, "message");
                // Logs at warning level under the MiriAppRoutes tag, with the throwable attached.
                Log.w("MiriAppRoutes", message, error);
                return u5.z_2.a;
            }
            case 1: {
                BluetoothAdapter adapter = (BluetoothAdapter) first;
                BluetoothHeadset headset = (BluetoothHeadset) second;
                K5.l_2.e(adapter, "adapter");
                K5.l_2.e(headset, "headset");
                // When p0.c_2.q is set, the proxy is closed right here; otherwise the same adapter
                // and headset are handed to p0.c_2.z.
                if (p0.c_2.q) {
                    // 1 is the HEADSET profile
                    adapter.closeProfileProxy(1, headset);
                } else {
                    p0.c_2.z(adapter, headset);
                }
                return u5.z_2.a;
            }
            case 2: {
                String key = (String) first;
                String value = (String) second;
                K5.l_2.e(key, "<unused var>");
                K5.l_2.e(value, "<unused var>");
                // Accepts every key and value pair, so a filter that uses this kind keeps all
                // entries.
                return Boolean.TRUE;
            }
            case 3: {
                Context context = (Context) first;
                Intent intent = (Intent) second;
                K5.l_2.e(context, "context");
                K5.l_2.e(intent, "intent");
                NotificationManager notificationManager = context.getSystemService(NotificationManager.class);
                // An existing channel with this id is not duplicated, which is why this runs on
                // every call before posting.
                notificationManager.createNotificationChannel(new NotificationChannel("miri_unlock_launch",
                        context.getString(2131756221), 4));
                // FLAG_UPDATE_CURRENT | FLAG_IMMUTABLE
                PendingIntent contentIntent = PendingIntent.getActivity(context, 109, intent, 201326592);
                // A failure while building or posting goes to a1.d_2.h and is not rethrown, so the
                // method still returns normally.
                try {
                    Z0.l_2 builder = new Z0.l_2(context, "miri_unlock_launch");
                    builder.x.icon = 2131230743;
                    builder.e = Z0.l_2.c(context.getString(2131756223));
                    builder.f = Z0.l_2.c(context.getString(2131756222));
                    builder.g = contentIntent;
                    builder.d(16, true);
                    builder.u = 180000L;
                    notificationManager.notify(109, builder.b());
                } catch (Throwable e) {
                    a1.d_2.h(e);
                }
                return u5.z_2.a;
            }
            case 4:
                return (Boolean) first;
            case 5:
                return ((z5.h_2) first).plus((z5.f_2) second);
            case 6:
                return ((z5.h_2) first).plus((z5.f_2) second);
            case 7:
                // Adds one to the counter, for example 2 becomes 3; a null first argument throws
                // on unboxing.
                return (Integer) first + 1;
            // Counts V5.B0_2 elements but returns the element itself while it is the only one.
            // From 0 over [B, X, B]: the first B turns 0 into B, X leaves it, and the second B
            // finds a non-Integer, treats it as 1 and gives 2. Other elements never change the
            // count.
            case 8: {
                z5.f_2 element = (z5.f_2) second;
                Object count = first;
                if (element instanceof V5.B0_2) {
                    Integer integer;
                    if (first instanceof Integer) {
                        integer = (Integer) first;
                    } else {
                        integer = null;
                    }
                    int intValue;
                    if (integer != null) {
                        intValue = integer;
                    } else {
                        intValue = 1;
                    }
                    if (intValue == 0) {
                        count = element;
                    } else {
                        count = intValue + 1;
                    }
                }
                return count;
            }
            // Keeps the first V5.B0_2 seen; once found is non-null, later elements are ignored,
            // and null at the end means none matched.
            case 9: {
                V5.B0_2 found = (V5.B0_2) first;
                z5.f_2 element = (z5.f_2) second;
                if (found == null) {
                    if (element instanceof V5.B0_2) {
                        found = (V5.B0_2) element;
                    } else {
                        found = null;
                    }
                }
                return found;
            }
            case 10:
                return (a6.v_2) first;
            case 11: {
                String key = (String) first;
                app.questions.Question question = (app.questions.Question) second;
                K5.l_2.e(key, "<unused var>");
                K5.l_2.e(question, "question");
                // Maps an answered question to null and an unanswered one to itself.
                return question.answered ? null : question;
            }
            case 12: {
                Q5.b_2 clazz = (Q5.b_2) first;
                List types = (List) second;
                K5.l_2.e(clazz, "clazz");
                K5.l_2.e(types, "types");
                ArrayList serializers = a2.x_2.q(n6.a_2.a, types, true);
                K5.l_2.b(serializers);
                return a2.x_2.l(clazz, serializers, new g6.g_2(0, types));
            }
            case 13: {
                Q5.b_2 clazz = (Q5.b_2) first;
                List types = (List) second;
                K5.l_2.e(clazz, "clazz");
                K5.l_2.e(types, "types");
                ArrayList serializers = a2.x_2.q(n6.a_2.a, types, true);
                K5.l_2.b(serializers);
                g6.a_2 serializer = a2.x_2.l(clazz, serializers, new g6.g_2(1, types));
                // Does the same lookup as kind 12 but with tag 1, and wraps any serializer found
                // with app.agent.A0_2.p; when none is found the result is null.
                return serializer != null ? app.agent.A0_2.p(serializer) : null;
            }
            case 14: {
                String acc = (String) first;
                z5.f_2 element = (z5.f_2) second;
                K5.l_2.e(acc, "acc");
                K5.l_2.e(element, "element");
                // Joins elements with a comma and a space, with no separator before the first: ""
                // and a give "a", then "a" and b give "a, b".
                return acc.length() == 0 ? element.toString() : acc + ", " + element;
            }
            default: {
                z5.h_2 acc = (z5.h_2) first;
                z5.f_2 element = (z5.f_2) second;
                z5.h_2 combined = element;
                K5.l_2.e(acc, "acc");
                K5.l_2.e(combined, "element");
                // Removing the element's key first means the element replaces an existing entry
                // with the same key instead of appearing twice.
                z5.h_2 removed = (z5.h_2) acc.minusKey(element.getKey());
                z5.i_2 empty = z5.i_2.a;
                // When acc held nothing but that key, the result is the element alone.
                if (removed != empty) {
                    // keep the interceptor last so it is found quickly
                    z5.d_2 interceptorKey = z5.d_2.a;
                    z5.e_2 interceptor = (z5.e_2) removed.get(interceptorKey);
                    if (interceptor == null) {
                        combined = new z5.b_2(element, removed);
                    } else {
                        z5.h_2 rest = (z5.h_2) removed.minusKey(interceptorKey);
                        if (rest == empty) {
                            combined = new z5.b_2(interceptor, combined);
                        } else {
                            combined = new z5.b_2(interceptor, new z5.b_2(element, rest));
                        }
                    }
                }
                return combined;
            }
        }
    }
}
