/*
 * Builds 24 by 24 vector icons from path-data strings and exposes two shared icons that are
 * created lazily.
 */
package app.ui;

import agent.a11y.ConstantProvider;
import app.agent2.LazyFactory;
import app.graphics.ColorBrush;
import app.graphics.SolidBrush;
import app.miri.support.OffsetMapper;
import collections.EmptyList;
import core.LazyValue;
import java.util.ArrayList;
import java.util.List;
import vector.ButtonSpec;
import vector.FillTypes;
import vector.VectorBuilder;

public abstract class PlaceholderIcons {
    /**
     * Created on first access through LazyFactory.lazy, each from a ConstantProvider constructed
     * with its own number.
     */
    public static final LazyValue placeholderIcon = (LazyValue) LazyFactory.lazy(new ConstantProvider(28));
    public static final LazyValue fallbackIcon = (LazyValue) LazyFactory.lazy(new ConstantProvider(29));

    /**
     * Each entry in pathData becomes one path, in order, painted with a solid black brush. A null
     * entry adds an empty path rather than being skipped. An empty argument list yields an icon
     * with no paths.
     */
    public static ButtonSpec buildIcon(String name, String... pathData) {
        List list;
        VectorBuilder vectorBuilder = new VectorBuilder(name, 24, 24, 24.0f, 24.0f, 0L, 0, false, 224);
        for (String path : pathData) {
            if (path != null) {
                // A new mapper is made for each string, so nodes from an earlier path never carry
                // into the next. If the mapper already holds a list, that list is cleared and
                // reused.
                OffsetMapper offsetMapper = new OffsetMapper(12);
                ArrayList arrayList = (ArrayList) offsetMapper.nodes;
                if (arrayList == null) {
                    arrayList = new ArrayList();
                    offsetMapper.nodes = arrayList;
                } else {
                    arrayList.clear();
                }
                offsetMapper.parsePathData(path, arrayList);
                list = (ArrayList) offsetMapper.nodes;
            } else {
                list = null;
            }
            // Falls back to the shared empty list, so addPath never receives null.
            if (list == null) {
                list = EmptyList.INSTANCE;
            }
            int i = FillTypes.defaultFillType;
            VectorBuilder.addPath(vectorBuilder, list, null, null, 0.0f, new SolidBrush(ColorBrush.black), 0.0f, 1.8f, 1, 1, 0.0f, 15454);
        }
        return vectorBuilder.build();
    }
}
