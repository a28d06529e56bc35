package Services;

/**
 * <p>Title: NetworkPacket</p>
 * <p>Description: Helpers for the fields of the packets exchanged with a client.</p>
 */
public class NetworkPacket
{
        /**
         * Return the World Wide Name at buf[offset], 8 bytes long, as 16 hex digits.
         * @param buf byte[]
         * @param offset int
         * @return String
         */
        public static String convertByteArrayToWWNString(byte[] buf, int offset)
        {
                StringBuilder wwn = new StringBuilder(16);
                for (int i = offset; i < offset + 8; i++)
                {
                        wwn.append(String.format("%02X", buf[i] & 0xff));
                }
                return wwn.toString();
        }
}
