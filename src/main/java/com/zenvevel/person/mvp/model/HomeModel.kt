/*
 * Forwards both person-module queries to the Retrofit PersonApi obtained from the repository
 * manager. It adds no caching, mapping or error handling; HomePresenter subscribes to what it
 * returns.
 */
package com.zenvevel.person.mvp.model

import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.common.view.entity.OrgEntity
import com.zenvevel.common.view.entity.PersonE
import com.zenvevel.person.PersonApi
import com.zenvevel.person.mvp.contract.HomeContract
import com.zenvevel.person.request.ROrgan
import com.zenvevel.person.request.RPerson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import io.reactivex.Observable
import javax.inject.Inject

@ActivityScope
class HomeModel @Inject constructor(repositoryManager: IRepositoryManager) :
        BaseModel(repositoryManager), HomeContract.Model {

    override fun queryOrganTree(r: ROrgan): Observable<NetResponse<NetListExt<OrgEntity>>> {
        return mRepositoryManager.obtainRetrofitService(PersonApi::class.java).queryOrganTree(r)
    }

    override fun queryAccount(r: RPerson): Observable<NetResponse<NetListExt<PersonE>>> {
        // Keyword and page reach the API exactly as the caller built the RPerson.
        return mRepositoryManager.obtainRetrofitService(PersonApi::class.java).queryAccount(r)
    }
}
