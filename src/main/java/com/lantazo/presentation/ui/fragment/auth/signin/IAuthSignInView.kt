package com.lantazo.presentation.ui.fragment.auth.signin

import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType
import com.lantazo.data.entity.User
import com.lantazo.presentation.presenter.IView

/**
 * Представление авторизации
 */
interface IAuthSignInView : IView {

    /**
     * Показать результат валидации email
     *
     * @param isValid валидное ли значение
     * @param errorMessage сообщение об ошибке
     */
    fun onValidateEmail(isValid: Boolean, errorMessage: String?)

    /**
     * Показать результат валидации пароля
     *
     * @param isValid валидное ли значение
     * @param errorMessage сообщение об ошибке
     */
    fun onValidatePassword(isValid: Boolean, errorMessage: String?)

    /**
     * Вызывается когда была произведена авторизация
     */
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun onSignedIn(user: User)
}
