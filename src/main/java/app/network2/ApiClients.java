package app.network2;

import api.BlockApi;
import api.ChatApi;
import api.PostApi;
import api.PurchaseApi;
import api.ReportApi;
import api.UserApi;

import com.google.gson.Gson;

import converter.GsonConverterFactory;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Executor;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;

import rest.DefaultConverters;
import rest.EmptyResult;
import rest.Retrofit;

import runtime.Intrinsics;

// Shared API services built on one authenticated HTTP client.
public abstract class ApiClients {

    public static final UserApi userApi;
    public static final PostApi postApi;
    public static final ChatApi chatApi;
    public static final ReportApi reportApi;
    public static final BlockApi blockApi;
    public static final PurchaseApi purchaseApi;

    static {

        OkHttpClient.Builder builder = new OkHttpClient.Builder();

        // Every service below shares this client, so each call carries the bearer token added by
        // AuthInterceptor.
        AuthInterceptor authInterceptor = new AuthInterceptor();
        builder.addInterceptor(authInterceptor);

        OkHttpClient httpClient = builder.build();

        // Supplies the default callback executor and the default call adapter and converter
        // factories.
        EmptyResult emptyResult = EmptyResult.instance;

        ArrayList requireConverterFactories = new ArrayList();
        ArrayList requireCallAdapterFactories = new ArrayList();

        // The base URL must end in "/" so relative endpoint paths resolve beneath it.
        HttpUrl baseUrl = HttpUrl.get("https://service.example/");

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
        GsonConverterFactory converterFactory = new GsonConverterFactory(gson);
        requireConverterFactories.add(converterFactory);

        if (httpClient == null) {
            throw new NullPointerException("client == null");
        }

        Executor callBackExecutor = emptyResult.defaultCallbackExecutor();
        // Configured call adapters go before the defaults, so they are tried first.
        ArrayList callAdapterFactories = new ArrayList(requireCallAdapterFactories);
        callAdapterFactories.addAll(emptyResult.defaultCallAdapterFactories(callBackExecutor));
        int converterCount = requireConverterFactories.size();

        // Built-in converters first, then the configured ones, then the platform defaults
        ArrayList totalConverters = new ArrayList(emptyResult.defaultConverterFactoriesSize() + (converterCount + 1));
        totalConverters.add(new DefaultConverters());
        totalConverters.addAll(requireConverterFactories);
        totalConverters.addAll(emptyResult.defaultConverterFactories());

        // Wrapped unmodifiable so the factory lists cannot change after the Retrofit instance is
        // built.
        List unmodifiableConverters = Collections.unmodifiableList(totalConverters);

        List unmodifiableCallBackAdapters = Collections.unmodifiableList(callAdapterFactories);

        Retrofit retrofit = new Retrofit(httpClient, baseUrl, unmodifiableConverters, unmodifiableCallBackAdapters, callBackExecutor);

        // All six services come from one Retrofit instance, sharing its client, base URL,
        // converters and call adapters.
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
