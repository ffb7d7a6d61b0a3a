/*
 * Supplies the composable content for the list routes, and each route lambda wraps its screen in
 * CommonContainer. Most first read a string argument from the back stack entry, and if it is
 * missing the ?.let skips composition, so the screen shows nothing instead of failing.
 */
package com.dorvevel.love.screen.list

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import com.dorvevel.data.entity.ListRecordEntity
import com.dorvevel.love.screen.route.CommonContainer

val listRouteLambda1: @Composable () -> Unit
    = {
    ListIndex()
}

/**
 * Passes listRouteLambda1 as the container content, so this route reads no arguments.
 */
val listRouteLambda2: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit
    = { entry ->
    CommonContainer(
        listRouteLambda1
    )
}

/**
 * Builds the entity from listId alone, leaving its other fields at their defaults.
 */
val listRouteLambda3: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit
    = { entry ->
    entry.arguments?.getString("listId")?.let {
        CommonContainer {
            ListRecordCreate(
                ListRecordEntity(listId = it)
            )
        }
    }
}

/**
 * Uses the same create screen as the listId route, but seeds the entity with the record's id
 * instead.
 */
val listRouteLambda4: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit
    = { entry ->
    entry.arguments?.getString("id")?.let {
        CommonContainer {
            ListRecordCreate(
                ListRecordEntity(id = it)
            )
        }
    }
}

val listRouteLambda5: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit
    = { entry ->
    entry.arguments?.getString("id")?.let {
        CommonContainer {
            ListDetail(it)
        }
    }
}

val listRouteLambda6: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit
    = { entry ->
    entry.arguments?.getString("id")?.let {
        CommonContainer {
            ListRecordDetail(it)
        }
    }
}
