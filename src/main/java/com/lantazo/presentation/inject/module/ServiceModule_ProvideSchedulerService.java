/*
 * Gives SchedulerService, a service rather than a fragment, its own Dagger subcomponent and binds
 * that subcomponent's builder under the service class in the map of AndroidInjector factories that
 * dagger.android uses.
 */
package com.lantazo.presentation.inject.module;

import com.lantazo.presentation.ui.receiver.SchedulerService;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ServiceModule_ProvideSchedulerService.SchedulerServiceSubcomponent.class)
abstract public class ServiceModule_ProvideSchedulerService {

    private ServiceModule_ProvideSchedulerService() {

    }

    /**
     * No modules are installed, so the service can be injected only with bindings from the parent
     * component.
     */
    @Subcomponent
    public interface SchedulerServiceSubcomponent extends AndroidInjector<SchedulerService> {

        @Subcomponent.Builder
        public abstract class Builder extends AndroidInjector.Builder<SchedulerService> {
        }
    }

    @Binds
    @ClassKey(SchedulerService.class)
    @IntoMap
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SchedulerServiceSubcomponent.Builder builder);
}
