/*
 * Binds ProductAddFragment's subcomponent builder into the injector factory map keyed by fragment
 * class. For each injection of that fragment, a dispatching injector finds the entry and creates a
 * subcomponent that installs ProductsInteractorModule.
 */
package com.lantazo.presentation.inject.module;

import com.lantazo.presentation.ui.fragment.product.add.ProductAddFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = FragmentModule_ProvideProductAddFragment.ProductAddFragmentSubcomponent.class)
public abstract class FragmentModule_ProvideProductAddFragment {
    private FragmentModule_ProvideProductAddFragment() {}

    @Binds
    @IntoMap
    @ClassKey(ProductAddFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ProductAddFragmentSubcomponent.Builder builder);

    @Subcomponent(
            modules = {
                    ProductsInteractorModule.class
            })
    public interface ProductAddFragmentSubcomponent extends AndroidInjector<ProductAddFragment> {
        // Calling create(fragment) on this builder seeds the instance, then builds the
        // subcomponent and injects the fragment.
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<ProductAddFragment> {}
    }
}
