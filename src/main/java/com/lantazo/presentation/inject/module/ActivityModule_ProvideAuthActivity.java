/*
 * Gives AuthActivity its own injector. The module declares a subcomponent for the activity and
 * binds that subcomponent's builder into the map of injector factories under AuthActivity.class,
 * where dagger.android looks it up when the activity requests injection.
 */
package com.lantazo.presentation.inject.module;

import com.lantazo.presentation.ui.activity.auth.AuthActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityModule_ProvideAuthActivity.AuthActivitySubcomponent.class)
public abstract class ActivityModule_ProvideAuthActivity {
  private ActivityModule_ProvideAuthActivity() {}

  /**
   * AuthInteractorMudule is installed only in this subcomponent, so its bindings belong to this
   * activity's graph.
   */
  @Subcomponent(modules = com.lantazo.presentation.inject.module.AuthInteractorMudule.class)
  public interface AuthActivitySubcomponent extends AndroidInjector<AuthActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<AuthActivity> {}
  }

  @Binds
  @IntoMap
  @ClassKey(AuthActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      AuthActivitySubcomponent.Builder builder);
}
