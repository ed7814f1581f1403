/*
 * Suspendable two-argument block that hands uri to the owning MiriActionRunner's
 * accessibilityProbe and returns what the probe returns.
 */
package app.voice;

import android.net.Uri;

public final class UriCallback extends B5.i_2 implements J5.e_2 {
    public final MiriActionRunner owner;
    public final Uri uri;

    public UriCallback(MiriActionRunner miriActionRunner, Uri uri, z5.c_2 continuation) {
        super(2, continuation);
        this.owner = miriActionRunner;
        this.uri = uri;
    }

    @Override
    public final z5.c_2 create(Object obj, z5.c_2 continuation) {
        return new UriCallback(this.owner, this.uri, continuation);
    }

    /**
     * invoke does not run this instance; it builds a fresh copy through create with the same owner
     * and uri and runs that copy with the unit value.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((UriCallback) create((V5.B_2) obj, (z5.c_2) obj2)).invokeSuspend(u5.z_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        a1.d_2.o(obj);
        J5.c_2 accessibilityProbe = this.owner.accessibilityProbe;
        Uri uri = this.uri;
        K5.l_2.b(uri);
        return accessibilityProbe.invoke(uri);
    }
}
