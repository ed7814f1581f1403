// Stand-in for com.google.firebase.inject.Provider (renamed).
package inject;

public interface ValueProvider {
    Object get();
}
