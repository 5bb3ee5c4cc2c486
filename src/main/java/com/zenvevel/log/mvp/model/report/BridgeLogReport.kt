/*
 * Declares only an empty public class with a no-argument constructor.
 */
package com.zenvevel.log.mvp.model.report

class BridgeLogReport
