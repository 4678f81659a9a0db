/*
 * Registers PrivacyPolicyFragment with dagger-android by binding its subcomponent builder into the
 * class-keyed map of injector factories. A dispatching injector uses that entry to create a
 * subcomponent and inject the fragment.
 */
package com.lantazo.presentation.inject.module;

import com.lantazo.presentation.ui.fragment.privacy.PrivacyPolicyFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = FragmentModule_ProvidePrivacyPolicyFragment.PrivacyPolicyFragmentSubcomponent.class)
public abstract class FragmentModule_ProvidePrivacyPolicyFragment {
    private FragmentModule_ProvidePrivacyPolicyFragment() {}

    @Binds
    @IntoMap
    @ClassKey(PrivacyPolicyFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(PrivacyPolicyFragmentSubcomponent.Builder builder);

    /**
     * Without modules, injection here relies only on the seeded fragment and the bindings from the
     * parent component.
     */
    @Subcomponent
    public interface PrivacyPolicyFragmentSubcomponent extends AndroidInjector<PrivacyPolicyFragment> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<PrivacyPolicyFragment> {}
    }
}
