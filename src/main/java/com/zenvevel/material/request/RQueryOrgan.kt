/*
 * Declares the class with no body, so it holds no data or methods.
 */
package com.zenvevel.material.request

class RQueryOrgan
