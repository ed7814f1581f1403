// Stand-in for org.commonmark.Extension (renamed): a marker for parser extensions.
package r6;

public interface a_2 {
}
