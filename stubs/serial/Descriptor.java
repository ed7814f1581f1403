// Stand-in support: every name of kotlinx.serialization.descriptors.SerialDescriptor at once.
package serial;

public interface Descriptor extends h6.g_2, i6.g_2, descriptors.SerialDescriptor, descriptors.TypeDescriptor, j6.F {
    @Override default boolean i() { return isNullable(); }
    @Override default boolean l(int index) { return isElementOptional(index); }
    @Override default Descriptor k(int index) { return of(getElementDescriptor(index)); }

    static Descriptor of(kotlinx.serialization.descriptors.SerialDescriptor d) {
        return d instanceof Descriptor ? (Descriptor) d : new DescriptorAdapter(d);
    }
}
