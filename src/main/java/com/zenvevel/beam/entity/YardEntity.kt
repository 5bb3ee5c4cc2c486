package com.zenvevel.beam.entity

/**
 * YardEntity is an empty class with only the implicit default constructor.
 */
class YardEntity
