/*
 * Adapts one wrapped target object to many unrelated callback interfaces, with kind recording
 * which constructor built it. Each interface method casts target to the type it needs, so only the
 * methods matching the constructor used will work; any other call fails with ClassCastException.
 * The largest path, onPostMessage, reads JSON commands from web messages and applies them to a
 * shared snapshot store. Those commands complete pending replies, register observers in up to four
 * slots, or bump a frame revision. Other methods manage a wake lock, a typed value map, a
 * countdown latch, a token refresh retry schedule and list layout lookups.
 */
package app.bridge;

import H3.G;

import app.tasks.RunCompletionContinuation;
import app.tasks.ReleasableController;

import N.S_2;
import N.g0_2;

import P3.n_2;

import V5.s_2;

import app.access.AppPaths;
import app.agent.StatusState;
import app.agent3.BrowserTools;
import app.agent.SnapshotStore;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.CancellationSignal;
import android.os.PowerManager;
import android.util.Log;
import android.view.View;
import android.webkit.WebView;

import androidx.work.impl.WorkDatabase;

import app.support.AppHelpers;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import dev.dalmedor.app.AgentService;
import dev.dalmedor.app.wear.MiriWatchListenerService;

import app.audio.u0;

import java.io.IOException;
import java.io.StringWriter;
import java.lang.reflect.InvocationHandler;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import kotlin.Result;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.internal.Intrinsics;

import m.D_2;
import m.t_2;
import m.y_2;

import org.chromium.support_lib_boundary.IsomorphicObjectBoundaryInterface;
import org.chromium.support_lib_boundary.JsReplyProxyBoundaryInterface;
import org.chromium.support_lib_boundary.WebMessageBoundaryInterface;
import org.chromium.support_lib_boundary.WebMessageListenerBoundaryInterface;
import org.chromium.support_lib_boundary.WebMessagePayloadBoundaryInterface;
import org.chromium.support_lib_boundary.WebMessagePortBoundaryInterface;

import p.C0_2;

import t.o_2;
import t.p_2;
import t.w_2;

import u.m_2;

import v5.x_2;

import w1.F;

public final class ObjectAdapter implements
 WebMessageListenerBoundaryInterface, A1.g_2, OnFailureListener, J2.b_2, ReleasableController,
  SuccessContinuation, x_2, OnCompleteListener, t_2, q.b_2,
   m_2, w2.h_2, w1.h_2 {
    /**
     * Selects the branch taken by get() and toString(); every other method ignores it and relies
     * only on the runtime type of target.
     */
    public final int kind;
    /**
     * The single wrapped object; its type depends on the constructor, and calling a method written
     * for another kind fails with ClassCastException.
     */
    public final Object target;

    /**
     * Rejects a null service at once with NullPointerException, instead of failing on first use.
     */
    public ObjectAdapter(MiriWatchListenerService service) {
        this.kind = 28;
        Objects.requireNonNull(service);
        this.target = service;
    }

    @Override
    public Object get() {
        // Kind 5 returns target itself; every other kind expects target to be another
        // ObjectAdapter whose own target is a Context, and builds a new O2.j_2 from it on each
        // call.
        switch (this.kind) {
            case 5:
                return this.target;
            default:
                {
                    Context context = (Context) ((ObjectAdapter) this.target).target;
                    int schemaVersion = Integer.valueOf(O2.j_2.d);
                    return new O2.j_2(schemaVersion, context, "com.google.android.datatransport.events");
                }
        }
    }

    /**
     * General constructor: the caller supplies both the tag and a target of whatever type the
     * methods used with that tag will cast to.
     */
    public ObjectAdapter(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    public ObjectAdapter(WorkDatabase workDatabase) {
        this.kind = 19;
        Intrinsics.checkNotNullParameter(workDatabase, "workDatabase");
        this.target = workDatabase;
    }

    /**
     * Builds an unheld wake lock tagged with the package name plus ":Conversation"; throws
     * IllegalStateException when the system returns no PowerManager.
     */
    public ObjectAdapter(AgentService service) {
        this.kind = 7;
        PowerManager powerManager = service.getSystemService(PowerManager.class);
        if (powerManager == null) {
            throw new IllegalStateException("Power manager is unavailable");
        }
        PowerManager.WakeLock wakeLock = powerManager.newWakeLock(10, service.getPackageName() + ":Conversation");
        // Without reference counting, one release() undoes any number of acquire() calls, so the
        // held checks in isReady(), pause() and release() match the lock's real state.
        wakeLock.setReferenceCounted(false);
        this.target = wakeLock;
    }

    @Override
    public D_2 get(int index) {
        return (D_2) this.target;
    }

    public ObjectAdapter(View view) {
        this.kind = 0x12;
        j1.f_2 controller = new j1.f_2(view);
        controller.b = view;
        this.target = controller;
    }

    public ObjectAdapter(ContextWrapper context) {
        this.kind = 21;
        Intrinsics.checkNotNullParameter(context, "context");
        this.target = context;
    }

    /**
     * Keeps the application context rather than the one passed in, so the adapter does not retain
     * a shorter-lived context.
     */
    public ObjectAdapter(Context context) {
        this.kind = 1;
        this.target = context.getApplicationContext();
    }

    public ObjectAdapter(P3.l_2 crashlytics, String name) {
        this.kind = 9;
        this.target = crashlytics;
    }

    public ObjectAdapter(int capacity) {
        this.kind = 3;
        this.target = new K0.b_2(capacity);
    }

    public ObjectAdapter() {
        this.kind = 12;
        this.target = new HashMap<>();
    }

    @Override
    public int a() {
        return ((w_2) this.target).g().m;
    }

    @Override
    public Object b(J5.e_2 transform, B5.c_2 continuation) {
        z1.c_2 block = new z1.c_2(transform, null);
        return ((F) this.target).b(block, continuation);
    }

    @Override
    public void c(int index, int offset) {
        ((w_2) this.target).j(index, offset);
    }

    @Override
    public void d(w2.a_2 key, Bitmap bitmap, Map extras) {
        int block_index = D3.b_2.y(bitmap);
        ((R3.l_2) this.target).i(key, bitmap, extras, block_index);
    }

    @Override
    public Object e(Object obj) {
        return (String) obj;
    }

    @Override
    public int f() {
        return ((g0_2) ((w_2) this.target).d.c).h();
    }

    @Override
    public w2.b_2 g(w2.a_2 key) {
        return null;
    }

    @Override
    public Y5.f_2 getData() {
        return ((F) this.target).c;
    }

    @Override
    public String[] getSupportedFeatures() {
        return new String[]{"WEB_MESSAGE_LISTENER", "WEB_MESSAGE_ARRAY_BUFFER"};
    }

    /**
     * Passes the start value, a value built by m.e_2.b from the velocity, and target as the y_2
     * argument to q.l_2.a. The suspension marker is returned unchanged so the caller suspends; any
     * other result is the q.a_2 value.
     */
    @Override
    public Object h(C0_2 scope, Float start, Float velocity, q.d_2 progress, q.g_2 onFrame) {
        Object result = q.l_2.a(scope, start.floatValue(), m.e_2.b(0.0f, velocity.floatValue(), 28), (y_2) this.target, progress, onFrame);
        return result != CoroutineSingletons.COROUTINE_SUSPENDED ? (q.a_2) result : result;
    }

    /**
     * True while the wake lock built by the AgentService constructor is held, that is, after
     * pause() and before release().
     */
    @Override
    public boolean isReady() {
        return ((PowerManager.WakeLock) this.target).isHeld();
    }

    @Override
    public int j() {
        // Returns the a field of the last entry in the target's g().j list, or 0 when no last
        // entry comes back, as for an empty list.
        p_2 lastItem = (p_2) v5.m_2.N0((List) ((w_2) this.target).g().j);
        if (lastItem != null) {
            return lastItem.a;
        }
        return 0;
    }

    /**
     * Returns a distance for the item at index: its own m field when it appears in g().j, 0 when
     * that list is empty, and otherwise an estimate built from m() and f().
     */
    @Override
    public float k(int index) {
        o_2 layoutInfo = ((w_2) this.target).g();
        if (((List) layoutInfo.j).isEmpty()) {
            return 0.0f;
        }
        Object items = layoutInfo.j;
        p_2 visibleItem = null;
        for (Object item : (List) items) {
            if (((p_2) item).a == index) {
                visibleItem = (p_2) item;
                break;
            }
        }
        float distance;
        if (visibleItem == null) {
            // the item is not laid out: estimate from the average item size
            int totalSize = 0;
            for (Object item : (List) items) {
                totalSize += ((p_2) item).n;
            }
            // Integer division truncates before g().p is added: sizes 100, 100 and 101 give 301 /
            // 3 = 100, and with p = 8 the average becomes 108.
            int averageSize = (totalSize / ((List) items).size()) + layoutInfo.p;
            // Worked case: averageSize 108, index 10, m() = 2 and f() = 30 give (10 - 2) * 108 -
            // 30 = 834; an index below m() yields a negative distance.
            distance = (float) ((index - m()) * averageSize) - f();
        } else {
            distance = visibleItem.m;
        }
        return distance;
    }

    @Override
    public void l(int value) {
    }

    /**
     * Reads h() from the b object of target.d; f() reads the c object the same way, and k()
     * combines the two.
     */
    @Override
    public int m() {
        return ((g0_2) ((w_2) this.target).d.b).h();
    }

    /**
     * Runs the callback work on a background executor that never has more than one thread, created
     * by an A1.a_2 factory with the given name.
     */
    @Override
    public void n(M5.a_2 callback) {
        A1.a_2 threadFactory = new A1.a_2("EmojiCompatInitializer");
        ThreadPoolExecutor threadPoolExecutor = new ThreadPoolExecutor(0, 1, 15L, TimeUnit.SECONDS, new LinkedBlockingDeque(), threadFactory);
        // With zero core threads and core timeout allowed, the worker thread exits after 15 idle
        // seconds; the executor itself is also handed to the task.
        threadPoolExecutor.allowCoreThreadTimeOut(true);
        threadPoolExecutor.execute(new A1.j_2(this, callback, threadPoolExecutor, 0));
    }

    @Override
    public Iterator o() {
        return ((List) this.target).iterator();
    }

    /**
     * Counts down for any outcome, whether success, failure or cancellation, so a thread waiting
     * on the latch is released in every case.
     */
    @Override
    public void onComplete(Task task) {
        ((CountDownLatch) this.target).countDown();
    }

    /**
     * Reacts only to D3.l_2 failures; any other exception is ignored and schedules no retry.
     */
    @Override
    public void onFailure(Exception exc) {
        if (exc instanceof D3.l_2) {
            g3.a_2 logger = I3.g_2.e;
            logger.e("Failure to refresh token; scheduling refresh after failure");
            I3.g_2 refresher = (I3.g_2) ((G) this.target).c;
            // Worked steps: 30 becomes 60, 480 becomes 960, 960 stays 960, and a value outside the
            // doubling list, such as 45, resets to 30.
            int delaySeconds = (int) refresher.b;
            // doubles the delay up to 960 seconds, anything else starts again at 30
            refresher.b = delaySeconds != 30 && delaySeconds != 60 && delaySeconds != 120 && delaySeconds != 240 && delaySeconds != 480
                    ? delaySeconds != 960 ? 30L : 960L
                    : 2L * refresher.b;
            long currentTimeMillis = System.currentTimeMillis();
            // Stores the absolute due time as now plus the delay in milliseconds, while the
            // handler post below takes the same delay in relative form.
            refresher.a = refresher.b * 1000L + currentTimeMillis;
            logger.e(P1.a_2.h(refresher.a, "Scheduling refresh for "));
            refresher.c.postDelayed(refresher.d, refresher.b * 1000L);
        }
    }

    /**
     * Turns a posted web message into a payload. When the isMainFrame flag is false, it parses the
     * payload as JSON and dispatches on the "t" field to the snapshot store held in target's b
     * field.
     */
    @Override
    public void onPostMessage(WebView webView, InvocationHandler invocationHandler, Uri uri, boolean isMainFrame, InvocationHandler replyHandler) {
        U3.a_2 payload;
        WebMessageBoundaryInterface webMessageBoundaryInterface = (WebMessageBoundaryInterface) r6.b_2.e(WebMessageBoundaryInterface.class, invocationHandler);
        InvocationHandler[] ports = webMessageBoundaryInterface.getPorts();
        a3.i_2[] messagePorts = new a3.i_2[ports.length];
        boolean fieldsDefault = false;
        for (int i = 0; i < ports.length; i++) {
            InvocationHandler portHandler = ports[i];
            a3.i_2 messagePort = new a3.i_2();
            messagePort.a = (WebMessagePortBoundaryInterface) r6.b_2.e(WebMessagePortBoundaryInterface.class, portHandler);
            messagePorts[i] = messagePort;
        }
        // With the payload feature, type 0 is read as text and type 1 as an array buffer; any
        // other type leaves payload null and the message is dropped. Without the feature,
        // getData() supplies the text.
        boolean payloadSupported = KnownFeatures.payloadAccess.isSupported();
        Integer slot = null;
        if (payloadSupported) {
            WebMessagePayloadBoundaryInterface webMessagePayloadBoundaryInterface = (WebMessagePayloadBoundaryInterface) r6.b_2.e(WebMessagePayloadBoundaryInterface.class, webMessageBoundaryInterface.getMessagePayload());
            int type = webMessagePayloadBoundaryInterface.getType();
            if (type == 0) {
                payload = new U3.a_2(webMessagePayloadBoundaryInterface.getAsString());
            } else if (type == 1) {
                payload = new U3.a_2(webMessagePayloadBoundaryInterface.getAsArrayBuffer());
            } else {
                payload = null;
            }
        } else {
            payload = new U3.a_2(webMessageBoundaryInterface.getData());
        }
        if (payload != null) {
            IsomorphicObjectBoundaryInterface replyBoundary = (JsReplyProxyBoundaryInterface) r6.b_2.e(JsReplyProxyBoundaryInterface.class, replyHandler);
            // getOrCreatePeer returns the peer already attached to this boundary object and builds
            // a ReplyProxyHolder through P3.p_2 only when none exists, so messages on one reply
            // channel share one peer.
            ReplyProxyHolder peer = (ReplyProxyHolder) replyBoundary.getOrCreatePeer(new P3.p_2(replyBoundary, 2));
            SnapshotStore snapshot = (SnapshotStore) ((F2.b_2) this.target).b;
            Intrinsics.checkNotNullParameter(webView, "<unused var>");
            Intrinsics.checkNotNullParameter(uri, "<unused var>");
            Intrinsics.checkNotNullParameter(peer, "proxy");
            if (!isMainFrame) {
                snapshot.getClass();
                Object parsed;
                try {
                    l6.c_2 defaultCodec = l6.c_2.d;
                    int dataType = payload.b;
                    String str = "String";
                    if (dataType != 0) {
                        if (dataType == 1) {
                            str = "ArrayBuffer";
                        } else {
                            str = "Unknown";
                        }
                    }
                    // Only text payloads are parsed; an array buffer throws here, the catch below
                    // turns that into a failure result, and the message is then ignored just like
                    // malformed JSON.
                    if (dataType != 0) {
                        throw new IllegalStateException(B.b_2.l(new StringBuilder("Wrong data accessor type detected. "), str, " expected, but got ", "String"));
                    }
                    String text = payload.a;
                    // A null text reaches the codec as an empty string instead of null.
                    String content = text == null ? "" : text;
                    parsed = l6.m_2.j(defaultCodec.c(content));
                } catch (Throwable th) {
                    parsed = a1.d_2.h(th);
                }
                // Any error inside the try becomes a Result.Failure, which maps to null here and
                // ends processing of this message.
                l6.w_2 message = (l6.w_2) (parsed instanceof Result.Failure ? null : parsed);
                if (message != null) {
                    S5.m_2 framePattern = SnapshotStore.framePattern;
                    String optionalString = BrowserTools.stringOrNull("t", message);
                    if (optionalString != null) {
                        switch (optionalString) {
                            case "reply": {
                                l6.l_2 askElement = (l6.l_2) message.get("ask");
                                if (askElement != null) {
                                    Number ask = l6.m_2.h(l6.m_2.k(askElement));
                                    if (ask != null) {
                                        int askId = ask.intValue();
                                        // Removing by ask id completes each pending request at
                                        // most once; a duplicate or unknown id finds nothing and
                                        // is ignored.
                                        s_2 pendingReply = (s_2) snapshot.boundsCache.remove(Integer.valueOf(askId));
                                        if (pendingReply != null) {
                                            l6.l_2 resultElement = (l6.l_2) message.get("result");
                                            // A reply with no "result" still completes the pending
                                            // entry, using l6.t_2.INSTANCE, so the entry does not
                                            // stay waiting.
                                            l6.l_2 result = resultElement == null ? l6.t_2.INSTANCE : resultElement;
                                            ((V5.t_2) pendingReply).M(result);
                                        }
                                    }
                                }
                                break;
                            }
                            case "place": {
                                String observer = BrowserTools.stringOrNull("obs", message);
                                if (observer != null) {
                                    l6.l_2 indexElement = (l6.l_2) message.get("index");
                                    if (indexElement != null) {
                                        Integer index = l6.m_2.h(l6.m_2.k(indexElement));
                                        if (index != null) {
                                            int indexValue = index.intValue();
                                            // Only indexes 0 to 3 become a slot; an index of 4 or
                                            // -1, for example, leaves slot null and nothing is
                                            // stored.
                                            if (indexValue >= 0 && indexValue < 4) {
                                                slot = index;
                                            }
                                            if (slot != null) {
                                                // nodeCache maps an observer id to its slots, and
                                                // each slot holds the reply peer and a fields flag;
                                                // a second place for the same observer and index
                                                // replaces the earlier entry.
                                                LinkedHashMap linkedHashMap = snapshot.nodeCache;
                                                Object observerSlots = linkedHashMap.get(observer);
                                                if (observerSlots == null) {
                                                    observerSlots = new LinkedHashMap();
                                                    linkedHashMap.put(observer, observerSlots);
                                                }
                                                Map map = (Map) observerSlots;
                                                l6.l_2 fieldsElement = (l6.l_2) message.get("fields");
                                                // True only when "fields" is present and is the
                                                // boolean true; when the field is absent the flag
                                                // falls back to false.
                                                boolean hasFields = fieldsElement != null
                                                        ? Intrinsics.areEqual(l6.m_2.e(l6.m_2.k(fieldsElement)), Boolean.TRUE)
                                                        : fieldsDefault;
                                                map.put(slot, new StatusState(peer, hasFields));
                                                // keeps at most four observers, dropping the oldest
                                                while (snapshot.nodeCache.size() > 4) {
                                                    // Each pass removes a whole observer together with
                                                    // all of its slots, not a single slot.
                                                    LinkedHashMap linkedHashMap2 = snapshot.nodeCache;
                                                    Set keys = linkedHashMap2.keySet();
                                                    Intrinsics.checkNotNullExpressionValue(keys, "<get-keys>(...)");
                                                    linkedHashMap2.remove(v5.m_2.C0((Iterable) keys));
                                                }
                                            }
                                        }
                                    }
                                }
                                break;
                            }
                            // Any "changed" message increments frameRevision; other "t" values, or
                            // a message with no "t", do nothing.
                            case "changed":
                                snapshot.frameRevision++;
                                break;
                        }
                    }
                }
            }
        }
    }

    /**
     * Acquires with no timeout, and only when not already held, so the lock stays held until
     * release() is called.
     */
    @Override
    public void pause() {
        PowerManager.WakeLock wakeLock = (PowerManager.WakeLock) this.target;
        if (!wakeLock.isHeld()) {
            wakeLock.acquire();
        }
    }

    public a2.h_2 toSnapshot() {
        a2.h_2 data = new a2.h_2((HashMap) this.target);
        a2.h_2.b(data);
        return data;
    }

    /**
     * Suspends until the credential provider reports through callback, or returns at once if that
     * has already happened.
     */
    public Object clearCredentialState(m1.a_2 request, RunCompletionContinuation continuation) throws PackageManager.NameNotFoundException {
        V5.m_2 cancellable = new V5.m_2(1, AppHelpers.intercepted(continuation));
        cancellable.s();
        CancellationSignal cancellationSignal = new CancellationSignal();
        // Registers a D0.h_2 holding the CancellationSignal as the continuation's cancellation
        // handler; the same signal is passed to the provider below.
        cancellable.u(new D0.h_2(cancellationSignal, 1));
        u0 callback = new u0(cancellable);
        h.a_2 executor = new h.a_2(1);
        m1.e_2 provider = a3.i_2.r(new a3.i_2((ContextWrapper) this.target));
        // When no provider is found, the callback gets an n1.a_2 error immediately and no provider
        // call is made.
        if (provider == null) {
            callback.d(new n1.a_2("clearCredentialStateAsync no provider dependencies found - please ensure the desired provider dependencies are added", "androidx.credentials.TYPE_CLEAR_CREDENTIAL_PROVIDER_CONFIGURATION_EXCEPTION"));
        } else {
            provider.onClearCredential(request, cancellationSignal, executor, callback);
        }
        // COROUTINE_SUSPENDED means the callback has not fired yet and is passed up to the caller;
        // otherwise the resumed value is discarded and Unit is returned.
        Object result = cancellable.r();
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    /**
     * Releases only when held, so a second call, or a call before pause(), does nothing.
     */
    @Override
    public void release() {
        PowerManager.WakeLock wakeLock = (PowerManager.WakeLock) this.target;
        if (wakeLock.isHeld()) {
            wakeLock.release();
        }
    }

    public r2.h_2 findEntry() {
        S_2 pending = (S_2) this.target;
        r2.f_2 lock = (r2.f_2) pending.d;
        r2.c_2 entry;
        // The a(true) call and the lookup run under one monitor on lock, so no other code
        // synchronized on lock can run between them.
        synchronized (lock) {
            pending.a(true);
            entry = lock.h(((r2.b_2) pending.b).a);
        }
        if (entry != null) {
            return new r2.h_2(entry);
        }
        return null;
    }

    /**
     * Encodes obj with the four settings taken from the f4.d_2 target, then finishes with j() and
     * flushes before the text is read.
     */
    public String toJsonString(Object obj) {
        StringWriter writer = new StringWriter();
        try {
            f4.d_2 config = (f4.d_2) this.target;
            f4.e_2 encoder = new f4.e_2(writer, config.a, config.b, config.c, config.d);
            encoder.h(obj);
            encoder.j();
            encoder.b.flush();
        } catch (IOException unused) {
        }
        // After an IOException, whatever text was written before the failure is returned, possibly
        // incomplete, and no error is reported.
        return writer.toString();
    }

    @Override
    public Task then(Object obj) {
        Task task;
        // Null settings give an already completed task with a null result, so the continuation
        // chain goes on without sending reports.
        if ((X3.c_2) obj == null) {
            Log.w("FirebaseCrashlytics", "Received null app settings, cannot send reports at crash time.", null);
            task = Tasks.forResult(null);
        } else {
            Task[] taskArr = new Task[2];
            P3.l_2 crashlytics = (P3.l_2) this.target;
            taskArr[0] = n_2.a(crashlytics.e);
            n_2 controller = crashlytics.e;
            taskArr[1] = controller.m.l(null, controller.e.a);
            // whenAll completes once both tasks finish and fails if either of them fails.
            task = Tasks.whenAll(taskArr);
        }
        return task;
    }

    @Override
    public String toString() {
        switch (this.kind) {
            case 0xD:
                // Kind 13 wraps the string target in angle brackets, so "abc" gives "<abc>"; all
                // other kinds use Object.toString().
                return B.b_2.k(new StringBuilder("<"), (String) this.target, '>');
            default:
                return super.toString();
        }
    }

    /**
     * Returns the live StringBuilder of an x6.p_2 source, not a copy, so appending to it changes
     * the source; an empty buffer or any other source type gives null.
     */
    public StringBuilder getLogBuffer() {
        C6.a_2 source = (C6.a_2) this.target;
        if (source instanceof x6.p_2) {
            StringBuilder buffer = ((x6.p_2) source).b.b;
            if (buffer.length() == 0) {
                return null;
            }
            return buffer;
        }
        return null;
    }

    public void flushQueue() {
        ((E1.t_2) this.target).u.L();
    }

    public void logDenied(String str) {
        String entry = "denied:" + (S5.p_2.H0("") ? "unknown" : "") + ":-:" + str;
        AppPaths.record((AppPaths) this.target, entry);
    }

    /**
     * Stores obj under key str after checking its exact class. Null, boxed Boolean, Byte, Integer,
     * Long, Float and Double, String, and arrays of these are stored unchanged.
     */
    public void putValue(Object obj, String str) {
        HashMap values = (HashMap) this.target;
        if (obj == null) {
            values.put(str, null);
        } else {
            Class type = obj.getClass();
            if (type == Boolean.class || type == Byte.class || type == Integer.class || type == Long.class || type == Float.class || type == Double.class || type == String.class || type == Boolean[].class || type == Byte[].class || type == Integer[].class || type == Long[].class || type == Float[].class || type == Double[].class || type == String[].class) {
                values.put(str, obj);
            } else if (type == boolean[].class) {
                boolean[] zArr = (boolean[]) obj;
                String tag = a2.h_2.b;
                Boolean[] boxed = new Boolean[zArr.length];
                for (int i = 0; i < zArr.length; i++) {
                    boxed[i] = Boolean.valueOf(zArr[i]);
                }
                values.put(str, boxed);
            } else if (type == byte[].class) {
                byte[] bArr = (byte[]) obj;
                String tag = a2.h_2.b;
                Byte[] boxed = new Byte[bArr.length];
                for (int i = 0; i < bArr.length; i++) {
                    boxed[i] = Byte.valueOf(bArr[i]);
                }
                values.put(str, boxed);
            } else if (type == int[].class) {
                int[] iArr = (int[]) obj;
                String tag = a2.h_2.b;
                Integer[] boxed = new Integer[iArr.length];
                for (int i = 0; i < iArr.length; i++) {
                    boxed[i] = Integer.valueOf(iArr[i]);
                }
                values.put(str, boxed);
            } else if (type == long[].class) {
                long[] jArr = (long[]) obj;
                String tag = a2.h_2.b;
                Long[] boxed = new Long[jArr.length];
                for (int i = 0; i < jArr.length; i++) {
                    boxed[i] = Long.valueOf(jArr[i]);
                }
                values.put(str, boxed);
            } else if (type == float[].class) {
                float[] fArr = (float[]) obj;
                String tag = a2.h_2.b;
                Float[] boxed = new Float[fArr.length];
                for (int i = 0; i < fArr.length; i++) {
                    boxed[i] = Float.valueOf(fArr[i]);
                }
                values.put(str, boxed);
            } else if (type == double[].class) {
                double[] dArr = (double[]) obj;
                String tag = a2.h_2.b;
                Double[] boxed = new Double[dArr.length];
                for (int i = 0; i < dArr.length; i++) {
                    boxed[i] = Double.valueOf(dArr[i]);
                }
                values.put(str, boxed);
            } else {
                // Anything else is rejected, including char, short and their arrays, and also an
                // Object[] even when all its elements are strings.
                throw new IllegalArgumentException("Key " + str + " has invalid type " + type);
            }
        }
    }

    /**
     * Each entry goes through putValue; when one value is rejected, entries handled before it stay
     * stored, and HashMap iteration order decides which those are.
     */
    public void putAll(HashMap map) {
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            putValue(entry.getValue(), (String) entry.getKey());
        }
    }
}
