package com.zenvevel.common.view.entity

data class UpdatePasswordReport(val account_password: String, val password: String)
