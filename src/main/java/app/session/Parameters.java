package app.session;

import org.koin.core.qualifier.Qualifier;

/** A Koin qualifier as the app's files name it; its value is its text. */
public interface Parameters extends Qualifier {

    @Override
    default String getValue() {
        return toString();
    }
}
