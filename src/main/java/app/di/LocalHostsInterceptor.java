package app.di;

import java.io.IOException;

import br.com.syvavio.app.BuildConfig;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Sends the calls ShopApi and the data sources make to the outside search and recommendation hosts
 * to the addresses the build's settings give for them (BuildConfig.searchUrl() and
 * RECOMMENDATION_URL), keeping the path and query.
 */
public final class LocalHostsInterceptor implements Interceptor {

    static final String SEARCH_HOST = "api.linximpulse.com";
    static final String RECOMMENDATION_HOST = "recs.chaordicsystems.com";

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        HttpUrl url = request.url();
        String target = SEARCH_HOST.equals(url.host()) ? BuildConfig.searchUrl()
                : RECOMMENDATION_HOST.equals(url.host()) ? BuildConfig.recommendationUrl() : null;
        if (target == null) {
            return chain.proceed(request);
        }
        HttpUrl base = HttpUrl.get(target);
        String basePath = base.encodedPath().endsWith("/")
                ? base.encodedPath().substring(0, base.encodedPath().length() - 1) : base.encodedPath();
        HttpUrl local = base.newBuilder()
                .encodedPath(basePath + url.encodedPath())
                .encodedQuery(url.encodedQuery())
                .build();
        return chain.proceed(request.newBuilder().url(local).build());
    }
}
