/*
 * Sealed base type for every event that RxBus accepts.
 */
package com.lantazo.presentation.util.bus

sealed class RxBusEvent
