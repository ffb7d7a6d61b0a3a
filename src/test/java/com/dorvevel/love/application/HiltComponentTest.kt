/*
 * Checks that the Hilt components built for LoveApplication can produce each of the 21 view model
 * classes listed below, the same way a screen's hiltViewModel gets them. The test first confirms
 * that the application's WorkManager configuration uses HiltWorkerFactory. It then sets up a plain
 * ComponentActivity and takes its generated ActivityC component. From that component's view-model
 * key map and view-model component builder it assembles a HiltViewModelFactory. The key map must
 * be as large as the list, and every listed class must come out of a ViewModelProvider as an
 * instance of itself.
 */
package com.dorvevel.love.application

import androidx.activity.ComponentActivity
import androidx.hilt.work.HiltWorkerFactory
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ApplicationProvider
import com.dorvevel.love.MainViewModel
import com.dorvevel.love.screen.agreement.AgreementViewModel
import com.dorvevel.love.screen.album.AlbumViewModel
import com.dorvevel.love.screen.album.PhotoViewModel
import com.dorvevel.love.screen.app.AppViewModel
import com.dorvevel.love.screen.capsule.CapsuleViewModel
import com.dorvevel.love.screen.component.ImageUploaderViewModel
import com.dorvevel.love.screen.course.CourseViewModel
import com.dorvevel.love.screen.diary.DiaryViewModel
import com.dorvevel.love.screen.discover.ReleaseViewModel
import com.dorvevel.love.screen.list.ListViewModel
import com.dorvevel.love.screen.login.LoginViewModel
import com.dorvevel.love.screen.mine.community.CollectViewModel
import com.dorvevel.love.screen.mine.community.DiscoverViewModel
import com.dorvevel.love.screen.mine.community.WorksViewModel
import com.dorvevel.love.screen.note.NoteViewModel
import com.dorvevel.love.screen.paper.PaperViewModel
import com.dorvevel.love.screen.pay.PaymentViewModel
import com.dorvevel.love.screen.time.TimeViewModel
import com.dorvevel.love.screen.wish.WishViewModel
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
    /**
     * Two classes are named DiscoverViewModel in different packages, so the one from
     * screen.discover.create is written out in full. The entries must all differ for the size
     * check to mean the map holds nothing the list leaves out.
     */
    private val viewModels: List<Class<out ViewModel>> = listOf(
        MainViewModel::class.java, AgreementViewModel::class.java, AlbumViewModel::class.java,
        PhotoViewModel::class.java, AppViewModel::class.java, CapsuleViewModel::class.java,
        CollectViewModel::class.java, DiscoverViewModel::class.java, WorksViewModel::class.java,
        CourseViewModel::class.java, DiaryViewModel::class.java,
        com.dorvevel.love.screen.discover.create.DiscoverViewModel::class.java, ReleaseViewModel::class.java,
        ImageUploaderViewModel::class.java, ListViewModel::class.java, LoginViewModel::class.java,
        NoteViewModel::class.java, PaperViewModel::class.java, PaymentViewModel::class.java,
        TimeViewModel::class.java, WishViewModel::class.java,
    )

    @Test
    fun componentHandsOutEveryViewModel() {
        val app = ApplicationProvider.getApplicationContext<LoveApplication>()
        // The application must give WorkManager a HiltWorkerFactory, which builds workers through
        // Hilt injection.
        assertTrue(app.workManagerConfiguration.workerFactory is HiltWorkerFactory)
        // setup() takes the activity through create, start and resume, and attaches it to the test
        // application, from which ActivityComponentManager derives its ActivityC.
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val activityComponent =
            ActivityComponentManager(activity).generatedComponent() as LoveApplication_HiltComponents.ActivityC
        // The cast gives the key map the type that HiltViewModelFactory's constructor takes; it is
        // unchecked, so a map of another type would only fail when the factory reads it.
        @Suppress("UNCHECKED_CAST")
        val keys = activityComponent.viewModelKeys as Map<Class<*>, Boolean>
        // Classes missing from the key map fall back to the activity's default factory; the
        // builder creates the ViewModelComponent from which each Hilt view model is built.
        val factory = HiltViewModelFactory(
            keys, activity.defaultViewModelProviderFactory,
            activityComponent.viewModelComponentBuilder as ViewModelComponentBuilder
        )
        val provider = ViewModelProvider(activity, factory)
        // provider[type] throws if a class cannot be created, so the loop stops at the first view
        // model whose dependencies Hilt cannot supply.
        assertEquals(viewModels.size, keys.size)
        for (type in viewModels) assertTrue(type.isInstance(provider[type]))
    }
}
