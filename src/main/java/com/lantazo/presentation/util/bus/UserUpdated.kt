/*
 * Bus event carrying an updated User to RxBus subscribers.
 */
package com.lantazo.presentation.util.bus

import com.lantazo.data.entity.User

class UserUpdated(val user: User) : RxBusEvent()
