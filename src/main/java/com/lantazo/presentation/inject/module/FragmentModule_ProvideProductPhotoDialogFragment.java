/*
 * Puts ProductPhotoDialogFragment's subcomponent builder into the class-keyed injector factory
 * map. Whenever that dialog is injected, a dispatching injector uses the entry to create a
 * subcomponent seeded with it.
 */
package com.lantazo.presentation.inject.module;

import com.lantazo.presentation.ui.fragment.product.add.ProductPhotoDialogFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = FragmentModule_ProvideProductPhotoDialogFragment.ProductPhotoDialogFragmentSubcomponent.class)
public abstract class FragmentModule_ProvideProductPhotoDialogFragment {
    private FragmentModule_ProvideProductPhotoDialogFragment() {}

    @Binds
    @IntoMap
    @ClassKey(ProductPhotoDialogFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ProductPhotoDialogFragmentSubcomponent.Builder builder);

    /**
     * Declares no modules; only the seeded dialog and the parent component's bindings can satisfy
     * its injections.
     */
    @Subcomponent
    public interface ProductPhotoDialogFragmentSubcomponent extends AndroidInjector<ProductPhotoDialogFragment> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<ProductPhotoDialogFragment> {}
    }
}
