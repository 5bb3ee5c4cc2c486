/*
 * Declares only an empty public class with a no-argument constructor.
 */
package com.zenvevel.device.entity

class SummaryE
