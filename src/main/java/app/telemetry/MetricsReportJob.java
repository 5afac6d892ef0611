/*
 * Serializes a list of aggregated metrics to JSON with Moshi. When countQueued reports at most 50
 * entries for the report-metrics worker's qualified class name, it enqueues one more WorkManager
 * request. That request carries the project id and the JSON, is tagged with the same class name
 * and requires a connected network. invoke returns Unit whether or not work was enqueued.
 */
package app.telemetry;

import androidx.work.Constraints;
import androidx.work.Data;
import androidx.work.NetworkType;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import com.microsoft.clarity.models.telemetry.AggregatedMetric;
import com.microsoft.clarity.workers.ReportMetricsWorker;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

import java.util.Collections;
import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class MetricsReportJob extends Lambda implements Function0 {


	/** The metrics list. */
	public final List<AggregatedMetric> metricsList;

	/** The service. */
	public final TelemetryService service;

	/**
	 * Invoke.
	 *
	 * @return the object
	 */
	@Override
	public final Object invoke() {
		// The JSON is built before the queue check, so it is produced even when nothing is
		// enqueued.
		String dumpedMetrics = new Moshi.Builder().build().adapter(Types.newParameterizedType(List.class, AggregatedMetric.class)).toJson(this.metricsList);
		Intrinsics.checkNotNullExpressionValue(dumpedMetrics, "data");
		TelemetryService service = this.service;
		String className = Reflection.getOrCreateKotlinClass(ReportMetricsWorker.class).getQualifiedName();
		Intrinsics.checkNotNull(className);
		// The same qualified name passed here is added below as a tag on the new request.
		int countQueued = service.countQueued(className);
		// only enqueue while at most 50 report workers are queued
		if (countQueued <= 50) {
			// Example: a count of 50 still enqueues a request, while a count of 51 skips it, and
			// these metrics are not kept anywhere.
			Constraints.Builder builder = new Constraints.Builder();
			builder.setRequiredNetworkType(NetworkType.CONNECTED);
			Constraints collectorService2 = builder.build();

			OneTimeWorkRequest.Builder collectorService3 = new OneTimeWorkRequest.Builder(ReportMetricsWorker.class);
			String projectId = "PROJECT_ID";


			Pair[] pairs = new Pair[2];
			int index = 0;
			pairs[0] = new Pair<>(projectId, service.projectId);
			pairs[1] = new Pair<>("METRIC_DATA", dumpedMetrics);
			Data.Builder dataBuilder = new Data.Builder();
			// Copies both pairs into the input Data under the keys PROJECT_ID and METRIC_DATA.
			while (index < 2) {
				Pair pair = pairs[index];
				index++;
				dataBuilder.put((String) pair.getFirst(), pair.getSecond());
			}
			Data inputData = dataBuilder.build();
			collectorService3.setInputData(inputData);

			long enqueuedAt = System.currentTimeMillis();
			OneTimeWorkRequest.Builder taggedBuilder = collectorService3.addTag(className);

			String enqueuedAtTagStarter = "ENQUEUED_AT_";
			// The second tag records the enqueue time as ENQUEUED_AT_ followed by the epoch
			// milliseconds read just above.
			OneTimeWorkRequest.Builder enqueuedAtTagBuilder = taggedBuilder.addTag(enqueuedAtTagStarter+enqueuedAt);
			// Constraints must be attached before build() makes the request.
			enqueuedAtTagBuilder.setConstraints(collectorService2);
			OneTimeWorkRequest workerRequest = enqueuedAtTagBuilder.build();
			WorkManager.getInstance(service.context).enqueue(Collections.singletonList(workerRequest));
		}


		return Unit.INSTANCE;
	}

	/**
	 * Instantiates a new metrics report job.
	 *
	 * @param metricsList the metrics list
	 * @param service the service
	 */
	public MetricsReportJob(List<AggregatedMetric> metricsList, TelemetryService service) {
		// Arity 0 matches Function0's no-argument invoke.
		super(0);
		this.metricsList = metricsList;
		this.service = service;
	}


}
