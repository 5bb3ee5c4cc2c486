/*
 * Declares an empty final class; nothing in it can be overridden.
 */
package com.zenvevel.log.mvp.model.entity

class TunnelPlanEntity
