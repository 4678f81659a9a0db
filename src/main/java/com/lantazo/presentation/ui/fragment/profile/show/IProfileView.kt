/*
 * Declares the profile screen's view contract, adding a user-loaded callback to IView; only the
 * latest call is kept for replay.
 */
package com.lantazo.presentation.ui.fragment.profile.show

import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType
import com.lantazo.data.entity.User
import com.lantazo.presentation.presenter.IView

@StateStrategyType(AddToEndSingleStrategy::class)
interface IProfileView : IView {
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun onUserLoaded(user: User?)
}
