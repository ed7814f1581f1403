// Stand-in for kotlinx.serialization.descriptors.SerialDescriptor (renamed).
package i6;

public interface g_2 extends kotlinx.serialization.descriptors.SerialDescriptor {
    /** isNullable */
    default boolean i() { return isNullable(); }
    /** isElementOptional */
    default boolean l(int index) { return isElementOptional(index); }
    /** getElementDescriptor */
    default g_2 k(int index) { return serial.Descriptor.of(getElementDescriptor(index)); }
}
