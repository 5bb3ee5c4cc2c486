// Stand-in for MVPArms' AppComponent (not served by any registry): the app-wide objects the
// activity components depend on.
package com.jess.arms.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import okhttp3.OkHttpClient;

public interface AppComponent {
    Application application();

    AppManager appManager();

    IRepositoryManager repositoryManager();

    RxErrorHandler rxErrorHandler();

    Gson gson();

    OkHttpClient okHttpClient();

    /** Builds the app-wide objects once; {@code baseUrl} is the Retrofit base URL (ends with "/"). */
    static AppComponent create(Application app, String baseUrl) {
        return new DefaultAppComponent(app, baseUrl);
    }
}
