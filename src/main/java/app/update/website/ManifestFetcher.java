/*
 * Downloads the update feed, stores it when it parses as a manifest, and publishes the result to
 * WebsiteUpdater's shared update state. invoke builds a fresh instance through create, which also
 * keeps the scope argument, and then runs invokeSuspend directly. invokeSuspend completes without
 * suspending and always returns Unit. Inside it, the HTTP call, the parse, the preference write
 * and the state update happen in that order, so the stored feed is written before the state flow
 * sees the manifest.
 */
package app.update.website;

import U5.B_2;

import X5.V_2;

import android.content.SharedPreferences;
import android.util.Log;

import app.status.UpdateStatusResolver;
import app.update.WebsiteUpdateManifest;
import app.update.WebsiteUpdateState;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public final class ManifestFetcher extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object scope;
    public final SharedPreferences prefs;

    public ManifestFetcher(SharedPreferences prefs, Continuation completion) {
        super(2, completion);
        this.prefs = prefs;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        ManifestFetcher fetcher = new ManifestFetcher(prefs, completion);
        fetcher.scope = value;
        return fetcher;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        ManifestFetcher fetcher = (ManifestFetcher) create((B_2) value, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        fetcher.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        Z1.c_2.w(result);
        B_2 scope = (B_2) this.scope;
        WebsiteUpdateManifest manifest = null;
        Object outcome;
        // Fetch the update feed; the body text, null or a failure ends up in outcome.
        l1: {
            Throwable e;
            l2: {
                Response response;
                try {
                    WebsiteUpdater updater = WebsiteUpdater.INSTANCE;
                    // The request uses the shared client from WebsiteUpdater.httpClient, and
                    // execute runs it synchronously on the calling thread.
                    OkHttpClient client = (OkHttpClient) WebsiteUpdater.httpClient.getValue();
                    Request.Builder builder = new Request.Builder();
                    builder.url(WebsiteUpdater.feedUrl);
                    // no-cache asks caches along the way to revalidate, so a stale feed is not
                    // served.
                    builder.header("Cache-Control", "no-cache");
                    response = client.newCall(builder.build()).execute();
                } catch (Throwable e1) {
                    e = e1;
                    break l2;
                }
                try {
                    // A status outside 200 to 299 and a missing body both give null, which later
                    // counts as no manifest.
                    if (response.isSuccessful()) {
                        ResponseBody body = response.body();
                        if (body != null) {
                            outcome = body.string();
                        } else {
                            outcome = null;
                        }
                    } else {
                        outcome = null;
                    }
                } catch (Throwable e1) {
                    try {
                        throw e1;
                    } catch (Throwable e2) {
                        try {
                            // On a read failure, the response and the error go to L5.a_2.g. The
                            // error then leaves through the outer catch and ends up in outcome.
                            L5.a_2.g(response, e1);
                            throw e2;
                        } catch (Throwable e3) {
                            e = e3;
                            break l2;
                        }
                    }
                }
                try {
                    // On success, the response is passed to L5.a_2.g with null. A throwable from
                    // that call is still captured in outcome rather than thrown.
                    L5.a_2.g(response, null);
                    break l1;
                } catch (Throwable e1) {
                    e = e1;
                }
            }
            outcome = Z1.c_2.m(e);
        }
        Throwable failure = t5.m_2.a(outcome);
        if (failure != null) {
            // Only the exception's class name is logged, not its message.
            Log.w("WebsiteUpdates", "Feed check failed: ".concat(failure.getClass().getSimpleName()));
        }
        // A failed outcome is a t5.l_2 instance and counts as no text.
        String text = (String) (outcome instanceof t5.l_2 ? null : outcome);
        if (text != null) {
            manifest = WebsiteUpdateManifest.Companion.parse(text);
        }
        // The raw feed text and the check time in epoch milliseconds are saved only when a
        // manifest parsed. apply updates memory at once and writes to disk in the background.
        if (manifest != null) {
            SharedPreferences sharedPrefs = this.prefs;
            Intrinsics.checkNotNull(sharedPrefs);
            SharedPreferences.Editor editor = sharedPrefs.edit();
            editor.putString("manifest", text);
            editor.putLong("checked", System.currentTimeMillis());
            editor.apply();
        }
        V_2 stateFlow = WebsiteUpdater.stateFlow;
        Object current;
        WebsiteUpdateState next;
        // Each pass rereads the flow, builds next from that value, and repeats until stateFlow.i
        // accepts the pair, so next is always derived from the latest value read.
        do {
            Object value;
            current = value = stateFlow.getValue();
            WebsiteUpdateState state = (WebsiteUpdateState) value;
            if (manifest == null) {
                // Without a manifest, the copy passes no new manifest or status. With one, it
                // passes the manifest and the status that UpdateStatusResolver derives from it.
                next = WebsiteUpdateState.copy(state, null, null, null, false, 0L, false, 55);
            } else {
                WebsiteUpdater updater = WebsiteUpdater.INSTANCE;
                next = WebsiteUpdateState.copy(state, manifest, UpdateStatusResolver.resolve(manifest), null, false, 0L, false, 52);
            }
        } while (!stateFlow.i(current, next));
        return Unit.INSTANCE;
    }
}
