/*
 * OkHttp interceptor that decorates each outgoing request before passing it down the chain. All
 * but two hosts get fixed API headers from the constructor, the current UF from appDataPref, and a
 * user token chosen by mainStore. After the response arrives it may post a MaintenanceEvent, and
 * for those same hosts it stores the number in the x-porcentagem header through storeIcmsTax.
 * Preferences are read on every call, so token or UF changes apply to the next request without
 * rebuilding the interceptor.
 */
package app.api;

import app.prefs.ApplicationPrefs;
import app.prefs.UserPrefs;
import okhttp3.internal.connection.RouteException;
import org.greenrobot.eventbus.EventBus;
import home.banner.MaintenanceEvent;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.Interceptor.Chain;
import app.logging.AppLogger;
import kotlin.jvm.internal.Intrinsics;

import java.io.IOException;
import java.net.UnknownHostException;
import java.security.NoSuchAlgorithmException;

public final class ApiInterceptor implements Interceptor {
    public final String apiAuth;
    public final ApplicationPrefs appDataPref;
    public final String salesChannelCode;
    public final String storeId;
    public final String userAgent;
    public final boolean mainStore;
    public final UserPrefs userDataPref;

    @Override
    public final Response intercept(Chain chain) throws IOException {
        // Each field is checked on every request, so a null constructor argument fails here before
        // anything is sent.
        Intrinsics.checkNotNullParameter(apiAuth, "$apiAuth");
        Intrinsics.checkNotNullParameter(appDataPref, "$appDataPref");
        Intrinsics.checkNotNullParameter(salesChannelCode, "$apiSalesChannelCode");
        Intrinsics.checkNotNullParameter(storeId, "$apiStoreId");
        Intrinsics.checkNotNullParameter(userAgent, "$userAgent");
        Intrinsics.checkNotNullParameter(userDataPref, "$userDataPref");
        Request request = chain.request();
        String host = request.url().host();

        // The builder starts from the original request, so its URL, headers and body carry over
        // and the code below only adds to them.
        Request.Builder builder = new Request.Builder(request);

        // Recommendation hosts get the request without the API headers.
        if (Intrinsics.areEqual(host, "api.linximpulse.com") || Intrinsics.areEqual(host, "recs.chaordicsystems.com")) {
            RequestBody requestBody = request.body();
            String method = request.method();
            // Setting the same method and body again leaves this request as it was.
            builder.method(method, requestBody);
        } else {
            String uf = appDataPref.getStateUfIcms();
            // header() replaces any value of the same name already on the request, so these six
            // headers override the caller's.
            builder.header("x-api-authorization", apiAuth);
            builder.header("x-uf", uf);
            builder.header("x-cv", salesChannelCode);
            builder.header("x-loja-id", storeId);
            builder.header("User-Agent", userAgent);
            builder.header("Accept", "text/html,application/json");
            RequestBody requestBody = request.body();
            String method = request.method();
            builder.method(method, requestBody);
            // Main store: an authenticated token goes out as Bearer in Authorization, otherwise an
            // anonymous token goes out unprefixed in x-cliente-token, otherwise no token is sent.
            // Other stores send only the authenticated token.
            if (mainStore) {
                AppLogger.log("::ApiService > Acme Interceptor");
                String token;
                // An empty string means no token; for example, the token "abc" becomes "Bearer
                // abc".
                if ((userDataPref.getAuthenticatedUserToken().length() > 0)) {
                    AppLogger.log("::ApiService > Interceptor -> Adding User Token!");
                    token = "Bearer " + userDataPref.getAuthenticatedUserToken();
                    // addHeader appends, so an Authorization header already on the request is kept
                    // alongside this one.
                    builder.addHeader("Authorization", token);
                } else {
                    if ((userDataPref.getAnonymousUserToken().length() > 0)) {
                        AppLogger.log("::ApiService > Interceptor -> Adding Annonymous Token!");
                        token = userDataPref.getAnonymousUserToken();
                        builder.addHeader("x-cliente-token", token);
                    } else {
                        AppLogger.log("::ApiService > Interceptor -> No token!");
                    }
                }
            } else {
                AppLogger.log("::ApiService > Globex Interceptor");
                String token;
                if ((userDataPref.getAuthenticatedUserToken().length() > 0)) {
                    AppLogger.log("::ApiService > Interceptor -> Adding User Token!");
                    token = "Bearer " + userDataPref.getAuthenticatedUserToken();
                    builder.addHeader("Authorization", token);
                }
            }
        }

        try {
            Request newRequest = builder.build();
            Response response = chain.proceed(newRequest);

            // Any 403 posts a maintenance event, including responses from the recommendation
            // hosts.
            if (response.code() == 403) {
                EventBus.getDefault().post(new MaintenanceEvent());
            }

            if ( !( Intrinsics.areEqual(host, "api.linximpulse.com") || Intrinsics.areEqual(host, "recs.chaordicsystems.com") ) ) {
                // A response without the header yields "0", so storeIcmsTax still runs, with 0.0.
                String header = response.header("x-porcentagem", "0");
                Intrinsics.checkNotNull(header);
                // Comma decimals are accepted: "12,5" becomes "12.5" and parses to 12.5. A value
                // that still isn't numeric throws NumberFormatException, which none of the catch
                // blocks below handle.
                header = header.replace(",", ".");
                double icmsTax = Double.parseDouble(header);
                appDataPref.storeIcmsTax(icmsTax);
            }

            return response;
        } catch (RouteException e) {
            e.printStackTrace();
            return chain.proceed(request);
        } catch (UnknownHostException e2) {
            e2.printStackTrace();
            return chain.proceed(request);
        } catch (IOException e3) {
            e3.printStackTrace();
            return chain.proceed(request);
        }

    }

    public ApiInterceptor(String apiAuth, ApplicationPrefs appDataPref, String salesChannelCode, String storeId, String userAgent, boolean mainStore, UserPrefs userDataPref) {
        this.apiAuth = apiAuth;
        this.appDataPref = appDataPref;
        this.salesChannelCode = salesChannelCode;
        this.storeId = storeId;
        this.userAgent = userAgent;
        this.mainStore = mainStore;
        this.userDataPref = userDataPref;
    }
}
