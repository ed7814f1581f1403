/*
 * Deletes files from the website-update folder under the app cache directory, except those whose
 * name passes the kept-prefix test. create copies the captured context and prefix into a fresh
 * instance. invoke builds an instance through create and calls invokeSuspend on it straight away.
 * invokeSuspend does all the work in one pass and always returns Unit without suspending.
 */
package app.update.website;

import U5.B_2;

import android.content.Context;

import java.io.File;
import java.util.ArrayList;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class CacheCleaner extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Context context;
    public final String keepPrefix;

    public CacheCleaner(Context context, String keepPrefix, Continuation completion) {
        super(2, completion);
        this.context = context;
        this.keepPrefix = keepPrefix;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new CacheCleaner(context, keepPrefix, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        CacheCleaner cleaner = (CacheCleaner) create((B_2) scope, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        cleaner.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        Z1.c_2.w(result);
        WebsiteUpdater updater = WebsiteUpdater.INSTANCE;
        Context appContext = context;
        // Delete cached update files, except those whose name starts with keepPrefix + "."
        File[] files = new File(appContext.getCacheDir(), "website-update").listFiles();
        // listFiles returns null when the folder does not exist or cannot be read, so a run before
        // any download does nothing.
        if (files != null) {
            ArrayList list = new ArrayList<>();
            for (File file : files) {
                String prefix = this.keepPrefix;
                // An empty prefix skips the name test, so every listed file is collected for
                // deletion. A non-empty prefix is tested with a dot appended to it.
                if (prefix.length() != 0) {
                    String name = file.getName();
                    Intrinsics.checkNotNullExpressionValue(name, "getName(...)");
                    if (R5.w_2.P(name, prefix.concat("."), false)) {
                        continue;
                    }
                }
                // Files are collected first and deleted in a second loop. The result of delete is
                // ignored, so a file that cannot be removed stays and raises no error.
                list.add(file);
            }
            for (File file : (ArrayList<File>) list) {
                file.delete();
            }
        }
        return Unit.INSTANCE;
    }
}
