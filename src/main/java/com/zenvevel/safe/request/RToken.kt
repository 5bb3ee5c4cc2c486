/*
 * A request class with no properties, constructor parameters or behaviour.
 */
package com.zenvevel.safe.request

class RToken
