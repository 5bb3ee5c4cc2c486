/*
 * Declares an empty class with no fields, constructor parameters or behaviour.
 */
package com.zenvevel.material.entity

class QueryTypeMaterialE
