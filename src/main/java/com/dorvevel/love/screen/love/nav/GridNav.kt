/*
 * Declares a closed set of eight grid entries, each tying one Screen destination to a display
 * title and a drawable resource id.
 */
package com.dorvevel.love.screen.love.nav

import com.dorvevel.love.AppResources
import com.dorvevel.love.screen.app.nav.Screen

/**
 * Because the class is sealed, every entry is listed here, so a when over GridNav needs no else
 * branch; icon holds an Int resource id, not a loaded drawable.
 */
sealed class GridNav(val route: Screen, val title: String, val icon: Int) {
    data object Diary : GridNav(Screen.DiaryIndex, "恋爱日记", AppResources.drawable.diary_icon)
    data object Capsule : GridNav(Screen.CapsuleIndex, "时空胶囊", AppResources.drawable.capsule_icon)
    data object Album : GridNav(Screen.AlbumIndex, "情侣相册", AppResources.drawable.album_icon)
    data object Wish : GridNav(Screen.WishIndex, "心愿清单", AppResources.drawable.wish_icon)
    data object List : GridNav(Screen.ListIndex, "恋爱清单", AppResources.drawable.list_icon)
    data object Note : GridNav(Screen.NoteIndex, "要事提醒", AppResources.drawable.note_icon)
    data object Time : GridNav(Screen.TimeIndex, "时光记录", AppResources.drawable.time_icon)
    data object Course : GridNav(Screen.CourseIndex, "恋爱百科", AppResources.drawable.course_icon)
}
