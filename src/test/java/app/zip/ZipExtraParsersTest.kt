/*
 * Feeds hand-built little-endian buffers to the two zip extra-field parsers and checks what lands
 * in the Ref holders they write. Each parser is invoked with a header id and a data size. Ids it
 * does not own are skipped, while short or repeated data raises IOException with a fixed message.
 */
package app.zip

import okio.Buffer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import java.io.IOException
import kotlin.jvm.internal.Ref

class ZipExtraParsersTest {
    private val modified = Ref.ObjectRef<Long?>()
    private val created = Ref.ObjectRef<Long?>()
    /**
     * The third Ref is created fresh and never checked.
     */
    private fun times(reader: Buffer) = ExtendedTimestampParser(reader, modified, Ref.ObjectRef(), created)

    @Test
    fun extendedTimestamp() {
        // Flag 5 sets bits 0 and 2, so the data holds two 4-byte times, 10 and 30: 1 + 4 + 4 = 9
        // bytes, stored as 10_000 and 30_000.
        val parser = times(Buffer().writeByte(5).writeIntLe(10).writeIntLe(30))
        // Id 0x0001 is not this parser's, so nothing is read and the same bytes serve the next
        // call.
        parser(0x0001, 9)
        assertEquals(null, modified.element)
        parser(0x5455, 9)
        assertEquals(10_000L, modified.element)
        assertEquals(30_000L, created.element)
        assertEquals("bad zip: extended timestamp extra too short",
            assertThrows(IOException::class.java) { times(Buffer())(0x5455, 0) }.message)
        // Flag 7 asks for three times, 13 bytes, more than the declared 9.
        assertEquals("bad zip: extended timestamp extra too short",
            assertThrows(IOException::class.java) { times(Buffer().writeByte(7))(0x5455, 9) }.message)
    }

    @Test
    fun zip64() {
        val seen = Ref.BooleanRef()
        val size = Ref.LongRef().apply { element = 0xffffffffL }
        val compressed = Ref.LongRef().apply { element = 0xffffffffL }
        val offset = Ref.LongRef().apply { element = 12 }
        // size and compressed hold 0xffffffff and offset holds 12; afterwards only the two maxed
        // values take the buffer's longs, and offset stays 12.
        val parser = Zip64ExtraParser(seen, 16, size, Buffer().writeLongLe(1L shl 33).writeLongLe(7), compressed, offset)
        parser(0x5455, 0)
        assertFalse(seen.element)
        parser(0x0001, 16)
        assertTrue(seen.element)
        assertEquals(listOf(1L shl 33, 7L, 12L), listOf(size.element, compressed.element, offset.element))
        assertEquals("bad zip: zip64 extra repeated", assertThrows(IOException::class.java) { parser(0x0001, 16) }.message)
        // Reuses the refs as the first parser left them, with an empty buffer and a declared size
        // of 8.
        val short = Zip64ExtraParser(Ref.BooleanRef(), 16, size, Buffer(), compressed, offset)
        assertEquals("bad zip: zip64 extra too short", assertThrows(IOException::class.java) { short(0x0001, 8) }.message)
    }
}
