/*
 * Keeps the fixed, ordered list of eight GridNav entries on a single shared object. Callers read
 * it through getVALUES(), which returns the same list object on every call.
 */
package com.dorvevel.love.screen.love.nav;

import androidx.compose.runtime.internal.StabilityInferred;

import java.util.List;

import kotlin.collections.CollectionsKt;

@StabilityInferred(parameters = 0)
public final class GridNavItems {
    public static final int $stable = 8;
    public static final GridNavItems INSTANCE = new GridNavItems();
    /**
     * Callers see the entries in this order, from Album first to Note last; the list is built
     * once, when the class loads.
     */
    private static final List<GridNav> VALUES = CollectionsKt.listOf(new GridNav[]{GridNav.Album.INSTANCE, GridNav.Time.INSTANCE,
            GridNav.Capsule.INSTANCE, GridNav.Diary.INSTANCE, GridNav.List.INSTANCE, GridNav.Course.INSTANCE,
            GridNav.Wish.INSTANCE, GridNav.Note.INSTANCE});

    private GridNavItems() {
    }

    public final List<GridNav> getVALUES() {
        return VALUES;
    }
}
