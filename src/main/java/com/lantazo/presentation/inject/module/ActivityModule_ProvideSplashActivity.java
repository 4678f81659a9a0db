/*
 * Gives SplashActivity its own injector. The module declares a subcomponent for it and binds that
 * subcomponent's builder into the injector factory map under SplashActivity.class, which
 * dagger.android consults when the activity asks to be injected.
 */
package com.lantazo.presentation.inject.module;

import com.lantazo.presentation.ui.activity.splash.SplashActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityModule_ProvideSplashActivity.SplashActivitySubcomponent.class)
public abstract class ActivityModule_ProvideSplashActivity {
  private ActivityModule_ProvideSplashActivity() {}

  /**
   * ProfileInteractorModule is installed in this subcomponent, so its bindings are available while
   * SplashActivity is injected.
   */
  @Subcomponent(modules = com.lantazo.presentation.inject.module.ProfileInteractorModule.class)
  public interface SplashActivitySubcomponent extends AndroidInjector<SplashActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<SplashActivity> {}
  }

  @Binds
  @IntoMap
  @ClassKey(SplashActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SplashActivitySubcomponent.Builder builder);
}
