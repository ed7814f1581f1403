// Stand-in for a library log source (renamed; identity unresolved): the type ObjectAdapter.getLogBuffer reads;
// its implementation x6.p_2 keeps the text.
package C6;

public interface a_2 {
}
