// Stand-in for a library callback interface (renamed; its identity is not known) that the R8-merged
// app.bridge.ObjectAdapter implements. No member of it is called.
package J2;

public interface b_2 {
}
