package app.telemetry;

import com.microsoft.clarity.models.telemetry.AggregatedMetric;
import com.microsoft.clarity.workers.ReportMetricsWorker;

import java.util.Collections;
import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import pf.i_2;
import pf.x_2;

import t2.s_2;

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
		// The whole list is serialized once and sent as METRIC_DATA.
		String dumpedMetrics = o.f_2.c.b(o.f_2.a).toJson(this.metricsList);
		i_2.e("data", dumpedMetrics);
		TelemetryService service = this.service;
		String className = x_2.a(ReportMetricsWorker.class).b();
		i_2.c(className);
		int countQueued = service.countQueued(className);
		// only enqueue while at most 50 report workers are queued
		if (countQueued <= 50) {
			t2.b_2.a_2 builder = new t2.b_2.a_2();
			// The request runs only while the network is connected.
			builder.a = t2.m_2.CONNECTED;
			t2.b_2 collectorService2 = new t2.b_2(builder);

			s_2.a_2 collectorService3 = new t2.n_2.a_2(ReportMetricsWorker.class);
			String projectId = "PROJECT_ID";


			Pair[] pairs = new Pair[2];
			int index = 0;
			pairs[0] = new Pair<>(projectId, service.projectId);
			pairs[1] = new Pair<>("METRIC_DATA", dumpedMetrics);
			androidx.work.b_2.a_2 dataBuilder = new androidx.work.b_2.a_2();
			while (index < 2) {
				Pair pair = pairs[index];
				index++;
				dataBuilder.b((String) pair.getFirst(), pair.getSecond());
			}
			androidx.work.b_2 inputData = dataBuilder.a();
			collectorService3.b.e = inputData;

			long enqueuedAt = System.currentTimeMillis();
			// The class-name tag matches the name passed to countQueued above.
			s_2.a_2 taggedBuilder = collectorService3.a(className);

			String enqueuedAtTagStarter = "ENQUEUED_AT_";
			// The second tag is ENQUEUED_AT_ followed by the current time in epoch milliseconds.
			s_2.a_2 enqueuedAtTagBuilder = taggedBuilder.a(enqueuedAtTagStarter+enqueuedAt);
			// Constraints must be attached before b() builds the request.
			enqueuedAtTagBuilder.b.j = collectorService2;
			t2.n_2 workerRequest = enqueuedAtTagBuilder.b();
			// At most one request is enqueued per invocation.
			u2.j_2.e(service.context).b(Collections.singletonList(workerRequest));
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
		super(0);
		this.metricsList = metricsList;
		this.service = service;
	}


}
