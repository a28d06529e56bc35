package Services;

/**
 * <p>Title: NetworkToJavaConverter</p>
 * <p>Description: Converts between Java values and the bytes on the wire, in network byte
 * order (most significant byte first). Each method writes into or reads from the caller's
 * array at the given offset.</p>
 */
public class NetworkToJavaConverter
{
        /**
         * Write an int into the first four bytes of buf.
         * @param value int
         * @param buf byte[]
         */
        public static void intToByteArray(int value, byte[] buf)
        {
                intToByteArray(value, buf, 0);
        }

        /**
         * Write an int into buf[offset..offset+3].
         * @param value int
         * @param buf byte[]
         * @param offset int
         */
        public static void intToByteArray(int value, byte[] buf, int offset)
        {
                buf[offset] = (byte)(value >>> 24);
                buf[offset + 1] = (byte)(value >>> 16);
                buf[offset + 2] = (byte)(value >>> 8);
                buf[offset + 3] = (byte)value;
        }

        /**
         * Read an int from buf[offset..offset+3].
         * @param buf byte[]
         * @param offset int
         * @return int
         */
        public static int byteArrayToInt(byte[] buf, int offset)
        {
                return ((buf[offset] & 0xff) << 24) | ((buf[offset + 1] & 0xff) << 16)
                        | ((buf[offset + 2] & 0xff) << 8) | (buf[offset + 3] & 0xff);
        }

        /**
         * Write a short into buf[offset..offset+1].
         * @param value short
         * @param buf byte[]
         * @param offset int
         */
        public static void shortTobyteArray(short value, byte[] buf, int offset)
        {
                buf[offset] = (byte)(value >>> 8);
                buf[offset + 1] = (byte)value;
        }

        /**
         * Read a short from buf[offset..offset+1].
         * @param buf byte[]
         * @param offset int
         * @return short
         */
        public static short byteArrayToShort(byte[] buf, int offset)
        {
                return (short)(((buf[offset] & 0xff) << 8) | (buf[offset + 1] & 0xff));
        }
}
