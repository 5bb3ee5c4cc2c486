/*
 * Application entry that builds the shared AppComponent from the base_url string in onCreate and
 * then starts ARouter; getAppComponent works only after onCreate has run.
 */
package com.ixrato.xihuan

import android.app.Application
import com.alibaba.android.arouter.launcher.ARouter
import com.jess.arms.base.App
import com.jess.arms.di.component.AppComponent

class XihuanApplication : Application(), App {
    private lateinit var component: AppComponent

    override fun getAppComponent(): AppComponent = component

    override fun onCreate() {
        super.onCreate()
        component = AppComponent.create(this, getString(R.string.base_url))
        ARouter.init(this)
    }
}
