/*
 * Gives SettingsContainerFragment its own Dagger subcomponent and puts that subcomponent's builder
 * into the class-keyed map of AndroidInjector factories that dagger.android consults when the
 * fragment requests injection.
 */
package com.lantazo.presentation.inject.module;

import com.lantazo.presentation.ui.fragment.root.SettingsContainerFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = FragmentModule_ProvideSettingsContainerFragment.SettingsContainerFragmentSubcomponent.class)
abstract public class FragmentModule_ProvideSettingsContainerFragment {

    private FragmentModule_ProvideSettingsContainerFragment() {

    }

    /**
     * Lists no modules, so injection can only use bindings already present in the parent
     * component.
     */
    @Subcomponent
    public interface SettingsContainerFragmentSubcomponent extends AndroidInjector<SettingsContainerFragment> {

        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<SettingsContainerFragment> {
        }
    }

    @Binds
    @ClassKey(SettingsContainerFragment.class)
    @IntoMap
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SettingsContainerFragmentSubcomponent.Builder builder);
}
