package com.zenvevel.common.util

import android.content.Context
import com.jess.arms.utils.DataHelper
import com.zenvevel.common.view.entity.LoginE

/**
 * Answers from the stored login (DataHelper "user"): a module's permission is granted when the user's
 * permissions list the action's name under the module's name.
 */
object PermissionOperateUtil {

    enum class ModuleParentEng {
        MessageMsgConfig, ProjectSchedule, ChangeManageChangeStat, BridgeProcess, TunnelProcess, RoadProgress,
        MainBridge, MainYard, MainTunnel, MaterialSummary, FristMaterial, PriceTrend, SafeDailyInspection,
        SafeInspectionReport, SafeExamine, SafeEducation, YsyVideo, QualityDailyInspection, QualityInspectionReport,
        ProcedureInspect, qrcode, YardLogMonth, YardLog, ContractAbstract, WorkerLeave, BIM_GIS, EquipmentDevice,
        SpecialDevice, Account, StaffWorker
    }

    enum class Action { QUERY, UPLOAD }

    fun queryPermission(ctx: Context, permission: ModuleParentEng, action: Action, result: (Boolean) -> Unit) {
        result(granted(user(ctx), permission, action))
    }

    /**
     * Gives the granted ones among permissions, or null when nobody is logged in.
     */
    fun queryPermission(ctx: Context, permissions: Array<ModuleParentEng>, action: Action,
                        result: (List<ModuleParentEng>?) -> Unit) {
        result(user(ctx)?.let { user -> permissions.filter { granted(user, it, action) } })
    }

    private fun user(ctx: Context) = DataHelper.getDeviceData(ctx, "user") as LoginE?

    private fun granted(user: LoginE?, module: ModuleParentEng, action: Action) =
            user?.permissions?.get(module.name)?.contains(action.name) == true
}
