// Stand-in for the R8-merged builder lambdas of kotlinx.serialization (renamed): the
// ClassSerialDescriptorBuilder.() -> Unit blocks of PolymorphicSerializer.descriptor (kind 21) and
// ObjectSerializer.descriptor (kind 23), done with the real builder calls.
package jvm;

import java.util.Collections;
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder;

public final class DispatchLambda implements kotlin.jvm.functions.Function1<Object, Object> {
    public final Object target;
    public final int kind;

    public DispatchLambda(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object receiver) {
        ClassSerialDescriptorBuilder builder = (ClassSerialDescriptorBuilder) receiver;
        switch (kind) {
            case 21: {
                serializers.PolymorphicSerializer serializer = (serializers.PolymorphicSerializer) target;
                builder.element("type", kotlinx.serialization.builtins.BuiltinSerializersKt.serializer(kotlin.jvm.internal.StringCompanionObject.INSTANCE).getDescriptor(), Collections.emptyList(), false);
                builder.element("value", kotlinx.serialization.descriptors.SerialDescriptorsKt.buildSerialDescriptor(
                        "kotlinx.serialization.Polymorphic<" + serializer.baseClass.getSimpleName() + ">",
                        kotlinx.serialization.descriptors.SerialKind.CONTEXTUAL.INSTANCE,
                        new kotlinx.serialization.descriptors.SerialDescriptor[0], b -> kotlin.Unit.INSTANCE), Collections.emptyList(), false);
                // This stub always sets empty annotations, unlike the library, whose descriptor
                // uses the annotations given to the serializer's constructor; kind 23 does the
                // same.
                builder.setAnnotations(Collections.emptyList());
                return kotlin.Unit.INSTANCE;
            }
            case 23:
                builder.setAnnotations(Collections.emptyList());
                return kotlin.Unit.INSTANCE;
            default:
                throw new IllegalStateException("DispatchLambda kind " + kind);
        }
    }
}
