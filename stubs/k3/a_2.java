// Stand-in for com.google.android.gms.common.util.concurrent.NamedThreadFactory (renamed k3.a_2): hands on to threads.NamedThreadFactory.
package k3;

import java.util.concurrent.ThreadFactory;

public class a_2 implements ThreadFactory {
    private final ThreadFactory factory;

    public a_2(String name) {
        this.factory = new threads.NamedThreadFactory(name);
    }

    @Override
    public Thread newThread(Runnable r) {
        return factory.newThread(r);
    }
}
