/*
 * An empty class; it holds no state and defines no behavior.
 */
package com.zenvevel.device.entity

class DeviceMaintainE
