package app.telemetry;

import android.util.Log;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Error report's error handler: an error report that could not be made is only logged, so
 * reporting never loops.
 */
public final class LinxTreeNode extends Lambda implements Function1 {

	/** The service whose report failed. */
	public final TelemetryService owner;

	public LinxTreeNode(TelemetryService owner) {
		super(1);
		this.owner = owner;
	}

	@Override
	public final Object invoke(Object p1) {
		Log.e("Clarity", "error report of " + owner.projectId + " failed", (Exception) p1);
		return Unit.INSTANCE;
	}
}
