/*
 * Activity-scoped Dagger component that joins BeamCalendarModule's view and model bindings with
 * AppComponent and injects them into BeamCalendarActivity.
 */
package com.zenvevel.beam.di.component

import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import com.zenvevel.beam.di.module.BeamCalendarModule
import com.zenvevel.beam.mvp.ui.activity.BeamCalendarActivity
import dagger.Component

@ActivityScope
@Component(modules = [BeamCalendarModule::class], dependencies = [AppComponent::class])
interface BeamCalendarComponent {
    fun inject(activity: BeamCalendarActivity)
}
