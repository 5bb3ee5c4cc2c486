/*
 * A class without members, so its instances carry no data.
 */
package com.zenvevel.device.request

class RDevice
