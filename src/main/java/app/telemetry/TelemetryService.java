package app.telemetry;

import android.content.Context;

import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import com.microsoft.clarity.models.PageMetadata;
import com.microsoft.clarity.models.telemetry.AggregatedMetric;
import com.microsoft.clarity.models.telemetry.ErrorDetails;
import com.microsoft.clarity.models.telemetry.ErrorType;
import com.microsoft.clarity.workers.ReportExceptionWorker;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Session telemetry of one Clarity project: the metrics the session aggregates and the errors it
 * meets are uploaded through WorkManager (MetricsReportJob, ErrorReportTask), each run on the
 * service's own thread.
 */
public final class TelemetryService {

	/** The context. */
	public final Context context;

	/** The project id. */
	public final String projectId;

	/** The thread the reports are made on. */
	public final ExecutorService executor = Executors.newSingleThreadExecutor();

	public TelemetryService(Context context, String projectId) {
		this.context = context.getApplicationContext();
		this.projectId = projectId;
	}

	public final void reportMetrics(List<AggregatedMetric> metrics) {
		executor.execute(new TaskRunner(0, metrics, this));
	}

	public final void reportError(Exception exception, ErrorType type, PageMetadata pageMetadata) {
		StringWriter stackTrace = new StringWriter();
		exception.printStackTrace(new PrintWriter(stackTrace));
		ErrorDetails details = new ErrorDetails(type.name(), String.valueOf(exception.getMessage()), stackTrace.toString());
		executor.execute(new ErrorReportTask(details, pageMetadata, this, ReportExceptionWorker.class.getName(), type.name()));
	}

	/**
	 * How many uploads with this tag are waiting or running (0 when WorkManager can't tell).
	 */
	public final int countQueued(String tag) {
		try {
			int count = 0;
			for (WorkInfo info : WorkManager.getInstance(context).getWorkInfosByTag(tag).get()) {
				if (!info.getState().isFinished()) {
					count++;
				}
			}
			return count;
		} catch (ExecutionException | InterruptedException e) {
			if (e instanceof InterruptedException) {
				Thread.currentThread().interrupt();
			}
			return 0;
		}
	}
}
