/*
 * Provides the executors a WorkManager TaskExecutor exposes: getMainThreadExecutor posts work to
 * the main looper's Handler, while getSerialTaskExecutor and post run work through a
 * SerialExecutorImpl over the supplied ExecutorService.
 */
package app.executor;

import android.os.Handler;
import android.os.Looper;

import androidx.work.impl.utils.SerialExecutorImpl;
import androidx.work.impl.utils.taskexecutor.SerialExecutor;
import androidx.work.impl.utils.taskexecutor.TaskExecutor;


import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

public final class MainThreadExecutor implements TaskExecutor {
   public final Executor mainExecutor;
   public final Handler mainHandler;
   public final SerialExecutorImpl serialExecutor;

   public MainThreadExecutor(ExecutorService executor) {
      // Binding the Handler to Looper.getMainLooper lets the instance be built on any thread while
      // still delivering work to the main thread.
      this.mainHandler = new Handler(Looper.getMainLooper());
      // Runs submitted tasks on the main thread.
      this.mainExecutor = new Executor() {
         @Override
         public final void execute(Runnable runnable) {
            MainThreadExecutor.this.mainHandler.post(runnable);
         }
      };
      // SerialExecutorImpl hands tasks to the wrapped executor one at a time, in submission order.
      this.serialExecutor = new SerialExecutorImpl(executor);
   }

   public final void post(Runnable runnable) {
      this.serialExecutor.execute(runnable);
   }

   @Override
   public final Executor getMainThreadExecutor() {
      return mainExecutor;
   }

   @Override
   public final SerialExecutor getSerialTaskExecutor() {
      return serialExecutor;
   }
}
