/*
 * Registers an injector for ChangePasswordFragment. A map entry keyed by
 * ChangePasswordFragment.class points at ChangePasswordFragmentSubcomponent.Builder, and that
 * subcomponent installs ProfileInteractorModule.
 */
package com.lantazo.presentation.inject.module;

import com.lantazo.presentation.ui.fragment.changepass.ChangePasswordFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = FragmentModule_ProvideChangePasswordFragment.ChangePasswordFragmentSubcomponent.class
)
public abstract class FragmentModule_ProvideChangePasswordFragment {
  private FragmentModule_ProvideChangePasswordFragment() {
  }

  /**
   * The class key must be unique in the injector-factory map; a duplicate entry for
   * ChangePasswordFragment.class would make the graph fail to build.
   */
  @Binds
  @IntoMap
  @ClassKey(ChangePasswordFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ChangePasswordFragmentSubcomponent.Builder builder);

  /**
   * ProfileInteractorModule is installed here so that its bindings can be injected into this
   * fragment, alongside whatever the enclosing component provides.
   */
  @Subcomponent(
      modules = {
          ProfileInteractorModule.class
      }
  )
  public interface ChangePasswordFragmentSubcomponent extends AndroidInjector<ChangePasswordFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<ChangePasswordFragment> {
    }
  }
}
