/*
 * Runs the album screens against the local ApiServer through the App rule, and checks each
 * on-screen action against the server's own rows. albums and photos read the love's live rows (del
 * 0) straight from the page endpoints. The first tests log in with a love, open 情侣相册 from Home's
 * grid, and create, cap, rename and delete albums. The others put an album and photo on the
 * server, reopen screens until the sync shows them, and then delete the photo, view it full screen
 * or make it the cover. One test instead picks a file through the system picker and waits for its
 * upload.
 */
package com.dorvevel.love.screen.album

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties.ContentDescription
import androidx.compose.ui.semantics.SemanticsProperties.Text
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performSemanticsAction
import androidx.test.espresso.Espresso
import com.dorvevel.love.screen.openUntil
import com.dorvevel.love.testing.App
import java.net.URI
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AlbumTest {
    @get:Rule
    val app = App()

    /**
     * pageSize 100 is more than any test here creates, so a single page holds every row.
     */
    private fun albums() = app.post("album/page", mapOf("page" to 1, "pageSize" to 100, "updateTime" to 0))["data"]["records"]
        .filter { it["del"].asInt() == 0 }

    private fun photos() = app.post("album/photo/page", mapOf("page" to 1, "pageSize" to 100, "updateTime" to 0))["data"]["records"]
        .filter { it["del"].asInt() == 0 }

    /** Signed in with a love, on the album list opened from Home's grid. */
    private fun openAlbums() {
        app.logIn("13800000001")
        app.createLove()
        // The OnClick action runs without injecting a touch; the grid cell below needs
        // performClick instead, because it takes pointer input.
        app.compose.onNodeWithContentDescription("Back").performSemanticsAction(SemanticsActions.OnClick)
        app.click("首页")
        // the grid cell takes taps (pointer input), not a click action
        app.waitForText("情侣相册")
        app.compose.onNodeWithText("情侣相册").performClick()
        app.waitForText("相册列表")
    }

    private fun create(name: String) {
        app.compose.onNodeWithContentDescription("新增").performSemanticsAction(SemanticsActions.OnClick)
        app.type("请输入相册名称", name)
        app.click("提交")
        app.waitForText("相册列表")
        // Waiting for the list title and then the new name means the next step starts only after
        // the dialog has closed and the album is listed.
        app.waitForText(name)
    }

    private fun menu(item: String) {
        app.compose.onNodeWithContentDescription("Action menu").performSemanticsAction(SemanticsActions.OnClick)
        app.click(item)
    }

    @Test
    fun createsAnAlbum() {
        openAlbums()
        create("旅行")
        assertEquals(listOf("旅行"), albums().map { it["name"].asText() })
    }

    @Test
    fun nonVipLoveStopsAtThreeAlbums() {
        openAlbums()
        listOf("一", "二", "三").forEach(::create)
        // After three albums, a fourth 新增 must give the non-VIP toast and no name dialog, and the
        // server must still hold three albums.
        app.compose.onNodeWithContentDescription("新增").performSemanticsAction(SemanticsActions.OnClick)
        app.toast("非VIP情侣最多可以创建3个相册")
        app.compose.onNodeWithText("请输入相册名称").assertDoesNotExist()
        assertEquals(3, albums().size)
    }

    @Test
    fun renamesAnAlbum() {
        openAlbums()
        create("旅行")
        app.click("旅行")
        menu("重命名")
        app.replace("旅行", "海边")
        app.click("提交")
        // Polls because the server's rows may change after the screen does.
        app.until { albums().map { it["name"].asText() } == listOf("海边") }
    }

    @Test
    fun deletesAnAlbum() {
        openAlbums()
        create("旅行")
        app.click("旅行")
        menu("删除")
        app.click("确定")
        app.waitForText("相册列表")
        app.until { albums().isEmpty() }
    }

    @Test
    fun syncBringsAnAlbumMadeElsewhere() {
        app.logIn("13800000001")
        app.createLove()
        // The album is made directly on the server after the love exists, so only a sync can bring
        // it onto the screens.
        app.post("album/create", mapOf("name" to "对方的相册"))
        app.compose.onNodeWithContentDescription("Back").performSemanticsAction(SemanticsActions.OnClick)
        app.click("首页")
        app.openUntil(::openAlbumList) { app.shows("对方的相册") }
    }

    /** A photo made elsewhere, brought in by the photo sync: its album is open and the photo shows. Returns its id. */
    private fun openAlbumWithPhoto(): String {
        app.logIn("13800000001")
        app.createLove()
        // Creates the album and one photo row (size 1, read back as element 0 of data), then
        // points the photo's url at a path on the same server, as an upload made elsewhere would.
        val album = app.post("album/create", mapOf("name" to "旅行"))["data"]["id"].asText()
        val photo = app.post("album/photo/create", mapOf("albumId" to album, "size" to 1))["data"][0]["id"].asText()
        app.post("album/photo/update", mapOf("id" to photo, "url" to app.server.baseUrl() + "files/none.png"))
        app.compose.onNodeWithContentDescription("Back").performSemanticsAction(SemanticsActions.OnClick)
        app.click("首页")
        app.openUntil(::openAlbumList) { app.shows("旅行") }
        // Photos are found by their Photo content description; the album is reopened until at
        // least one shows.
        app.openUntil({ app.click("旅行") }) { app.compose.onAllNodesWithContentDescription("Photo").fetchSemanticsNodes().isNotEmpty() }
        return photo
    }

    private fun openAlbumList() {
        app.waitForText("情侣相册")
        app.compose.onNodeWithText("情侣相册").performClick()
    }

    /** A photo from the system picker is copied into the app and saved in the album, then uploaded by PhotoWorker. */
    @Test
    fun pickedPhotoIsAddedAndUploaded() {
        openAlbums()
        create("旅行")
        app.click("旅行")
        // the upload card: the one clickable without a text or a description
        val card = hasClickAction() and SemanticsMatcher.keyNotDefined(ContentDescription) and SemanticsMatcher.keyNotDefined(Text)
        // The card matcher needs a clickable node with neither a ContentDescription nor a Text
        // key, and waits until such a node exists.
        app.until { app.compose.onAllNodes(card).fetchSemanticsNodes().isNotEmpty() }
        app.compose.onNode(card).performSemanticsAction(SemanticsActions.OnClick)
        // The server's url must serve exactly the picked file's bytes, compared byte by byte.
        val file = app.pickImage()
        app.until { photos().singleOrNull()?.get("url")?.asText().orEmpty().isNotEmpty() }
        assertEquals(file.readBytes().toList(), URI(photos().single()["url"].asText()).toURL().readBytes().toList())
        // the app's copy goes once its row points at the upload; the album opened again shows the
        // photo as no longer local: it may become the cover
        val copies = app.compose.activity.run { getExternalFilesDir(null) ?: filesDir }
        // Copies live in the external files directory, or in filesDir when that is null; polls
        // until no .jpg is left.
        app.until { copies.list()!!.none { it.endsWith(".jpg") } }
        app.compose.onNodeWithContentDescription("Back").performSemanticsAction(SemanticsActions.OnClick)
        app.click("旅行")
        app.until { app.compose.onAllNodesWithContentDescription("Photo").fetchSemanticsNodes().isNotEmpty() }
        menu("编辑")
        app.waitForText("选为封面")
    }

    @Test
    fun deletesAPhoto() {
        openAlbumWithPhoto()
        menu("编辑")
        app.compose.onNodeWithContentDescription("Delete Photo").performSemanticsAction(SemanticsActions.OnClick)
        app.click("确定")
        app.until { photos().isEmpty() }
        app.until { app.compose.onAllNodesWithContentDescription("Photo").fetchSemanticsNodes().isEmpty() }
    }

    /** A photo made elsewhere comes in by the photo sync; it is viewed full screen and made cover. */
    @Test
    fun photoShowsFullScreenAndBecomesCover() {
        val photo = openAlbumWithPhoto()
        // The first Photo opens full screen; tapping its hint turns on zoom, which changes the
        // hint, and back leaves it.
        app.compose.onAllNodesWithContentDescription("Photo")[0].performSemanticsAction(SemanticsActions.OnClick)
        app.click("点击双指缩放")
        app.waitForText("点击退出缩放")
        Espresso.pressBack()
        menu("编辑")
        app.click("选为封面")
        // The cover counts as set once the single album's coverPhotoId equals the id that
        // openAlbumWithPhoto returned.
        app.until { albums().single()["coverPhotoId"].asText() == photo }
        app.waitForText("当前封面")
    }
}
