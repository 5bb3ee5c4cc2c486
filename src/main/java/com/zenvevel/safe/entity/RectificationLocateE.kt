/*
 * Declares the class with no body, so it holds no data or methods.
 */
package com.zenvevel.safe.entity

class RectificationLocateE
