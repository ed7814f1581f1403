/*
 * Coroutine body that prunes the website-update folder in the app cache, keeping only files that
 * belong to the given prefix. create makes a fresh instance carrying the same context and prefix,
 * and invoke creates one and runs invokeSuspend with Unit. invokeSuspend does all the file work
 * without suspending.
 */
package app.update;

import android.content.Context;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;

public final class WebsiteUpdateCacheCleaner extends B5.i_2 implements J5.e_2 {
    public final Context context;
    public final String prefix;

    public WebsiteUpdateCacheCleaner(Context context, String str, z5.c_2 continuation) {
        super(2, continuation);
        this.context = context;
        this.prefix = str;
    }

    @Override
    public final z5.c_2 create(Object obj, z5.c_2 continuation) {
        return new WebsiteUpdateCacheCleaner(this.context, this.prefix, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((WebsiteUpdateCacheCleaner) create((CoroutineScope) obj, (z5.c_2) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        a1.d_2.o(obj);
        AlertState alertState = AlertState.INSTANCE;
        File[] fileArrListFiles = new File(this.context.getCacheDir(), "website-update").listFiles();
        // listFiles returns null when the folder is missing or is not a directory, and then
        // nothing is deleted.
        if (fileArrListFiles != null) {
            String str = this.prefix;
            // Delete every cached file except those named "<prefix>.*"; an empty prefix deletes all.
            ArrayList arrayList = new ArrayList();
            for (File file : fileArrListFiles) {
                if (str.length() == 0) {
                    arrayList.add(file);
                } else {
                    String name = file.getName();
                    Intrinsics.checkNotNullExpressionValue(name, "getName(...)");
                    // Each name is tested against the prefix followed by a dot, so for prefix 42
                    // the text checked is "42." rather than "42".
                    if (!S5.w_2.q0(name, str.concat("."), false)) {
                        arrayList.add(file);
                    }
                }
            }
            // Files are gathered first and deleted afterwards. The result of delete is ignored, so
            // a file that cannot be removed stays in place without any error.
            Iterator it = arrayList.iterator();
            while (it.hasNext()) {
                ((File) it.next()).delete();
            }
        }
        return Unit.INSTANCE;
    }
}
