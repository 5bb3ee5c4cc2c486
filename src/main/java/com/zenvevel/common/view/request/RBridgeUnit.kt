package com.zenvevel.common.view.request

class RBridgeUnit
