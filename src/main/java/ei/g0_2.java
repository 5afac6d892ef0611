package ei;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/** kotlinx's Dispatchers under the shrunk name these files read: b is the IO dispatcher. */
public final class g0_2 {

    public static final CoroutineDispatcher b = Dispatchers.getIO();

    private g0_2() {
    }
}
