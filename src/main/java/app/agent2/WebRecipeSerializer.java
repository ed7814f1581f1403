/*
 * Serializer for WebRecipe with one shared INSTANCE and one class descriptor of eight fields.
 * Decoding in b loops over the field indexes the composite decoder reports, marks each field seen
 * as a bit, and passes that mask to WebRecipe's seen-mask constructor, which checks required
 * fields and fills defaults. Encoding in c always writes the four required fields. It writes the
 * four optional ones only when they differ from their defaults or output.w(descriptor) returns
 * true. a() gives the per-field serializers in descriptor order.
 */
package app.agent2;

import java.util.List;
import java.util.Map;

public final class WebRecipeSerializer implements j6.C_2 {

    public static final WebRecipeSerializer INSTANCE;

    private static final h6.g_2 descriptor;

    static {
        WebRecipeSerializer recipeSerializer = new WebRecipeSerializer();
        INSTANCE = recipeSerializer;
        // The descriptor receives this serializer and 8, one slot for each m call below, which add
        // fields at indexes 0 to 7.
        j6.d0_2 classDesc = new j6.d0_2("dev.dalmedor.core.WebRecipe", recipeSerializer, 8);
        // true marks exactly the four fields that have defaults in WebRecipe's seen-mask
        // constructor: version, recorded, shortcuts and support.
        classDesc.m("version", true);
        classDesc.m("site", false);
        classDesc.m("params", false);
        classDesc.m("recorded", true);
        classDesc.m("steps", false);
        classDesc.m("shortcuts", true);
        classDesc.m("learnedFrom", false);
        classDesc.m("support", true);
        descriptor = classDesc;
    }

    @Override
    public final f6.a_2[] a() {
        f6.a_2[] childSerializers = app.agent2.WebRecipe.childSerializers;
        // The order must match the descriptor indexes. The four primitive slots come from j6
        // singletons, and the four collection slots reuse WebRecipe.childSerializers.
        return new f6.a_2[]{
                j6.J_2.a,
                j6.p0_2.a,
                childSerializers[2],
                childSerializers[3],
                childSerializers[4],
                childSerializers[5],
                j6.O_2.a,
                j6.J_2.a
        };
    }

    @Override
    public final Object b(i6.b_2 decoder) {
        f6.a_2[] serializers;
        i6.a_2 composite = decoder.u(descriptor);
        serializers = app.agent2.WebRecipe.childSerializers;
        // Locals start at zero or null and change only when their index arrives; the seen mask
        // tells the constructor which ones hold real values.
        int version = 0;
        int support = 0;
        String site = null;
        List params = null;
        Map recorded = null;
        List steps = null;
        List shortcuts = null;
        long learnedFrom = 0;
        boolean reading = true;
        int seen = 0;
        while (reading) {
            // -1 ends the loop and indexes 0 to 7 select a field; any other index throws f6.j_2.
            int index = composite.p(descriptor);
            switch (index) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    version = composite.a(descriptor, 0);
                    // Each case sets bit 1 << index; for example, index 6 (learnedFrom) sets 64,
                    // and index 7 (support) sets 128.
                    seen |= 1;
                    break;
                case 1:
                    site = composite.C(descriptor, 1);
                    seen |= 2;
                    break;
                case 2:
                    // The current value is passed back in, so a repeated index hands the earlier
                    // decoded value to composite.g.
                    params = (List) composite.g(descriptor, 2, serializers[2], params);
                    seen |= 4;
                    break;
                case 3:
                    recorded = (Map) composite.g(descriptor, 3, serializers[3], recorded);
                    seen |= 8;
                    break;
                case 4:
                    steps = (List) composite.g(descriptor, 4, serializers[4], steps);
                    seen |= 16;
                    break;
                case 5:
                    shortcuts = (List) composite.g(descriptor, 5, serializers[5], shortcuts);
                    seen |= 32;
                    break;
                case 6:
                    learnedFrom = composite.s(descriptor, 6);
                    seen |= 64;
                    break;
                case 7:
                    support = composite.a(descriptor, 7);
                    seen |= 128;
                    break;
                default:
                    throw new f6.j_2(index);
            }
        }
        // The composite is closed before construction; the required-field check happens only
        // afterwards, in WebRecipe's constructor.
        composite.n(descriptor);
        return new app.agent2.WebRecipe(
                seen,
                version,
                site,
                params,
                recorded,
                steps,
                shortcuts,
                learnedFrom,
                support
        );
    }

    @Override
    public final void c(l6.r_2 encoder, Object value) {
        f6.a_2[] serializers;
        // value goes through J5.l_2.e and is then cast, so a value of any other class throws
        // ClassCastException here.
        J5.l_2.e(value, "value");
        app.agent2.WebRecipe recipe = (app.agent2.WebRecipe) value;
        l6.r_2 output = encoder.a(descriptor);
        // version is written when output.w(descriptor) returns true or when version is not 1; a
        // recipe with version 7 always writes it.
        if (output.w(descriptor) || recipe.version != 1) {
            output.l(0, recipe.version, descriptor);
        }
        // site, params, steps and learnedFrom are written unconditionally, which matches the
        // required mask 86 in the decoder.
        output.u(descriptor, 1, recipe.site);
        serializers = app.agent2.WebRecipe.childSerializers;
        output.q(descriptor, 2, serializers[2], recipe.params);
        // recorded and shortcuts are compared with J5.l_2.a against the same u5 values that
        // decoding uses as their defaults.
        if (output.w(descriptor) || !J5.l_2.a(recipe.recorded, u5.v_2.a)) {
            output.q(descriptor, 3, serializers[3], recipe.recorded);
        }
        output.q(descriptor, 4, serializers[4], recipe.steps);
        if (output.w(descriptor) || !J5.l_2.a(recipe.shortcuts, u5.u_2.a)) {
            output.q(descriptor, 5, serializers[5], recipe.shortcuts);
        }
        output.n(descriptor, 6, recipe.learnedFrom);
        if (output.w(descriptor) || recipe.support != 1) {
            output.l(7, recipe.support, descriptor);
        }
        // Ends the structure opened by encoder.a(descriptor).
        output.v(descriptor);
    }

    @Override
    public final h6.g_2 d() {
        return descriptor;
    }
}
