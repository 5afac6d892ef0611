package lj;

/** A Koin scope under the name these files use: see app.inject.Scope. */
public class b_2 extends app.inject.b_2 {

    public b_2(org.koin.core.scope.Scope scope) {
        super(scope);
    }
}
