/*
 * Activity-scoped Dagger component that joins MainModule's bindings with AppComponent's objects
 * and fills MainActivity's injected members through inject.
 */
package com.ixrato.xihuan.di.component

import com.ixrato.xihuan.di.module.MainModule
import com.ixrato.xihuan.mvp.ui.activity.MainActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import dagger.Component

@ActivityScope
@Component(modules = [MainModule::class], dependencies = [AppComponent::class])
interface MainComponent {
    fun inject(activity: MainActivity)
}
