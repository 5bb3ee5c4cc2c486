/*
 * Declares an empty final class; nothing in it can be overridden.
 */
package com.zenvevel.device.request

class RDeviceAdd
