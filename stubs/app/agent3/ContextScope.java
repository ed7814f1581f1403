// Stand-in for kotlinx.serialization.SerializersKt's internal lookups (invented name): serializersForParameters and
// parametrizedSerializerOrNull, handed on to the real functions.
package app.agent3;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class ContextScope {
    private ContextScope() {}

    /** SerializersModule.serializersForParameters(typeArguments, failOnMissingTypeArgSerializer); null when one is missing. */
    public static ArrayList serializersForTypes(kotlinx.serialization.modules.SerializersModule module, List types, boolean failOnMissing) {
        List found = kotlinx.serialization.SerializersKt.serializersForParameters(module, types, failOnMissing);
        return found == null ? null : new ArrayList(found);
    }

    /** KClass.parametrizedSerializerOrNull(serializers, elementClassifierIfArray) */
    public static kotlinx.serialization.KSerializer serializerForClass(kotlin.reflect.KClass clazz, List serializers, kotlin.jvm.functions.Function0 elementClassifierIfArray) {
        return kotlinx.serialization.SerializersKt.parametrizedSerializerOrNull(clazz, serializers, elementClassifierIfArray);
    }
}
