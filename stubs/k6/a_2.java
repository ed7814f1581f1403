// Stand-in for kotlinx.serialization.DeserializationStrategy (renamed): extends the real interface.
package k6;

public interface a_2 extends kotlinx.serialization.DeserializationStrategy<Object> {
}
