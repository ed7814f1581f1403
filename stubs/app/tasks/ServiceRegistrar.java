// Stand-in for com.google.firebase.inject.Deferred (renamed): a component that may come later; none comes here.
package app.tasks;

public interface ServiceRegistrar {
}
