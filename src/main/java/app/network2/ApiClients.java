/*
 * Builds one OkHttpClient with an AuthInterceptor attached, wraps it in a single Retrofit instance
 * aimed at ServiceUrls.SERVICE with a Gson converter, and exposes six service proxies as static
 * final fields. All of the work runs in the static initializer, once, when the class is first
 * used. A failure there aborts class initialization, and the class then stays unusable for the
 * life of the process. Every call made through any of the six services goes through the same
 * client and interceptor.
 */
package app.network2;

import app.remote.BlockApi;
import app.remote.ChatApi;
import app.remote.PostApi;
import app.remote.PurchaseApi;
import app.remote.ReportApi;
import app.remote.UserApi;

import com.google.gson.Gson;

import retrofit2.converter.gson.GsonConverterFactory;

import java.util.List;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

import kotlin.jvm.internal.Intrinsics;

// Shared API services built on one authenticated HTTP client.
public abstract class ApiClients {

    /**
     * Each field is assigned exactly once, in the static block below, and all six share the same
     * Retrofit instance.
     */
    public static final UserApi userApi;
    public static final PostApi postApi;
    public static final ChatApi chatApi;
    public static final ReportApi reportApi;
    public static final BlockApi blockApi;
    public static final PurchaseApi purchaseApi;

    static {

        OkHttpClient.Builder builder = new OkHttpClient.Builder();

        // Added as an application interceptor, so it runs once for every call made by any service
        // built on this client.
        AuthInterceptor authInterceptor = new AuthInterceptor();
        builder.addInterceptor(authInterceptor);

        OkHttpClient httpClient = builder.build();

        HttpUrl baseUrl = HttpUrl.get(ServiceUrls.SERVICE);

        if (baseUrl == null) {
            throw new NullPointerException("baseUrl == null");
        }

        List lastUrlPathSegmentCollection = baseUrl.pathSegments();
        Object lastUrlPathSegment = lastUrlPathSegmentCollection.get(lastUrlPathSegmentCollection.size() - 1);

        if (!"".equals(lastUrlPathSegment)) {
            String message = "baseUrl must end in /: " + baseUrl;
            throw new IllegalArgumentException(message.toString());
        }

        Gson gson = new Gson();
        GsonConverterFactory converterFactory = GsonConverterFactory.create(gson);

        if (httpClient == null) {
            throw new NullPointerException("client == null");
        }

        // Retrofit resolves each relative endpoint path against baseUrl, which is why the trailing
        // slash is enforced first.
        Retrofit retrofit = new Retrofit.Builder().client(httpClient).baseUrl(baseUrl).addConverterFactory(converterFactory).build();

        // create returns a runtime proxy implementing the interface, and the null check guards the
        // cast that follows.
        Object userRetrofitService = retrofit.create(UserApi.class);
        Intrinsics.checkNotNullExpressionValue(userRetrofitService, "retrofit.create(UserApi::class.java)");
        userApi = (UserApi) userRetrofitService;

        Object postRetrofitService = retrofit.create(PostApi.class);
        Intrinsics.checkNotNullExpressionValue(postRetrofitService, "retrofit.create(PostApi::class.java)");
        postApi = (PostApi) postRetrofitService;

        Object chatRetrofitService = retrofit.create(ChatApi.class);
        Intrinsics.checkNotNullExpressionValue(chatRetrofitService, "retrofit.create(ChatApi::class.java)");
        chatApi = (ChatApi) chatRetrofitService;

        Object reportRetrofitService = retrofit.create(ReportApi.class);
        Intrinsics.checkNotNullExpressionValue(reportRetrofitService, "retrofit.create(ReportApi::class.java)");
        reportApi = (ReportApi) reportRetrofitService;

        Object blockRetrofitService = retrofit.create(BlockApi.class);
        Intrinsics.checkNotNullExpressionValue(blockRetrofitService, "retrofit.create(BlockApi::class.java)");
        blockApi = (BlockApi) blockRetrofitService;

        Object purchaseRetrofitService = retrofit.create(PurchaseApi.class);
        Intrinsics.checkNotNullExpressionValue(purchaseRetrofitService, "retrofit.create(PurchaseApi::class.java)");
        purchaseApi = (PurchaseApi) purchaseRetrofitService;

    }

}
