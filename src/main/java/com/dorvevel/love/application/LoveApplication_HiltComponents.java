package com.dorvevel.love.application;

import android.app.Activity;
import android.app.Service;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;

import c0.c_2;
import c0.d;
import c0.e;
import c0.f;
import c0.g;

import com.dorvevel.love.MainActivity_GeneratedInjector;

import f0.b;
import f0.i_2;

import g0.j_2;

import j0.a_2;

import java.util.Map;
import java.util.Set;

/**
 * This holds the abstract component class for each scope, plus the builder bindings. The outer
 * class cannot be instantiated.
 */
public final class LoveApplication_HiltComponents {
    private LoveApplication_HiltComponents() {
    }

    /**
     * This component also implements MainActivity_GeneratedInjector. Hilt_MainActivity's cast in
     * inject() depends on that.
     */
    public abstract static class ActivityC implements MainActivity_GeneratedInjector,
            c0.a_2, f0.a_2, i_2,
            a_2 {
        public abstract e0.c_2 fragmentComponentBuilder();

        @Override
        public abstract b getHiltInternalFactoryFactory();

        @Override
        public abstract e0.f getViewModelComponentBuilder();

        @Override
        public abstract Map getViewModelKeys();

        public abstract e0.e viewComponentBuilder();

        public interface Builder extends e0.a_2 {
            @Override
            e0.a_2 activity(Activity activity);

            @Override
            c0.a_2 build();
        }
    }

    public abstract static class FragmentC implements c_2, a_2 {
        public abstract b getHiltInternalFactoryFactory();

        public abstract e0.g viewWithFragmentComponentBuilder();

        public interface Builder extends e0.c_2 {
            c_2 build();

            e0.c_2 fragment(Fragment fragment);
        }
    }

    public abstract static class ServiceC implements d, a_2 {
        public interface Builder extends e0.d {
            d build();

            e0.d service(Service service);
        }
    }

    public abstract static class ViewC implements e, a_2 {
        public interface Builder extends e0.e {
            e build();

            e0.e view(View view);
        }
    }

    public abstract static class ViewWithFragmentC implements g,
            a_2 {
        public interface Builder extends e0.g {
            g build();

            e0.g view(View view);
        }
    }

    /**
     * The builder takes a SavedStateHandle and a viewModelLifecycle before build().
     */
    public abstract static class ViewModelC implements f,
            f0.g, a_2 {
        @Override
        public abstract Map getHiltViewModelAssistedMap();

        @Override
        public abstract Map getHiltViewModelMap();

        public interface Builder extends e0.f {
            @Override
            f build();

            @Override
            e0.f savedStateHandle(SavedStateHandle savedStateHandle);

            @Override
            e0.f viewModelLifecycle(b0.b viewModelLifecycle);
        }
    }

    /**
     * The builder takes the j_2 holder, the same type Hilt_MainActivity keeps in
     * savedStateHandleHolder.
     */
    public abstract static class ActivityRetainedC implements c0.b,
            g0.a_2, g0.f, a_2 {
        @Override
        public abstract e0.a_2 activityComponentBuilder();

        @Override
        public abstract b0.a_2 getActivityRetainedLifecycle();

        public interface Builder extends e0.b {
            @Override
            c0.b build();

            @Override
            e0.b savedStateHandleHolder(j_2 savedStateHandleHolder);
        }
    }

    /**
     * Each builder module binds one nested Builder to the e0 builder interface that the rest of
     * the graph asks for.
     */
    public interface ActivityCBuilderModule {
        e0.a_2 bind(ActivityC.Builder builder);
    }

    public interface FragmentCBuilderModule {
        e0.c_2 bind(FragmentC.Builder builder);
    }

    public interface ServiceCBuilderModule {
        e0.d bind(ServiceC.Builder builder);
    }

    public interface ViewCBuilderModule {
        e0.e bind(ViewC.Builder builder);
    }

    public interface ViewWithFragmentCBuilderModule {
        e0.g bind(ViewWithFragmentC.Builder builder);
    }

    public interface ViewModelCBuilderModule {
        e0.f bind(ViewModelC.Builder builder);
    }

    public interface ActivityRetainedCBuilderModule {
        e0.b bind(ActivityRetainedC.Builder builder);
    }

    /**
     * This application-wide component implements LoveApplication_GeneratedInjector, which
     * hiltInternalInject() depends on.
     */
    public abstract static class SingletonC implements LoveApplication_GeneratedInjector,
            g0.d, a_2 {
        public abstract Set getDisableFragmentGetContextFix();

        @Override
        public abstract e0.b retainedComponentBuilder();

        public abstract e0.d serviceComponentBuilder();
    }
}
