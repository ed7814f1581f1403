/*
 * Collects sixteen two-argument callbacks, selected by kind and sharing no state. They cover
 * logging, closing a headset proxy, an always-true predicate, posting a notification, folds over
 * context elements, serializer lookup and string joining. invoke casts both arguments to the types
 * its kind expects, so a mismatched call fails with ClassCastException. Most cases return unit,
 * while the folds return their accumulator either in a new form or unchanged.
 */
package app.agent;

import app.agent2.LazyFactory;
import app.agent3.ContextScope;
import app.bluetooth.UpdateStatusResolver;
import app.codex.session.NamedFlag;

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

public final class RouteCallbacks implements I5.e_2 {
    public final /* synthetic */ int kind;

    public /* synthetic */ RouteCallbacks(int i) {
        this.kind = i;
    }

    @Override // I5.e_2
    public final Object invoke(Object obj, Object obj2) {
        t5.z_2 unit = t5.z_2.a;
        switch (this.kind) {
            case 0:
                String str = (String) obj;
                Throwable th = (Throwable) obj2;
                J5.l_2.e(str, "message");
                // The Throwable is passed through as given, so a null one simply logs the message
                // without a stack trace.
                Log.w("MiriAppRoutes", str, th);
                return unit;
            case 1:
                BluetoothAdapter bluetoothAdapter = (BluetoothAdapter) obj;
                BluetoothHeadset bluetoothHeadset = (BluetoothHeadset) obj2;
                J5.l_2.e(bluetoothAdapter, "adapter");
                J5.l_2.e(bluetoothHeadset, "headset");
                if (UpdateStatusResolver.directCloseSupported) {
                    bluetoothAdapter.closeProfileProxy(1, bluetoothHeadset);
                } else {
                    UpdateStatusResolver.closeProxyCompat(bluetoothAdapter, bluetoothHeadset);
                }
                return unit;
            case 2:
                String str2 = (String) obj;
                String str3 = (String) obj2;
                J5.l_2.e(str2, "<unused var>");
                J5.l_2.e(str3, "<unused var>");
                // Both strings are ignored, so every pair is accepted.
                return Boolean.TRUE;
            case 3:
                Context context = (Context) obj;
                Intent intent = (Intent) obj2;
                J5.l_2.e(context, "context");
                J5.l_2.e(intent, "intent");
                NotificationManager notificationManager = (NotificationManager) context.getSystemService(NotificationManager.class);
                NotificationChannel notificationChannel = new NotificationChannel("miri_unlock_launch", context.getString(2131756097), 4);
                // The channel is created before notifying so the notification has a channel to
                // post to; calling this again with the same id does not create a second channel.
                notificationManager.createNotificationChannel(notificationChannel);
                // The same number serves as the PendingIntent request code and the notification
                // id, so each call replaces the earlier notification instead of adding another.
                PendingIntent activity = PendingIntent.getActivity(context, 109, intent, 201326592);
                try {
                    Z0.l_2 notificationBuilder = new Z0.l_2(context, "miri_unlock_launch");
                    notificationBuilder.x.icon = 2131230743;
                    notificationBuilder.e = Z0.l_2.c(context.getString(2131756099));
                    notificationBuilder.f = Z0.l_2.c(context.getString(2131756098));
                    notificationBuilder.g = activity;
                    notificationBuilder.d(16, true);
                    notificationBuilder.u = 180000L;
                    notificationManager.notify(109, notificationBuilder.b());
                    return unit;
                } catch (Throwable th2) {
                    // Any failure while building or posting is caught and handed to Z1.c_2.m,
                    // whose result is ignored, so the callback still returns unit.
                    Z1.c_2.m(th2);
                    return unit;
                }
            case 4:
                Boolean bool = (Boolean) obj;
                y5.f_2 ignoredElement = (y5.f_2) obj2;
                // getClass forces a NullPointerException on a null Boolean; otherwise the
                // accumulator is returned unchanged and the element is ignored.
                bool.getClass();
                return bool;
            case 5:
                return ((y5.h_2) obj).plus((y5.f_2) obj2);
            case 6:
                return ((y5.h_2) obj).plus((y5.f_2) obj2);
            case 7:
                // One is added per element whatever its value, so a fold starting from 0 yields
                // the element count.
                return Integer.valueOf(((Integer) obj).intValue() + 1);
            case 8:
                y5.f_2 countedElement = (y5.f_2) obj2;
                if (!(countedElement instanceof U5.B0_2)) {
                    return obj;
                }
                Number number = obj instanceof Integer ? (Integer) obj : null;
                // A non-Integer accumulator counts as 1, and elements that are not U5.B0_2 leave
                // it untouched. Example: from 0, the first U5.B0_2 returns that element itself. A
                // second one then gives 1 + 1 = 2, and a third gives 3.
                int count = number != null ? number.intValue() : 1;
                return count == 0 ? countedElement : Integer.valueOf(count + 1);
            case 9:
                U5.B0_2 found = (U5.B0_2) obj;
                y5.f_2 candidate = (y5.f_2) obj2;
                // Keeps the first U5.B0_2 seen: once found is non-null, every later candidate is
                // ignored.
                return found == null ? candidate instanceof U5.B0_2 ? (U5.B0_2) candidate : found : found;
            case 10:
                Z5.v_2 state = (Z5.v_2) obj;
                y5.f_2 stateElement = (y5.f_2) obj2;
                // The element is ignored and the state is returned as it came in.
                return state;
            case 11:
                String str4 = (String) obj;
                NamedFlag namedFlag = (NamedFlag) obj2;
                J5.l_2.e(str4, "<unused var>");
                J5.l_2.e(namedFlag, "question");
                // The string key is not used. A set flag yields null, and otherwise the NamedFlag
                // itself is returned.
                if (namedFlag.flag) {
                    return null;
                }
                return namedFlag;
            case 12:
                P5.b_2 clazz = (P5.b_2) obj;
                List list = (List) obj2;
                J5.l_2.e(clazz, "clazz");
                J5.l_2.e(list, "types");
                // Serializers are built for every type in the list first, and the class lookup
                // then uses them together with an f6.h_2 made from the same list.
                ArrayList serializers = ContextScope.serializersForTypes(m6.a_2.a, list, true);
                J5.l_2.b(serializers);
                return ContextScope.serializerForClass(clazz, serializers, new f6.h_2(0, list));
            case 13:
                P5.b_2 clazz2 = (P5.b_2) obj;
                List list2 = (List) obj2;
                J5.l_2.e(clazz2, "clazz");
                J5.l_2.e(list2, "types");
                ArrayList serializers2 = ContextScope.serializersForTypes(m6.a_2.a, list2, true);
                J5.l_2.b(serializers2);
                kotlinx.serialization.KSerializer serializer = ContextScope.serializerForClass(clazz2, serializers2, new f6.h_2(1, list2));
                // This is the same lookup as kind 12, but with f6.h_2 kind 1. A found serializer
                // is wrapped by LazyFactory.nullable, and no serializer yields null.
                return serializer != null ? LazyFactory.nullable(serializer) : null;
            case 14:
                String str5 = (String) obj;
                y5.f_2 joinedElement = (y5.f_2) obj2;
                J5.l_2.e(str5, "acc");
                J5.l_2.e(joinedElement, "element");
                // Joins with a comma and space. An empty accumulator with element e gives e's
                // text; accumulator a with element e gives a, e.
                if (str5.length() == 0) {
                    return joinedElement.toString();
                }
                return str5 + ", " + joinedElement;
            default:
                y5.h_2 acc = (y5.h_2) obj;
                y5.f_2 addedElement = (y5.f_2) obj2;
                J5.l_2.e(acc, "acc");
                J5.l_2.e(addedElement, "element");
                // The added element's key is removed first, so the new element replaces any older
                // entry with the same key.
                kotlin.coroutines.CoroutineContext remaining = acc.minusKey(addedElement.getKey());
                y5.i_2 empty = y5.i_2.a;
                if (remaining == empty) {
                    // If nothing else remains, the element is returned alone without a y5.b_2
                    // wrapper.
                    return addedElement;
                }
                // When an entry exists under y5.d_2.a, it is lifted out and placed outermost,
                // ahead of the added element and the rest; otherwise the element is just paired
                // with what remains.
                y5.e_2 interceptor = (y5.e_2) remaining.get(y5.d_2.a);
                if (interceptor == null) {
                    return new y5.b_2(addedElement, remaining);
                }
                kotlin.coroutines.CoroutineContext rest = remaining.minusKey(y5.d_2.a);
                return rest == empty ? new y5.b_2(interceptor, addedElement) : new y5.b_2(interceptor, new y5.b_2(addedElement, rest));
        }
    }
}
