/*
 * Builds four day lists once, for 31, 30, 29 and 28 days, and returns the one that fits a given
 * year and month.
 */
package com.dorvevel.love.screen.component.calendar

class DateMonthUtil {
    companion object {
        /**
         * Each entry pairs toZeroPre of the day number with a label such as "12日". The range 1
         * until 32 covers days 1 to 31.
         */
        private val day31: ArrayList<Pair<String, String>> = ArrayList<Pair<String, String>>().apply {
            for (i in 1 until 32) {
                add(Pair(i.toZeroPre(), "${i}日"))
            }
        }
        private val day30: ArrayList<Pair<String, String>> = ArrayList<Pair<String, String>>().apply {
            for (i in 1 until 31) {
                add(Pair(i.toZeroPre(), "${i}日"))
            }
        }
        private val day29: ArrayList<Pair<String, String>> = ArrayList<Pair<String, String>>().apply {
            for (i in 1 until 30) {
                add(Pair(i.toZeroPre(), "${i}日"))
            }
        }
        private val day28: ArrayList<Pair<String, String>> = ArrayList<Pair<String, String>>().apply {
            for (i in 1 until 29) {
                add(Pair(i.toZeroPre(), "${i}日"))
            }
        }

        // Leap year check
        private fun isRunYear(year: Int): Boolean {
            // && binds before ||, so 2000 and 2024 count as leap years but 1900 does not.
            return year % 400 == 0 || year % 100 != 0 && year % 4 == 0
        }

        /**
         * Returns a shared list, so callers must not modify it. Any month not listed, including 2,
         * takes the February branch.
         */
        fun getDaysPair (year: Int, month: Int): ArrayList<Pair<String, String>> {
            return when (month) {
                1, 3, 5, 7, 8, 10, 12 -> {
                    day31
                }

                4, 6, 9, 11 -> {
                    day30
                }

                else -> {
                    if (isRunYear(year)) day29 else day28
                }
            }
        }
    }
}
