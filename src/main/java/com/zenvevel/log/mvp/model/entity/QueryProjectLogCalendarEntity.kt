/*
 * A class without members, so its instances carry no data.
 */
package com.zenvevel.log.mvp.model.entity

class QueryProjectLogCalendarEntity
