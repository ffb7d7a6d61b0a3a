package com.dorvevel.love.screen.component

import android.net.Uri

/**
 * 网络和uri
 */
data class ImageData(val uri: Uri = Uri.EMPTY, val url: String = "")
