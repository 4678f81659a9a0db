/*
 * Gives RootActivity its own injector. The module declares a subcomponent for it and binds the
 * subcomponent's builder into the injector factory map under RootActivity.class, so dagger.android
 * can find it when that activity requests injection.
 */
package com.lantazo.presentation.inject.module;

import com.lantazo.presentation.ui.activity.root.RootActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityModule_ProvideForgotRootActivity.RootActivitySubcomponent.class)
public abstract class ActivityModule_ProvideForgotRootActivity {
  private ActivityModule_ProvideForgotRootActivity() {}

  /**
   * Both interactor modules are installed here, so their bindings are part of this subcomponent's
   * graph only.
   */
  @Subcomponent(
    modules = {
      com.lantazo.presentation.inject.module.ProfileInteractorModule.class,
      com.lantazo.presentation.inject.module.SettingsInteractorModule.class
    }
  )
  public interface RootActivitySubcomponent extends AndroidInjector<RootActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<RootActivity> {}
  }

  @Binds
  @IntoMap
  @ClassKey(RootActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      RootActivitySubcomponent.Builder builder);
}
