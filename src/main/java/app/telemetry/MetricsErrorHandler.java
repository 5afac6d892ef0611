/*
 * A one-argument function that passes each Exception it receives to the owning TelemetryService's
 * reportError, with the ReportMetricsWorker error type and a null third argument.
 */
package app.telemetry;

import com.microsoft.clarity.models.telemetry.ErrorType;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Intrinsics;

/**
 * Metrics daemon error handler
 */
public final class MetricsErrorHandler extends Lambda implements Function1 {

	/** The service that reports the error. */
	public final TelemetryService owner;

	@Override
	public final Object invoke(Object p1) {
		// A non-Exception argument throws ClassCastException here.
		invoke((Exception) p1);
		return Unit.INSTANCE;
	}

	public final void invoke(Exception exc) {
		Intrinsics.checkNotNullParameter(exc, "it");
		ErrorType type = ErrorType.ReportMetricsWorker;
		this.owner.reportError(exc, type, null);
	}

	public MetricsErrorHandler(TelemetryService _owner) {
		super(1);
		owner = _owner;
	}
}
