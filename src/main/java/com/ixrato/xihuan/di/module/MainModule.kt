/*
 * Dagger module that supplies the view passed to its constructor and binds the Dagger-built
 * MainModel as MainContract.Model, both within the activity scope.
 */
package com.ixrato.xihuan.di.module

import com.ixrato.xihuan.mvp.contract.MainContract
import com.ixrato.xihuan.mvp.model.MainModel
import com.jess.arms.di.scope.ActivityScope
import dagger.Module
import dagger.Provides

@Module
class MainModule(private val view: MainContract.View) {
    @ActivityScope
    @Provides
    fun provideMainView(): MainContract.View = view

    @ActivityScope
    @Provides
    fun provideMainModel(model: MainModel): MainContract.Model = model
}
