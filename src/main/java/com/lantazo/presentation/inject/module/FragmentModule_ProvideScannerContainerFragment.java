/*
 * Binds ScannerContainerFragment's subcomponent builder into dagger-android's class-keyed injector
 * factory map. A dispatching injector can then find it by the fragment's class and create a new
 * subcomponent for each injection.
 */
package com.lantazo.presentation.inject.module;

import com.lantazo.presentation.ui.fragment.root.ScannerContainerFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = FragmentModule_ProvideScannerContainerFragment.ScannerContainerFragmentSubcomponent.class)
public abstract class FragmentModule_ProvideScannerContainerFragment {
    private FragmentModule_ProvideScannerContainerFragment() {}

    @Binds
    @IntoMap
    @ClassKey(ScannerContainerFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ScannerContainerFragmentSubcomponent.Builder builder);

    /**
     * Lists no modules, so the fragment's dependencies come only from the seeded instance and the
     * parent component.
     */
    @Subcomponent
    public interface ScannerContainerFragmentSubcomponent extends AndroidInjector<ScannerContainerFragment> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<ScannerContainerFragment> {}
    }
}
