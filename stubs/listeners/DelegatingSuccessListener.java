// Stand-in for R8-merged Play services task lambdas (renamed). Kind 29 (firebase-messaging GmsRpc
// extractResponseWhenComplete): turns the reply bundle into the token, or fails with the reply's error.
package listeners;

import android.os.Bundle;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import java.io.IOException;

public final class DelegatingSuccessListener implements Continuation {
    public final Object owner;
    public final int kind;

    public DelegatingSuccessListener(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public Object then(Task task) throws Exception {
        Bundle bundle;
        try {
            bundle = (Bundle) task.getResult(IOException.class);
        } catch (Exception e) {
            throw e;
        } catch (Throwable t) {
            throw new IOException(t);
        }
        if (bundle == null) {
            throw new IOException("SERVICE_NOT_AVAILABLE");
        }
        String token = bundle.getString("registration_id");
        if (token != null) {
            return token;
        }
        String unregistered = bundle.getString("unregistered");
        if (unregistered != null) {
            return unregistered;
        }
        String error = bundle.getString("error");
        if ("RST".equals(error)) {
            throw new IOException("INSTANCE_ID_RESET");
        }
        if (error != null) {
            throw new IOException(error);
        }
        throw new IOException("SERVICE_NOT_AVAILABLE");
    }
}
