package app.base;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * The type token the state classes of app/compare/state extend: a subclass captures its type
 * argument, which FetchLinxCatalogCoroutine hands to Gson as the type to read (Gson's own
 * TypeToken takes direct subclasses only).
 */
public abstract class BaseViewModel<T> {

    public Type getType() {
        return ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
    }
}
