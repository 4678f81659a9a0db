/*
 * Registers an injector for AuthSignInFragment. A map entry keyed by AuthSignInFragment.class
 * points at AuthSignInFragmentSubcomponent.Builder, and that subcomponent installs
 * AuthInteractorMudule.
 */
package com.lantazo.presentation.inject.module;

import com.lantazo.presentation.ui.fragment.auth.signin.AuthSignInFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = FragmentModule_ProvideAuthSignInFragment.AuthSignInFragmentSubcomponent.class
)
public abstract class FragmentModule_ProvideAuthSignInFragment {
  private FragmentModule_ProvideAuthSignInFragment() {
  }

  /**
   * The class key must be unique in the injector-factory map; a second entry for
   * AuthSignInFragment.class would make the graph fail to build.
   */
  @Binds
  @IntoMap
  @ClassKey(AuthSignInFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(AuthSignInFragmentSubcomponent.Builder builder);

  /**
   * Installing AuthInteractorMudule here makes its bindings, such as IAuthInteractor, available
   * when this fragment is injected.
   */
  @Subcomponent(
      modules = {
          AuthInteractorMudule.class
      }
  )
  public interface AuthSignInFragmentSubcomponent extends AndroidInjector<AuthSignInFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<AuthSignInFragment> {
    }
  }
}
