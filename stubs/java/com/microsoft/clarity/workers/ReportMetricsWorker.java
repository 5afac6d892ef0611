package com.microsoft.clarity.workers;

import android.content.Context;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

/**
 * Stand-in for Clarity's metrics upload (the SDK and its servers are not here): the work reads the
 * project and the metrics it was given and logs them; nothing is sent anywhere.
 */
public final class ReportMetricsWorker extends Worker {

    public ReportMetricsWorker(@NonNull Context context, @NonNull WorkerParameters parameters) {
        super(context, parameters);
    }

    @NonNull
    @Override
    public Result doWork() {
        String projectId = getInputData().getString("PROJECT_ID");
        String metrics = getInputData().getString("METRIC_DATA");
        if (projectId == null || metrics == null) return Result.failure();
        Log.i("Clarity", "metrics of " + projectId + ": " + metrics);
        return Result.success();
    }
}
