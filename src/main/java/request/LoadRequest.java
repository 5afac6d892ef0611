package request;

import android.content.Context;

/** An image request under construction: what to load (a URL) for which context. */
public final class LoadRequest {

    private LoadRequest() {
    }

    public static final class RequestBuilder {

        public final Context context;
        public Object data;

        public RequestBuilder(Context context) {
            this.context = context;
        }
    }
}
