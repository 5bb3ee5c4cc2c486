/*
 * Binds the view handed to the constructor and the injected MsgModel to the MsgContract types,
 * each kept once per activity scope.
 */
package com.zenvevel.msgcenter.di.module

import com.jess.arms.di.scope.ActivityScope
import com.zenvevel.msgcenter.mvp.contract.MsgContract
import com.zenvevel.msgcenter.mvp.model.MsgModel
import dagger.Module
import dagger.Provides

@Module
class MsgModule(private val view: MsgContract.View) {
    @ActivityScope
    @Provides
    fun provideMsgView(): MsgContract.View = view

    @ActivityScope
    @Provides
    fun provideMsgModel(model: MsgModel): MsgContract.Model = model
}
