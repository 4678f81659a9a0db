/*
 * Creates a Dagger subcomponent for injecting TermsSettingsFragment and registers its builder in
 * the class-keyed AndroidInjector factory map that dagger.android reads at injection time.
 */
package com.lantazo.presentation.inject.module;

import com.lantazo.presentation.ui.fragment.terms.TermsSettingsFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = FragmentModule_ProvideTermsSettingsFragment.TermsSettingsFragmentSubcomponent.class)
public abstract class FragmentModule_ProvideTermsSettingsFragment {

    private FragmentModule_ProvideTermsSettingsFragment() {

    }

    @Subcomponent
    public interface TermsSettingsFragmentSubcomponent extends AndroidInjector<TermsSettingsFragment> {

        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<TermsSettingsFragment> {
        }
    }

    /**
     * Binding the builder as the factory under this class key lets the map find it; a second entry
     * with the same key would fail as a duplicate.
     */
    @Binds
    @ClassKey(TermsSettingsFragment.class)
    @IntoMap
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(TermsSettingsFragmentSubcomponent.Builder builder);
}
