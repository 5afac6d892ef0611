/*
 * Supplies the Context for NotificationHelper's lazy holder: invoke asks the registry for an
 * instance keyed by Context's Kotlin class, passing null for both other arguments.
 */
package app.core;

import android.content.Context;

import app.inject.b_2;

import kotlin.jvm.functions.Function0;

import pf.j_2;
import kotlin.jvm.internal.Reflection;

public final class ContextResolver extends j_2 implements Function0 {
    public final b_2 registry;

    public ContextResolver(b_2 registry) {
        super(0);
        this.registry = registry;
    }

    @Override
    public Object invoke() {
        return registry.b(null, Reflection.getOrCreateKotlinClass(Context.class), null);
    }
}
