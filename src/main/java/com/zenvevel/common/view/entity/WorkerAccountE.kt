package com.zenvevel.common.view.entity

class WorkerAccountE
