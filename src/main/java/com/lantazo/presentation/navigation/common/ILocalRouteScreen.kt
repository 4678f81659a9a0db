/*
 * Requires implementers to expose a Router as a read-only property.
 */
package com.lantazo.presentation.navigation.common

import com.lantazo.presentation.navigation.base.router.Router

interface ILocalRouteScreen {
    val router: Router
}
