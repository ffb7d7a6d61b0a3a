package com.dorvevel.love.screen.wish

import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable

import com.dorvevel.love.screen.app.nav.Screen

fun NavGraphBuilder.wishRoute() {
    composable(Screen.WishIndex.route) {
        WishIndexRouteView()
    }
    // Create and update share one edit screen, and both paths render the same view with no
    // arguments passed here.
    composable(Screen.WishCreate.route) {
        WishEditView()
    }
    composable(Screen.WishUpdate.route) {
        WishEditView()
    }
    composable(Screen.WishDetail.route) {
        WishDetailView()
    }
}

fun NavGraphBuilder.wishRecordRoute() {
    composable(Screen.WishRecordCreate.route) {
        WishRecordEditView()
    }
    composable(Screen.WishRecordUpdate.route) {
        WishRecordEditView()
    }
    composable(Screen.WishRecordDetail.route) {
        WishRecordDetailView()
    }
}
