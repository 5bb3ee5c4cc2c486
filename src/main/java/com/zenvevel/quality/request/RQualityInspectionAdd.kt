/*
 * Only a bare class declaration: it carries no state and no logic.
 */
package com.zenvevel.quality.request

class RQualityInspectionAdd
