/*
 * Activity-scoped Dagger component built from SettingModule and AppComponent; SettingActivity
 * builds it and calls inject to fill its presenter.
 */
package com.ixrato.xihuan.di.component

import com.ixrato.xihuan.di.module.SettingModule
import com.ixrato.xihuan.mvp.ui.activity.SettingActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import dagger.Component

@ActivityScope
@Component(modules = [SettingModule::class], dependencies = [AppComponent::class])
interface SettingComponent {
    fun inject(activity: SettingActivity)
}
