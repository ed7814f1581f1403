/*
 * Holds several separate roles, each chosen by which constructor built the instance, and keeps all
 * their state in six Object fields that each method casts to the type its role expects. In the
 * dependency-gate role, the component constructor sorts the declared dependencies into key sets.
 * The InstanceContainer methods then forward a request to the parent container only when the key
 * is in the matching set. The messaging role fills a request Bundle with app, version,
 * installation and heartbeat headers before sending it, the trace role turns a buffered batch of
 * traces into saved records, and the auth role caches recaptcha tasks per tenant. A further
 * constructor precomputes outline paths, particle positions and paints, and two static helpers
 * keep text-editing menu items in step with available actions.
 */
package app.messaging;

import input.SharedContent;

import errors.InvalidStateException;

import core.CoreApp;

import app.runtime.DispatchTask;

import auth.ManifestCoroutine;

import components.ComponentDefinition;
import components.DependencySpec;
import components.FrameTicker;
import components.InstanceContainer;
import app.tasks.ServiceRegistrar;
import components.VoiceStateCollector;

import checks.NullChecks;

import random.RandomSource;

import text.StringUtils;

import drawing.ButtonsKt;
import app.ui.PathProgressDrawer;

import app.agent2.ChatHistoryStore;
import agent.RouteTable;
import app.agent2.Trace2;

import android.content.pm.PackageInfo;
import android.graphics.BlurMaskFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.view.Menu;

import com.google.android.gms.internal.firebase_auth_api.zzag;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.recaptcha.RecaptchaAction;
import com.google.firebase.auth.FirebaseAuth;

import fallback.NoOpFallback;

import heartbeat.HeartbeatController;
import heartbeat.HeartbeatInfo;
import heartbeat.HeartbeatStorage;

import concurrent.ContinuationCallback;

import listeners.DelegatingSuccessListener;

import app.notify.ActionDispatcher;

import events.Interop;

import installations.InstallationToken;
import installations.InstallationsApi;
import installations.InstallationsImpl;

import versions.AppVersionInfo;

import clientinfo.ClientInfoProvider;

import inject.ValueProvider;

import gms.MessengerInfo;

import outcome.FailureResult;

import failures.ResultUtils;

import functions.MenuAction;

import ranges.Ranges;

import app.paint.PaintWrapper;
import rpc.RequestMessage;
import rpc.ResultMapper;
import rpc.TaskExecutor;
import rpc.TaskSender;

import java.io.IOException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ExecutionException;

import util.HashCodes;

import config.Options;

import collections.CollectionUtil;
import collections.CollectionUtils;
import collections.ListFactory;

public final class DependencyContainer implements InstanceContainer {
    /**
     * Calling a method meant for a different role casts these fields to types the instance does
     * not hold. In the dependency-gate role the first five fields are unmodifiable key sets and
     * delegate is the parent container.
     */
    public final Object allowedDependencies;
    public Object providerDependencies;
    public Object deferredDependencies;
    public Object setDependencies;
    public Object providerSetDependencies;
    public Object delegate;

    /**
     * Each spec lands in one set. Injection 0 goes to setDependencies when type is 2 and to
     * allowedDependencies otherwise. Injection 2 goes to deferredDependencies. Any other injection
     * goes to providerSetDependencies when type is 2, else to providerDependencies. For example,
     * injection 1 with type 2 is only reachable through setProviderOf.
     */
    public DependencyContainer(ComponentDefinition component, InstanceContainer parent) {
        Set<DependencySpec> dependencies = (Set<DependencySpec>) component.dependencies;
        HashSet allowed = new HashSet();
        HashSet providerDeps = new HashSet();
        HashSet deferredDeps = new HashSet();
        HashSet setDeps = new HashSet();
        HashSet providerSetDeps = new HashSet();
        for (DependencySpec dependency : dependencies) {
            boolean isDirect = dependency.injection == 0;
            int type = dependency.type;
            FrameTicker frameTicker = dependency.key;
            if (isDirect) {
                if (type == 2) {
                    setDeps.add(frameTicker);
                } else {
                    allowed.add(frameTicker);
                }
            } else if (dependency.injection == 2) {
                deferredDeps.add(frameTicker);
            } else if (type == 2) {
                providerSetDeps.add(frameTicker);
            } else {
                providerDeps.add(frameTicker);
            }
        }
        // When the component publishes any events, Interop is allowed even if it was not declared,
        // so get(Interop.class) passes the check.
        if (!component.publishedEvents.isEmpty()) {
            allowed.add(FrameTicker.of(Interop.class));
        }
        // Wrapping the sets keeps the sorting from the loop above fixed, because the views
        // returned here reject mutation.
        this.allowedDependencies = Collections.unmodifiableSet(allowed);
        this.providerDependencies = Collections.unmodifiableSet(providerDeps);
        this.deferredDependencies = Collections.unmodifiableSet(deferredDeps);
        this.setDependencies = Collections.unmodifiableSet(setDeps);
        this.providerSetDependencies = Collections.unmodifiableSet(providerSetDeps);
        this.delegate = parent;
    }

    @Override // components.InstanceContainer
    public final Object get(Class cls) {
        FrameTicker key = FrameTicker.of(cls);
        if (!((Set) this.allowedDependencies).contains(key)) {
            throw new InvalidStateException("Attempting to request an undeclared dependency " + cls + ".");
        }
        Object instance = ((InstanceContainer) this.delegate).get(cls);
        if (!cls.equals(Interop.class)) {
            return instance;
        }
        Interop interop = (Interop) instance;
        return new VoiceStateCollector();
    }

    @Override // components.InstanceContainer
    public final Object getByKey(FrameTicker frameTicker) {
        if (((Set) this.allowedDependencies).contains(frameTicker)) {
            return ((InstanceContainer) this.delegate).getByKey(frameTicker);
        }
        throw new InvalidStateException("Attempting to request an undeclared dependency " + frameTicker + ".");
    }

    @Override // components.InstanceContainer
    public final Set setOf(FrameTicker frameTicker) {
        if (((Set) this.setDependencies).contains(frameTicker)) {
            return ((InstanceContainer) this.delegate).setOf(frameTicker);
        }
        throw new InvalidStateException("Attempting to request an undeclared dependency Set<" + frameTicker + ">.");
    }

    @Override // components.InstanceContainer
    public final ValueProvider setProviderOf(FrameTicker frameTicker) {
        if (((Set) this.providerSetDependencies).contains(frameTicker)) {
            return ((InstanceContainer) this.delegate).setProviderOf(frameTicker);
        }
        throw new InvalidStateException("Attempting to request an undeclared dependency Provider<Set<" + frameTicker + ">>.");
    }

    @Override // components.InstanceContainer
    public final ValueProvider getProvider(Class cls) {
        return getProviderByKey(FrameTicker.of(cls));
    }

    @Override // components.InstanceContainer
    public final ServiceRegistrar getDeferred(FrameTicker frameTicker) {
        if (((Set) this.deferredDependencies).contains(frameTicker)) {
            return ((InstanceContainer) this.delegate).getDeferred(frameTicker);
        }
        throw new InvalidStateException("Attempting to request an undeclared dependency Deferred<" + frameTicker + ">.");
    }

    @Override // components.InstanceContainer
    public final ValueProvider getProviderByKey(FrameTicker frameTicker) {
        if (((Set) this.providerDependencies).contains(frameTicker)) {
            return ((InstanceContainer) this.delegate).getProviderByKey(frameTicker);
        }
        throw new InvalidStateException("Attempting to request an undeclared dependency Provider<" + frameTicker + ">.");
    }

    /**
     * ensureActive runs before the app context is read to build the sender. Both providers are
     * read in putRequestHeaders: valueProvider yields the client info and valueProvider2 the
     * heartbeat.
     */
    public DependencyContainer(CoreApp coreApp, AppVersionInfo appVersionInfo, ValueProvider valueProvider, ValueProvider valueProvider2, InstallationsApi installationsApi) {
        int initCount = TaskSender.initCount;
        coreApp.ensureActive();
        TaskSender taskSender = new TaskSender(coreApp.context);
        this.allowedDependencies = coreApp;
        this.providerDependencies = appVersionInfo;
        this.deferredDependencies = taskSender;
        this.setDependencies = valueProvider;
        this.providerSetDependencies = valueProvider2;
        this.delegate = installationsApi;
    }

    /**
     * Only allowedDependencies and delegate are set. The other four fields stay null.
     */
    public DependencyContainer(Options options) {
        NoOpFallback noOpFallback = NoOpFallback.INSTANCE;
        this.allowedDependencies = options;
        this.delegate = noOpFallback;
        this.providerDependencies = null;
        this.deferredDependencies = null;
        this.setDependencies = null;
        this.providerSetDependencies = null;
    }

    /**
     * Sets up the trace role: providerSetDependencies and delegate start as empty lists that
     * flushBatch reads and clears. setDependencies is not assigned here, so it stays null and
     * flushBatch returns at once until a Trace2 is stored there.
     */
    public DependencyContainer(ChatHistoryStore chatHistoryStore, DispatchTask dispatchTask) {
        RouteTable routeTable = RouteTable.EMPTY;
        this.deferredDependencies = chatHistoryStore;
        this.allowedDependencies = dispatchTask;
        this.providerDependencies = routeTable;
        this.providerSetDependencies = new ArrayList();
        this.delegate = new ArrayList();
    }

    /**
     * In the auth role, allowedDependencies is a plain lock object guarding the HashMap cache of
     * tasks keyed by tenant in providerDependencies.
     */
    public DependencyContainer(CoreApp coreApp, FirebaseAuth firebaseAuth) {
        ManifestCoroutine manifestCoroutine = new ManifestCoroutine();
        this.allowedDependencies = new Object();
        this.providerDependencies = new HashMap();
        this.setDependencies = coreApp;
        this.providerSetDependencies = firebaseAuth;
        this.delegate = manifestCoroutine;
    }

    /**
     * Synchronized, and the field is cleared before any work, so a second call for the same batch
     * returns immediately. The current trace is copied with the pending items from
     * providerSetDependencies attached, then appended after the earlier traces in delegate. Both
     * lists are cleared before the records are built.
     */
    public final synchronized void flushBatch(String title, String text, long totalSeconds) {
        Trace2 trace2 = (Trace2) this.setDependencies;
        if (trace2 == null) {
            return;
        }
        this.setDependencies = null;
        Trace2 lastTrace = Trace2.copy(trace2, null, null, null, 0L, 0, null, null, null, CollectionUtils.toList((ArrayList) this.providerSetDependencies), 8191);
        ArrayList traces = CollectionUtils.plus((ArrayList) this.delegate, lastTrace);
        ((ArrayList) this.delegate).clear();
        ((ArrayList) this.providerSetDependencies).clear();
        ArrayList arrayList = new ArrayList(CollectionUtil.sizeOrDefault(traces, 10));
        int i2 = 0;
        for (Object obj : traces) {
            int i3 = i2 + 1;
            // The counter only turns negative if it wraps past Integer.MAX_VALUE.
            if (i2 < 0) {
                ListFactory.throwIndexOverflow();
                throw null;
            }
            Trace2 trace = (Trace2) obj;
            Trace2 nextTrace = (Trace2) CollectionUtils.getOrNull(i3, traces);
            // startedAt values are divided by 1000 to give seconds. For traces starting at 1000
            // and 61000 with totalSeconds 90, the first gets (61000-1000)/1000 = 60. The last gets
            // max(0, 90 - 60) = 30.
            Long l = nextTrace != null ? nextTrace.startedAt : null;
            // Seconds until the next trace; the last one runs until the given total.
            long duration = l != null ? (l.longValue() - trace.startedAt) / 1000
                    : Math.max(0L, totalSeconds - (trace.startedAt - ((Trace2) CollectionUtils.first(traces)).startedAt) / 1000);
            String truncatedText = StringUtils.truncate(2000, text);
            ArrayList arrayList2 = new ArrayList();
            // Collects every trace's site, skipping nulls. The next loop drops entries equal to
            // the current trace's site, and distinct removes repeats. Sites a, b, a, null give [b]
            // for a trace whose site is a.
            for (Trace2 item : (ArrayList<Trace2>) traces) {
                String str3 = item.site;
                if (str3 != null) {
                    arrayList2.add(str3);
                }
            }
            ArrayList arrayList3 = new ArrayList();
            for (Object obj2 : arrayList2) {
                if (!NullChecks.areEqual((String) obj2, trace.site)) {
                    arrayList3.add(obj2);
                }
            }
            // Every record shares the same title and truncated text. Only duration and related
            // sites differ per trace.
            arrayList.add(Trace2.copy(trace, null, title, truncatedText, duration, 0, null, null, CollectionUtils.distinct(arrayList3), null, 11839));
            i2 = i3;
        }
        // A save that throws is turned into a failure result, so one bad record does not stop the
        // remaining saves. saved keeps only records whose result is not a FailureResult.
        ArrayList saved = new ArrayList();
        for (Object obj3 : arrayList) {
            Trace2 trace25 = (Trace2) obj3;
            Object result;
            try {
                result = ((ChatHistoryStore) this.deferredDependencies).saveWebTrace(trace25);
            } catch (Throwable th) {
                result = ResultUtils.createFailure(th);
            }
            if (!(result instanceof FailureResult)) {
                saved.add(obj3);
            }
        }
    }

    /**
     * Goes through getDeferred, so the key must be in deferredDependencies.
     */
    public final ServiceRegistrar getDeferredProvider(Class cls) {
        return getDeferred(FrameTicker.of(cls));
    }

    /**
     * Adds the item when an action exists and the item is missing, and removes it when there is no
     * action but the item is present. In the other two cases the menu is left unchanged. The item
     * id is HashCodes.ordinal(i), matching addMenuItem.
     */
    public static void updateMenuItem(Menu menu, int i, MenuAction action) {
        if (action != null && menu.findItem(HashCodes.ordinal(i)) == null) {
            addMenuItem(i, menu);
        } else {
            if (action != null || menu.findItem(HashCodes.ordinal(i)) == null) {
                return;
            }
            menu.removeItem(HashCodes.ordinal(i));
        }
    }

    public final Task addFallbackHandler(Task task) {
        // The returned task completes with whatever the DelegatingSuccessListener continuation,
        // built around this container, produces from the original task.
        return task.continueWith(new ContinuationCallback(1), new DelegatingSuccessListener(this, 29));
    }

    /**
     * Blocks on installation tasks via Tasks.await, so it must not run on the main thread. Token
     * failures are caught and logged, but a failure while awaiting the id at the appid step
     * propagates to the caller.
     */
    public final void putRequestHeaders(String sender, String scope, Bundle bundle) throws ExecutionException, InterruptedException {
        bundle.putString("scope", scope);
        bundle.putString("sender", sender);
        // The sender value is written both as sender and as subtype.
        bundle.putString("subtype", sender);
        CoreApp coreApp = (CoreApp) this.allowedDependencies;
        coreApp.ensureActive();
        bundle.putString("gmp_app_id", coreApp.options.applicationId);
        AppVersionInfo appVersionInfo = (AppVersionInfo) this.providerDependencies;
        int gmsVersion;
        synchronized (appVersionInfo) {
            // A stored 0 means not yet read. If the package is missing, 0 is stored again and the
            // lookup repeats on the next call.
            if (appVersionInfo.gmsVersionCode == 0) {
                PackageInfo packageInfo = appVersionInfo.getPackageInfo("com.google.android.gms");
                appVersionInfo.gmsVersionCode = packageInfo != null ? packageInfo.versionCode : 0;
            }
            gmsVersion = appVersionInfo.gmsVersionCode;
        }
        bundle.putString("gmsv", Integer.toString(gmsVersion));
        bundle.putString("osv", Integer.toString(Build.VERSION.SDK_INT));
        bundle.putString("app_ver", ((AppVersionInfo) this.providerDependencies).getAppVersionCode());
        AppVersionInfo appVersionInfo2 = (AppVersionInfo) this.providerDependencies;
        String versionName;
        synchronized (appVersionInfo2) {
            // The version name is loaded lazily under the same lock, so concurrent callers load it
            // once.
            if (((String) appVersionInfo2.appVersionName) == null) {
                appVersionInfo2.loadVersionInfo();
            }
            versionName = (String) appVersionInfo2.appVersionName;
        }
        bundle.putString("app_ver_name", versionName);
        coreApp.ensureActive();
        String appName = coreApp.name;
        // The placeholder is sent when SHA-1 is unavailable. The app name is hashed from its
        // default-charset bytes.
        String nameHash = "[HASH-ERROR]";
        try {
            MessageDigest messageDigest = MessageDigest.getInstance("SHA-1");
            byte[] bytes = appName.getBytes();
            messageDigest.update(bytes);
            nameHash = Base64.encodeToString(messageDigest.digest(), 11);
        } catch (NoSuchAlgorithmException unused) {
        }
        bundle.putString("firebase-app-name-hash", nameHash);
        try {
            String authToken = ((InstallationToken) Tasks.await(((InstallationsImpl) ((InstallationsApi) this.delegate)).getToken())).token;
            // An empty token or a failed fetch leaves the auth header out instead of failing the
            // request.
            if (!TextUtils.isEmpty(authToken)) {
                bundle.putString("Goog-Firebase-Installations-Auth", authToken);
            } else {
                Log.w("FirebaseMessaging", "FIS auth token is empty");
            }
        } catch (InterruptedException | ExecutionException e) {
            Log.e("FirebaseMessaging", "Failed to get FIS auth token", e);
        }
        bundle.putString("appid", (String) Tasks.await(((InstallationsImpl) ((InstallationsApi) this.delegate)).getId()));
        bundle.putString("cliv", "fcm-24.1.0");
        HeartbeatInfo heartbeatInfo = (HeartbeatInfo) ((ValueProvider) this.providerSetDependencies).get();
        ClientInfoProvider clientInfoProvider = (ClientInfoProvider) ((ValueProvider) this.setDependencies).get();
        // If either provider yields null, the heartbeat headers are skipped and the bundle is
        // complete.
        if (heartbeatInfo == null || clientInfoProvider == null) {
            return;
        }
        HeartbeatController heartbeatController = (HeartbeatController) heartbeatInfo;
        int logType;
        // The controller is locked first, then the storage. When storage reports a new day,
        // today's date is committed synchronously and older dates are pruned, so a later call that
        // day sees no new day and logType 1.
        synchronized (heartbeatController) {
            long now = System.currentTimeMillis();
            HeartbeatStorage heartbeatStorage = (HeartbeatStorage) heartbeatController.storageProvider.get();
            boolean isNewDay;
            synchronized (heartbeatStorage) {
                isNewDay = heartbeatStorage.isNewDay(now);
            }
            if (isNewDay) {
                synchronized (heartbeatStorage) {
                    String today = heartbeatStorage.formatDate(System.currentTimeMillis());
                    heartbeatStorage.preferences.edit().putString("last-used-date", today).commit();
                    heartbeatStorage.pruneDates(today);
                }
                logType = 3;
            } else {
                logType = 1;
            }
        }
        // Heartbeat headers are added only on the new-day path, when logType is 3.
        if (logType != 1) {
            bundle.putString("Firebase-Client-Log-Type", Integer.toString(HashCodes.ordinal(logType)));
            bundle.putString("Firebase-Client", clientInfoProvider.getClientInfo());
        }
    }

    /**
     * Header failures are returned as a failed task instead of being thrown.
     */
    public final Task sendRequest(String sender, String scope, Bundle bundle) {
        try {
            putRequestHeaders(sender, scope, bundle);
        } catch (InterruptedException | ExecutionException e) {
            return Tasks.forException(e);
        }
        TaskSender taskSender = (TaskSender) this.deferredDependencies;
        MessengerInfo messengerInfo = taskSender.messengerInfo;
        int serviceVersion = messengerInfo.getServiceVersion();
        TaskExecutor taskExecutor = TaskExecutor.DIRECT;
        // Below this service version, the request goes through TaskSender when the service state
        // is nonzero. With state 0 it fails with MISSING_INSTANCEID_SERVICE without sending
        // anything.
        if (serviceVersion < 12000000) {
            return messengerInfo.getServiceState() != 0 ? taskSender.send(bundle).continueWithTask(taskExecutor, new SharedContent(9, taskSender, bundle)) : Tasks.forException(new IOException("MISSING_INSTANCEID_SERVICE"));
        }
        PaintWrapper paintWrapperInstance = PaintWrapper.getInstance(taskSender.context);
        int requestId;
        // The shared instance's blendMode field serves as a request counter. Reading and
        // incrementing it under the lock gives each concurrent caller a distinct id.
        synchronized (paintWrapperInstance) {
            requestId = paintWrapperInstance.blendMode;
            paintWrapperInstance.blendMode = requestId + 1;
        }
        return paintWrapperInstance.enqueue(new RequestMessage(requestId, 1, bundle, 1)).continueWith(taskExecutor, ResultMapper.DEFAULT);
    }

    public final Task fetchRecaptchaToken(String tenantId, Boolean forceRefresh, RecaptchaAction recaptchaAction) {
        // Tenant ids for which zzag.zzc is true are keyed as "*".
        if (zzag.zzc(tenantId)) {
            tenantId = "*";
        }
        Task cachedTask = getCachedTask(tenantId);
        // A forced refresh skips both cache lookups. A fresh task from the auth client is chained
        // with SharedContent for the same key.
        if (forceRefresh.booleanValue() || cachedTask == null) {
            String key = zzag.zzc(tenantId) ? "*" : tenantId;
            if (forceRefresh.booleanValue() || (cachedTask = getCachedTask(key)) == null) {
                FirebaseAuth firebaseAuth = (FirebaseAuth) this.providerSetDependencies;
                cachedTask = firebaseAuth.e.zza(firebaseAuth.i, "RECAPTCHA_ENTERPRISE").continueWithTask(new SharedContent(this, key));
            }
        }
        // Whether cached or fresh, the task gets an action-specific continuation, so each call
        // returns a new task.
        return cachedTask.continueWithTask(new ActionDispatcher(recaptchaAction, 5));
    }

    /**
     * Returns null when no task is cached for the key. The read holds the same lock object used
     * for the cache.
     */
    public final Task getCachedTask(String key) {
        Task task;
        synchronized (this.allowedDependencies) {
            task = (Task) ((HashMap) this.providerDependencies).get(key);
        }
        return task;
    }

    /**
     * Builds two PathProgressDrawer instances: one over two paths used to place particles, and one
     * over five paths.
     */
    public DependencyContainer(RandomSource random) {
        NullChecks.checkParameter(random, "random");
        Path path = new Path();
        path.moveTo(4.4f, 24.2f);
        path.lineTo(4.4f, 11.2f);
        ButtonsKt.addCurve(path, 4.4f, 24.2f);
        Path path2 = new Path();
        path2.moveTo(20.0f, 11.2f);
        ButtonsKt.addCurve(path2, 20.0f, 17.18f);
        List firstPaths = ListFactory.listOf(path, path2);
        this.allowedDependencies = new PathProgressDrawer(firstPaths);
        Path path3 = new Path();
        path3.moveTo(4.4f, 24.2f);
        path3.lineTo(4.4f, 11.2f);
        ButtonsKt.addCurve(path3, 4.4f, 24.2f);
        Path path4 = new Path();
        path4.moveTo(20.0f, 11.2f);
        ButtonsKt.addCurve(path4, 20.0f, 24.2f);
        Path path5 = new Path();
        path5.moveTo(44.6f, 3.4f);
        path5.lineTo(44.6f, 24.2f);
        Path path6 = new Path();
        path6.moveTo(53.6f, 24.2f);
        path6.lineTo(53.6f, 11.2f);
        path6.arcTo(53.6f, 3.4f, 69.2f, 19.0f, 180.0f, 90.0f, false);
        Path path7 = new Path();
        path7.moveTo(70.4f, 3.4f);
        path7.lineTo(70.4f, 24.2f);
        List allPaths = ListFactory.listOf(path3, path4, path5, path6, path7);
        this.providerDependencies = new PathProgressDrawer(allPaths);
        // Holds 760 points as x,y pairs, 1520 floats in all.
        float[] fArr = new float[1520];
        float[] fArr2 = new float[2];
        float[] fArr3 = new float[2];
        int i = 0;
        // The first 668 points lie along the outline, the rest inside a small circle.
        for (Object obj : (ArrayList) ListFactory.shuffled(Ranges.until(0, 760), random)) {
            int i2 = i + 1;
            int index = ((Number) obj).intValue();
            if (i < 668) {
                PathProgressDrawer progressDrawer = (PathProgressDrawer) this.allowedDependencies;
                // Spreads points evenly by distance along the combined length. The loop then
                // subtracts each path's length to find the owning path. With lengths [10, 30],
                // totalLength 40 and i = 334, f starts at 20, becomes 10 and lands on the second
                // path.
                float f = (i / 668.0f) * progressDrawer.totalLength;
                int i3 = 0;
                while (i3 < progressDrawer.lengths.size() - 1 && f > ((Number) progressDrawer.lengths.get(i3)).floatValue()) {
                    f -= ((Number) progressDrawer.lengths.get(i3)).floatValue();
                    i3++;
                }
                ((PathMeasure) progressDrawer.measures.get(i3)).getPosTan(f, fArr2, fArr3);
                // Jitters each point by up to ±1.82 (0.5 × 5.2 × 0.7) along the normal (-tan.y,
                // tan.x). The same constant shift is applied to both groups of points.
                float offset = (random.nextFloat() - 0.5f) * 5.2f * 0.7f;
                int i4 = index * 2;
                fArr[i4] = fArr2[0] - fArr3[1] * offset - 20.25f;
                fArr[i4 + 1] = fArr3[0] * offset + fArr2[1] - 14.3f;
                i = i2;
            } else {
                float angle = random.nextFloat() * 2.0f * 3.1415927f;
                // Taking the square root of a uniform value spreads points evenly over the disc's
                // area instead of bunching them at its centre.
                float radius = (float) Math.sqrt(random.nextFloat()) * 3.12f;
                int i5 = index * 2;
                fArr[i5] = (float) Math.cos(angle) * radius + 35.6f - 20.25f;
                fArr[i5 + 1] = (float) Math.sin(angle) * radius + 24.72f - 14.3f;
                i = i2;
            }
        }
        this.deferredDependencies = fArr;
        // The two stroke paints use round caps and joins. Only delegate gets a width of 8.32 and a
        // 4.68 normal blur, and providerSetDependencies stays a default paint.
        Paint paint = new Paint(1);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeJoin(Paint.Join.ROUND);
        this.setDependencies = paint;
        this.providerSetDependencies = new Paint(1);
        Paint paint2 = new Paint(1);
        paint2.setStyle(Paint.Style.STROKE);
        paint2.setStrokeCap(Paint.Cap.ROUND);
        paint2.setStrokeJoin(Paint.Join.ROUND);
        paint2.setStrokeWidth(8.32f);
        paint2.setMaskFilter(new BlurMaskFilter(4.68f, BlurMaskFilter.Blur.NORMAL));
        this.delegate = paint2;
    }

    /**
     * Ordinals 0 to 3 map to the system copy, paste, cut and select-all strings, and any other
     * ordinal throws InvalidStateException. The ordinal is both the id and the order, so items
     * sort in that sequence.
     */
    public static void addMenuItem(int i, Menu menu) {
        int itemId = HashCodes.ordinal(i);
        int ordinal = HashCodes.ordinal(i);
        int titleRes;
        if (ordinal == 0) {
            titleRes = android.R.string.copy;
        } else if (ordinal == 1) {
            titleRes = android.R.string.paste;
        } else if (ordinal == 2) {
            titleRes = android.R.string.cut;
        } else if (ordinal == 3) {
            titleRes = android.R.string.selectAll;
        } else {
            throw new InvalidStateException();
        }
        menu.add(0, itemId, HashCodes.ordinal(i), titleRes).setShowAsAction(1);
    }
}
