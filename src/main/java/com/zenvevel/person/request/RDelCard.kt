/*
 * Declares an empty class with no fields, constructor parameters or behaviour.
 */
package com.zenvevel.person.request

class RDelCard
