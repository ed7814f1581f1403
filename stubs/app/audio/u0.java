// Stand-in for the androidx.credentials clearCredentialState callback (an R8 lambda class whose renamed name sits in
// this package): a CredentialManagerCallback that resumes the suspended call, onResult with Unit, d (= onError)
// with the error, each only while the call is still active.
package app.audio;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class u0 implements l1.d_2 {
    public final kotlinx.coroutines.CancellableContinuation a;

    public u0(kotlinx.coroutines.CancellableContinuation continuation) {
        this.a = continuation;
    }

    @Override
    public void onResult(Object result) {
        if (a.isActive()) a.resumeWith(kotlin.Unit.INSTANCE);
    }

    @Override
    public void a(Object error) {
        d(error);
    }

    public void d(Object error) {
        if (a.isActive()) a.resumeWith(kotlin.ResultKt.createFailure((Throwable) error));
    }
}
