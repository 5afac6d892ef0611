/*
 * Supplies the AnalyticsTracker as an AnalyticsLogger. The logger wraps the FirebaseAnalytics
 * instance obtained for the Context that is found in the scope argument.
 */
package app.di3;

import android.content.Context;

import com.google.firebase.analytics.FirebaseAnalytics;

import app.core.AnalyticsLogger;
import app.preferences.AnalyticsTracker;

import jj.DefinitionParameters;
import app.inject.Scope;
import kotlin.jvm.functions.Function2;
import pf.Lambda;
import kotlin.jvm.internal.Reflection;

public final class AnalyticsTrackerDefinition extends Lambda implements Function2<Scope, DefinitionParameters, AnalyticsTracker> {

    public static final AnalyticsTrackerDefinition INSTANCE = new AnalyticsTrackerDefinition();

    /**
     * Passes up 2, the number of arguments that invoke takes.
     */
    public AnalyticsTrackerDefinition() {
        super(2);
    }

    /**
     * FirebaseAnalytics.getInstance returns one shared instance, so each call wraps that same
     * instance in a new logger.
     */
    @Override
    public AnalyticsTracker invoke(Scope scope, DefinitionParameters parameters) {
        // Events go to Firebase Analytics.
        return new AnalyticsLogger(FirebaseAnalytics.getInstance((Context) scope.b(null, Reflection.getOrCreateKotlinClass(Context.class), null)));
    }

}
