// Stand-in for ExifInterface's attribute value (renamed).
package exif;

public class ExifValue {
    public final String value;

    public ExifValue(String value) {
        this.value = value;
    }

    public int getIntValue(java.nio.ByteOrder byteOrder) {
        return Integer.parseInt(value.trim());
    }
}
