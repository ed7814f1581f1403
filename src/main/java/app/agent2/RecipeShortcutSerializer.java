/*
 * Reads and writes RecipeShortcut as a two-field structure, url at index 0 and params at index 1,
 * using one descriptor built once in the static block. Decoding loops over field indices until the
 * decoder returns -1 and records each field read in a bit mask, which the RecipeShortcut
 * constructor then checks. Encoding writes both fields in order between opening and closing the
 * structure.
 */
package app.agent2;

import java.util.List;

public final class RecipeShortcutSerializer implements j6.C_2 {
    public static final RecipeShortcutSerializer INSTANCE;

    private static final h6.g_2 descriptor;

    @Override
    public f6.a_2[] a() {
        // Returns the field serializers in index order, reusing the params entry from
        // RecipeShortcut's table.
        f6.a_2 paramsSerializer = RecipeShortcut.childSerializers[1];
        return new f6.a_2[]{j6.p0_2.a, paramsSerializer};
    }

    @Override
    public Object b(i6.b_2 decoder) {
        boolean reading = true;
        h6.g_2 desc = descriptor;
        i6.a_2 composite;
        composite = decoder.u(desc);
        f6.a_2[] serializers = RecipeShortcut.childSerializers;
        String url = null;
        List params = null;
        int seen = 0;
        while (reading) {
            int index;
            index = composite.p(desc);
            // An index of -1 ends the loop. Indices 0 and 1 may arrive in either order, and any
            // other index throws f6.j_2.
            if (index != -1) {
                switch (index) {
                    case 0:
                        url = composite.C(desc, 0);
                        seen |= 1;
                        break;
                    case 1:
                        params = (List)composite.g(desc, 1, serializers[1], params);
                        seen |= 2;
                        break;
                    default:
                        throw new f6.j_2(index);
                }
                continue;
            }
            reading = false;
        }
        // The structure is closed before the object is built, so a missing field is reported only
        // after the input has been consumed.
        composite.n(desc);
        return new RecipeShortcut(seen, url, params);
    }

    @Override
    public void c(l6.r_2 encoder, Object value) {
        RecipeShortcut shortcut = (RecipeShortcut)value;
        J5.l_2.e(shortcut, "value");
        h6.g_2 desc = descriptor;
        l6.r_2 structure;
        structure = encoder.a(desc);
        structure.u(desc, 0, shortcut.url);
        structure.q(desc, 1, RecipeShortcut.childSerializers[1], shortcut.params);
        structure.v(desc);
    }

    @Override
    public h6.g_2 d() {
        return descriptor;
    }

    static {
        INSTANCE = new RecipeShortcutSerializer();

        j6.d0_2 pluginDescriptor = new j6.d0_2("dev.dalmedor.core.RecipeShortcut", INSTANCE, 2);
        // Field names are added in index order, which makes url 0 and params 1, the numbering used
        // by b and c.
        pluginDescriptor.m("url", false);
        pluginDescriptor.m("params", false);
        descriptor = pluginDescriptor;
    }
}
