package com.lantazo.presentation.navigation

import com.lantazo.presentation.navigation.base.router.Router

/**
 * A screen host that navigates through its router.
 */
interface IBaseNavigatorView {
    val router: Router
}
