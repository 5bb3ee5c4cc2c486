package com.zenvevel.common.util

/**
 * Event payload posted with a tag on the event bus.
 */
class EventBusObject<T>
