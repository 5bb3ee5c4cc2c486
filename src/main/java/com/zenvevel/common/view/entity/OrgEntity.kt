package com.zenvevel.common.view.entity

import java.io.Serializable

data class OrgEntity(val node: OrganNodeE = OrganNodeE(0)) : Serializable
