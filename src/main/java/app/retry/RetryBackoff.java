package app.retry;

import com.google.firebase.installations.Utils;
import com.google.firebase.installations.time.SystemClock;

import java.util.concurrent.TimeUnit;
import java.util.regex.Pattern;

/**
 * Exponential backoff helper.
 * 
 * Tracks failures and computes the next retry delay.
 */
public final class RetryBackoff {

    /**
     * Applies only to non-retryable statuses; computeDelay returns it without the MAX_DELAY_MILLIS
     * cap.
     */
    public static final long DEFAULT_DELAY_MILLIS = TimeUnit.HOURS.toMillis(24);
    /**
     * Upper bound, 1,800,000 ms, for the 429/5xx delay only.
     */
    public static final long MAX_DELAY_MILLIS = TimeUnit.MINUTES.toMillis(30);

    public final Utils clock;

    public int failureCount;
    public long nextRetryTime;

    /**
     * Creates the shared SystemClock and ClockProvider on first use and reuses them afterwards.
     */
    public RetryBackoff() {
        SystemClock systemClock = SystemClock.getInstance();
        this.clock = Utils.getInstance(systemClock);
    }

    /**
     * Callback after an API response.
     * 
     * @param statusCode HTTP status code.
     */
    public final synchronized void onResponse(int statusCode) {
        // These statuses end the backoff: the count drops to 0 and canRetryNow returns true at
        // once.
        if ((statusCode >= 200 && statusCode < 300) || statusCode == 401 || statusCode == 404) {
            reset();
            return;
        }

        // Incremented before computeDelay, so the first failure already uses 2^1.
        failureCount++;
        long delay = computeDelay(statusCode);
        nextRetryTime = System.currentTimeMillis() + delay;
    }

    /**
     * Whether a retry can run now.
     * 
     * @return True if allowed (first try or backoff expired).
     */
    public final synchronized boolean canRetryNow() {
        if (failureCount == 0) return true;
        // Strictly later, so at exactly nextRetryTime a retry is still refused.
        return System.currentTimeMillis() > nextRetryTime;
    }

    /**
     * Reset failures (e.g. on success).
     */
    public final synchronized void reset() {
        // nextRetryTime is left as is; canRetryNow ignores it while the count is 0.
        failureCount = 0;
    }

    public final synchronized long computeDelay(int statusCode) {
        boolean retryable = statusCode == 429 || (statusCode >= 500 && statusCode < 600);
        if (!retryable) return DEFAULT_DELAY_MILLIS;

        // Milliseconds, e.g. count 3 gives 8 plus 0-999 ms jitter, so about 8 to 1007 ms before
        // the cap.
        double base = Math.pow(2, failureCount);
        long jitter = (long) (Math.random() * 1000);

        return (long) Math.min(base + jitter, MAX_DELAY_MILLIS);
    }
}
