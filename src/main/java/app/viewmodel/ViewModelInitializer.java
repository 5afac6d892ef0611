package app.viewmodel;

import androidx.lifecycle.ViewModelProvider;

import bindings.ViewModelRequest;
import app.session.Parameters;

import pf.j_2;

/**
 * Each call to invoke resolves the view model again through the given provider.
 */
public final class ViewModelInitializer extends j_2<Object> implements kotlin.jvm.functions.Function0<Object> {
    public final ViewModelRequest owner;
    public final Class modelClass;
    public final ViewModelProvider factory;

    @Override
    public final Object invoke() {
        Parameters parameters = (Parameters) this.owner.parameters;
        // Null parameters fall back to get(modelClass). Otherwise only the toString() text of the
        // parameters is passed to get, as the key.
        if (parameters != null) {
            return this.factory.get(parameters.toString(), this.modelClass);
        } else {
            return this.factory.get(this.modelClass);
        }
    }

    public ViewModelInitializer(ViewModelProvider factory, ViewModelRequest owner, Class modelClass) {
        super(0);
        this.factory = factory;
        this.owner = owner;
        this.modelClass = modelClass;
    }
}
