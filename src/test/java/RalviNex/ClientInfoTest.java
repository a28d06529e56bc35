/*
 * Checks ClientInfo against fixed byte layouts in two directions. getBytes must produce a 512-byte
 * version packet with the major and minor numbers, version text, listen port and description at
 * offsets 0, 4, 8, 40 and 44. The reading constructor must take major, minor, port, WWN, version
 * and description from offsets 0, 4, 8, 12, 36 and 68 of a client packet. Integers are big-endian,
 * as the expected bytes show, and unset bytes stay zero.
 */
package RalviNex;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class ClientInfoTest
{
        /**
         * Stores the low byte of each value at consecutive positions from at, so 0xFF and
         * character literals can be listed without casts.
         */
        private static void put(byte[] buf, int at, int... values)
        {
                for (int i = 0; i < values.length; i++)
                {
                        buf[at + i] = (byte)values[i];
                }
        }

        @Test
        public void getBytesWritesTheVersionPacket()
        {
                ClientInfo info = new ClientInfo();
                info.setMajorNumber(0x01020304);
                // -2 checks the sign: it must come out as FF FF FF FE.
                info.setMinorNumber(-2);
                // 50000 is 0xC350, above Short.MAX_VALUE, so the port must be written as four
                // bytes, 00 00 C3 50.
                info.setListenPort(50000);

                byte[] expected = new byte[512];
                put(expected, 0, 0x01, 0x02, 0x03, 0x04);
                put(expected, 4, 0xFF, 0xFF, 0xFF, 0xFE);
                // The default version text sits at offset 8, and the rest of its 32-byte field
                // stays zero.
                put(expected, 8, '2', '.', '3', '0');
                put(expected, 40, 0x00, 0x00, 0xC3, 0x50);
                byte[] description = "RalviNex:: Core Application Kernel Engine".getBytes();
                System.arraycopy(description, 0, expected, 44, description.length);
                assertArrayEquals(expected, info.getBytes());
        }

        @Test
        public void getBytesCutsALongVersionAt32Bytes()
        {
                ClientInfo info = new ClientInfo();
                byte[] version = "0123456789012345678901234567890123456789".getBytes();
                info.setVersion(version, 0, version.length);
                info.setListenPort(7);

                byte[] packet = info.getBytes();
                // Only the first 32 bytes, offsets 8..39, are kept, so the port at 40..43 is not
                // overwritten and its low byte 7 sits at 43.
                assertEquals("01234567890123456789012345678901", new String(packet, 8, 32));
                assertEquals(7, packet[43]);
        }

        @Test
        public void readsAClientPacketAtAnOffset()
        {
                // Three leading bytes shift every field by the start offset, so a read that
                // ignores the offset fails.
                byte[] buf = new byte[3 + 512];
                put(buf, 3, 0x80, 0x00, 0x00, 0x01);
                put(buf, 3 + 4, 0x00, 0xFF, 0x00, 0x02);
                put(buf, 3 + 8, 0x00, 0x00, 0xC3, 0x50);
                put(buf, 3 + 12, 0x50, 0x06, 0x01, 0x60, 0xBE, 0xA0, 0x1A, 0x2B);
                put(buf, 3 + 36, '3', '.', '1');
                put(buf, 3 + 68, 'C', 'l', 'i', 'e', 'n', 't');

                ClientInfo info = new ClientInfo(buf, 3);
                // 0x80000001 has the top bit set and is negative as an int.
                assertEquals(0x80000001, info.getMajorNumber());
                assertEquals(0x00FF0002, info.getMinorNumber());
                assertEquals(50000, info.getListenPort());
                assertEquals("50060160BEA01A2B", info.getWWN());
                // Text fields keep their trailing NUL bytes: 3 characters plus 29 zeros fill the
                // 32-byte version field, and 6 plus 250 fill the 256-byte description.
                assertEquals("3.1" + "\0".repeat(29), info.getVersion());
                assertEquals("Client" + "\0".repeat(250), info.getDescription());
        }

        @Test(expected = IndexOutOfBoundsException.class)
        public void aBufferShorterThanStartPlus512Throws()
        {
                // A 512-byte packet from start 1 would need 513 bytes, and the test expects this
                // to throw.
                new ClientInfo(new byte[512], 1);
        }
}
