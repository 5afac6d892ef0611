package app.telemetry;

import com.microsoft.clarity.models.PageMetadata;
import com.microsoft.clarity.models.telemetry.ErrorDetails;

import kotlin.jvm.internal.Intrinsics;

import v9.v0_2;

/**
 * Error report task executor
 */
public final class ErrorReportTask implements Runnable {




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

	/**
	 * Instantiates a new error report task.
	 */
	public ErrorReportTask(ErrorDetails error, PageMetadata page, TelemetryService service, String tag, String typeTag){
		// Only stores its arguments; nothing is checked until run.
		this.errorDetails = error;
		this.pageMetadata = page;
		this.service = service;
		this.tag = tag;
		this.typeTag = typeTag;
	}

	/**
	 *	Runnable task
	 */
	@Override
	public final void run() {


		// Every field except pageMetadata is passed to checkNotNullParameter with its name before the
		// call is built.
		PageMetadata pageMetadata = this.pageMetadata;
		ErrorDetails errorDetails = this.errorDetails;
		Intrinsics.checkNotNullParameter(errorDetails, "$errorDetails");
		TelemetryService collectorService = this.service;
		Intrinsics.checkNotNullParameter(collectorService, "this$0");
		String str = this.tag;
		Intrinsics.checkNotNullParameter(str, "$tag");
		String str2 = this.typeTag;
		Intrinsics.checkNotNullParameter(str2, "$typeTag");
		// The error, page, tag and type tag go to v0_2.h with a handler bound to the same service.
		v0_2.h(new ErrorReportCall(errorDetails, pageMetadata, collectorService, str, str2), new LinxTreeNode(collectorService), null, 10);

	}
}
