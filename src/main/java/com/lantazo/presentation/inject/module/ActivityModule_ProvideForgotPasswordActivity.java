/*
 * Gives ForgotPasswordActivity its own injector. The module declares a subcomponent for it and
 * places the subcomponent's builder into the injector factory map keyed by
 * ForgotPasswordActivity.class, so dagger.android can find it when the activity asks to be
 * injected.
 */
package com.lantazo.presentation.inject.module;

import com.lantazo.presentation.ui.activity.forgot.ForgotPasswordActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityModule_ProvideForgotPasswordActivity.ForgotPasswordActivitySubcomponent.class)
public abstract class ActivityModule_ProvideForgotPasswordActivity {
  private ActivityModule_ProvideForgotPasswordActivity() {}

  /**
   * Installs the same AuthInteractorMudule as the AuthActivity subcomponent, but as a separate
   * graph.
   */
  @Subcomponent(modules = com.lantazo.presentation.inject.module.AuthInteractorMudule.class)
  public interface ForgotPasswordActivitySubcomponent extends AndroidInjector<ForgotPasswordActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<ForgotPasswordActivity> {}
  }

  @Binds
  @IntoMap
  @ClassKey(ForgotPasswordActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ForgotPasswordActivitySubcomponent.Builder builder);
}
