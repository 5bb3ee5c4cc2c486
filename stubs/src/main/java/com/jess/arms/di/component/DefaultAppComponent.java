// Stand-in for MVPArms' generated app component (not served by any registry): holds one of each
// app-wide object.
package com.jess.arms.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.http.ServerRedirect;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.integration.RepositoryManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import okhttp3.OkHttpClient;

final class DefaultAppComponent implements AppComponent {
    private final Application app;
    private final AppManager appManager = new AppManager();
    private final Gson gson = new Gson();
    private final IRepositoryManager repositoryManager;
    private final RxErrorHandler rxErrorHandler;

    DefaultAppComponent(Application app, String baseUrl) {
        this.app = app;
        repositoryManager = new RepositoryManager(baseUrl, gson);
        rxErrorHandler = new RxErrorHandler(app);
    }

    @Override public Application application() { return app; }

    @Override public AppManager appManager() { return appManager; }

    @Override public IRepositoryManager repositoryManager() { return repositoryManager; }

    @Override public RxErrorHandler rxErrorHandler() { return rxErrorHandler; }

    @Override public Gson gson() { return gson; }

    /**
     * Returns the shared redirecting client instead of one built from the app's own configuration,
     * as MVPArms does.
     */
    @Override public OkHttpClient okHttpClient() { return ServerRedirect.client(); }
}
