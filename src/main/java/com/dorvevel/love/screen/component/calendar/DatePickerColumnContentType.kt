package com.dorvevel.love.screen.component.calendar

// All rows share the same (null) content type.
class DatePickerColumnContentType(private val items: List<Pair<Any, String>>) :
    (Int) -> Any? {
    /**
     * Out-of-range indexes throw; every valid index yields null.
     */
    override fun invoke(index: Int): Any? = items[index].run { null }


}
