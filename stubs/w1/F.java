// Stand-in for the DataStore implementation (renamed): hands on to a real androidx.datastore.core.DataStore (a);
// c = its data flow seen under the renamed Flow name, b = updateData.
package w1;

@SuppressWarnings({"rawtypes", "unchecked"})
public class F implements h_2 {
    public final androidx.datastore.core.DataStore a;
    public final Y5.f_2 c;

    public F(androidx.datastore.core.DataStore store) {
        this.a = store;
        this.c = (collector, continuation) -> store.getData().collect(collector, continuation);
    }

    @Override
    public Y5.f_2 getData() {
        return c;
    }

    @Override
    public Object b(J5.e_2 transform, B5.c_2 continuation) {
        return a.updateData(transform, continuation);
    }
}
