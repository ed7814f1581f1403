/*
 * Static helpers for model catalogs and crash reporting. filterCatalog and resolveModel narrow a
 * list of ModelOption and map a requested id onto a visible entry, and pickFallbackModel chooses a
 * luna model with a medium effort. logSignInFailure tags and records a Crashlytics report, but
 * only when getCrashlytics finds the default Firebase app. Before recording, sanitizeThrowable
 * rebuilds the error chain so messages are dropped where possible while classes and stack traces
 * stay.
 */
package app.agent;

import android.content.Context;
import android.os.Build;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import app.agent2.ModelOption;
import app.agent2.ReasoningEffortOption;

public final class CauseChain {
    public static final CauseChain instance = new CauseChain();
    public static final CauseChain altInstance = new CauseChain();

    /**
     * Keeps the options whose id passes R5 checks against astra and gpt-5, plus a check against
     * -sol that applies only when z is true; kept options stay in their original order.
     */
    public static ArrayList filterCatalog(List list, boolean z) {
        J5.l_2.e(list, "catalog");
        ArrayList arrayList = new ArrayList();
        Iterator it = list.iterator();
        while (it.hasNext()) {
            Object next = it.next();
            String str = ((ModelOption) next).id;
            if (!R5.p_2.U(str, "astra", true) && !R5.w_2.P(str, "gpt-5", true) && (!z || !R5.p_2.U(str, "-sol", true))) {
                arrayList.add(next);
            }
        }
        // If gpt-6.1-sol survived, every gpt-6-sol entry is removed: [gpt-6-sol, gpt-6.1-sol, x]
        // becomes [gpt-6.1-sol, x].
        if (!arrayList.isEmpty()) {
            Iterator it2 = arrayList.iterator();
            while (it2.hasNext()) {
                if (J5.l_2.a(((ModelOption) it2.next()).id, "gpt-6.1-sol")) {
                    ArrayList arrayList2 = new ArrayList();
                    Iterator it3 = arrayList.iterator();
                    while (it3.hasNext()) {
                        Object next2 = it3.next();
                        if (!J5.l_2.a(((ModelOption) next2).id, "gpt-6-sol")) {
                            arrayList2.add(next2);
                        }
                    }
                    arrayList = arrayList2;
                    break;
                }
            }
        }
        return arrayList;
    }

    /**
     * Scans the apps from C3.h_2.d(), calling a() on each before its name is read, and returns
     * null when none is named [DEFAULT] so callers skip reporting; context is only null-checked.
     */
    public static FirebaseCrashlytics getCrashlytics(Context context) {
        J5.l_2.e(context, "context");
        ArrayList apps = C3.h_2.d();
        if (!apps.isEmpty()) {
            Iterator it = apps.iterator();
            while (it.hasNext()) {
                C3.h_2 firebaseApp = (C3.h_2) it.next();
                firebaseApp.a();
                // Crashlytics is only used once the default Firebase app exists
                if (J5.l_2.a(firebaseApp.b, "[DEFAULT]")) {
                    return FirebaseCrashlytics.getInstance();
                }
            }
        }
        return null;
    }

    /**
     * With z set, any id passing the -sol check becomes gpt-6.1-terra; otherwise gpt-6-sol becomes
     * gpt-6.1-sol when the catalog lists that id. The id is returned only if a non-hidden entry
     * has exactly that id; a null id, an empty list or no match gives null. Example: gpt-6-sol
     * with z false and a visible gpt-6.1-sol returns gpt-6.1-sol.
     */
    public static String resolveModel(String str, ArrayList arrayList, boolean z) {
        String str2;
        if (str != null) {
            if (z && R5.p_2.U(str, "-sol", true)) {
                str2 = "gpt-6.1-terra";
            } else {
                str2 = str;
                if (str.equals("gpt-6-sol") && !arrayList.isEmpty()) {
                    Iterator it = arrayList.iterator();
                    while (it.hasNext()) {
                        if (J5.l_2.a(((ModelOption) it.next()).id, "gpt-6.1-sol")) {
                            str2 = "gpt-6.1-sol";
                            break;
                        }
                    }
                }
            }
            if (!arrayList.isEmpty()) {
                for (Object obj : arrayList) {
                    ModelOption option = (ModelOption) obj;
                    if (J5.l_2.a(option.id, str2) && !option.hidden) {
                        return str2;
                    }
                }
                return null;
            }
        }
        return null;
    }

    /**
     * Among non-hidden options, prefers id gpt-6-luna, then the first id passing the luna check,
     * else returns null. The effort is medium when that option offers it, otherwise null.
     */
    public static t5.j_2 pickFallbackModel(ArrayList arrayList) {
        ArrayList arrayList2 = new ArrayList();
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            Object next = it.next();
            if (!((ModelOption) next).hidden) {
                arrayList2.add(next);
            }
        }
        ModelOption option = null;
        Iterator it2 = arrayList2.iterator();
        while (it2.hasNext()) {
            Object next2 = it2.next();
            if (J5.l_2.a(((ModelOption) next2).id, "gpt-6-luna")) {
                option = (ModelOption) next2;
                break;
            }
        }
        if (option == null) {
            Iterator it3 = arrayList2.iterator();
            while (it3.hasNext()) {
                Object next3 = it3.next();
                if (R5.p_2.U(((ModelOption) next3).id, "luna", true)) {
                    option = (ModelOption) next3;
                    break;
                }
            }
            if (option == null) {
                return null;
            }
        }
        String effort = null;
        ArrayList efforts = option.reasoningEfforts;
        if (!efforts.isEmpty()) {
            Iterator it4 = efforts.iterator();
            while (it4.hasNext()) {
                if (((ReasoningEffortOption) it4.next()).value.equals("medium")) {
                    effort = "medium";
                    break;
                }
            }
        }
        return new t5.j_2(option.id, effort);
    }

    // Rebuilds the cause chain as fresh instances without messages, keeping only classes and stack traces
    public static Throwable sanitizeThrowable(Throwable error, Set seen) {
        J5.l_2.e(error, "error");
        J5.l_2.e(seen, "seen");
        // seen is an identity set shared across the recursion; recording each error first keeps a
        // cyclic cause chain from recursing forever.
        seen.add(error);
        Class errorClass = error.getClass();
        Object m;
        try {
            Object obj;
            try {
                // Any throw from the lookup is caught and passed to Z1.c_2.m; a t5.l_2 result is
                // then treated as no constructor.
                obj = errorClass.getDeclaredConstructor(null);
            } catch (Throwable th) {
                obj = Z1.c_2.m(th);
            }
            Constructor constructor = (Constructor) (obj instanceof t5.l_2 ? null : obj);
            Throwable created = null;
            if (constructor != null) {
                constructor.setAccessible(true);
                created = (Throwable) constructor.newInstance(null);
            }
            // Falls back to the String constructor with a null message when no no-argument
            // instance was made.
            if (created == null) {
                Constructor declaredConstructor = errorClass.getDeclaredConstructor(String.class);
                declaredConstructor.setAccessible(true);
                created = (Throwable) declaredConstructor.newInstance(new Object[]{null});
            }
            // An instance that still carries a message is not used
            m = created.getLocalizedMessage() == null ? created : null;
        } catch (Throwable th) {
            m = Z1.c_2.m(th);
        }
        // If construction failed or left a message, a C0.e_2 named after the original class is
        // used instead.
        Throwable th2 = (Throwable) (m instanceof t5.l_2 ? null : m);
        if (th2 == null) {
            th2 = new C0.e_2(error.getClass().getName());
        }
        // The copy keeps the original stack trace, so the report still points at the failing code.
        th2.setStackTrace(error.getStackTrace());
        Throwable cause = error.getCause();
        if (cause != null) {
            // A cause already seen is dropped, ending the chain there.
            if (seen.contains(cause)) {
                cause = null;
            }
            if (cause != null) {
                try {
                    // initCause throws if the new instance already has a cause; that failure goes
                    // to Z1.c_2.m and the copy is returned without its cause.
                    th2.initCause(sanitizeThrowable(cause, seen));
                } catch (Throwable th3) {
                    Z1.c_2.m(th3);
                }
            }
        }
        return th2;
    }

    /**
     * Tags the report with the sign-in step, device manufacturer and model, and SDK level, then
     * records the sanitized error, or a fresh C0.e_2 when error is null. Nothing is sent when
     * Crashlytics is unavailable.
     */
    public void logSignInFailure(Context context, String step, Throwable error) {
        J5.l_2.e(context, "context");
        J5.l_2.e(step, "step");
        FirebaseCrashlytics crashlytics = getCrashlytics(context);
        if (crashlytics == null) {
            return;
        }
        K3.c_2 builder = new K3.c_2(0);
        builder.a.put("sign_in_step", step);
        builder.a.put("device_model", Build.MANUFACTURER + " " + Build.MODEL);
        builder.a.put("android_sdk", Integer.toString(Build.VERSION.SDK_INT));
        crashlytics.setCustomKeys(new K3.d_2(builder));
        Throwable sanitized;
        if (error == null) {
            sanitized = new C0.e_2();
        } else {
            sanitized = sanitizeThrowable(error, Collections.newSetFromMap(new IdentityHashMap()));
        }
        crashlytics.recordException(sanitized);
    }
}
