package com.lantazo.presentation.navigation.base

import com.lantazo.presentation.navigation.base.router.Router

/**
 * One Cicerone per tab container, kept for the app's lifetime under the container's tag.
 */
class LocalCiceroneHolder {

    private val containers = HashMap<String, Cicerone<Router>>()

    fun getCicerone(containerTag: String): Cicerone<Router> =
        containers.getOrPut(containerTag) { Cicerone.create() }
}
