/*
 * Connects the fragment's two presenter fields to Moxy. getPresenterFields returns one
 * PresenterField per presenter. When Moxy has no retained presenter, it gets one through
 * providePresenter and then calls bind to store it in the matching lateinit field.
 */
package com.lantazo.presentation.ui.fragment.product.add

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType
import com.lantazo.presentation.presenter.media.MediaPresenter
import com.lantazo.presentation.ui.fragment.product.add.presenter.ProductAddPresenter

/**
 * The class name follows the pattern Moxy uses to find the binder for ProductAddFragment by name,
 * so renaming either class breaks that lookup.
 */
class `ProductAddFragment$$PresentersBinder` : PresenterBinder<ProductAddFragment>() {
  override fun getPresenterFields() : List<PresenterField<ProductAddFragment>> {
    val list = ArrayList<PresenterField<ProductAddFragment>>()

    list.add(productAddPresenterBinder())
    list.add(mediaPresenterBinder())

    return list
  }

  /**
   * LOCAL type with a null tag keeps the presenter scoped to this view rather than shared by tag.
   */
  inner class productAddPresenterBinder : PresenterField<ProductAddFragment>("productAddPresenter", PresenterType.LOCAL, null, ProductAddPresenter::class.java) {
    override fun bind(fragment : ProductAddFragment?, presenter : MvpPresenter<*>?) {
      fragment!!.productAddPresenter = presenter as ProductAddPresenter
    }

    override fun providePresenter(fragment : ProductAddFragment?) : MvpPresenter<*> = fragment!!.provideProductAddPresenter()
  }

  inner class mediaPresenterBinder : PresenterField<ProductAddFragment>("mediaPresenter", PresenterType.LOCAL, null, MediaPresenter::class.java) {
    override fun bind(fragment : ProductAddFragment?, presenter : MvpPresenter<*>?) {
      fragment!!.mediaPresenter = presenter as MediaPresenter
    }

    override fun providePresenter(fragment : ProductAddFragment?) : MvpPresenter<*> = fragment!!.provideMediaPresenter()
  }
}
