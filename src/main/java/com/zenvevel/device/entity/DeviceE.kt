/*
 * Declares an empty class with no properties, methods or body.
 */
package com.zenvevel.device.entity

class DeviceE
