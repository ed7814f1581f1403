// Stand-in for androidx.activity.result.ActivityResultCallback (renamed). The two renaming maps
// call onActivityResult g or f: an implementation overrides one of them.
package e;

import androidx.activity.result.ActivityResultCallback;

public interface c_2 extends ActivityResultCallback<Object> {
    default void g(Object result) {
        f(result);
    }

    default void f(Object result) {
        throw new UnsupportedOperationException("onActivityResult not implemented");
    }

    @Override
    default void onActivityResult(Object result) {
        g(result);
    }
}
