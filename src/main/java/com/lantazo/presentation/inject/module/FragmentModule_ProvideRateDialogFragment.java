/*
 * Registers RateDialogFragment with dagger-android. Its subcomponent builder is stored in the
 * injector factory map under the dialog's class, and each injection builds a fresh subcomponent
 * with no modules, seeded with the dialog.
 */
package com.lantazo.presentation.inject.module;

import com.lantazo.presentation.ui.fragment.rate.RateDialogFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = FragmentModule_ProvideRateDialogFragment.RateDialogFragmentSubcomponent.class)
public abstract class FragmentModule_ProvideRateDialogFragment {
    private FragmentModule_ProvideRateDialogFragment() {}

    /**
     * The map entry exists only if a parent component includes this module.
     */
    @Binds
    @IntoMap
    @ClassKey(RateDialogFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(RateDialogFragmentSubcomponent.Builder builder);

    @Subcomponent
    public interface RateDialogFragmentSubcomponent extends AndroidInjector<RateDialogFragment> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<RateDialogFragment> {}
    }
}
