/*
 * Callback run for each zip extra-field record. For id 0x5455 it reads a flag byte, then a
 * little-endian 32-bit seconds value for each set flag, scaled to milliseconds, into the caller's
 * Ref holders; clear flags leave their holder untouched.
 */
package app.zip

import okio.BufferedSource
import java.io.IOException
import kotlin.jvm.internal.Ref

class ExtendedTimestampParser(
  private val reader: BufferedSource,
  private val modifiedTime: Ref.ObjectRef<Long?>,
  private val accessTime: Ref.ObjectRef<Long?>,
  private val createTime: Ref.ObjectRef<Long?>,
) : (Int, Long) -> Unit {
  override fun invoke(headerId: Int, dataSize: Long) {
    if (headerId != 0x5455) return

    if (dataSize < 1L) {
      throw IOException("bad zip: extended timestamp extra too short")
    }
    val flags = reader.readByte().toInt()
    val mtime = (flags and 1 == 1)
    val atime = (flags and 2 == 2)
    val ctime = (flags and 4 == 4)
    // Flags 5 set mtime and ctime, so dataSize must be at least 1 + 4 + 4 = 9. The length is
    // checked before any timestamp is read.
    var bytesRemaining = dataSize - 1
    if (mtime) bytesRemaining -= 4
    if (atime) bytesRemaining -= 4
    if (ctime) bytesRemaining -= 4
    if (bytesRemaining < 0) {
      throw IOException("bad zip: extended timestamp extra too short")
    }
    if (mtime) modifiedTime.element = reader.readIntLe() * 1_000L
    if (atime) accessTime.element = reader.readIntLe() * 1_000L
    if (ctime) createTime.element = reader.readIntLe() * 1_000L
  }
}
