/*
 * Renders a profile-editing screen seeded from the lover fields of the current login state. It has
 * a header image uploader and three length-capped text fields, and the fields all write into one
 * UpdateLoverDTO state. The submit action sends that DTO, with the uploader's URL as its photo,
 * through LoginViewModel.infoUpdate. It then leaves the screen on success, or shows a toast and
 * re-enables submission on failure.
 */
package com.dorvevel.love.screen.mine

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import com.dorvevel.data.api.ViewResult
import com.dorvevel.data.dto.love.UpdateLoverDTO
import com.dorvevel.love.const_.LoginState
import com.dorvevel.love.screen.app.nav.Screen
import com.dorvevel.love.screen.component.ImageData
import com.dorvevel.love.screen.component.card.CustomCard
import com.dorvevel.love.screen.component.header.Header
import com.dorvevel.love.screen.component.image.HeaderImageUploader
import com.dorvevel.love.screen.component.text.TipHeaderTextField
import com.dorvevel.love.screen.component.toast.Toast
import com.dorvevel.love.screen.login.LoginViewModel
import com.dorvevel.love.screen.route.LocalGlobalNavController
import kotlinx.coroutines.launch

/**
 * The default view model is taken from the Home back-stack entry, so Home must already be on the
 * global back stack when this screen is composed, and the screen shares that entry's
 * LoginViewModel instance.
 */
@Composable
fun HeaderSetting(
    model: LoginViewModel = hiltViewModel(LocalGlobalNavController.current.getBackStackEntry(Screen.Home)),
) {
    val navController = LocalGlobalNavController.current
    // Wrapping the flow in remember keeps the same collected source across recompositions; auth is
    // the latest emitted login state.
    val auth = remember { LoginState.authState }.collectAsState().value

    // Keyed on auth, so any new auth emission rebuilds the DTO from the stored profile and drops
    // unsaved text edits.
    val dto = remember(auth) {
        mutableStateOf(
            UpdateLoverDTO(
                nickname = auth.lover.nickname,
                photo = auth.lover.photo,
                maxim = auth.lover.maxim,
                state = auth.lover.state
            )
        )
    }
    val scope = rememberCoroutineScope()
    // Unlike dto, this has no key, so it keeps the photo URL from first composition even if auth
    // changes later; submission takes the photo from here, not from dto.
    val headerImg = remember { mutableStateOf(ImageData(url = dto.value.photo)) }
    // Waiting means idle and submittable; it is set to Loading during the request, then holds the
    // returned result.
    val result = remember {
        mutableStateOf<ViewResult<Unit>>(ViewResult.Waiting)
    }
    // Recomputes only when headerImg, dto or result change; for example a nickname of only spaces
    // counts as blank and disables submit.
    val enableSave = remember {
        derivedStateOf {
            headerImg.value.url.isNotBlank() &&
                    dto.value.nickname.isNotBlank() &&
                    result.value is ViewResult.Waiting
        }
    }
    Column(
        modifier = Modifier.imePadding(),
        verticalArrangement = Arrangement.Top
    ) {
        Header(
            "资料设置",
            actions = {
                TextButton(
                    onClick = {
                        scope.launch {
                            // Setting Loading first flips enableSave to false, which blocks a
                            // second tap while infoUpdate is running.
                            result.value = ViewResult.Loading
                            result.value = model.infoUpdate(
                                dto.value.copy(photo = headerImg.value.url)
                            )
                            // On Success the result is left as is, so the button stays disabled
                            // while the screen is popped.
                            if (result.value is ViewResult.Success) {
                                navController.popBackStack()
                            }
                            // Failure is shown once, then reset to Waiting so the user can edit
                            // and retry.
                            if (result.value is ViewResult.Failure) {
                                Toast.show((result.value as ViewResult.Failure).msg)
                                result.value = ViewResult.Waiting
                            }
                        }
                    },
                    enabled = enableSave.value
                ) {
                    Text(
                        "提交", fontSize = 16.sp,
                        color = if (enableSave.value) MaterialTheme.colorScheme.primary else Color.Gray
                    )
                }
            }
        )
        CustomCard {
            LazyColumn() {
                item {
                    Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.Center) {
                        // Receives the same MutableState that enableSave and the submit handler
                        // read, rather than a plain value.
                        HeaderImageUploader(headerImg, RoundedCornerShape(8.dp), 150.dp)
                    }
                }
                item {
                    Spacer(modifier = Modifier.height(10.dp))
                    // Each field's onValueChange copies the whole DTO and replaces only its own
                    // property, so the other fields' edits are kept.
                    TipHeaderTextField(
                        tip = "昵称",
                        value = dto.value.nickname,
                        placeholder = "老公仔",
                        onValueChange = {
                            dto.value = dto.value.copy(nickname = it)
                        },
                        maxSize = 15,
                    )
                }
                item {
                    Spacer(modifier = Modifier.height(10.dp))
                    // Same copy pattern as the nickname field, with a longer 40-character cap;
                    // this field is not required for enableSave.
                    TipHeaderTextField(
                        tip = "爱情宣言",
                        value = dto.value.maxim,
                        placeholder = "吾爱隔山海,山海皆可平",
                        onValueChange = {
                            dto.value = dto.value.copy(maxim = it)
                        },
                        maxSize = 40,
                    )
                }
                item {
                    Spacer(modifier = Modifier.height(10.dp))
                    // Also optional for submission; capped at 20 characters.
                    TipHeaderTextField(
                        tip = "今日状态",
                        value = dto.value.state,
                        placeholder = "又是想你的一天",
                        onValueChange = {
                            dto.value = dto.value.copy(state = it)
                        },
                        maxSize = 20,
                    )
                }

            }
        }
    }
}
