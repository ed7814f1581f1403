/*
 * Runs startup components once per process. discover reads metadata entries that name Initializer
 * classes, and initialize builds each one after its dependencies, depth first, caching every
 * result by class in components. One instance from getInstance holds the application context, the
 * discovered classes and the result map. A per-run in-progress set makes a dependency loop throw
 * instead of recursing forever, and failures are wrapped in C0.e_2.
 */
package app.startup;

import android.content.Context;
import android.os.Bundle;
import android.os.Trace;

import androidx.startup.Initializer;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

public final class StartupManager {
    /**
     * volatile so that double-checked locking in getInstance publishes a fully constructed
     * instance to other threads.
     */
    public static volatile StartupManager instance;
    public static final Object lock = new Object();
    public final Context context;
    public final HashSet<Class<?>> discovered;
    public final HashMap<Class<?>, Object> components;

    public StartupManager(Context context) {
        // Keeps the application context rather than the caller's, so a short-lived context passed
        // to the first call is not held.
        this.context = context.getApplicationContext();
        this.discovered = new HashSet<>();
        this.components = new HashMap<>();
    }

    public static StartupManager getInstance(Context context) {
        // The unlocked check avoids taking the lock once the instance exists, and the second check
        // inside the lock stops two threads from each creating one. Later calls ignore their
        // context argument.
        if (instance == null) {
            synchronized (lock) {
                if (instance == null) {
                    instance = new StartupManager(context);
                }
            }
        }

        return instance;
    }

    public void discover(Bundle bundle) {
        Context appContext = this.context;
        // Metadata entries whose value equals this string name the components to start.
        String marker = appContext.getString(2131755045);
        // With no metadata bundle there is nothing to discover and nothing starts.
        if (bundle == null) {
            return;
        }
        try {
            HashSet<Class<?>> initializing = new HashSet<>();
            for (String key : bundle.keySet()) {
                if (marker.equals(bundle.getString(key, null))) {
                    // A key that names no loadable class throws ClassNotFoundException, which is
                    // caught below and rethrown wrapped.
                    Class<?> candidate = Class.forName(key);
                    // Classes not implementing Initializer are skipped without error.
                    if (Initializer.class.isAssignableFrom(candidate)) {
                        this.discovered.add(candidate);
                    }
                }
            }
            // Walks every discovered class, including those added by earlier discover calls;
            // classes already in components come back from the cache rather than being rebuilt.
            for (Class<?> component : this.discovered) {
                this.initialize(component, initializing);
            }
        } catch (ClassNotFoundException e) {
            throw new C0.e_2(e);
        }
    }

    public Object initialize(Class<?> c, HashSet<Class<?>> set) {
        try {
            // Opens a trace section named after the class only when U1.a_2.a() is true, while the
            // finally block ends a section on every exit.
            if (U1.a_2.a()) {
                R3.u0.c(c.getSimpleName());
            }
            // Here c is already on the current build path. For example, if A depends on B and B
            // depends on A, building A marks A, recursing into B marks B, and B's dependency A is
            // found here.
            if (set.contains(c)) {
                throw new IllegalStateException("Cannot initialize " + c.getName() + ". Cycle detected.");
            }

            Object result;
            if (!this.components.containsKey(c)) {
                // Marks c as in progress before its dependencies are built, so a loop back to c is
                // caught by the check above.
                set.add(c);

                List dependencies;
                Initializer component;
                try {
                    component = (Initializer) c.getDeclaredConstructor().newInstance();
                    dependencies = component.dependencies();
                    if (!dependencies.isEmpty()) {
                        for (Object dependency : dependencies) {
                            if (!this.components.containsKey(dependency)) {
                                // The recursion shares the same set, so the in-progress marks span
                                // the whole dependency chain.
                                this.initialize((Class<?>) dependency, set);
                            }
                        }
                    }

                    result = component.create(this.context);
                    // The mark is cleared only on success, and c is cached after its own create,
                    // so the components that depend on it see the result.
                    set.remove(c);
                    this.components.put(c, result);
                } catch (Throwable t) {
                    // Wraps every failure, including a cycle IllegalStateException thrown by a
                    // nested initialize call.
                    throw new C0.e_2(t);
                }
            } else {
                result = this.components.get(c);
            }
            return result;
        } finally {
            Trace.endSection();
        }
    }
}
