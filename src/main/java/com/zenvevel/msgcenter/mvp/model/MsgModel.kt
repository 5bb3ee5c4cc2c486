/*
 * Supplies messages to MsgPresenter by obtaining the Retrofit MsgApi service from the repository
 * manager and forwarding the request to it. It adds no caching, mapping or error handling; the
 * presenter subscribes to the returned Observable.
 */
package com.zenvevel.msgcenter.mvp.model

import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.common.view.entity.MsgE
import com.zenvevel.common.view.request.RQueryMsg
import com.zenvevel.msgcenter.MsgApi
import com.zenvevel.msgcenter.mvp.contract.MsgContract
import io.reactivex.Observable
import javax.inject.Inject

@ActivityScope
class MsgModel @Inject constructor(repositoryManager: IRepositoryManager) :
        BaseModel(repositoryManager), MsgContract.Model {

    override fun queryMessageMsg(r: RQueryMsg): Observable<NetResponse<NetListExt<MsgE>>> {
        // The request goes to the API as given; filters such as state = 0 are set by the caller.
        return mRepositoryManager.obtainRetrofitService(MsgApi::class.java).queryMessageMsg(r)
    }
}
