/*
 * RQueryProgress is declared with no properties, parameters or methods.
 */
package com.ixrato.xihuan.request

class RQueryProgress
