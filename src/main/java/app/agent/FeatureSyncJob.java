/*
 * Writes a fetched feature set into local state in three independent steps: the offer page
 * versions, the switch preferences and the feature flag held by the phone-task store. invoke
 * builds a fresh job and calls invokeSuspend directly, which never suspends, so every write
 * happens synchronously in the caller. The first two steps remove keys whose value is null.
 */
package app.agent;

import agent.phone.task.PhoneStateStore;
import agent.phone.task.WhatsAppController;
import app.features.FeatureSet;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import java.util.Set;

public final class FeatureSyncJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Application application;
    public final FeatureSet features;
    public final MainViewModel this$0;

    /**
     * this$0 is the view model whose app container supplies the phone-task store in the last step.
     */
    public FeatureSyncJob(Application application, FeatureSet featureSet, MainViewModel agentViewModel, Continuation continuation) {
        super(2, continuation);
        this.application = application;
        this.features = featureSet;
        this.this$0 = agentViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each run gets a new instance carrying the same application, features and view model.
        return new FeatureSyncJob(this.application, this.features, this.this$0, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        FeatureSyncJob job = (FeatureSyncJob) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        // The result of invokeSuspend is discarded and Unit is returned.
        job.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resume value is a failure; the body never suspends, so this checks only
        // the initial input.
        ResultKt.throwOnFailure(obj);
        Set flavors = BuildFlavors.allowedFlavors;
        Context context = this.application;
        FeatureSet featureSet = this.features;
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(featureSet, "features");
        SharedPreferences sharedPreferences = context.getApplicationContext().getSharedPreferences("full_version_offer", 0);
        String pageVersion = featureSet.pageVersion;
        String toolPageVersion = featureSet.toolPageVersion;
        // Writes only when either stored version differs. A null version removes its key, so a
        // later null compares equal to the missing key's null default and causes no rewrite.
        if (!Intrinsics.areEqual(sharedPreferences.getString("page", null), pageVersion) || !Intrinsics.areEqual(sharedPreferences.getString("tool_page", null), toolPageVersion)) {
            SharedPreferences.Editor offerEditor = sharedPreferences.edit();
            if (pageVersion == null) {
                offerEditor.remove("page");
            } else {
                offerEditor.putString("page", pageVersion);
            }
            if (toolPageVersion == null) {
                offerEditor.remove("tool_page");
            } else {
                offerEditor.putString("tool_page", toolPageVersion);
            }
            offerEditor.apply();
        }
        Context context2 = this.application;
        FeatureSet featureSet2 = this.features;
        Intrinsics.checkNotNullParameter(context2, "context");
        Intrinsics.checkNotNullParameter(featureSet2, "features");
        // heard is set to true and offered is copied on every run, unlike the page versions, which
        // are written only on change.
        SharedPreferences.Editor switchesEditor = context2.getApplicationContext().getSharedPreferences("local_codex_switches", 0).edit().putBoolean("heard", true).putBoolean("offered", featureSet2.offered);
        Object quota = featureSet2.quota;
        if (quota == null) {
            switchesEditor.remove("quota");
        } else {
            // quota is stored in its toString form, and a null quota removes the key.
            switchesEditor.putString("quota", quota.toString());
        }
        switchesEditor.apply();
        Application application = this.application;
        FeatureSet featureSet3 = this.features;
        Intrinsics.checkNotNullParameter(application, "context");
        Intrinsics.checkNotNullParameter(featureSet3, "features");
        WhatsAppController whatsApp = this.this$0.appContainer.whatsApp();
        boolean feature = this.features.feature;
        PhoneStateStore store = whatsApp.store;
        // The compare and write run under the store's lock, and refreshState runs only when the
        // stored flag actually changes.
        synchronized (store.lock) {
            if (store.prefs.getBoolean("feature", false) != feature) {
                store.prefs.edit().putBoolean("feature", feature).apply();
                store.refreshState();
            }
        }
        return Unit.INSTANCE;
    }
}
