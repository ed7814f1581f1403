// Stand-in for com.google.firebase.inject.Provider (renamed).
package app.provider;

public interface ProvidedValue {
    Object get();
}
