/*
 * Wires ProductInfoFragment into dagger-android. Its subcomponent builder goes into the
 * class-keyed injector factory map, and each lookup builds a subcomponent with four modules. Three
 * are interactor modules that other fragments in this package also list; ProductInfoFragmentModule
 * comes from the separate view-module package.
 */
package com.lantazo.presentation.inject.module;

import com.lantazo.presentation.inject.module.view.fragment.ProductInfoFragmentModule;
import com.lantazo.presentation.ui.fragment.product.info.ProductInfoFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = FragmentModule_ProvideProductInfoFragment.ProductInfoFragmentSubcomponent.class)
public abstract class FragmentModule_ProvideProductInfoFragment {
    private FragmentModule_ProvideProductInfoFragment() {}

    @Binds
    @IntoMap
    @ClassKey(ProductInfoFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ProductInfoFragmentSubcomponent.Builder builder);

    /**
     * If two of these modules bound the same key, Dagger would report a duplicate binding in this
     * subcomponent.
     */
    @Subcomponent(
            modules = {
                    ProductsInteractorModule.class,
                    FavoritesInteractorModule.class,
                    DiaryInteractorModule.class,
                    ProductInfoFragmentModule.class
            })
    public interface ProductInfoFragmentSubcomponent extends AndroidInjector<ProductInfoFragment> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<ProductInfoFragment> {}
    }
}
