package com.dorvevel.love.screen.component.calendar

// Uses the first value of each pair as the list item key.
internal object DatePickerColumnKey : (Int, Pair<Any, String>) -> Any {
    /**
     * Lazy list keys must be unique, so first values must not repeat.
     */
    override fun invoke(index: Int, pair: Pair<Any, String>): Any =
        pair.first
}
