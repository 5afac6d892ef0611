package be;

import kotlin.jvm.functions.Function1;

/** Koin's module builder and view-model marker under the names these files call. */
public final class a_2 {

    private a_2() {
    }

    /**
     * module(createdAtStart) { ... }: mask bit 1 means createdAtStart was left to its default,
     * false; override is always left to its default, false.
     */
    public static ij.a_2 L(boolean createdAtStart, Function1 moduleDeclaration, int mask) {
        ij.a_2 module = new ij.a_2((mask & 1) == 0 && createdAtStart, false);
        moduleDeclaration.invoke(module);
        return module;
    }

    /** viewModel { ... } marks its definition; the served Koin builds view models from plain factories. */
    public static void Q(app.state.BeanDefinition definition) {
    }
}
