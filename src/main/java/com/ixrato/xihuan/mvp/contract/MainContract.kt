/*
 * Pairs view callbacks with the model queries whose results feed them. The model returns raw
 * Observables of NetResponse and NetListExt, but the view methods take plain values such as one
 * ProjectInfoE, an Int count or a list. Whatever subscribes to the model must therefore unwrap
 * each response before calling the view.
 */
package com.ixrato.xihuan.mvp.contract

import com.zenvevel.common.base.BaseView
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.common.view.entity.VersionE
import com.zenvevel.common.view.request.RVersion
import com.jess.arms.mvp.IModel
import com.ixrato.xihuan.entity.ProjectInfoE
import com.ixrato.xihuan.entity.ProjectUnitEntity
import com.ixrato.xihuan.request.RDevice
import com.ixrato.xihuan.request.RProjectInfo
import io.reactivex.Observable

interface MainContract {
    interface View : BaseView {
        fun updateVersionInfo(t: VersionE)

        fun addUnitProject(t: List<ProjectUnitEntity>)
        fun updateProjectInfo(t: ProjectInfoE)

        fun setDeviceCount(t: Int)
        fun updatePersonCount(t: Int)

        fun updateProgressScheduleSuc(t: List<String>)

    }

    interface Model : IModel {

        fun queryProjectInfoProject(r: RProjectInfo): Observable<NetResponse<NetListExt<ProjectInfoE>>>

        fun queryDeviceCount(r: RDevice): Observable<NetResponse<NetListExt<Any>>>

        /**
         * Takes no request: MainModel builds the body itself from the stored permission_node_id,
         * as it also does for queryProjectUnit.
         */
        fun queryAccount(): Observable<NetResponse<NetListExt<Any>>>

        fun queryProjectUnit(): Observable<NetResponse<NetListExt<ProjectUnitEntity>>>

        fun queryVersion(url: String, r: RVersion): Observable<NetResponse<NetListExt<VersionE>>>

        fun queryProgressRateSummary(r: Any): Observable<NetResponse<NetListExt<String>>>
    }
}
