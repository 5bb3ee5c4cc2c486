/*
 * SumTunnelTypeProgressEntity declares nothing but its name and a default constructor.
 */
package com.zenvevel.bim.mvp.model.entity

class SumTunnelTypeProgressEntity
