/*
 * Callback that maps an Integer resource id to a localized string through MainViewModel, always
 * passing an empty argument array.
 */
package app.agent;

public final class StringResourceLambda implements I5.c_2 {
    public final int kind;
    public final MainViewModel resolver;

    public StringResourceLambda(MainViewModel agentViewModel, int i) {
        this.kind = i;
        this.resolver = agentViewModel;
    }

    @Override // I5.c_2
    public final Object invoke(Object obj) {
        // obj must be a non-null Integer; a null value fails when it is unboxed.
        int intValue = ((Integer) obj).intValue();
        // Both branches make the same call, so kind has no effect on the result.
        switch (this.kind) {
            case 0:
                Object[] args = new Object[0];
                return resolver.getLocalizedString(intValue, args);
            default:
                Object[] args2 = new Object[0];
                return resolver.getLocalizedString(intValue, args2);
        }
    }
}
