/*
 * Checks work spec ids against seven constraint controllers and reports the ids that pass to a
 * listener. replaceWorkSpecs gives every controller the same specs and makes this object their
 * callback, onWorkIdsChanged filters ids through isEligible, and reset drops the controllers'
 * matched ids. All four methods hold one lock; Java monitors are reentrant, so onWorkIdsChanged
 * may call isEligible while holding it.
 */
package work.constraints;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collection;

import controllers.BatteryChargingController;
import controllers.BatteryNotLowController;
import controllers.ConstraintController;
import controllers.NetworkConnectedController;
import controllers.NetworkMeteredController;
import controllers.NetworkNotRoamingController;
import controllers.NetworkUnmeteredController;
import controllers.StorageNotLowController;

import executor.TaskExecutor;

import logging.Logger2;

public final class WorkConstraintsTracker implements ConstraintController.OnConstraintUpdatedCallback {
	public static final String TAG = Logger2.tagWithPrefix("WorkConstraintsTracker");

	public final WorkConstraintsCallback listener;
	public final ConstraintController<?>[] trackers;
	public final Object lock;

	public WorkConstraintsTracker(Context context,
							   TaskExecutor taskExecutor,
							   WorkConstraintsCallback listener) {
		context = context.getApplicationContext();
		this.listener = listener;
		// isEligible checks the controllers in this order and logs only the first one that blocks.
		trackers = new ConstraintController<?>[]{
				new BatteryChargingController(context, taskExecutor),
				new BatteryNotLowController(context, taskExecutor),
				new StorageNotLowController(context, taskExecutor),
				new NetworkConnectedController(context, taskExecutor),
				new NetworkUnmeteredController(context, taskExecutor),
				new NetworkNotRoamingController(context, taskExecutor),
				new NetworkMeteredController(context, taskExecutor)
		};
		lock = new Object();
	}

	public final boolean isEligible(String workularSpecId) {
		synchronized (lock) {
			for (ConstraintController tracker : trackers) {
				Object value = tracker.currentValue;
				// A controller with no current value does not block; otherwise it blocks only if
				// it reports that value as constrained and lists the id among its matches.
				final boolean isConstrained = value != null
						&& tracker.isConstrained(value)
						&& tracker.matchingWorkSpecIds.contains(workularSpecId);
				if (isConstrained) {
					Logger2.get().debug(TAG, String.format("Work %s constrained by %s",
							workularSpecId, tracker.getClass().getSimpleName()));
					return false;
				}
			}
			return true;
		}
	}

	/**
	 * An empty list still calls the listener, with an empty list. A non-String element would throw
	 * ClassCastException at the cast in the loop.
	 */
	public final void onWorkIdsChanged(ArrayList workIds) {
		synchronized (lock) {
			final ArrayList<String> eligibleIds = new ArrayList<>();
			for (String workularSpecId : (ArrayList<String>) workIds) {
				if (isEligible(workularSpecId)) {
					Logger2.get().debug(TAG, String.format("Constraints met for %s", workularSpecId));
					eligibleIds.add(workularSpecId);
				}
			}
			final WorkConstraintsCallback listener = this.listener;
			if (listener != null) {
				listener.onAllConstraintsMet(eligibleIds);
			}
		}
	}

	/**
	 * Replaces the work specs tracked by every controller.
	 */
	public final void replaceWorkSpecs(Collection workularSpecs) {
		synchronized (lock) {
			// Remove the listeners for all trackers
			for (ConstraintController tracker : trackers) {
				if (tracker.callback != null) {
					tracker.callback = null;
					tracker.updateCallback(null, tracker.currentValue);
				}
			}

			// Replace all new workularSpecs
			for (ConstraintController<?> tracker : trackers) {
				tracker.replace(workularSpecs);
			}

			// Add back listeners
			for (ConstraintController tracker: trackers) {
				// Trackers whose callback is already this are skipped, so updateCallback runs only
				// for those whose callback changes.
				if (tracker.callback != this) {
					tracker.callback = this;
					tracker.updateCallback(this, tracker.currentValue);
				}
			}

		}
	}

	public final void reset() {
		synchronized (lock) {
			for (ConstraintController tracker: trackers) {
				// Trackers with no matching ids are left alone; the others have their ids cleared
				// and are removed as listeners from their tracker.
				if (!tracker.matchingWorkSpecIds.isEmpty()) {
					tracker.matchingWorkSpecIds.clear();
					tracker.tracker.removeListener(tracker);
				}
			}
		}
	}
}
