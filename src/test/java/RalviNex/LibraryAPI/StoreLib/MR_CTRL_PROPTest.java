/*
 * Checks MR_CTRL_PROP decoding a 64-byte controller property record at an offset, encoding it
 * after the setters, and returning bytes above 0x7F unchanged. The expected values give the
 * layout: big-endian shorts at 0, 2, 4 and 6; one-byte rates at 8..12; cacheFlushInterval at 13;
 * spinup count and delay at 14 and 15; cluster, coercion and alarm at 16..18; and single bytes at
 * 24 and 28.
 */
package RalviNex.LibraryAPI.StoreLib;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import java.util.Arrays;
import org.junit.Test;

public class MR_CTRL_PROPTest {

  // A record whose fields hold 1..29 at their own offsets, so a field read from a wrong offset
  // shows; the gaps (19..23, 25..27) and the reserved tail hold 0x77.
  private static byte[] record(int start) {
    byte[] bytes = new byte[start + 64];
    Arrays.fill(bytes, start, start + 64, (byte)0x77);
    for (int i = 0; i < 19; i++) {
      bytes[start + i] = (byte)(i + 1);
    }
    bytes[start + 24] = 25;
    bytes[start + 28] = 29;
    return bytes;
  }

  @Test
  public void decodesARecordAtAnOffset() {
    byte[] bytes = record(5);
    // 0xFF in the high byte makes predFailPollInterval negative, 0xFF04 as a short.
    bytes[5 + 2] = (byte)0xFF;
    // 0xC8 is 200, and cacheFlushInterval must come back unsigned, not -56.
    bytes[5 + 13] = (byte)0xC8;

    MR_CTRL_PROP prop = new MR_CTRL_PROP(bytes, 5);
    assertEquals(0x0102, prop.getseqNum());
    assertEquals((short)0xFF04, prop.getpredFailPollInterval());
    assertEquals(0x0506, prop.getintThrottleCount());
    assertEquals(0x0708, prop.getintThrottleTimeUs());
    assertEquals(9, prop.getrebuildRate());
    assertEquals(10, prop.getpatrolReadRate());
    assertEquals(11, prop.getbgiRate());
    assertEquals(12, prop.getccRate());
    assertEquals(13, prop.getreconRate());
    assertEquals(200, prop.getcacheFlushInterval());
    assertEquals(15, prop.getspinupDriveCount());
    assertEquals(16, prop.getspinupDelay());
    assertEquals(17, prop.getclusterEnable());
    assertEquals(18, prop.getcoercionMode());
    assertEquals(19, prop.getalarmEnable());
    assertEquals(25, prop.getRestoreHotSpareOnInsertion());
    assertEquals(29, prop.getAbortCCOnError());
  }

  @Test
  public void encodesARecordAfterTheSetters() {
    // The 0x77 filler in the gaps and tail is expected back as zero, so getByteArray does not
    // carry those bytes over from the input.
    MR_CTRL_PROP prop = new MR_CTRL_PROP(record(0), 0);
    prop.setrebuildRate((char)101);
    prop.setpatrolReadRate((char)102);
    prop.setbgiRate((char)103);
    prop.setccRate((char)104);
    prop.setreconRate((char)105);
    prop.setclusterEnable((char)106);
    prop.setalarmEnable((char)107);
    prop.setRestoreHotSpareOnInsertion((char)108);
    prop.setAbortCCOnError((byte)109);

    byte[] expected = new byte[64];
    for (int i = 0; i < 19; i++) {
      expected[i] = (byte)(i + 1);
    }
    expected[8] = 101;
    expected[9] = 102;
    expected[10] = 103;
    expected[11] = 104;
    expected[12] = 105;
    expected[16] = 106;
    expected[18] = 107;
    expected[24] = 108;
    expected[28] = 109;
    assertArrayEquals(expected, prop.getByteArray());
  }

  @Test
  public void writesBackTheBytesItReadAbove0x7F() {
    byte[] bytes = new byte[64];
    for (int i = 0; i < 19; i++) {
      // The values 0x80, 0x87, up to 0xFE all have the top bit set, and each one-byte field must
      // be written back as the same byte.
      bytes[i] = (byte)(0x80 + i * 7);
    }
    bytes[24] = (byte)0xFE;
    bytes[28] = (byte)0x81;
    // Reading the record and writing it straight back must return exactly the input, with the gaps
    // zero in both.
    assertArrayEquals(bytes, new MR_CTRL_PROP(bytes, 0).getByteArray());
  }
}
