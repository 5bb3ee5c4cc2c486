/*
 * A class without members, so its instances carry no data.
 */
package com.zenvevel.dataAnalysis.mvp.model.entity

class ProjectScheduleSum
