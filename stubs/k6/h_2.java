// Stand-in for kotlinx.serialization.json.JsonBuilder (renamed); see l6.h_2.
package k6;

public class h_2 extends l6.h_2 {
}
