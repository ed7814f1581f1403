// Stand-in for androidx.datastore.core.DataStore (renamed): getData = the data flow, b(transform, continuation) =
// updateData. Its implementation w1.F hands on to a real DataStore.
package w1;

public interface h_2 {
    Y5.f_2 getData();

    Object b(J5.e_2 transform, B5.c_2 continuation);
}
