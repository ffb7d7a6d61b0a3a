/*
 * Builds the time-capsule screen: a header with a create button, a tab switch, and a paged list
 * showing received capsules on tab 0 or waiting capsules on tab 1. The view model supplies the
 * selected tab and both paging flows. Tapping send on a waiting item stores its id and opens a
 * confirmation dialog. Confirming checks the network, calls model.send in a coroutine and reports
 * the result in a toast. Tapping either kind of item opens the capsule detail route for its id.
 */
package com.dorvevel.love.screen.capsule

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.paging.compose.collectAsLazyPagingItems
import com.dorvevel.data.api.ViewResult
import com.dorvevel.data.entity.CapsuleEntity
import com.dorvevel.love.LocalNetworkStatus
import com.dorvevel.love.screen.app.nav.Screen
import com.dorvevel.love.screen.component.button.CapsuleTabButton
import com.dorvevel.love.screen.component.card.CustomClickCard
import com.dorvevel.love.screen.component.dialog.CustomDialog
import com.dorvevel.love.screen.component.header.Header
import com.dorvevel.love.screen.component.image.ListImageView
import com.dorvevel.love.screen.component.network.NetworkStatus
import com.dorvevel.love.screen.component.text.TipText
import com.dorvevel.love.screen.component.toast.Toast
import com.dorvevel.love.screen.route.LocalGlobalNavController
import com.dorvevel.love.util.datetimeToString
import kotlinx.coroutines.launch

@Composable
fun CapsuleIndex(model: CapsuleViewModel = hiltViewModel(LocalGlobalNavController.current.getBackStackEntry(Screen.CapsuleIndex))){
    val selectedTab by model.selectedTabState.collectAsState()
    // Holds the id of the capsule picked for sending; an empty or blank value means none is
    // picked, and the dialog's confirm action then does nothing.
    val sendId = remember { mutableStateOf("") }
    val showDialog = remember { mutableStateOf(false) }
    // Keyed on Unit, so the sync worker is created once each time the screen enters composition,
    // not on every recomposition.
    LaunchedEffect(Unit) {
        model.createSyncDataWorker()
    }
    val coroutineScope = rememberCoroutineScope()
    val waitingCapsule = model.waitingCapsule.collectAsLazyPagingItems()
    val recCapsule = model.recCapsule.collectAsLazyPagingItems()
    val navController = LocalGlobalNavController.current
    val networkStatus = LocalNetworkStatus.current
    Column(verticalArrangement = Arrangement.Top) {
        Header(title = "时空胶囊"){
            IconButton(onClick = { navController.navigateTo(Screen.CapsuleCreate)}, content = ComposableSingletonsCapsuleIndex.lambda_1)
        }
        CustomDialog(
            showDialog = showDialog,
            title = "确定发送时光胶囊吗?",
            text = "时光胶囊一旦被发送,在接收时间之前将无法修改、删除、看见!!"
        ){
            if(sendId.value.isBlank()){
                return@CustomDialog
            }
            // The scope comes from rememberCoroutineScope, so a pending send is cancelled if this
            // screen leaves composition.
            coroutineScope.launch {
                // networkStatus is the value read at the last recomposition, not a fresh check at
                // the moment of confirming.
                if(networkStatus is NetworkStatus.Unavailable){
                    Toast.showNetError()
                    return@launch
                }
                // Only Success and Failure produce a toast; any other ViewResult is ignored
                // silently.
                when(val result = model.send(sendId.value)){
                    is ViewResult.Success-> Toast.show("胶囊发送成功")
                    is ViewResult.Failure->Toast.show(result.msg)
                    else->{}
                }
            }
        }

        LazyColumn {
            item{
                Box(modifier = Modifier.fillMaxWidth()){
                    CapsuleTabButton(modifier=Modifier.align(Alignment.Center),selectedTab = selectedTab) { model.changeSelectedTab(it) }
                }
                Spacer(modifier = Modifier.height(10.dp))
            }
            // Any tab value other than 0 or 1 leaves the list with only the tab row.
            if(selectedTab==0){
                // itemCount is 0 before the first page arrives as well as when there are no
                // capsules, and the placeholder item is shown in both cases.
                if(recCapsule.itemCount==0){
                    item(content = ComposableSingletonsCapsuleIndex.lambda_2)
                }
                items(recCapsule.itemCount){ index->
                    recCapsule[index]?.apply {
                        Spacer(modifier = Modifier.height(5.dp))
                        CapsuleReceivedItem(this)
                    }
                }
            }
            if(selectedTab==1){
                if(waitingCapsule.itemCount==0){
                    item(content = ComposableSingletonsCapsuleIndex.lambda_3)
                }
                items(waitingCapsule.itemCount){index->
                    waitingCapsule[index]?.apply {
                        Spacer(modifier = Modifier.height(5.dp))
                        CapsuleListItem(item = this){ send_id->
                            sendId.value = send_id
                            showDialog.value = true
                        }
                    }
                }
            }
        }
    }
}

@Composable
fun CapsuleListItem(item: CapsuleEntity, onSend:(String)->Unit){
    val navController = LocalGlobalNavController.current
    CustomClickCard(onClick = { navController.navigateTo(Screen.CapsuleDetail.createRoute(item.id)) }) {
        Column(verticalArrangement = Arrangement.spacedBy(10.dp)) {
            Text(
                text = item.content,
                modifier = Modifier.padding(start = 5.dp),
                overflow = TextOverflow.Ellipsis, maxLines = 2
            )
            ListImageView(images = item.images)
            Row(
                modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                TipText(text = item.receiveTime.datetimeToString() + " 接收")
                // This clickable sits inside the clickable card; a tap on the text is handled here
                // as a send, so it does not open the detail screen.
                Text(text = "发送", modifier=Modifier.clickable {
                    onSend(item.id)
                }, color=Color.Blue.copy(alpha = 0.5f))
            }
        }
    }
}

@Composable
fun CapsuleReceivedItem(item: CapsuleEntity){
    val navController = LocalGlobalNavController.current
    CustomClickCard(onClick = { navController.navigateTo(Screen.CapsuleDetail.createRoute(item.id)) }) {
        Text(
            text = item.content,
            modifier = Modifier.padding(start = 5.dp),
            overflow = TextOverflow.Ellipsis, maxLines = 2
        )
        ListImageView(images = item.images)
        Row(
            modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.End
        ) {
            TipText(text = item.receiveTime.datetimeToString() + " 接收")
        }
    }
}
