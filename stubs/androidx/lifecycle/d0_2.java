// Stand-in for androidx.lifecycle.ViewModelStore (renamed); is the real store.
package androidx.lifecycle;

public class d0_2 extends ViewModelStore {
}
