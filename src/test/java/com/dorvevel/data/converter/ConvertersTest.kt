/*
 * Plain JUnit tests of the Room type converters. Each toJson must be undone by its fromJson, and
 * malformed input must come back as an empty list or null rather than throwing.
 */
package com.dorvevel.data.converter

import com.dorvevel.data.entity.ChapterContent
import com.dorvevel.data.entity.Community
import com.dorvevel.data.entity.LoveInfo
import com.dorvevel.data.entity.LoverCommunity
import com.dorvevel.data.entity.LoverInfo
import com.dorvevel.data.entity.VoteData
import com.dorvevel.data.entity.VoteDetail
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class ConvertersTest {
    @Test
    fun columnsRoundTrip() {
        val vote = VoteData("t", 1, listOf(VoteDetail("a", 2)), 2, 0)
        val json = ReleaseTypeConverter.toJson(vote)
        // The release converter writes a type field, vote for VoteData, and fromJson relies on it
        // to pick the class back.
        assertTrue(json.contains("\"type\":\"vote\""))
        assertEquals(vote, ReleaseTypeConverter.fromJson(json))
        val lover = LoverInfo(loveId = "A", community = LoverCommunity(status = -1))
        assertEquals(lover, LoverInfoTypeConverter.fromJson(LoverInfoTypeConverter.toJson(lover)))
        val love = LoveInfo(vip = true, score = 3)
        assertEquals(love, LoveInfoTypeConverter.fromJson(LoveInfoTypeConverter.toJson(love)))
        assertEquals(Community("n"), CommunityTypeConverter.fromJson(CommunityTypeConverter.toJson(Community("n"))))
        assertEquals(listOf("a", "b"), ListStringTypeConverter.fromJson(ListStringTypeConverter.toJson(listOf("a", "b"))))
        assertEquals(listOf(1, 2), ListTypeConverter.fromJson(ListTypeConverter.toJson(listOf(1, 2))))
        val contents = listOf(ChapterContent(1, "v"))
        assertEquals(contents, ListChapterContentTypeConverter.fromJson(ListChapterContentTypeConverter.toJson(contents)))
    }

    @Test
    fun badJsonReadsAsEmptyOrNull() {
        assertEquals(emptyList<String>(), ListStringTypeConverter.fromJson("not json"))
        assertEquals(emptyList<ChapterContent>(), ListChapterContentTypeConverter.fromJson("{"))
        // An unrecognised type value reads as null rather than as some other class.
        assertNull(ReleaseTypeConverter.fromJson("{\"type\":\"unknown\"}"))
        assertNull(LoverInfoTypeConverter.fromJson(""))
    }
}
