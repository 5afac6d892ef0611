package listeners;

/**
 * A mask watcher's events as the address screen takes them: see mask.ValidationEvents.
 */
public abstract class AccountCallbacksBase implements mask.ValidationEvents {

    public abstract void onValid(String value);

    public abstract void onInvalid();

    public abstract void onIncomplete();

    @Override
    public final void valid(String value) {
        onValid(value);
    }

    @Override
    public final void partiallyValid(String value) {
        onIncomplete();
    }

    @Override
    public final void invalid(String value) {
        onInvalid();
    }
}
