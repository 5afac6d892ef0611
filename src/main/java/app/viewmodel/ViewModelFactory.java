/*
 * Serves an androidx ViewModelProvider. create(Class) asks an InstanceRegistry for an instance,
 * passing the provider function, KClass and Parameters held in one ViewModelRequest, and returns
 * that instance as T. The extras overload hands off to l_2.a with this factory.
 */
package app.viewmodel;

import af.l_2;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import bindings.ViewModelRequest;
import app.inject.InstanceRegistry;
import app.session.Parameters;

import kotlin.jvm.internal.Intrinsics;

/**
 * Every view model is built from the stored request. The class the provider asks for reaches only
 * checkNotNullParameter.
 */
public final class ViewModelFactory implements ViewModelProvider.Factory {
    public final InstanceRegistry creator;
    public final ViewModelRequest dependencies;

    public ViewModelFactory(InstanceRegistry creator, ViewModelRequest dependencies) {
        this.creator = creator;
        this.dependencies = dependencies;
    }

    @Override
    public final <T extends ViewModel> T create(Class<T> modelClass) {
        Intrinsics.checkNotNullParameter(modelClass, "modelClass");
        // The request's fields are cast to the types the registry takes: Function0, KClass and
        // Parameters. Nothing checks the result against modelClass.
        return (T) this.creator.get((kotlin.jvm.functions.Function0) this.dependencies.provider, (kotlin.reflect.KClass) this.dependencies.modelClass, (Parameters) this.dependencies.parameters);
    }

    @Override
    public final ViewModel create(Class modelClass, androidx.lifecycle.viewmodel.CreationExtras extras) {
        return l_2.a(this, modelClass, extras);
    }
}
