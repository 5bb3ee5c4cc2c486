/*
 * Runs two shared queries without a presenter: the organisation tree and the unread messages. Each
 * reads its id from stored preferences, gets the Retrofit service from the application's
 * AppComponent, and passes through RxUtils.load, so the view shows loading and a non-zero code
 * becomes an error. Only successes reach the callback; errors go to the app-wide RxErrorHandler.
 */
package com.zenvevel.common.util

import android.content.Context
import com.jess.arms.base.App
import com.jess.arms.mvp.IView
import com.jess.arms.utils.DataHelper
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.view.entity.MsgE
import com.zenvevel.common.view.entity.OrgEntity
import com.zenvevel.common.view.request.RQueryMsg
import com.zenvevel.msgcenter.MsgApi
import com.zenvevel.person.PersonApi
import com.zenvevel.person.request.ROrgan
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber

/**
 * Requests shared by several screens, made with the app's services; failures go to the app's error handler.
 */
object CommonRequestUtils {

    /**
     * The organisation tree of the stored node ("permission_node_id").
     */
    fun getAllOrgan(context: Context, view: IView, result: (MutableList<OrgEntity>) -> Unit) {
        // The application context must implement App, as XihuanApplication does, otherwise this
        // cast throws.
        val component = (context.applicationContext as App).appComponent
        // With a null presenter, load registers the subscription nowhere, so nothing here disposes
        // it.
        component.repositoryManager().obtainRetrofitService(PersonApi::class.java)
                .queryOrganTree(ROrgan(DataHelper.getIntergerSF(context, "permission_node_id")))
                .compose(RxUtils.load(view, null))
                .subscribe(object : ErrorHandleSubscriber<NetListExt<OrgEntity>>(component.rxErrorHandler()) {
                    override fun onNext(t: NetListExt<OrgEntity>) {
                        result(t.result)
                    }
                })
    }

    /**
     * The stored account's unread messages (state 0) and their total count.
     */
    fun getNewMsg(context: Context, view: IView, result: (msg: MutableList<MsgE>, total: Int) -> Unit) {
        val component = (context.applicationContext as App).appComponent
        component.repositoryManager().obtainRetrofitService(MsgApi::class.java)
                .queryMessageMsg(RQueryMsg(account_id = DataHelper.getIntergerSF(context, "accountId"), state = 0))
                .compose(RxUtils.load(view, null))
                .subscribe(object : ErrorHandleSubscriber<NetListExt<MsgE>>(component.rxErrorHandler()) {
                    // total_count is passed separately from the list, so callers need not count
                    // result.
                    override fun onNext(t: NetListExt<MsgE>) {
                        result(t.result, t.total_count)
                    }
                })
    }
}
