/*
 * Declares an empty class with no properties, methods or body.
 */
package com.zenvevel.device.request

class RDeviceMaintain
