/*
 * Provides the contract view passed to the constructor and binds AssessmentDetailModel as the
 * contract model, each kept once per activity scope, for the two activities that
 * AssessmentDetailComponent injects.
 */
package com.zenvevel.safe.di.module

import com.zenvevel.safe.mvp.contract.AssessmentDetailContract
import com.zenvevel.safe.mvp.model.AssessmentDetailModel
import com.jess.arms.di.scope.ActivityScope
import dagger.Module
import dagger.Provides

/**
 * AdapterVideo needs nothing here: it has an @Inject constructor.
 */
@Module
class AssessmentDetailModule(private val view: AssessmentDetailContract.View) {

    @ActivityScope
    @Provides
    fun provideAssessmentDetailView(): AssessmentDetailContract.View = view

    @ActivityScope
    @Provides
    fun provideAssessmentDetailModel(model: AssessmentDetailModel): AssessmentDetailContract.Model = model
}
