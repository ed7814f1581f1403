// Stand-in for com.google.firebase.FirebaseApp: registers apps by name and finds them again.
// Every app is made as D3.h_2, so the renamed names (core.CoreApp, app.agent.notify.FirebaseApp,
// C3.h_2, D3.h_2), which extend this class in a chain, all fit each app.
package com.google.firebase;

import android.content.Context;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

public class FirebaseApp {
    public static final String DEFAULT_APP_NAME = "[DEFAULT]";
    protected static final Object LOCK = new Object();
    protected static final Map<String, FirebaseApp> INSTANCES = new LinkedHashMap<>();

    public final Context context;
    public final String name;
    public final FirebaseOptions options;
    private final AtomicBoolean deleted = new AtomicBoolean();

    protected FirebaseApp(Context context, String name, FirebaseOptions options) {
        this.context = context;
        this.name = name;
        this.options = options;
    }

    public Context getApplicationContext() { checkNotDeleted(); return context; }
    public String getName() { checkNotDeleted(); return name; }
    public FirebaseOptions getOptions() { checkNotDeleted(); return options; }
    public boolean isDefaultApp() { return DEFAULT_APP_NAME.equals(name); }

    public void checkNotDeleted() {
        if (deleted.get()) throw new IllegalStateException("FirebaseApp was deleted");
    }

    public void delete() {
        if (deleted.compareAndSet(false, true)) {
            synchronized (LOCK) { INSTANCES.remove(name); }
        }
    }

    public static List<FirebaseApp> getApps(Context context) {
        synchronized (LOCK) { return new ArrayList<>(INSTANCES.values()); }
    }

    protected static ArrayList<Object> appList() {
        synchronized (LOCK) { return new ArrayList<>(INSTANCES.values()); }
    }

    public static FirebaseApp getInstance() {
        return getInstance(DEFAULT_APP_NAME);
    }

    public static FirebaseApp getInstance(String name) {
        synchronized (LOCK) {
            FirebaseApp app = INSTANCES.get(name == null ? DEFAULT_APP_NAME : name.trim());
            if (app == null) {
                throw new IllegalStateException("FirebaseApp with name " + name + " doesn't exist. "
                        + "Make sure to call FirebaseApp.initializeApp(Context) first.");
            }
            return app;
        }
    }

    public static FirebaseApp initializeApp(Context context) {
        FirebaseOptions options = FirebaseOptions.fromResource(context);
        return options == null ? null : initializeApp(context, options, DEFAULT_APP_NAME);
    }

    public static FirebaseApp initializeApp(Context context, FirebaseOptions options) {
        return initializeApp(context, options, DEFAULT_APP_NAME);
    }

    public static FirebaseApp initializeApp(Context context, FirebaseOptions options, String name) {
        String key = name == null ? DEFAULT_APP_NAME : name.trim();
        Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        synchronized (LOCK) {
            if (INSTANCES.containsKey(key)) {
                throw new IllegalStateException("FirebaseApp name " + key + " already exists!");
            }
            FirebaseApp created = new D3.h_2(app, key, D3.m_2.of(options));
            INSTANCES.put(key, created);
            return created;
        }
    }

    @Override
    public String toString() {
        return "FirebaseApp{name=" + name + ", options=" + options + "}";
    }
}
