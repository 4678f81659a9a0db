/*
 * Sets the preference manager on a SchedulerService. Unlike the fragment injectors, injectMembers
 * calls the provider immediately and stores the result, so the dependency is resolved at injection
 * time and a failing provider fails the injection itself.
 */
package com.lantazo.presentation.ui.receiver;

import com.lantazo.data.manager.IPreferenceManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SchedulerService_MembersInjector implements MembersInjector<SchedulerService> {
  private final Provider<IPreferenceManager> preferencesManagerProvider;

  public SchedulerService_MembersInjector(
      Provider<IPreferenceManager> preferencesManagerProvider) {
    this.preferencesManagerProvider = preferencesManagerProvider;
  }

  public static MembersInjector<SchedulerService> create(
      Provider<IPreferenceManager> preferencesManagerProvider) {
    return new SchedulerService_MembersInjector(preferencesManagerProvider);
  }

  @Override
  public void injectMembers(SchedulerService instance) {
    injectPreferencesManager(instance, preferencesManagerProvider.get());
  }

  public static void injectPreferencesManager(
      SchedulerService instance, IPreferenceManager preferencesManager) {
    // Plain field assignment, so the service's field must be reachable from this package.
    instance.preferencesManager = preferencesManager;
  }
}
