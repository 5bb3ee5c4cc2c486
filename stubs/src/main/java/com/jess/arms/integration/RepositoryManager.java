// Stand-in for MVPArms' RepositoryManager (not served by any registry): one cached Retrofit service
// per interface, JSON through the shared Gson, calls as RxJava 2 Observables.
package com.jess.arms.integration;

import com.google.gson.Gson;
import com.jess.arms.http.ServerRedirect;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class RepositoryManager implements IRepositoryManager {
    private final Retrofit retrofit;
    private final Map<Class<?>, Object> services = new HashMap<>();

    public RepositoryManager(String baseUrl, Gson gson) {
        retrofit = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(ServerRedirect.client())
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }

    @Override
    public synchronized <T> T obtainRetrofitService(Class<T> service) {
        Object s = services.get(service);
        if (s == null) {
            s = retrofit.create(service);
            services.put(service, s);
        }
        return service.cast(s);
    }
}
