package app.telemetry;

import androidx.work.Constraints;
import androidx.work.Data;
import androidx.work.NetworkType;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import com.microsoft.clarity.models.PageMetadata;
import com.microsoft.clarity.models.telemetry.ErrorDetails;
import com.microsoft.clarity.workers.ReportExceptionWorker;
import com.squareup.moshi.Moshi;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Error report job: the error goes to ReportExceptionWorker through WorkManager, tagged with the
 * worker's and the error's names, once the network is connected.
 */
public final class ErrorReportCall extends Lambda implements Function0 {

	/** The error details. */
	public final ErrorDetails errorDetails;

	/** The page metadata. */
	public final PageMetadata pageMetadata;

	/** The service. */
	public final TelemetryService service;

	/** The tag. */
	public final String tag;

	/** The type tag. */
	public final String typeTag;

	public ErrorReportCall(ErrorDetails errorDetails, PageMetadata pageMetadata, TelemetryService service, String tag, String typeTag) {
		super(0);
		this.errorDetails = errorDetails;
		this.pageMetadata = pageMetadata;
		this.service = service;
		this.tag = tag;
		this.typeTag = typeTag;
	}

	@Override
	public final Object invoke() {
		String details = new Moshi.Builder().build().adapter(ErrorDetails.class).toJson(errorDetails);
		Data inputData = new Data.Builder().putString("PROJECT_ID", service.projectId).putString("ERROR_DETAILS", details).build();
		Constraints constraints = new Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build();
		OneTimeWorkRequest request = new OneTimeWorkRequest.Builder(ReportExceptionWorker.class)
				.setInputData(inputData).addTag(tag).addTag(typeTag).setConstraints(constraints).build();
		WorkManager.getInstance(service.context).enqueue(request);
		return Unit.INSTANCE;
	}
}
