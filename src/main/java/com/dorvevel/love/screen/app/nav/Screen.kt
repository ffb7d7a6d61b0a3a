/*
 * Names each navigation route as a string constant, grouped by a feature prefix such as album/,
 * wish/ or mine/. A destination that takes data has a pattern with {name} segments and a
 * createRoute helper that builds the matching concrete path by string interpolation, which keeps
 * the pattern and the string passed to navigation in step. The routes must all differ, because an
 * opened path is matched against these patterns to pick its screen.
 */
package com.dorvevel.love.screen.app.nav

/**
 * Every destination of the app. A route holding {name} placeholders is opened through createRoute,
 * and its destination reads each name back from the entry's arguments as a string.
 */
sealed class Screen(val route: String) {
    /**
     * Routes without arguments are navigated to by their route string as it stands.
     */
    data object Home : Screen("home")
    data object Policy : Screen("policy")
    data object Login : Screen("login")

    data object AlbumIndex : Screen("album/index")
    data object AlbumCreate : Screen("album/create")
    /**
     * createRoute("42") gives "album/update/42", which the pattern matches with id = "42"; an id
     * holding '/' would add a segment and match nothing.
     */
    data object AlbumUpdate : Screen("album/update/{id}") {
        fun createRoute(id: String) = "album/update/$id"
    }
    data object AlbumDetail : Screen("album/detail/{id}") {
        fun createRoute(id: String) = "album/detail/$id"
    }

    data object CapsuleIndex : Screen("capsule/index")
    data object CapsuleCreate : Screen("capsule/create")
    data object CapsuleUpdate : Screen("capsule/update/{id}") {
        fun createRoute(id: String) = "capsule/update/$id"
    }
    data object CapsuleDetail : Screen("capsule/detail/{id}") {
        fun createRoute(id: String) = "capsule/detail/$id"
    }

    data object CourseIndex : Screen("course/index")
    data object CourseDetail : Screen("course/detail/{id}") {
        fun createRoute(id: String) = "course/detail/$id"
    }
    /**
     * "course/chapter/7" cannot match CourseDetail, whose second segment is "detail".
     */
    data object ChapterDetail : Screen("course/chapter/{id}") {
        fun createRoute(id: String) = "course/chapter/$id"
    }

    data object DiaryIndex : Screen("diary/index")
    data object DiaryCreate : Screen("diary/create")
    data object DiaryUpdate : Screen("diary/update/{id}") {
        fun createRoute(id: String) = "diary/update/$id"
    }
    data object DiaryDetail : Screen("diary/detail/{id}") {
        fun createRoute(id: String) = "diary/detail/$id"
    }

    data object NoteIndex : Screen("note/index")
    data object NoteCreate : Screen("note/create")
    data object NoteUpdate : Screen("note/update/{id}") {
        fun createRoute(id: String) = "note/update/$id"
    }
    data object NoteDetail : Screen("note/detail/{id}") {
        fun createRoute(id: String) = "note/detail/$id"
    }

    /**
     * Paper has create, update and detail routes but no index route here.
     */
    data object PaperCreate : Screen("paper/create")
    data object PaperUpdate : Screen("paper/update/{id}") {
        fun createRoute(id: String) = "paper/update/$id"
    }
    data object PaperDetail : Screen("paper/detail/{id}") {
        fun createRoute(id: String) = "paper/detail/$id"
    }

    data object TimeIndex : Screen("time/index")
    data object TimeCreate : Screen("time/create")
    data object TimeUpdate : Screen("time/update/{id}") {
        fun createRoute(id: String) = "time/update/$id"
    }
    data object TimeDetail : Screen("time/detail/{id}") {
        fun createRoute(id: String) = "time/detail/$id"
    }

    data object WishIndex : Screen("wish/index")
    data object WishCreate : Screen("wish/create")
    data object WishUpdate : Screen("wish/update/{id}") {
        fun createRoute(id: String) = "wish/update/$id"
    }
    data object WishDetail : Screen("wish/detail/{id}") {
        fun createRoute(id: String) = "wish/detail/$id"
    }
    /**
     * The placeholder is named wishId, so its screen reads the "wishId" argument, not "id"; the
     * update and detail routes below take the record's own id.
     */
    data object WishRecordCreate : Screen("wish/record/create/{wishId}") {
        fun createRoute(wishId: String) = "wish/record/create/$wishId"
    }
    data object WishRecordUpdate : Screen("wish/record/update/{id}") {
        fun createRoute(id: String) = "wish/record/update/$id"
    }
    data object WishRecordDetail : Screen("wish/record/detail/{id}") {
        fun createRoute(id: String) = "wish/record/detail/$id"
    }

    data object ListIndex : Screen("list/index")
    /**
     * Read back under "listId" rather than "id".
     */
    data object ListCreate : Screen("list/create/{listId}") {
        fun createRoute(listId: String) = "list/create/$listId"
    }
    data object ListUpdate : Screen("list/update/{id}") {
        fun createRoute(id: String) = "list/update/$id"
    }
    data object ListDetail : Screen("list/detail/{id}") {
        fun createRoute(id: String) = "list/detail/$id"
    }
    data object ListRecordDetail : Screen("list/record/detail/{id}") {
        fun createRoute(id: String) = "list/record/detail/$id"
    }

    data object DiscoverDetail : Screen("discover/detail/{id}") {
        fun createRoute(id: String) = "discover/detail/$id"
    }
    // "-" is the id of a new post
    data object ShareCreate : Screen("discover/share/{id}") {
        /**
         * createRoute() with no argument yields "discover/share/-".
         */
        fun createRoute(id: String = "-") = "discover/share/$id"
    }
    data object VoteCreate : Screen("discover/vote/{id}") {
        fun createRoute(id: String = "-") = "discover/vote/$id"
    }
    data object QuestionCreate : Screen("discover/question/{id}") {
        fun createRoute(id: String = "-") = "discover/question/$id"
    }
    data object HoleCreate : Screen("discover/hole/{id}") {
        fun createRoute(id: String = "-") = "discover/hole/$id"
    }
    /**
     * Two segments filled in order: createRoute("9", "2") gives "discover/report/9/2", read as id
     * = "9" and type = "2".
     */
    data object Report : Screen("discover/report/{id}/{type}") {
        fun createRoute(id: String, type: String) = "discover/report/$id/$type"
    }

    data object HeaderSetting : Screen("mine/header/setting")
    data object Partner : Screen("mine/partner")
    data object Community : Screen("mine/community")
    data object LoverWorks : Screen("mine/lover/works")
    /**
     * Its single argument is named type, not id.
     */
    data object LoverRelease : Screen("mine/lover/release/{type}") {
        fun createRoute(type: String) = "mine/lover/release/$type"
    }
    data object LoverDiscover : Screen("mine/lover/discover")
    /**
     * Differs from LoverDiscover by one extra segment: "mine/lover/discover" matches
     * LoverDiscover, "mine/lover/discover/5" matches this route with id = "5".
     */
    data object LoverDiscoverDetail : Screen("mine/lover/discover/{id}") {
        fun createRoute(id: String) = "mine/lover/discover/$id"
    }
    data object Unbind : Screen("mine/unbind")
    data object Invite : Screen("mine/invite")
    /**
     * Longer than Invite by one literal segment, so each matches only its own exact path.
     */
    data object InviteRecord : Screen("mine/invite/record")
    data object Shop : Screen("mine/shop")
    data object ShopRecord : Screen("mine/shop/record")
    data object OrderRecord : Screen("mine/order/record")
    /**
     * A separate route from HeaderSetting, although both end in header/setting.
     */
    data object CommunityHeaderSetting : Screen("mine/community/header/setting")
    data object EnterLove : Screen("mine/love/enter")
    data object NewLove : Screen("mine/love/new")
    data object Help : Screen("mine/help")
    data object Feed : Screen("mine/feed")
    data object Setting : Screen("mine/setting")
    data object Privacy : Screen("mine/privacy")
    data object Agreement : Screen("mine/agreement")
    data object About : Screen("mine/about")
    data object VIP : Screen("mine/vip")
}
