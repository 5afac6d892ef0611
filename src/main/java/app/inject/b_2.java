package app.inject;

/** A Koin scope under the other name these files use: see app.inject.Scope. */
public class b_2 extends Scope {

    public b_2(org.koin.core.scope.Scope scope) {
        super(scope);
    }
}
