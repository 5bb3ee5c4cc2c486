// Stand-in for MVPArms' BaseActivity (not served by any registry): injects the presenter, sets the
// layout, then hands over to initData; registers with the AppManager and, on request, the event bus.
package com.jess.arms.base;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.mvp.IPresenter;
import com.jess.arms.mvp.IView;

import javax.inject.Inject;

import org.simple.eventbus.EventBus;

public abstract class BaseActivity<P extends IPresenter> extends FragmentActivity implements IView {
    @Inject
    @Nullable
    protected P mPresenter;

    private AppComponent appComponent;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        appComponent = ((App) getApplication()).getAppComponent();
        appComponent.appManager().addActivity(this);
        if (useEventBus()) EventBus.getDefault().register(this);
        setupActivityComponent(appComponent);
        int layout = initView(savedInstanceState);
        if (layout != 0) setContentView(layout);
        initData(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (useEventBus()) EventBus.getDefault().unregister(this);
        if (mPresenter != null) mPresenter.onDestroy();
        mPresenter = null;
        appComponent.appManager().removeActivity(this);
    }

    /** Returns the layout to set, or 0 to set none. */
    public abstract int initView(@Nullable Bundle savedInstanceState);

    public abstract void initData(@Nullable Bundle savedInstanceState);

    public abstract void setupActivityComponent(AppComponent appComponent);

    public boolean useEventBus() {
        return false;
    }

    public boolean useFragment() {
        return true;
    }
}
