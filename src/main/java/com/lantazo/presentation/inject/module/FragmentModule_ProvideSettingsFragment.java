/*
 * Gives SettingsFragment its own Dagger subcomponent and binds that subcomponent's builder into
 * the class-keyed map of AndroidInjector factories, so dagger.android can find it when the
 * fragment requests injection.
 */
package com.lantazo.presentation.inject.module;

import com.lantazo.presentation.ui.fragment.settings.SettingsFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = FragmentModule_ProvideSettingsFragment.SettingsFragmentSubcomponent.class)
abstract public class FragmentModule_ProvideSettingsFragment {

    private FragmentModule_ProvideSettingsFragment() {

    }

    /**
     * The settings and logout interactor bindings are installed here rather than in the parent, so
     * only this subcomponent's graph can see them.
     */
    @Subcomponent(modules = {
            SettingsInteractorModule.class,
            LogoutInteractorModule.class
    })
    public interface SettingsFragmentSubcomponent extends AndroidInjector<SettingsFragment> {

        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<SettingsFragment> {
        }
    }

    @Binds
    @ClassKey(SettingsFragment.class)
    @IntoMap
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SettingsFragmentSubcomponent.Builder builder);
}
