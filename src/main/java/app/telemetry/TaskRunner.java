package app.telemetry;

import android.content.Context;

import app.cart.DelayedPoster;
import app.cart2.ShoppingCartItem;
import app.events.CartItemEventUpdate;
import app.logging.AppLogger;

import com.microsoft.clarity.models.telemetry.AggregatedMetric;

import ja.x_2;
import pf.i_2;
import pf.u_2;
import app.prefs2.t;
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

		// Any kind other than 0 to 3 takes the default branch.
		switch (_kind){

		case 0:
			List<AggregatedMetric> list = (List) _host;
			TelemetryService collectorService = (TelemetryService) this._arg;
			i_2.f("$metrics", list);
			i_2.f("this$0", collectorService);
			v0_2.h(new MetricsReportJob(list, collectorService), new MetricsErrorHandler(collectorService), null, 10);
			return;
		case 1:
			u_2 modFromHost = (u_2) this._host;
			ShoppingCartItem cartItem = (ShoppingCartItem) this._arg;
			i_2.f("$auxiliarQuantityPlus", modFromHost);
			i_2.f("$data", cartItem);
			AppLogger.log(ac.a_2.m(new StringBuilder("ibtCartItemProductQuantityPlus Click ("), modFromHost.t, ')'));
			xi.b_2.b().e(new CartItemEventUpdate(cartItem, true, modFromHost.t));
			DelayedPoster.INSTANCE.cancelPending();
			break;

		case 2:
			x_2 str = (x_2) this._host;
			hb.b_2 obj = (hb.b_2) this._arg;
			// Only the first call is accepted; b must still equal x_2.d.
			if (str.b != x_2.d){
				throw new IllegalStateException("provide() can be called only once.");
			}
			hb.a_2.a_3 PendingValue;
			// The pending value is taken and obj stored under the lock, so a is cleared once.
			synchronized (str) {
				PendingValue = str.a;
				str.a = null;
				str.b = obj;
			}
			// f runs after the lock is released.
			PendingValue.f(obj);
			break;

		case 3:
			t storage = (t) this._host;
			Context ctx = (Context) this._arg;
			// Preferences are opened once; a later run or a null ctx leaves the field unchanged.
			if (storage.a == null && ctx != null){

				// Mode 0 is Context.MODE_PRIVATE.
				storage.a = ctx.getSharedPreferences("FirebasePerfSharedPrefs", 0);
			}
			break;

		default:
			yb.a_2 collector = (yb.a_2) this._host;

			ac.e_2 provider = (ac.e_2) this._arg;

			bc.e_2 obj2 = collector.b(provider);
			// A null result is skipped, so this branch adds only non-null entries.
			if (obj2 != null) {
				collector.a.add(obj2);
			}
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
