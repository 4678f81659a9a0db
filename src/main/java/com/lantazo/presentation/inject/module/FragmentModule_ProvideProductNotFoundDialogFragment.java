/*
 * Makes ProductNotFoundDialogFragment injectable by class. Its subcomponent builder is added to
 * dagger-android's injector factory map, and a dispatching injector uses the entry to seed a new
 * subcomponent with the dialog and inject it.
 */
package com.lantazo.presentation.inject.module;

import com.lantazo.presentation.ui.fragment.search.ProductNotFoundDialogFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = FragmentModule_ProvideProductNotFoundDialogFragment.ProductNotFoundDialogFragmentSubcomponent.class)
public abstract class FragmentModule_ProvideProductNotFoundDialogFragment {
    private FragmentModule_ProvideProductNotFoundDialogFragment() {}

    @Binds
    @IntoMap
    @ClassKey(ProductNotFoundDialogFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ProductNotFoundDialogFragmentSubcomponent.Builder builder);

    /**
     * No modules are listed, so any dependency the dialog injects must come from the parent
     * component's bindings.
     */
    @Subcomponent
    public interface ProductNotFoundDialogFragmentSubcomponent extends AndroidInjector<ProductNotFoundDialogFragment> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<ProductNotFoundDialogFragment> {}
    }
}
