/*
 * ProgressParentE declares no properties, methods or constructor parameters.
 */
package com.ixrato.xihuan.entity

class ProgressParentE
