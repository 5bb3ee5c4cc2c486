/*
 * Dagger module for the settings screen: the activity passes itself in as SettingContract.View,
 * and the injected SettingModel is bound as SettingContract.Model, both activity-scoped.
 */
package com.ixrato.xihuan.di.module

import com.ixrato.xihuan.mvp.contract.SettingContract
import com.ixrato.xihuan.mvp.model.SettingModel
import com.jess.arms.di.scope.ActivityScope
import dagger.Module
import dagger.Provides

@Module
class SettingModule(private val view: SettingContract.View) {
    @ActivityScope
    @Provides
    fun provideSettingView(): SettingContract.View = view

    @ActivityScope
    @Provides
    fun provideSettingModel(model: SettingModel): SettingContract.Model = model
}
