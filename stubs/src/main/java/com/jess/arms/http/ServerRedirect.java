// Stand-in for MVPArms' global HTTP handling (not served by any registry): when the system property
// "xihuan.server" is set (e.g. "http://127.0.0.1:12345/"), every request goes to that server,
// keeping its path and query.
package com.jess.arms.http;

import java.io.IOException;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public final class ServerRedirect implements Interceptor {
    public static final String PROPERTY = "xihuan.server";
    private static final OkHttpClient CLIENT = new OkHttpClient.Builder().addInterceptor(new ServerRedirect()).build();

    /** The shared client that applies the redirect (read at each request). */
    public static OkHttpClient client() {
        return CLIENT;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        String server = System.getProperty(PROPERTY);
        HttpUrl to = server == null ? null : HttpUrl.parse(server);
        if (to != null) {
            HttpUrl url = request.url().newBuilder().scheme(to.scheme()).host(to.host()).port(to.port()).build();
            request = request.newBuilder().url(url).build();
        }
        return chain.proceed(request);
    }
}
