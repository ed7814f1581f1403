// Stand-in for androidx.webkit UserAgentMetadata.BrandVersion (renamed; the real one is final): toReal()
// builds the real value with its Builder.
package app.webview;

public final class BrandVersion {
    public final String brand, majorVersion, fullVersion;
    public BrandVersion(String brand, String majorVersion, String fullVersion) {
        this.brand = brand; this.majorVersion = majorVersion; this.fullVersion = fullVersion;
    }
    public String getBrand() { return brand; }
    public String getMajorVersion() { return majorVersion; }
    public String getFullVersion() { return fullVersion; }
    public androidx.webkit.UserAgentMetadata.BrandVersion toReal() {
        return new androidx.webkit.UserAgentMetadata.BrandVersion.Builder().setBrand(brand)
                .setMajorVersion(majorVersion).setFullVersion(fullVersion).build();
    }
    @Override public boolean equals(Object o) {
        return o instanceof BrandVersion && brand.equals(((BrandVersion) o).brand)
                && majorVersion.equals(((BrandVersion) o).majorVersion) && fullVersion.equals(((BrandVersion) o).fullVersion);
    }
    @Override public int hashCode() { return java.util.Objects.hash(brand, majorVersion, fullVersion); }
}
