// Stand-in for a Compose type (renamed); members as its callers use them.
package S3;

public class u0 {
    public static l0.f_2 e = new app.vector.ButtonSpec();
    public u0() {}
    public static l0.f_2 A() { return new l0.f_2(); }
    /** The file's SHA-256 digest as lower-case hex, or null when it cannot be read. */
    public static java.lang.Object H(java.io.File p0) {
        try (java.io.InputStream in = new java.io.FileInputStream(p0)) {
            java.security.MessageDigest md = java.security.MessageDigest.getInstance("SHA-256");
            byte[] buf = new byte[8192];
            for (int n; (n = in.read(buf)) > 0; ) md.update(buf, 0, n);
            StringBuilder sb = new StringBuilder();
            for (byte b : md.digest()) sb.append(String.format("%02x", b));
            return sb.toString();
        } catch (java.io.IOException | java.security.NoSuchAlgorithmException e) {
            return null;
        }
    }
    /** pluralStringResource. */
    public static java.lang.String S(int p0, int p1, java.lang.Object[] p2, N.p_2 p3) { return N.Res.plural(p3, p0, p1, p2); }
    /** stringResource. */
    public static java.lang.String W(java.lang.Object p0, N.p_2 p1) { return N.Res.string(p1, p0); }
    /** stringResource(id, args). */
    public static java.lang.String X(java.lang.Object p0, java.lang.Object[] p1, N.p_2 p2) { return N.Res.string(p2, p0, p1); }
    public static l0.f_2 u() { return new l0.f_2(); }
    public static l0.f_2 w() { return new l0.f_2(); }
    public static l0.f_2 y() { return new l0.f_2(); }
    public static l0.f_2 z() { return new l0.f_2(); }
}
