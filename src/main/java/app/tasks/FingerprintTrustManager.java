/*
 * X509TrustManager that pins one server certificate by its SHA-256 hash instead of checking
 * issuers. The constructor parses the fingerprint text into pinnedFingerprint once.
 * checkServerTrusted hashes the encoding of the first certificate in the chain and accepts it only
 * when those bytes equal the pin. Client certificates are always refused, and no accepted issuers
 * are reported.
 */
package app.tasks;

import java.security.MessageDigest;
import java.security.cert.Certificate;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Iterator;

import javax.net.ssl.X509TrustManager;

public final class FingerprintTrustManager implements X509TrustManager {
    public final byte[] pinnedFingerprint;

    public FingerprintTrustManager(String fingerprint) {
        K5.l_2.e(fingerprint, "fingerprint");
        // Each piece is parsed in base 16 and narrowed to a byte, so "ab" gives 171 and then -85.
        // A piece that is not hex makes the constructor throw NumberFormatException.
        ArrayList chunks = S5.p_2.u0(S5.w_2.n0(fingerprint, ":", "", false));
        ArrayList arrayList = new ArrayList(v5.o_2.k0(chunks, 10));
        Iterator it = chunks.iterator();
        while (it.hasNext()) {
            D3.b_2.j(16);
            arrayList.add(Byte.valueOf((byte) Integer.parseInt((String) it.next(), 16)));
        }
        this.pinnedFingerprint = v5.m_2.c1(arrayList);
    }

    @Override
    public final void checkClientTrusted(X509Certificate[] chain, String authType) throws CertificateException {
        throw new CertificateException("Client certificates are not supported");
    }

    @Override
    public final void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
        try {
            Certificate certificate;
            // A null or empty chain ends at the "sent no certificate" exception. Only chain[0] is
            // checked; the rest of the chain is never examined.
            if (chain != null) {
                if (chain.length == 0) {
                    certificate = null;
                } else {
                    certificate = chain[0];
                }
                if (certificate != null) {
                    MessageDigest digest = MessageDigest.getInstance("SHA-256");
                    digest.update(certificate.getEncoded());
                    byte[] actualFingerprint = digest.digest();
                    // MessageDigest.isEqual compares the whole arrays, so a pin of a different
                    // length also fails.
                    if (!MessageDigest.isEqual(this.pinnedFingerprint, actualFingerprint)) {
                        throw new CertificateException("Remote Codex certificate fingerprint does not match");
                    }
                    return;
                }
            }
            throw new CertificateException("Remote server sent no certificate");
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final X509Certificate[] getAcceptedIssuers() {
        return new X509Certificate[0];
    }

    // Rethrows any throwable without the compiler asking for it to be declared.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
