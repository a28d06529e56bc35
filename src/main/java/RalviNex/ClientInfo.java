package RalviNex;

import Services.NetworkPacket;
import Services.NetworkToJavaConverter;

/**
 * <p>Title: ClientInfo</p>
 * <p>Description: This object is transmitted with the version info to the client workstation.
 * It tells the client about it's WWN, version info, etc.</p>
 *
 */
public class ClientInfo
{
/**
 * MAJOR_NUMBER and MINOR_NUMBER go out as the first two ints of getBytes; 00 is an octal literal
 * and equals 0.
 */
static final public int MAJOR_NUMBER = 1;
static final public int MINOR_NUMBER = 00;
static final public int LISTEN_PORT = 0;
/**
 * This is the size of the buffer getBytes builds and of the block the byte-array constructor
 * copies. Both layouts fit inside it, and the bytes left over stay zero or go unread.
 */
static final public int CLIENTINFO_LENGTH = 512;


private int MajorNumber = MAJOR_NUMBER;
private int MinorNumber = MINOR_NUMBER;
private int listenPort = LISTEN_PORT;
/**
 * WWN stays null unless it is set or read from a packet; getBytes never writes it.
 */
private String WWN = null;
private String version = "2.30";
private String description = "RalviNex:: Core Application Kernel Engine";



        public ClientInfo()
        {
        }

        /**
         * create the object with a packet received from the client.
         * @param buf byte[]
         * @param start int
         */
        public ClientInfo(byte[] buf, int start)
        {
                // buf must hold at least start + 512 bytes, or arraycopy throws before any field
                // is set. Later changes to buf do not reach this object.
                byte bytes[] = new byte[CLIENTINFO_LENGTH];
                // copy the data into my protected array
                System.arraycopy(buf, start, bytes, 0, bytes.length);
                createInfo(bytes);
        }

        /**
         * Return the Major revision number
         * @return int
         */
        public int getMajorNumber()
        {
                return MajorNumber;
        }
        /**
         * Set the Major revision number
         * @param majorNumber int
         */
        public void setMajorNumber(int majorNumber)
        {
                MajorNumber = majorNumber;
        }
        /**
         * Return the Minor revision number
         * @return int
         */
        public int getMinorNumber()
        {
                return MinorNumber;
        }
        /**
         *Set the Minor revision number
         * @param minorNumber int
         */
        public void setMinorNumber(int minorNumber)
        {
                MinorNumber = minorNumber;
        }
        /**
         * Set the WWN that we identified with.
         * @param nodeWWN String
         */
        public void setWWN(String nodeWWN)
        {
                WWN = nodeWWN;
        }
        /**
         * Return the port number we are going to listen on.
         * @return int
         */
        public int getListenPort()
        {
                return listenPort;
        }
        /**
         * Set the Port number that we want the client to listen on.
         * @param port int
         */
        public void setListenPort(int port)
        {
                listenPort = port;
        }


        public String getDescription()
        {
                return description;
        }

        /**
         * return the version string
         * @return String
         */
        public String getVersion()
        {
                return version;
        }

        /**
         * Set the version string
         * @param bytes byte[]
         * @param start int
         * @param length int
         */
        public void setVersion(byte[] bytes, int start, int length)
        {
                // The string is decoded with the platform default charset and takes all length
                // bytes, so zero padding from a fixed-width field stays in it.
                version = new String(bytes, start, length);
        }

        /**
         * Set the description string
         * @param bytes byte[]
         * @param start int
         * @param length int
         */
        public void setDescription(byte[] bytes, int start, int length)
        {
                description = new String(bytes, start, length);
        }


        public String getWWN()
        {
                return WWN;
        }

        /**
         * returns the Application version info as a byte array
         * @return byte[] the byte array representing the application setup info.
         */
        public byte[]	getBytes()
        {
                // Layout written here: major at 0, minor at 4, version at 8 (32 bytes), listen
                // port at 40, and description at 44 (256 bytes), ending at 300. Bytes 300..511
                // stay zero.
                byte[] buffer = new byte[CLIENTINFO_LENGTH];
                int	wherenow = 0;

                NetworkToJavaConverter.intToByteArray(this.MajorNumber, buffer);
                wherenow += 4;
                NetworkToJavaConverter.intToByteArray(this.MinorNumber,
                                                                                 buffer, wherenow);
                wherenow += 4;
                byte[] b = version.getBytes();
                // The version is cut by encoded bytes, not characters, so a multi-byte character
                // can be split at byte 32. Shorter text leaves zeros behind it.
                System.arraycopy(b, 0, buffer, wherenow, (b.length < 32) ? b.length : 32);
                // This always advances the full 32-byte field, so the port lands at offset 40
                // whatever the text length.
                wherenow += 32;
                NetworkToJavaConverter.intToByteArray(this.listenPort,
                                                                                 buffer, wherenow);
                wherenow += 4;
                b = description.getBytes();
                System.arraycopy(b, 0, buffer, wherenow, (b.length < 256) ? b.length : 256);
                return buffer;
        }

        /**
         * Setup the client configuration
         * @param bytes byte[] the packet holding the data
         */
        private void createInfo(byte[] bytes)
        {
                // Layout read here: major at 0, minor at 4, listen port at 8, WWN from 12, version
                // at 36 (32 bytes), and description at 68 (256 bytes), ending at 324 of the 512.
                this.setMajorNumber(NetworkToJavaConverter.
                                                        byteArrayToInt(bytes, 0));
                this.setMinorNumber(NetworkToJavaConverter.
                                                        byteArrayToInt(bytes, 4));
                this.setListenPort(NetworkToJavaConverter.
                                                        byteArrayToInt(bytes, 8));
                this.setWWN(NetworkPacket.convertByteArrayToWWNString(bytes, 12));
                this.setVersion(bytes, 12+24 , 32);
                this.setDescription(bytes, 12+24+32, 256);
        }
}
