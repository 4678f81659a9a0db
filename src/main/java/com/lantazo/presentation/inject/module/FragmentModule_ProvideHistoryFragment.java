/*
 * Adds HistoryFragment to the dagger-android injector factory map under its class key. The
 * subcomponent it declares installs ProductsInteractorModule, so those bindings are available only
 * while HistoryFragment is being injected.
 */
package com.lantazo.presentation.inject.module;

import com.lantazo.presentation.ui.fragment.history.HistoryFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = FragmentModule_ProvideHistoryFragment.HistoryFragmentSubcomponent.class)
public abstract class FragmentModule_ProvideHistoryFragment {
    /**
     * Private so the module cannot be instantiated; Dagger reads only its abstract declarations.
     */
    private FragmentModule_ProvideHistoryFragment() {}

    @Binds
    @IntoMap
    @ClassKey(HistoryFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(HistoryFragmentSubcomponent.Builder builder);

    @Subcomponent(
            modules = {
                    ProductsInteractorModule.class
            })
    public interface HistoryFragmentSubcomponent extends AndroidInjector<HistoryFragment> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<HistoryFragment> {}
    }
}
