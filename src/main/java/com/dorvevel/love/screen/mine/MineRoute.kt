package com.dorvevel.love.screen.mine

import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable

import com.dorvevel.love.screen.app.nav.Screen

/**
 * Registers the mine-section destinations. No navigation arguments are declared, so each screen is
 * opened by its plain route and built with no arguments passed in.
 */
fun NavGraphBuilder.mineRoute() {
    composable(Screen.HeaderSetting.route) {
        HeaderSetting()
    }
    composable(Screen.Partner.route) {
        Partner()
    }
    composable(Screen.Community.route) {
        Community()
    }
    composable(Screen.LoverWorks.route) {
        LoverWorks()
    }
    composable(Screen.LoverRelease.route) {
        LoverRelease()
    }
    composable(Screen.LoverDiscover.route) {
        LoverDiscover()
    }
    // The detail screen gets no argument from this route.
    composable(Screen.LoverDiscoverDetail.route) {
        LoverDiscoverDetail()
    }
    composable(Screen.Unbind.route) {
        Unbind()
    }
    composable(Screen.Invite.route) {
        Invite()
    }
    composable(Screen.InviteRecord.route) {
        InviteRecord()
    }
    composable(Screen.Shop.route) {
        Shop()
    }
    composable(Screen.ShopRecord.route) {
        ShopRecord()
    }
    composable(Screen.OrderRecord.route) {
        OrderRecord()
    }
    composable(Screen.CommunityHeaderSetting.route) {
        CommunityHeaderSetting()
    }
    composable(Screen.EnterLove.route) {
        EnterLove()
    }
    composable(Screen.NewLove.route) {
        NewLove()
    }
    composable(Screen.Help.route) {
        Help()
    }
    composable(Screen.Feed.route) {
        Feed()
    }
    composable(Screen.Setting.route) {
        Setting()
    }
    composable(Screen.Privacy.route) {
        Privacy()
    }
    composable(Screen.Agreement.route) {
        Agreement()
    }
    composable(Screen.About.route) {
        About()
    }
    composable(Screen.VIP.route) {
        VIP()
    }
}
