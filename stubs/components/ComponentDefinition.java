// Stand-in for com.google.firebase.components.Component (renamed): the dependencies a component declares and the events it publishes.
package components;

import java.util.Collections;
import java.util.Set;

public final class ComponentDefinition {
    public final Set dependencies;
    public final Set publishedEvents;

    public ComponentDefinition(Set dependencies, Set publishedEvents) {
        this.dependencies = Collections.unmodifiableSet(dependencies);
        this.publishedEvents = Collections.unmodifiableSet(publishedEvents);
    }
}
