package app.telemetry;

import android.content.Context;

import app.cart.DelayedPoster;
import app.cart2.ShoppingCartItem;
import app.events.CartItemEventUpdate;
import app.logging.AppLogger;

import com.google.firebase.perf.session.gauges.CpuGaugeCollector;
import com.google.firebase.perf.util.Timer;
import com.microsoft.clarity.models.telemetry.AggregatedMetric;

import kotlin.jvm.internal.Ref;
import kotlin.jvm.internal.Intrinsics;
import app.prefs2.PreferenceCache;
import v9.v0_2;

import java.util.List;

/**
 * The Class TaskRunner.
 */
public final class TaskRunner implements Runnable {

	/** Which task to run. */
	public final int _kind;

	/** The first task argument. */
	public final Object _host;

	/** The second task argument. */
	public final Object _arg;


		

	/**
	 * Run.
	 */
	@Override
	public final void run() {

		// Any kind other than 0, 1 or 3 takes the default branch. (Kind 2, Firebase's
		// OptionalProvider.set, needs that class's private fields and is left to Firebase.)
		switch (_kind){

		case 0:
			List<AggregatedMetric> list = (List) _host;
			TelemetryService collectorService = (TelemetryService) this._arg;
			Intrinsics.checkNotNullParameter(list, "$metrics");
			Intrinsics.checkNotNullParameter(collectorService, "this$0");
			v0_2.h(new MetricsReportJob(list, collectorService), new MetricsErrorHandler(collectorService), null, 10);
			return;
		case 1:
			Ref.IntRef modFromHost = (Ref.IntRef) this._host;
			ShoppingCartItem cartItem = (ShoppingCartItem) this._arg;
			Intrinsics.checkNotNullParameter(modFromHost, "$auxiliarQuantityPlus");
			Intrinsics.checkNotNullParameter(cartItem, "$data");
			AppLogger.log("ibtCartItemProductQuantityPlus Click (" + modFromHost.element + ')');
			xi.b_2.b().e(new CartItemEventUpdate(cartItem, true, modFromHost.element));
			DelayedPoster.INSTANCE.cancelPending();
			break;

		case 3:
			PreferenceCache storage = (PreferenceCache) this._host;
			Context ctx = (Context) this._arg;
			// Preferences are opened once; a later run or a null ctx leaves the field unchanged.
			if (storage.prefs == null && ctx != null){

				// Mode 0 is Context.MODE_PRIVATE.
				storage.prefs = ctx.getSharedPreferences("FirebasePerfSharedPrefs", 0);
			}
			break;

		default:
			CpuGaugeCollector collector = (CpuGaugeCollector) this._host;

			Timer provider = (Timer) this._arg;

			// One reading is taken and queued; a null reading is skipped.
			collector.collectOnce(provider);
		}
	}

	/**
	 * Instantiates a new task runner.
	 *
	 * @param i the task kind
	 * @param obj the first task argument
	 * @param arg the second task argument
	 */
	public TaskRunner(int i, Object obj, Object arg) {
		// obj and arg must have the types the chosen kind casts them to, or run throws
		// ClassCastException.
		this._kind = i;
		this._host = obj;
		this._arg = arg;
	}
}
