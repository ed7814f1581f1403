// Stand-in for com.google.firebase.components.ComponentContainer (renamed): hands out the instances of components.
package components;

import app.tasks.ServiceRegistrar;
import inject.ValueProvider;
import java.util.Set;

public interface InstanceContainer {
    Object get(Class cls);

    Object getByKey(FrameTicker key);

    Set setOf(FrameTicker key);

    ValueProvider setProviderOf(FrameTicker key);

    ValueProvider getProvider(Class cls);

    ServiceRegistrar getDeferred(FrameTicker key);

    ValueProvider getProviderByKey(FrameTicker key);
}
