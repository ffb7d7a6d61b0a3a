/*
 * Turns two stored streams into Compose state for app start-up. The auth flow from LoginRepository
 * drives status, and the agreement flag from DataStoreManager drives agreement. Each non-null auth
 * value is pushed into the global LoginState. When its loveId differs from the last one seen, both
 * release caches are cleared. Both collectors run for the ViewModel's lifetime.
 */
package com.dorvevel.love

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dorvevel.love.const_.LoginState
import com.dorvevel.love.datastore.DataStoreManager
import com.dorvevel.love.screen.discover.ReleaseStore
import com.dorvevel.repository.login.LoginRepository
import com.dorvevel.repository.release.ReleaseRepository
import kotlinx.coroutines.launch

class MainViewModel(
    private val repository: LoginRepository,
    private val store: ReleaseStore,
    private val releaseRepository: ReleaseRepository,
    private val dataStoreManager: DataStoreManager,
) : ViewModel() {
    var status: MutableState<InitStatus> = mutableStateOf(InitStatus.Waiting)

    var agreement: MutableState<InitStatus> = mutableStateOf(InitStatus.Waiting)

    /**
     * Starts empty, so the first auth value with any non-empty loveId also clears the caches.
     */
    private var loveId = ""

    init {
        viewModelScope.launch {
            repository.authFlow.collect {
                if (null != it) {
                    LoginState.updateAuthState(it)
                    if (loveId != it.loveId) {
                        loveId = it.loveId
                        store.clean()
                        releaseRepository.clean()
                    }
                }
                // Set on every emission, null included, so status leaves Waiting after the first
                // auth value whether or not a user is signed in.
                status.value = InitStatus.Finish
            }
        }
        viewModelScope.launch {
            dataStoreManager.flowAgreement.collect {
                if (it) {
                    agreement.value = InitStatus.Finish
                } else {
                    // False maps to Loading rather than staying Waiting, so "not yet read" and
                    // "not agreed" stay distinct.
                    agreement.value = InitStatus.Loading
                }
            }
        }
    }
}
