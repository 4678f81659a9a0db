/*
 * Sets up a Dagger subcomponent that injects UnitSelectDialogFragment and contributes its builder
 * to the class-keyed AndroidInjector factory map, so dagger.android can locate an injector for the
 * dialog by its class.
 */
package com.lantazo.presentation.inject.module;

import com.lantazo.presentation.ui.fragment.dialog.UnitSelectDialogFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
        subcomponents = {
                FragmentModule_ProvideUnitSelectDialogFragment.UnitSelectDialogFragmentSubcomponent.class
        }
)
public abstract class FragmentModule_ProvideUnitSelectDialogFragment {

    private FragmentModule_ProvideUnitSelectDialogFragment() {

    }

    // This is declared above the subcomponent it refers to; member order in a Dagger module has no
    // effect on the binding.
    @Binds
    @ClassKey(UnitSelectDialogFragment.class)
    @IntoMap
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(UnitSelectDialogFragmentSubcomponent.Builder builder);

    @Subcomponent
    public interface UnitSelectDialogFragmentSubcomponent extends AndroidInjector<UnitSelectDialogFragment> {

        @Subcomponent.Builder
        public abstract class Builder extends AndroidInjector.Builder<UnitSelectDialogFragment> {
        }
    }
}
