/*
 * Trust manager that pins a server to one certificate. The constructor turns a colon-separated hex
 * SHA-256 fingerprint into bytes. checkServerTrusted accepts a chain only when the SHA-256 of its
 * first certificate's encoding equals those bytes, and no other certificate is examined. Client
 * checks always fail, and no accepted issuers are reported.
 */
package app.agent;

import java.security.MessageDigest;
import java.security.cert.Certificate;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.ArrayList;

import javax.net.ssl.X509TrustManager;

public final class PinnedCertificateTrustManager implements X509TrustManager {
    public final byte[] fingerprintSha256;

    public PinnedCertificateTrustManager(String fingerprint) {
        J5.l_2.e(fingerprint, "fingerprint");
        // Hex pairs of the fingerprint with the colons removed
        ArrayList parts = R5.p_2.T(R5.w_2.M(fingerprint, ":", "", false));
        ArrayList values = new ArrayList(u5.o_2.O(parts, 10));
        for (Object obj : parts) {
            a2.q_2.d(16);
            // "AB:01" yields bytes 0xAB and 0x01; values above 7F become negative through the cast
            // but keep their bit pattern for the comparison.
            values.add(Byte.valueOf((byte) Integer.parseInt((String) obj, 16)));
        }
        this.fingerprintSha256 = u5.m_2.G0(values);
    }

    @Override
    public final void checkClientTrusted(X509Certificate[] x509CertificateArr, String str) throws CertificateException {
        throw new CertificateException("Client certificates are not supported");
    }

    @Override
    public final void checkServerTrusted(X509Certificate[] x509CertificateArr, String str) throws CertificateException {
        try {
            // A null or empty chain, or a null first entry, falls through to the no-certificate
            // error.
            if (x509CertificateArr != null) {
                Certificate leafCertificate;
                if (x509CertificateArr.length == 0) {
                    leafCertificate = null;
                } else {
                    leafCertificate = x509CertificateArr[0];
                }
                if (leafCertificate != null) {
                    byte[] digest = MessageDigest.getInstance("SHA-256").digest(leafCertificate.getEncoded());
                    // MessageDigest.isEqual also returns false on a length mismatch, and its
                    // timing does not depend on where the bytes first differ.
                    if (!MessageDigest.isEqual(this.fingerprintSha256, digest)) {
                        throw new CertificateException("Remote Codex certificate fingerprint does not match");
                    }
                    return;
                }
            }
            throw new CertificateException("Remote server sent no certificate");
        } catch (Throwable th) {
            // Every failure, including the mismatch and any error from the digest or encoding
            // step, leaves as the same exception object, unwrapped.
            throw rethrowUnchecked(th);
        }
    }

    @Override
    public final X509Certificate[] getAcceptedIssuers() {
        // Empty array: no issuers are advertised.
        return new X509Certificate[0];
    }

    // Rethrows any throwable without wrapping it
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The generic cast is erased at run time, so checked exceptions pass through undeclared;
        // the return type exists only so callers can write throw.
        throw (T) thrown;
    }
}
