/*
 * Registers an injector for ChangeEmailFragment. A map entry keyed by ChangeEmailFragment.class
 * points at ChangeEmailFragmentSubcomponent.Builder, and that subcomponent installs
 * ProfileInteractorModule.
 */
package com.lantazo.presentation.inject.module;

import com.lantazo.presentation.ui.fragment.changemail.ChangeEmailFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = FragmentModule_ProvideChangeEmailFragment.ChangeEmailFragmentSubcomponent.class
)
public abstract class FragmentModule_ProvideChangeEmailFragment {
  private FragmentModule_ProvideChangeEmailFragment() {
  }

  /**
   * The class key must be unique in the injector-factory map; a duplicate entry for
   * ChangeEmailFragment.class would make the graph fail to build.
   */
  @Binds
  @IntoMap
  @ClassKey(ChangeEmailFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ChangeEmailFragmentSubcomponent.Builder builder);

  /**
   * ProfileInteractorModule is installed so that its bindings are available when this fragment is
   * injected.
   */
  @Subcomponent(
      modules = {
          ProfileInteractorModule.class
      }
  )
  public interface ChangeEmailFragmentSubcomponent extends AndroidInjector<ChangeEmailFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<ChangeEmailFragment> {
    }
  }
}
