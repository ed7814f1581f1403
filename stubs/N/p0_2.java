// Stand-in for androidx.compose.runtime.ProvidedValue (renamed); implemented by N.r0_2.
package N;

public interface p0_2 {

}
