/*
 * Supplies the HomeContract view given at construction and binds HomeModel as the contract's
 * model, each kept once per activity scope.
 */
package com.zenvevel.person.di.module

import com.zenvevel.person.mvp.contract.HomeContract
import com.zenvevel.person.mvp.model.HomeModel
import com.jess.arms.di.scope.ActivityScope
import dagger.Module
import dagger.Provides

@Module
class HomeModule(private val view: HomeContract.View) {

    @ActivityScope
    @Provides
    fun provideHomeView(): HomeContract.View = view

    @ActivityScope
    @Provides
    fun provideHomeModel(model: HomeModel): HomeContract.Model = model
}
