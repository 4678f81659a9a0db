package com.lantazo.presentation.presenter.media

import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType
import com.lantazo.presentation.presenter.IView
import java.io.File

/**
 * MVP view that receives the photo taken with the camera or picked from the gallery.
 */
interface IMediaView : IView {

    enum class MEDIA_MODE {
        MODE_CAMERA,
        MODE_GALLERY
    }

    /**
     * One-execution strategy: the photo is delivered once and is not replayed to a view that
     * attaches later.
     */
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun onPhotoTaken(imageFile: File?)

}
