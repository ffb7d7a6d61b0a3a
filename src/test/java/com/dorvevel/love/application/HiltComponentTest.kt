package com.dorvevel.love.application

import androidx.activity.ComponentActivity
import androidx.hilt.work.HiltWorkerFactory
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ApplicationProvider
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory
import dagger.hilt.android.internal.managers.ActivityComponentManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * The kept SingletonC, built by LoveApplication, on the real Hilt runtime: every view model of the
 * Hilt view-model map (and through them every repository) comes out the way hiltViewModel gets it.
 */
@RunWith(RobolectricTestRunner::class)
class HiltComponentTest {
    @Test
    fun componentHandsOutEveryViewModel() {
        val app = ApplicationProvider.getApplicationContext<LoveApplication>()
        assertTrue(app.workManagerConfiguration.workerFactory is HiltWorkerFactory)
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val activityComponent =
            ActivityComponentManager(activity).generatedComponent() as LoveApplication_HiltComponents.ActivityC
        @Suppress("UNCHECKED_CAST")
        val keys = activityComponent.viewModelKeys as Map<Class<*>, Boolean>
        val factory = HiltViewModelFactory(
            keys, activity.defaultViewModelProviderFactory,
            activityComponent.viewModelComponentBuilder as ViewModelComponentBuilder
        )
        val provider = ViewModelProvider(activity, factory)
        assertEquals(21, keys.size)
        for (type in keys.keys) {
            @Suppress("UNCHECKED_CAST")
            assertTrue(type.isInstance(provider[type as Class<ViewModel>]))
        }
    }
}
