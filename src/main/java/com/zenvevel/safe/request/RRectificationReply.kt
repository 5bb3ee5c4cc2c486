/*
 * Empty request type: built with no arguments and holding no data.
 */
package com.zenvevel.safe.request

class RRectificationReply
