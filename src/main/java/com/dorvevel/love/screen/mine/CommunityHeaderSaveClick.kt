/*
 * Saves the community profile as a plain function object, meant to be called on a click. Each call
 * launches a coroutine in the given scope. If networkStatus is Unavailable, it shows a network
 * toast and stops. Otherwise it sends the current nickname, signature and header image url through
 * viewModel.communityUpdate and stores the returned result in resultState. On Success it pops the
 * back stack; on Failure it shows the message and resets resultState to Waiting.
 */
package com.dorvevel.love.screen.mine

import androidx.compose.runtime.MutableState
import com.dorvevel.data.api.ViewResult
import com.dorvevel.data.dto.community.UpdateCommunityDTO
import com.dorvevel.data.entity.LoverCommunity
import com.dorvevel.love.screen.app.nav.GlobalNavController
import com.dorvevel.love.screen.component.ImageData
import com.dorvevel.love.screen.component.network.NetworkStatus
import com.dorvevel.love.screen.component.toast.Toast
import com.dorvevel.love.screen.login.LoginViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class CommunityHeaderSaveClick(
    private val scope: CoroutineScope,
    private val networkStatus: NetworkStatus,
    private val viewModel: LoginViewModel,
    private val headerImgState: MutableState<ImageData>,
    private val resultState: MutableState<ViewResult<Unit>>,
    private val communityState: MutableState<LoverCommunity>,
    private val navController: GlobalNavController
): () -> Unit {
    override fun invoke() {
        scope.launch {
            if(networkStatus is NetworkStatus.Unavailable){
                Toast.showNetError()
                return@launch
            }

            // Set before the suspending update call, so anything reading resultState sees Loading
            // while the request runs.
            resultState.value = ViewResult.Loading
            // Values are read when the click runs, not at construction, so the latest edits made
            // through the shared states are what gets sent.
            val nickname = communityState.value.nickname
            val url = headerImgState.value.url
            val signature = communityState.value.signature
            val updateCommunityDTO = UpdateCommunityDTO(
                photo = url,
                nickname = nickname,
                signature = signature
            )
            val result = viewModel.communityUpdate(updateCommunityDTO)
            resultState.value = result
            if (resultState.value is ViewResult.Success) {
                navController.popBackStack()
            }
            if(resultState.value is ViewResult.Failure){
                Toast.show((resultState.value as ViewResult.Failure).msg)
                resultState.value = ViewResult.Waiting
            }
        }
    }
}
