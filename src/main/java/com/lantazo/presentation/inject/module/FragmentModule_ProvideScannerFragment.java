/*
 * Makes ScannerFragment injectable through dagger-android. The subcomponent builder is keyed by
 * the fragment class in the injector factory map, and each injection builds a subcomponent with
 * ProductsInteractorModule installed.
 */
package com.lantazo.presentation.inject.module;

import com.lantazo.presentation.ui.fragment.scanner.ScannerFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = FragmentModule_ProvideScannerFragment.ScannerFragmentSubcomponent.class)
public abstract class FragmentModule_ProvideScannerFragment {
    private FragmentModule_ProvideScannerFragment() {}

    /**
     * This works because AndroidInjector.Builder implements AndroidInjector.Factory, so the
     * builder itself serves as the map value.
     */
    @Binds
    @IntoMap
    @ClassKey(ScannerFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ScannerFragmentSubcomponent.Builder builder);

    @Subcomponent(
            modules = {
                    ProductsInteractorModule.class
            })
    public interface ScannerFragmentSubcomponent extends AndroidInjector<ScannerFragment> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<ScannerFragment> {}
    }
}
