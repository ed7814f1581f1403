// Stand-in support: a kotlinx.serialization.descriptors.SerialDescriptor that hands every call on to a real descriptor
// (base of descriptors.DescriptorImpl and descriptors.ContextDescriptor, whose real classes are final or private).
package descriptors;

import java.lang.annotation.Annotation;
import java.util.List;

public abstract class ForwardingDescriptor implements SerialDescriptor {
    public final kotlinx.serialization.descriptors.SerialDescriptor real;

    protected ForwardingDescriptor(kotlinx.serialization.descriptors.SerialDescriptor real) { this.real = real; }

    @Override public String getSerialName() { return real.getSerialName(); }
    @Override public kotlinx.serialization.descriptors.SerialKind getKind() { return real.getKind(); }
    @Override public boolean isNullable() { return real.isNullable(); }
    @Override public boolean isInline() { return real.isInline(); }
    @Override public int getElementsCount() { return real.getElementsCount(); }
    @Override public List<Annotation> getAnnotations() { return real.getAnnotations(); }
    @Override public String getElementName(int index) { return real.getElementName(index); }
    @Override public int getElementIndex(String name) { return real.getElementIndex(name); }
    @Override public List<Annotation> getElementAnnotations(int index) { return real.getElementAnnotations(index); }
    @Override public kotlinx.serialization.descriptors.SerialDescriptor getElementDescriptor(int index) { return real.getElementDescriptor(index); }
    @Override public boolean isElementOptional(int index) { return real.isElementOptional(index); }
    @Override public boolean equals(Object other) {
        return this == other || real.equals(other instanceof ForwardingDescriptor ? ((ForwardingDescriptor) other).real : other);
    }
    @Override public int hashCode() { return real.hashCode(); }
    @Override public String toString() { return real.toString(); }
}
