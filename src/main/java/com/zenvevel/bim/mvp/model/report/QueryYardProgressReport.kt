/*
 * QueryYardProgressReport defines no fields or methods of its own.
 */
package com.zenvevel.bim.mvp.model.report

class QueryYardProgressReport
