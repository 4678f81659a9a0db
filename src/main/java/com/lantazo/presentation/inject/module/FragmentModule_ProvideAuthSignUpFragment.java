/*
 * Registers an injector for AuthSignUpFragment. A map entry keyed by AuthSignUpFragment.class
 * points at AuthSignUpFragmentSubcomponent.Builder, and that subcomponent installs
 * AuthInteractorMudule.
 */
package com.lantazo.presentation.inject.module;

import com.lantazo.presentation.ui.fragment.auth.signup.AuthSignUpFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = FragmentModule_ProvideAuthSignUpFragment.AuthSignUpFragmentSubcomponent.class
)
public abstract class FragmentModule_ProvideAuthSignUpFragment {
  private FragmentModule_ProvideAuthSignUpFragment() {
  }

  /**
   * The class key must be unique in the injector-factory map; a duplicate entry for
   * AuthSignUpFragment.class would make the graph fail to build.
   */
  @Binds
  @IntoMap
  @ClassKey(AuthSignUpFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(AuthSignUpFragmentSubcomponent.Builder builder);

  /**
   * AuthInteractorMudule is installed so that its bindings, such as IAuthInteractor, are available
   * when this fragment is injected.
   */
  @Subcomponent(
      modules = {
          AuthInteractorMudule.class
      }
  )
  public interface AuthSignUpFragmentSubcomponent extends AndroidInjector<AuthSignUpFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<AuthSignUpFragment> {
    }
  }
}
