/*
 * Callback run for each zip extra-field record. For id 0x0001 it swaps each 0xFFFFFFFF marker in
 * the caller's Ref cells for a little-endian 64-bit value from the reader, always in the order
 * uncompressed, compressed, offset. zip64Seen persists across calls, so a second such record
 * fails.
 */
package app.zip

import okio.BufferedSource
import java.io.IOException
import kotlin.jvm.internal.Ref

class Zip64ExtraParser(
  private val zip64Seen: Ref.BooleanRef,
  private val extraLength: Long,
  private val uncompressedSize: Ref.LongRef,
  private val reader: BufferedSource,
  private val compressedSize: Ref.LongRef,
  private val relativeOffset: Ref.LongRef,
) : (Int, Long) -> Unit {
  override fun invoke(headerId: Int, dataSize: Long) {
    if (headerId != 0x0001) return

    if (zip64Seen.element) throw IOException("bad zip: zip64 extra repeated")
    zip64Seen.element = true
    // The caller supplies extraLength as the bytes this record must hold.
    if (dataSize < extraLength) {
      throw IOException("bad zip: zip64 extra too short")
    }

    // A value is read from the record only where the header field holds the 0xFFFFFFFF marker.
    uncompressedSize.element = if (uncompressedSize.element != 0xffffffffL) {
      uncompressedSize.element
    } else {
      reader.readLongLe()
    }

    // Reads advance the reader, so if only compressedSize is marked, it takes the first 8 bytes.
    compressedSize.element = if (compressedSize.element != 0xffffffffL) {
      compressedSize.element
    } else {
      reader.readLongLe()
    }

    relativeOffset.element = if (relativeOffset.element != 0xffffffffL) {
      relativeOffset.element
    } else {
      reader.readLongLe()
    }
  }
}
