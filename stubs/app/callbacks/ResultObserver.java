// Stand-in for an androidx.credentials callback (renamed): told the result or the error.
package app.callbacks;

public interface ResultObserver {
    void onResult(Object result);
}
