package com.dorvevel.love.screen.discover

import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.assertIsEnabled
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasAnyDescendant
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.isSelectable
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.swipeDown
import androidx.compose.ui.test.swipeUp
import androidx.compose.ui.test.performSemanticsAction
import androidx.test.espresso.Espresso
import com.dorvevel.data.api.interceptor.AuthHeaderInterceptor
import com.dorvevel.love.const_.LoginState
import com.dorvevel.love.screen.component.toast.Toast
import com.dorvevel.love.screen.openUntil
import com.dorvevel.love.screen.waitGone
import com.dorvevel.love.testing.App
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.net.URI

@RunWith(RobolectricTestRunner::class)
class CommunityTest {
    @get:Rule
    val app = App()

    /** Logged in with a love (and a community nickname unless it is blank), on the 发现 tab. */
    private fun discover(nickname: String = "社区甲") {
        app.logIn("13800000021")
        if (nickname.isNotEmpty()) app.post("lover/community/update", mapOf("photo" to "", "nickname" to nickname, "signature" to ""))
        app.createLove()
        app.waitForText("点击复制门牌号")
        app.back()
        app.click("发现")
    }

    /** A post made on the stand-in, by the app's account unless a token is given; returns its id. */
    private fun create(category: Int, data: Map<String, Any>, token: String? = AuthHeaderInterceptor.AUTH_TOKEN) =
        app.post("discover/create", mapOf("category" to category, "data" to data, "limit" to 0), token)["data"].asText()

    private fun share(title: String, content: String = "") = mapOf("_type" to "share", "title" to title, "content" to content, "images" to listOf<String>())

    /** A post of another account, made on the stand-in; returns the writer's token and the post's id. */
    private fun postOfAnother(category: Int, data: Map<String, Any>, phone: String = "13800000022"): Pair<String, String> {
        val token = app.accountWithLove(phone)["token"].asText()
        return token to create(category, data, token)
    }

    private fun info(token: String, id: String) = app.post("release/info/$id", token = token)["data"]

    private fun until(condition: () -> Boolean) = app.until { condition() }

    private fun gone(text: String) = app.waitGone(text)

    private fun clickLast(text: String) {
        app.waitForText(text)
        app.compose.onAllNodesWithText(text).onLast().performSemanticsAction(SemanticsActions.OnClick)
    }

    private fun clickButton(text: String) =
        app.compose.onNode(hasText(text) and SemanticsMatcher.expectValue(SemanticsProperties.Role, Role.Button))
            .performSemanticsAction(SemanticsActions.OnClick)

    /** The "+" of the feed and the "more" icon of a card: icons with no text of their own. */
    private fun clickIcon(description: String) {
        val icon = hasContentDescription(description) and hasClickAction() and
            SemanticsMatcher("no text") { SemanticsProperties.Text !in it.config }
        app.until { app.compose.onAllNodes(icon).fetchSemanticsNodes().isNotEmpty() }
        app.compose.onAllNodes(icon)[0].performSemanticsAction(SemanticsActions.OnClick)
    }

    @Test
    fun feedShowsAnotherAccountsPostsByTabAndTakesLikesCollectsAndVotes() {
        val (token, shared) = postOfAnother(0, share("B的分享", "春天"))
        val vote = create(2, mapOf("_type" to "vote", "title" to "B的投票", "items" to listOf("甲", "乙"), "gender" to 2), token)
        discover()
        app.waitForText("B的分享")
        app.waitForText("B的投票")
        app.click("投票")
        gone("B的分享")
        app.click("全部")
        // a post made after the feed loaded, in a later second than its newest, comes in by pulling the list down
        Thread.sleep(1000)
        create(0, share("B的新帖"), token)
        app.compose.onAllNodes(SemanticsMatcher.keyIsDefined(SemanticsProperties.VerticalScrollAxisRange))[0]
            .performTouchInput { swipeDown() }
        app.waitForText("B的新帖")

        app.click("B的分享")
        app.waitForText("春天")
        app.click("点赞")
        app.click("收藏")
        app.until { info(token, shared).let { it["likeCount"].asInt() to it["collectCount"].asInt() } == (1 to 1) }
        app.back()

        app.click("B的投票")
        app.click("#2. 乙")
        app.until { info(token, vote)["content"]["items"][1]["count"].asInt() == 1 }
        app.back()

        // my liked and collected posts, where its card takes the like (left of the collect count) and the collect back
        app.click("我的")
        app.click("社区相关")
        app.click("点赞")
        app.waitForText("B的分享")
        app.compose.onAllNodesWithText("1")[0].performSemanticsAction(SemanticsActions.OnClick)
        app.until { info(token, shared).let { it["likeCount"].asInt() to it["collectCount"].asInt() } == (0 to 1) }
        app.back()
        app.click("收藏")
        app.waitForText("B的分享")
        app.click("1")
        app.until { info(token, shared)["collectCount"].asInt() == 0 }
    }

    @Test
    fun feedLoadsOlderPostsAtTheEndOfItsFirstPage() {
        val (token, _) = postOfAnother(0, share("最早的帖"))
        // a second later, a first page of posts (pages go back by creation time, in seconds)
        Thread.sleep(1100)
        repeat(100) { create(0, share("帖$it"), token) }
        discover()
        // the writer's name on the first cards
        app.waitForText("小风")
        // swiped up to its end, the feed asks for the posts before its oldest
        val feed = app.compose.onAllNodes(SemanticsMatcher.keyIsDefined(SemanticsProperties.VerticalScrollAxisRange))[0]
        app.until { app.shows("最早的帖").also { if (!it) feed.performTouchInput { swipeUp() } } }
    }

    @Test
    fun commentsTakeLikesRepliesCopiesReportsAndDeletes() {
        val (token, shared) = postOfAnother(0, share("B的分享"))
        discover()
        app.click("B的分享")
        app.click("开心沟通,友善发言")
        app.type("开心沟通,友善发言", "说得好")
        // with one picture, uploaded before the comment is sent
        val picture = addPicture("1/1张")
        clickButton("评论")
        app.waitForText("说得好")
        assertEquals(1, info(token, shared)["commentCount"].asInt())
        val comments = { app.post("comment/page", mapOf("targetId" to shared))["data"]["records"] }
        assertEquals(picture.readBytes().toList(), URI(comments()[0]["images"][0].asText()).toURL().readBytes().toList())

        // like it, take the like back, dislike it
        app.click("0")
        app.until { comments()[0]["likeCount"].asInt() == 1 }
        // its count, below the post's comment count
        val counts = hasText("1") and hasContentDescription("Custom Icon")
        app.until { app.compose.onAllNodes(counts).fetchSemanticsNodes().size == 2 }
        app.compose.onAllNodes(counts).onLast().performSemanticsAction(SemanticsActions.OnClick)
        app.until { comments()[0]["likeCount"].asInt() == 0 }
        app.waitForText("0")
        app.compose.onAllNodes(hasContentDescription("Custom Icon") and hasClickAction() and
            SemanticsMatcher.keyNotDefined(SemanticsProperties.Text)).onLast().performSemanticsAction(SemanticsActions.OnClick)
        app.until { comments()[0]["like"].asInt() == -1 }
        // then the action sheet: copy
        app.click("...")
        app.click("复制")
        assertEquals("文字已复制到剪贴板", ShadowToast.getTextOfLatestToast())
        // and report
        app.click("...")
        app.click("举报")
        app.type("标题", "不友善")
        app.click("提交")
        app.toast("举报成功,我们会尽快处理并给您答复")

        // a reply in the reply sheet, which its writer likes, reports, then deletes
        app.click("回复>")
        app.click("回复: 社区甲")
        app.type("回复: 社区甲", "同意")
        clickButton("回复")
        app.waitForText("同意")
        app.waitForText("1回复>")
        val comment = comments()[0]["id"].asText()
        val replies = { app.post("reply/page", mapOf("commentId" to comment))["data"]["records"] }
        app.compose.onAllNodesWithText("0").onLast().performSemanticsAction(SemanticsActions.OnClick)
        app.until { replies()[0]["likeCount"].asInt() == 1 }
        app.compose.onAllNodesWithText("...").onLast().performSemanticsAction(SemanticsActions.OnClick)
        app.click("举报")
        app.type("标题", "不友善")
        app.click("提交")
        app.toast("举报成功,我们会尽快处理并给您答复")
        app.click("1回复>")
        app.waitForText("同意")
        app.compose.onAllNodesWithText("...").onLast().performSemanticsAction(SemanticsActions.OnClick)
        app.click("删除")
        gone("同意")
        assertEquals(0, replies().size())
        Espresso.pressBack()
        app.waitForText("回复>")
        gone("全部回复")

        // my own comment (above the reply) can be deleted
        app.waitForText("...")
        app.compose.onAllNodesWithText("...")[0].performSemanticsAction(SemanticsActions.OnClick)
        app.click("删除")
        gone("说得好")
        assertEquals(0, info(token, shared)["commentCount"].asInt())
    }

    @Test
    fun myPostIsInMyWorksAndUnderReviewOpensEditsAndDeletes() {
        discover()
        val id = create(0, share("我的作品"))
        // the tab, not the Mine page's own title
        app.compose.onNode(hasText("我的") and hasClickAction()).performSemanticsAction(SemanticsActions.OnClick)
        app.click("社区相关")
        app.click("作品")
        app.waitForText("我的作品")
        app.back()
        app.openUntil({ app.click("审核作品") }) { app.shows("我的作品") }
        app.click("我的作品")
        app.waitForText("审核中")
        clickIcon("Action menu")
        app.click("编辑")
        app.waitForText("修改分享")
        app.replace("我的作品", "改过的作品")
        app.click("提交")
        app.toast("修改成功,请耐心等待审核")
        assertEquals("改过的作品", app.post("release/info/$id")["data"]["content"]["title"].asText())

        clickIcon("Action menu")
        app.click("删除")
        app.click("确定")
        app.waitForText("审核作品")
        gone("改过的作品")
        assertEquals(1, app.post("release/info/$id")["data"]["del"].asInt())
    }

    @Test
    fun myQuestionVoteAndTreeHoleAreEdited() {
        discover()
        val posts = mapOf(
            "修改提问" to (1 to mapOf("_type" to "question", "title" to "好吗?", "content" to "", "images" to listOf<String>())),
            "修改投票" to (2 to mapOf("_type" to "vote", "title" to "去哪?", "items" to listOf("海边", "山上"), "gender" to 2)),
            "修改树洞" to (3 to mapOf("_type" to "hole", "title" to "秘密", "content" to "", "images" to listOf<String>())))
            .mapValues { (_, post) -> create(post.first, post.second) to post.second["title"] as String }
        app.compose.onNode(hasText("我的") and hasClickAction()).performSemanticsAction(SemanticsActions.OnClick)
        app.click("社区相关")
        app.openUntil({ app.click("审核作品") }) { posts.values.all { app.shows(it.second) } }
        for ((screen, post) in posts) {
            val (id, title) = post
            app.click(title)
            app.waitForText("审核中")
            clickIcon("Action menu")
            app.click("编辑")
            app.waitForText(screen)
            app.replace(title, "改过的$title")
            app.click("提交")
            app.toast("修改成功,请耐心等待审核")
            assertEquals("改过的$title", app.post("release/info/$id")["data"]["content"]["title"].asText())
            app.back()
            app.waitForText("审核作品")
        }
    }

    @Test
    fun postsOfEachKindNeedTheirRequiredFields() {
        discover()
        clickIcon("")
        clickLast("分享")
        app.compose.onNodeWithTextButton("提交").assertIsNotEnabled()
        app.type("标题", "我的分享")
        app.click("提交")
        created()

        clickIcon("")
        clickLast("提问")
        app.type("标题(请以问号结尾)", "好吗?")
        app.click("提交")
        created()

        clickIcon("")
        clickLast("树洞")
        app.type("匿名写下小秘密,发泄心中的情绪", "秘密")
        // the visibility choice is required too
        app.compose.onNodeWithTextButton("提交").assertIsNotEnabled()
        app.compose.onAllNodes(isSelectable())[0].performSemanticsAction(SemanticsActions.OnClick)
        app.click("提交")
        created()

        clickIcon("")
        clickLast("投票")
        app.type("请输入投票标题", "去哪?")
        app.compose.onAllNodes(hasSetTextAction() and hasText("输入选项"))[0].performTextInput("海边")
        // one option is not a vote
        app.compose.onNodeWithTextButton("提交").assertIsNotEnabled()
        app.type("输入选项", "山上")
        app.compose.onNodeWithTextButton("提交").assertIsEnabled()
        app.click("提交")
        created()
        // (the feed, which asks for posts after its newest by the second, may not show a post made in the same second)
        val mine = app.post("release/works/page", mapOf("createTime" to System.currentTimeMillis() / 1000 + 60))["data"]["records"]
        assertEquals(setOf("我的分享" to 0, "好吗?" to 1, "秘密" to 3, "去哪?" to 2),
            mine.map { it["content"].let { c -> c["title"].asText() + c.path("content").asText() } to it["category"].asInt() }.toSet())
    }

    @Test
    fun notInterestedReportAndDeletionHideAPost() {
        val (token, _) = postOfAnother(0, share("无聊"))
        val deleted = create(0, share("已删"), token)
        create(0, share("广告"), token)
        discover()
        // a post its writer deleted after the feed loaded is reported and dropped
        app.waitForText("已删")
        app.post("discover/delete/$deleted", token = token)
        app.click("已删")
        app.toast("作品已删除")
        gone("已删")

        app.click("无聊")
        clickIcon("Custom Icon")
        app.click("不感兴趣")
        app.waitForText("广告")
        gone("无聊")

        app.click("广告")
        clickIcon("Custom Icon")
        app.click("举报")
        app.waitForText("内容举报")
        app.compose.onNodeWithTextButton("提交").assertIsNotEnabled()
        app.type("标题", "垃圾广告")
        addPicture("1/3张")
        app.click("提交")
        app.waitForText("分享")
        app.back()
        gone("广告")
    }

    @Test
    fun withoutCommunityNicknameCommentAndPostGoToTheProfileScreen() {
        postOfAnother(0, share("B的分享"))
        discover(nickname = "")
        app.click("B的分享")
        app.click("开心沟通,友善发言")
        app.waitForText("社区资料设置")
        assertEquals("", LoginState.communityNickname)
        app.back(); app.back()
        clickIcon("")
        app.waitForText("社区资料设置")
    }

    /** One picture from the picker in the screen's uploader, once uploaded (count shows how many it holds). */
    private fun addPicture(count: String): File {
        // the upload card: the add icon below the label, beside the text field's smaller icon
        app.compose.onAllNodes(hasClickAction() and hasContentDescription("") and hasAnyAncestor(hasAnyDescendant(hasText("添加图片(选填)")))).onLast()
            .performSemanticsAction(SemanticsActions.OnClick)
        val picture = app.pickImage()
        app.waitForText(count)
        app.until { app.compose.onAllNodes(SemanticsMatcher.keyIsDefined(SemanticsProperties.ProgressBarRangeInfo)).fetchSemanticsNodes().isEmpty() }
        return picture
    }

    /** The toast a new post shows, then its end: the next post shows the same text. */
    private fun created() {
        app.toast("新建成功,请耐心等待审核")
        app.until { Toast.text.value.isEmpty() }
    }

    private fun androidx.compose.ui.test.junit4.ComposeTestRule.onNodeWithTextButton(text: String) =
        onNode(hasText(text) and hasClickAction())
}
