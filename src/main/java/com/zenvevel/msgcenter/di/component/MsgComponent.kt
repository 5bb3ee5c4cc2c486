/*
 * Activity-scoped Dagger component that layers MsgModule's view and model bindings on top of
 * AppComponent and injects them into MsgActivity.
 */
package com.zenvevel.msgcenter.di.component

import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import com.zenvevel.msgcenter.di.module.MsgModule
import com.zenvevel.msgcenter.mvp.ui.activity.MsgActivity
import dagger.Component

@ActivityScope
@Component(modules = [MsgModule::class], dependencies = [AppComponent::class])
interface MsgComponent {
    fun inject(activity: MsgActivity)
}
