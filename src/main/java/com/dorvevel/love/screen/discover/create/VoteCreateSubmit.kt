/*
 * submits the vote form in a coroutine: after a network check it sets Loading, saves a category 2
 * DiscoverDTO built from the title, option values, gender and limit, and stores the returned
 * ViewResult; success pops the screen and toasts a new or edited message, chosen by whether id is
 * null, while failure toasts its msg.
 */
package com.dorvevel.love.screen.discover.create

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import com.dorvevel.data.api.ViewResult
import com.dorvevel.data.dto.discover.DiscoverDTO
import com.dorvevel.data.dto.discover.VoteDataDTO
import com.dorvevel.love.screen.app.nav.GlobalNavController
import com.dorvevel.love.screen.component.network.NetworkStatus
import com.dorvevel.love.screen.component.toast.Toast
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class VoteCreateSubmit(
    private val coroutineScope: CoroutineScope,
    private val networkStatus: NetworkStatus,
    private val viewModel: DiscoverViewModel,
    private val items: SnapshotStateList<VoteItem>,
    private val id: String?,
    private val resultState: MutableState<ViewResult<Unit>>,
    private val limitState: MutableIntState,
    private val titleState: MutableState<String>,
    private val genderState: MutableIntState,
    private val navController: GlobalNavController
) : () -> Unit {
    override fun invoke() {
        coroutineScope.launch {
            // networkStatus is fixed when this object is built, so the check uses that value; when
            // unavailable nothing is sent and resultState is left unchanged.
            if(networkStatus is NetworkStatus.Unavailable){
                Toast.showNetError()
                return@launch
            }

            resultState.value = ViewResult.Loading

            val save = viewModel.save(

                DiscoverDTO(
                    id = id,
                    category = 2,
                    data = VoteDataDTO(
                        title = titleState.value,
                        items = items.map { it.value },
                        gender = genderState.intValue
                    ),
                    limit = limitState.intValue
                )
            )
            resultState.value = save

            if (resultState.value is ViewResult.Success) {
                navController.popBackStack()
                Toast.show("${if (id == null) "新建" else "修改"}成功,请耐心等待审核")
            }

            // after the failure toast the state drops back to Waiting; a result that is neither
            // Success nor Failure stays as returned.
            if (resultState.value is ViewResult.Failure) {
                Toast.show((resultState.value as ViewResult.Failure).msg)
                resultState.value = ViewResult.Waiting
            }
        }
    }
}
