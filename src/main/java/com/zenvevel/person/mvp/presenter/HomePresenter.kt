/*
 * Loads the organization tree and lists of people for the person screens, scoped to the permission
 * node id saved in shared preferences unless the caller builds its own RPerson. Each query
 * composes RxUtils.load with the view and this presenter and hands successful results to the view,
 * while failures go to the injected RxErrorHandler. mApplication and mErrorHandler are
 * field-injected, so no method may run before injection.
 */
package com.zenvevel.person.mvp.presenter

import android.app.Application
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.util.RxUtils
import com.zenvevel.common.view.entity.OrgEntity
import com.zenvevel.common.view.entity.PersonE
import com.zenvevel.person.mvp.contract.HomeContract
import com.zenvevel.person.request.ROrgan
import com.zenvevel.person.request.RPerson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.mvp.BasePresenter
import com.jess.arms.utils.DataHelper
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import javax.inject.Inject

@ActivityScope
class HomePresenter
@Inject constructor(model: HomeContract.Model, rootView: HomeContract.View) :
        BasePresenter<HomeContract.Model, HomeContract.View>(model, rootView) {
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mApplication: Application

    // Read from preferences on every access, so a changed node id takes effect on the next query.
    private val nodeId: Int
        get() = DataHelper.getIntergerSF(mApplication, "permission_node_id")

    // The tree is always asked from the server, so refresh changes nothing.
    fun getOrg(refresh: Boolean) {
        mModel.queryOrganTree(ROrgan(nodeId))
                .compose(RxUtils.load(mRootView, this))
                .subscribe(object : ErrorHandleSubscriber<NetListExt<OrgEntity>>(mErrorHandler) {
                    override fun onNext(t: NetListExt<OrgEntity>) {
                        mRootView.updateOrg(t.result)
                    }
                })
    }

    fun queryPerson(page: Int, keyword: String?) {
        // page and keyword are placed as given; a null keyword is passed on unchanged.
        queryAccount(RPerson(nodeId, keyword, page))
    }

    // Public so a caller such as PersonActivity can query a node other than the stored one.
    fun queryAccount(r: RPerson) {
        mModel.queryAccount(r)
                .compose(RxUtils.load(mRootView, this))
                .subscribe(object : ErrorHandleSubscriber<NetListExt<PersonE>>(mErrorHandler) {
                    override fun onNext(t: NetListExt<PersonE>) {
                        mRootView.updatePersons(t)
                    }
                })
    }
}
