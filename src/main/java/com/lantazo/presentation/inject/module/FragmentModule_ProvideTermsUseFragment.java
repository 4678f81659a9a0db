/*
 * Creates a Dagger subcomponent for injecting TermsUseFragment and registers its builder, keyed by
 * the fragment class, in the map of AndroidInjector factories used by dagger.android.
 */
package com.lantazo.presentation.inject.module;

import com.lantazo.presentation.ui.fragment.terms.TermsUseFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = FragmentModule_ProvideTermsUseFragment.TermsUseFragmentSubcomponent.class)
public abstract class FragmentModule_ProvideTermsUseFragment {

    private FragmentModule_ProvideTermsUseFragment() {

    }

    /**
     * With no modules listed, the fragment receives only the bindings the parent component already
     * offers.
     */
    @Subcomponent
    public interface TermsUseFragmentSubcomponent extends AndroidInjector<TermsUseFragment> {

        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<TermsUseFragment> {
        }
    }

    @Binds
    @ClassKey(TermsUseFragment.class)
    @IntoMap
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(TermsUseFragmentSubcomponent.Builder builder);
}
