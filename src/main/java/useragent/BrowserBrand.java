package useragent;

/** One brand of the user-agent client hints: its name, major version and full version. */
public final class BrowserBrand {
    public final String brand;
    public final String majorVersion;
    public final String fullVersion;

    public BrowserBrand(String brand, String majorVersion, String fullVersion) {
        this.brand = brand;
        this.majorVersion = majorVersion;
        this.fullVersion = fullVersion;
    }

    @Override
    public String toString() {
        return "BrowserBrand(brand=" + brand + ", majorVersion=" + majorVersion + ", fullVersion=" + fullVersion + ")";
    }
}
