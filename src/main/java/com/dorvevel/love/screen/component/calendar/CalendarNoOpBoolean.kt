/*
 * A lambda that takes a Boolean and does nothing, for callbacks that need no response.
 */
package com.dorvevel.love.screen.component.calendar

internal val CalendarNoOpBoolean = { _: Boolean -> }
