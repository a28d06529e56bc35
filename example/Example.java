import RalviNex.ClientInfo;
import RalviNex.LibraryAPI.StoreLib.MR_CTRL_PROP;
import Services.NetworkToJavaConverter;

/**
 * <p>Title: Example</p>
 * <p>Description: A caller's part, run after the build with
 * java -cp target/classes example/Example.java</p>
 */
public class Example
{
        public static void main(String[] args)
        {
                // Build the version packet sent to a client workstation.
                ClientInfo server = new ClientInfo();
                server.setListenPort(9000);
                int used = 44 + Math.min(server.getDescription().getBytes().length, 256);
                System.out.println("Version packet, bytes 0.." + (used - 1) + " of 512 (the rest are zero):");
                dump(server.getBytes(), used);

                // Lay out a packet as a client sends it, and read it.
                byte[] packet = new byte[ClientInfo.CLIENTINFO_LENGTH];
                NetworkToJavaConverter.intToByteArray(1, packet, 0);
                NetworkToJavaConverter.intToByteArray(2, packet, 4);
                NetworkToJavaConverter.intToByteArray(9001, packet, 8);
                byte[] wwn = {0x50, 0x06, 0x01, 0x60, (byte)0xBE, (byte)0xA0, 0x1A, 0x2B};
                System.arraycopy(wwn, 0, packet, 12, wwn.length);
                byte[] version = "2.31".getBytes();
                System.arraycopy(version, 0, packet, 36, version.length);
                byte[] description = "Client workstation".getBytes();
                System.arraycopy(description, 0, packet, 68, description.length);
                ClientInfo client = new ClientInfo(packet, 0);
                System.out.println("Client: version " + client.getMajorNumber() + "."
                        + client.getMinorNumber() + ", port " + client.getListenPort()
                        + ", WWN " + client.getWWN() + ", \"" + client.getVersion().trim()
                        + "\", \"" + client.getDescription().trim() + "\"");

                // Read a controller property record, change its rebuild rate and write it.
                byte[] record = new byte[64];
                NetworkToJavaConverter.shortTobyteArray((short)1, record, 0);
                NetworkToJavaConverter.shortTobyteArray((short)300, record, 2);
                record[8] = 30;
                record[9] = 30;
                record[13] = 4;
                MR_CTRL_PROP prop = new MR_CTRL_PROP(record, 0);
                prop.setrebuildRate((char)60);
                System.out.println("Controller record after setrebuildRate(60):");
                dump(prop.getByteArray(), 64);
        }

        /**
         * Print the first length bytes of buf as hex, 16 to a line, behind their offset.
         */
        private static void dump(byte[] buf, int length)
        {
                for (int row = 0; row < length; row += 16)
                {
                        StringBuilder line = new StringBuilder(String.format("%4d:", row));
                        for (int i = row; i < Math.min(row + 16, length); i++)
                        {
                                line.append(String.format(" %02X", buf[i] & 0xff));
                        }
                        System.out.println(line);
                }
        }
}
