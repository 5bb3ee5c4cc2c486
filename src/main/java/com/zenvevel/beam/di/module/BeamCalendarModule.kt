/*
 * Supplies the calendar view given at construction and binds the injected BeamCalendarModel as the
 * contract's Model, so BeamCalendarPresenter's constructor receives both within the activity
 * scope.
 */
package com.zenvevel.beam.di.module

import com.jess.arms.di.scope.ActivityScope
import com.zenvevel.beam.mvp.contract.BeamCalendarContract
import com.zenvevel.beam.mvp.model.BeamCalendarModel
import dagger.Module
import dagger.Provides

@Module
class BeamCalendarModule(private val view: BeamCalendarContract.View) {
    @ActivityScope
    @Provides
    fun provideBeamCalendarView(): BeamCalendarContract.View = view

    @ActivityScope
    @Provides
    fun provideBeamCalendarModel(model: BeamCalendarModel): BeamCalendarContract.Model = model
}
