/*
 * Registers ProductNutritionFragment's injector factory under its class in dagger-android's map.
 * Each injection builds a new subcomponent with DiaryInteractorModule, ProductsInteractorModule
 * and ProductNutritionFragmentModule installed, the last imported from the view-module package.
 * Those bindings are visible only to this fragment's graph.
 */
package com.lantazo.presentation.inject.module;

import com.lantazo.presentation.inject.module.view.fragment.ProductNutritionFragmentModule;
import com.lantazo.presentation.ui.fragment.product.nutrition.ProductNutritionFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = FragmentModule_ProvideProductNutritionFragment.ProductNutritionFragmentSubcomponent.class)
public abstract class FragmentModule_ProvideProductNutritionFragment {
    private FragmentModule_ProvideProductNutritionFragment() {}

    /**
     * The map entry exists only if a parent component includes this module.
     */
    @Binds
    @IntoMap
    @ClassKey(ProductNutritionFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ProductNutritionFragmentSubcomponent.Builder builder);

    @Subcomponent(
            modules = {
                    DiaryInteractorModule.class,
                    ProductsInteractorModule.class,
                    ProductNutritionFragmentModule.class
            })
    public interface ProductNutritionFragmentSubcomponent extends AndroidInjector<ProductNutritionFragment> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<ProductNutritionFragment> {}
    }
}
