// Stand-in for kotlin.jvm.internal.TypeReference (renamed; the kotlin class is final): a kotlin.reflect.KType that
// hands each call on to a real TypeReference. new D_2(classifier, arguments) takes the renamed KClass (see J5.y_2.a)
// and renamed KTypeProjections (P5.h_2).
package J5;

import java.util.ArrayList;
import java.util.List;
import kotlin.reflect.KClassifier;
import kotlin.reflect.KType;
import kotlin.reflect.KTypeProjection;

@SuppressWarnings({"rawtypes"})
public final class D_2 implements KType {
    public final KType real;

    public D_2(KType real) { this.real = real; }

    public D_2(Object classifier, List arguments) {
        List<KTypeProjection> args = new ArrayList<>();
        for (Object a : arguments) {
            args.add(a instanceof P5.h_2 ? ((P5.h_2) a).toReal() : (KTypeProjection) a);
        }
        KClassifier c = classifier instanceof y_2.ClassRef ? ((y_2.ClassRef) classifier).real : (KClassifier) classifier;
        this.real = new kotlin.jvm.internal.TypeReference(c, args, null, 0);
    }

    @Override public KClassifier getClassifier() { return real.getClassifier(); }
    @Override public List<KTypeProjection> getArguments() { return real.getArguments(); }
    @Override public boolean isMarkedNullable() { return real.isMarkedNullable(); }
    @Override public List<java.lang.annotation.Annotation> getAnnotations() { return real.getAnnotations(); }
    @Override public boolean equals(Object o) { return o instanceof D_2 ? real.equals(((D_2) o).real) : real.equals(o); }
    @Override public int hashCode() { return real.hashCode(); }
    @Override public String toString() { return real.toString(); }
}
