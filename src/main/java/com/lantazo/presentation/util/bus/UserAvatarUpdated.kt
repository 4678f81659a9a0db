/*
 * Bus event carrying an avatar file, which may be null.
 */
package com.lantazo.presentation.util.bus

import java.io.File

class UserAvatarUpdated(val file: File?) : RxBusEvent()
