package com.lantazo.presentation.navigation.base

import com.lantazo.presentation.navigation.base.router.Router

/**
 * A router and the holder of the navigator that its commands reach.
 */
class Cicerone<T : Router> private constructor(val router: T) {

    val navigatorHolder: NavigatorHolder
        get() = router.commandBuffer

    companion object {
        fun create(): Cicerone<Router> = Cicerone(Router())
    }
}
