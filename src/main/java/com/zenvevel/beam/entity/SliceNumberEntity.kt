package com.zenvevel.beam.entity

/**
 * SliceNumberEntity defines no members; its default constructor takes no arguments.
 */
class SliceNumberEntity
