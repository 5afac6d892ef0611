package bindings;

import app.session.Parameters;

import kotlin.reflect.KClass;

import kotlin.jvm.functions.Function0;

/**
 * What a view model is asked for with: its class, the qualifier it is registered under
 * (parameters, null for none) and the supplier of its definition's parameters (provider).
 */
public final class ViewModelRequest {
    public final KClass<?> modelClass;
    public final Parameters parameters;
    public final Function0 provider;

    public ViewModelRequest(KClass<?> modelClass, Parameters parameters, Function0 provider) {
        this.modelClass = modelClass;
        this.parameters = parameters;
        this.provider = provider;
    }
}
