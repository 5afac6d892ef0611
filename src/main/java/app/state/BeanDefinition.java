package app.state;

import kotlin.jvm.functions.Function2;
import kotlin.reflect.KClass;

import org.koin.core.qualifier.Qualifier;

/**
 * One Koin definition as the module builders fill it: the qualifier and class it is found by, the
 * function that builds it (setDefinition, also b), its kind (c: 1 single, 2 factory) and its
 * options (d and options, both copied from the module).
 */
public class BeanDefinition<T> {

    public final Qualifier qualifier;
    public final KClass<?> primaryType;
    public Function2 definition;
    public int kind;
    public final ej.b_2 d = new ej.b_2();
    public final Options options = new Options();

    public BeanDefinition(Qualifier qualifier, KClass<?> primaryType) {
        this.qualifier = qualifier;
        this.primaryType = primaryType;
    }

    public final void setDefinition(Function2 definition) {
        this.definition = definition;
    }

    public final void b(Function2 definition) {
        setDefinition(definition);
    }

    public final void c(int kind) {
        this.kind = kind;
    }

    public final boolean isCreatedAtStart() {
        return d.a || options.isCreatedAtStart;
    }

    /** The definition as the served Koin calls it, with its scope and parameters under the names these files cast to. */
    public final Function2<org.koin.core.scope.Scope, org.koin.core.parameter.ParametersHolder, Object> toKoinDefinition() {
        final Function2 definition = this.definition;
        return (scope, parameters) -> definition.invoke(new lj.b_2(scope), new jj.a_2(parameters));
    }
}
