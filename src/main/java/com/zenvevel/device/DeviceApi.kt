/*
 * Declares the Retrofit endpoints for equipment devices, their summaries and their maintenance
 * records. Each method POSTs its request object as the body to a shared base path, and the op
 * query parameter chooses the server operation. No userid query parameter is added here, so
 * nothing identifies the caller outside the request objects.
 */
package com.zenvevel.device

import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.device.entity.DeviceE
import com.zenvevel.device.entity.DeviceMaintainE
import com.zenvevel.device.entity.SummaryE
import com.zenvevel.device.request.RDevice
import com.zenvevel.device.request.RDeviceAdd
import com.zenvevel.device.request.RDeviceMaintain
import com.zenvevel.device.request.RDeviceMaintainAdd
import com.zenvevel.device.request.RDeviceSummary

import io.reactivex.Observable

import retrofit2.http.Body
import retrofit2.http.POST

interface DeviceApi {

    @POST("XIHUAN?op=QueryEquipmentDevice")
    fun queryEquipmentDevice(
        @Body r: RDevice
    ): Observable<NetResponse<NetListExt<DeviceE>>>

    @POST("XIHUAN?op=QueryEquipmentDeviceSummary")
    fun queryEquipmentDeviceSummary(
        @Body r: RDeviceSummary
    ): Observable<NetResponse<NetListExt<SummaryE>>>

    @POST("XIHUAN?op=QueryEquipmentMaintain")
    fun queryEquipmentMaintain(
        @Body r: RDeviceMaintain
    ): Observable<NetResponse<NetListExt<DeviceMaintainE>>>

    /**
     * Writes return NetResponse<Any>, so callers get only the envelope, not a typed payload.
     */
    @POST("XIHUAN?op=UploadEquipmentMaintain")
    fun uploadEquipmentMaintain(
        @Body r: RDeviceMaintainAdd
    ): Observable<NetResponse<Any>>

    @POST("XIHUAN?op=UploadEquipmentDevice")
    fun uploadEquipmentDevice(
        @Body r: RDeviceAdd
    ): Observable<NetResponse<Any>>

    /**
     * This takes the same RDeviceAdd body as uploadEquipmentDevice; only the op value separates
     * creating a device from updating one.
     */
    @POST("XIHUAN?op=UpdateEquipmentDevice")
    fun updateEquipmentDevice(
        @Body r: RDeviceAdd
    ): Observable<NetResponse<Any>>

}
