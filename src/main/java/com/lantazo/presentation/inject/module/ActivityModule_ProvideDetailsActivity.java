/*
 * Gives DetailsActivity its own injector. It declares a subcomponent for the activity and binds
 * that subcomponent's builder, keyed by DetailsActivity.class, into the factory map that
 * dagger.android consults on injection.
 */
package com.lantazo.presentation.inject.module;

import com.lantazo.presentation.ui.activity.details.DetailsActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityModule_ProvideDetailsActivity.DetailsActivitySubcomponent.class)
public abstract class ActivityModule_ProvideDetailsActivity {
  private ActivityModule_ProvideDetailsActivity() {}

  /**
   * No modules are listed, so this subcomponent adds no bindings of its own and injects only from
   * what its parent offers.
   */
  @Subcomponent
  public interface DetailsActivitySubcomponent extends AndroidInjector<DetailsActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<DetailsActivity> {}
  }

  @Binds
  @IntoMap
  @ClassKey(DetailsActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      DetailsActivitySubcomponent.Builder builder);
}
