/*
 * Lists the bottom navigation tabs, each pairing a display title with a drawable resource id; the
 * declaration order fixes each constant's ordinal and its place in getEntries.
 */
package com.dorvevel.love.screen.app.nav;

import com.dorvevel.love.AppResources;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum BottomTab {

    Home("首页", AppResources.drawable.home_icon),
    Paper("纸条", AppResources.drawable.paper_icon),
    Settings("发现", AppResources.drawable.discover_icon),
    MINE("我的", AppResources.drawable.mine_icon);

    private final String title;
    private final int icon;

    BottomTab(String title, int icon) {
        this.title = title;
        this.icon = icon;
    }

    public final String getTitle() {
        return title;
    }

    public final int getIcon() {
        return icon;
    }

    /**
     * Built once when the class initializes from values(), so callers share one list instead of
     * getting a fresh array copy on each values() call.
     */
    private static final EnumEntries<BottomTab> entries = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<BottomTab> getEntries() {
        return entries;
    }
}
