// Stand-in for com.google.firebase.components.OptionalProvider (renamed): a provider set once later,
// with the callback waiting for it.
package app.tasks;

import app.provider.ProvidedValue;
import app.provider.ValueCallback;

public class ScreenController implements ProvidedValue {
    public static final ProvidedValue UNSET = () -> null;
    public volatile ProvidedValue provided = UNSET;
    public ValueCallback pendingCallback = p -> {};

    @Override
    public Object get() { return provided.get(); }
}
