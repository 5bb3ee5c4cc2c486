/*
 * Lists safety assessment results, one row per AssessmentE with its examine name and result.
 * setupActivityComponent injects the presenter first. initData then attaches the RecyclerView to
 * the adapter and asks the presenter to query. The presenter answers through updateAssessments,
 * which replaces the adapter's rows with the returned list.
 */
package com.zenvevel.safe.mvp.ui.activity

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseViewHolder
import com.zenvevel.common.base.BaseAdapter
import com.zenvevel.common.base.IBaseActivity
import com.zenvevel.safe.R
import com.zenvevel.safe.di.component.DaggerAssessmentDetailComponent
import com.zenvevel.safe.di.module.AssessmentDetailModule
import com.zenvevel.safe.entity.AssessmentE
import com.zenvevel.safe.mvp.contract.AssessmentDetailContract
import com.zenvevel.safe.mvp.presenter.AssessmentDetailPresenter
import com.jess.arms.di.component.AppComponent

/**
 * The safety assessments' results. Shares the assessment detail's component and presenter.
 */
class AssessmentResultActivity : IBaseActivity<AssessmentDetailPresenter>(), AssessmentDetailContract.View {

    /**
     * Created with the activity object, so it exists before initData attaches it and before any
     * result can arrive.
     */
    private val adapterResult = object : BaseAdapter<AssessmentE>(R.layout.safe_item_assessment) {
        override fun convert(helper: BaseViewHolder, item: AssessmentE) {
            helper.setText(R.id.tvExamineName, item.examine_name)
                    .setText(R.id.tvExamineResult, item.examine_result)
        }
    }

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerAssessmentDetailComponent.builder()
                .appComponent(appComponent)
                .assessmentDetailModule(AssessmentDetailModule(this))
                .build()
                .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?) = R.layout.safe_activity_assessment_result

    override fun initData(savedInstanceState: Bundle?) {
        setTitle(R.string.safe_assessment_result)
        // The adapter is attached before the query starts, so results delivered straight away
        // already have a list to land in.
        findViewById<RecyclerView>(R.id.rvAssessment).run {
            layoutManager = LinearLayoutManager(this@AssessmentResultActivity)
            adapter = adapterResult
        }
        // If injection left mPresenter null, no request is made and the list stays empty.
        mPresenter?.querySafeExamine()
    }

    override fun updateAssessments(data: MutableList<AssessmentE>) {
        adapterResult.setNewData(data)
    }
}
