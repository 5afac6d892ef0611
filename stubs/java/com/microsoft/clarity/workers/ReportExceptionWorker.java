package com.microsoft.clarity.workers;

import android.content.Context;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

/**
 * Stand-in for Clarity's error upload (the SDK and its servers are not here): the work reads the
 * project and the error it was given and logs them; nothing is sent anywhere.
 */
public final class ReportExceptionWorker extends Worker {

    public ReportExceptionWorker(@NonNull Context context, @NonNull WorkerParameters parameters) {
        super(context, parameters);
    }

    @NonNull
    @Override
    public Result doWork() {
        String projectId = getInputData().getString("PROJECT_ID");
        String error = getInputData().getString("ERROR_DETAILS");
        if (projectId == null || error == null) return Result.failure();
        Log.w("Clarity", "error of " + projectId + ": " + error);
        return Result.success();
    }
}
