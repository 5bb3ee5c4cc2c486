/*
 * Declares the class with no body, so it holds no data or methods.
 */
package com.zenvevel.quality.request

class UpdateProcedureInspectReport
