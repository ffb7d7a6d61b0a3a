package com.dorvevel.love.screen.mine

import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable

import com.dorvevel.love.screen.app.nav.Screen

/**
 * Registers the mine-section destinations. Each body wraps its screen in CommonContainer; only
 * LoverRelease ("type") and LoverDiscoverDetail ("id") read a route argument. The bodies that are
 * objects are called, not handed on: the Compose compiler gives such a class no generic invoke.
 */
fun NavGraphBuilder.mineRoute() {
    composable(Screen.HeaderSetting.route, content = ComposableSingletonsMineRouteKt12)
    composable(Screen.Partner.route, content = lambda4)
    composable(Screen.Community.route, content = lambda6)
    composable(Screen.LoverWorks.route, content = MineRouteLambda19)
    composable(Screen.LoverRelease.route) { MineRouteLambda44(this, it) }
    composable(Screen.LoverDiscover.route, content = MineRouteLambda3)
    composable(Screen.LoverDiscoverDetail.route, content = lambda12)
    composable(Screen.Unbind.route) { MineRouteLambda6(this, it) }
    composable(Screen.Invite.route) { MineRouteLambda8(this, it) }
    composable(Screen.InviteRecord.route) { MineRouteLambda43(this, it) }
    composable(Screen.Shop.route, content = ComposableSingletonsMineRouteKt10)
    composable(Screen.ShopRecord.route, content = ComposableSingletonsMineRouteKt13)
    composable(Screen.OrderRecord.route, content = ComposableSingletonsMineRouteKt15)
    composable(Screen.CommunityHeaderSetting.route, content = ComposableSingletonsMineRouteKt17)
    composable(Screen.EnterLove.route, content = MineRouteLambda21)
    composable(Screen.NewLove.route, content = MineRouteLambda24)
    composable(Screen.Help.route, content = MineRouteLambda26)
    composable(Screen.Feed.route, content = MineRouteLambda28)
    composable(Screen.Setting.route, content = MineRouteLambda30)
    composable(Screen.Privacy.route, content = lambda38)
    composable(Screen.Agreement.route, content = lambda40)
    composable(Screen.About.route, content = lambda42)
    composable(Screen.VIP.route, content = lambda44)
}
