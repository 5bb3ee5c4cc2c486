package com.zenvevel.color_tv_mainbim.mvp.model.entity

class SumTunnelTypeProgressEntity
