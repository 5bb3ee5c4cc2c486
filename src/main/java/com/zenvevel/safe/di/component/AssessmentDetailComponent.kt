/*
 * Activity-scoped component over AppComponent that lets AssessmentDetailActivity and
 * AssessmentResultActivity be injected from the same AssessmentDetailModule view and model
 * bindings.
 */
package com.zenvevel.safe.di.component

import com.zenvevel.safe.di.module.AssessmentDetailModule
import com.zenvevel.safe.mvp.ui.activity.AssessmentDetailActivity
import com.zenvevel.safe.mvp.ui.activity.AssessmentResultActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import dagger.Component

@ActivityScope
@Component(modules = [AssessmentDetailModule::class], dependencies = [AppComponent::class])
interface AssessmentDetailComponent {
    fun inject(activity: AssessmentDetailActivity)
    fun inject(activity: AssessmentResultActivity)
}
