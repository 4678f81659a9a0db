/*
 * Bus event carrying a navigation Screen to RxBus subscribers.
 */
package com.lantazo.presentation.util.bus

import com.lantazo.presentation.navigation.screens.Screen

class RootTabScreenChanged(val screen: Screen) : RxBusEvent()
