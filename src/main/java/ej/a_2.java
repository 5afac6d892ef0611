package ej;

import kotlin.reflect.KClass;

import org.koin.core.qualifier.Qualifier;

/** A Koin definition under the name these files use: see app.state.BeanDefinition. */
public class a_2<T> extends app.state.BeanDefinition<T> {

    public a_2(Qualifier qualifier, KClass<?> primaryType) {
        super(qualifier, primaryType);
    }
}
