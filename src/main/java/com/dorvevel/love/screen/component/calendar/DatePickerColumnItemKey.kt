/*
 * Adapts a key function of index and pair into a per-index key lookup over items.
 */
package com.dorvevel.love.screen.component.calendar

class DatePickerColumnItemKey(
    private val key: (Int, Pair<Any, String>) -> Any,
    private val items: List<Pair<Any, String>>
): (Int) -> Any? {
    override fun invoke(index: Int): Any? =
        key(index, items[index])
}
