package com.dorvevel.love.screen.capsule

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import com.dorvevel.data.entity.CapsuleEntity
import com.dorvevel.love.screen.route.CommonContainer

/**
 * Shared composable lambdas used by the capsule navigation destinations.
 */
internal object ComposableSingletonsCapsuleRoute {
    /**
     * Route body for the capsule index destination.
     */
    val lambda_1: @Composable () -> Unit = {
        CapsuleIndex()
    }

    /**
     * Navigation content for the capsule index destination.
     */
    val lambda_2: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = {
        CommonContainer(lambda_1)
    }

    /**
     * Route body for blank capsule creation.
     */
    val lambda_3: @Composable () -> Unit = {
        CapsuleCreate(CapsuleEntity())
    }

    /**
     * Navigation content for capsule creation.
     */
    val lambda_4: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = {
        CommonContainer(lambda_3)
    }

    /**
     * Navigation content for editing the capsule whose id is in the route arguments.
     */
    val lambda_5: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = { navBackStackEntry ->
        val id = navBackStackEntry.arguments?.getString("id")
        if (id != null) {
            // Only reached when the route carries an "id" argument. Without it, this destination
            // renders nothing and no container is shown. The entity is built from the id alone,
            // unlike the blank one used for creation.
            CommonContainer {
                CapsuleCreate(CapsuleEntity(id))
            }
        }
    }

    /**
     * Navigation content for capsule detail.
     */
    val lambda_6: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = { navBackStackEntry ->
        val id = navBackStackEntry.arguments?.getString("id")
        if (id != null) {
            // A missing "id" argument leaves this destination empty. Otherwise the raw string id
            // is passed on unchanged.
            CommonContainer {
                CapsuleDetail(id)
            }
        }
    }
}
