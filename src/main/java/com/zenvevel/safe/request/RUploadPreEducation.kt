/*
 * Declares an empty request class that carries no fields or methods.
 */
package com.zenvevel.safe.request

class RUploadPreEducation
