/*
 * Decodes a fixed 64-byte controller property record into typed fields and encodes it back. The
 * constructor moves a cursor through the input from a given start. It first reads four 16-bit
 * values through NetworkToJavaConverter, then single-byte settings at offsets 8 through 18, 24 and
 * 28, skipping the bytes in between. getByteArray writes the same fields back at the same offsets
 * into a new 64-byte array, so the two methods must change together whenever the layout changes.
 */
package RalviNex.LibraryAPI.StoreLib;

import Services.NetworkToJavaConverter;

public class MR_CTRL_PROP {
private short seqNum;
private short predFailPollInterval;
private short intThrottleCount;
private short intThrottleTimeUs;
private char rebuildRate;
private char patrolReadRate;
private char bgiRate;
private char ccRate;
private char reconRate;
private char cacheFlushInterval;
private char spinupDriveCount;
private char spinupDelay;
private char clusterEnable;
private char coercionMode;
private char alarmEnable;
private char restoreHotSpareOnInsertion;
private byte abortCCOnError;
/**
 * Allocated as 35 zero bytes and never filled from the input; getByteArray leaves offsets 29 to 63
 * zero whatever this array holds.
 */
private byte reserved[] = new byte[35];


  /**
   * Reads offsets start through start+28, so the buffer must hold at least start+29 bytes or an
   * ArrayIndexOutOfBoundsException is thrown; no other checks are made.
   */
  public MR_CTRL_PROP(byte[] bytes,int start) {
    int where = start;
    this.setseqNum(NetworkToJavaConverter.byteArrayToShort(bytes, where) );
    where +=2;
    this.setpredFailPollInterval(NetworkToJavaConverter.byteArrayToShort(bytes, where) );
    where +=2;
    this.setintThrottleCount(NetworkToJavaConverter.byteArrayToShort(bytes, where) );
    where +=2;
    this.setintThrottleTimeUs(NetworkToJavaConverter.byteArrayToShort(bytes, where) );
    where +=2;
    // A plain byte-to-char cast sign-extends, so an input byte 0xC8 becomes char 0xFFC8 (65480)
    // here and in the casts below. The (byte) casts in getByteArray keep only the low eight bits,
    // so the original byte comes back either way.
    rebuildRate = (char)(bytes[where]);
    System.out.println("Rebuild Rate = " + (int)rebuildRate);
    where +=1;
    patrolReadRate = (char)(bytes[where]);
    where +=1;
    bgiRate = (char)(bytes[where]);
    where +=1;
    ccRate = (char)(bytes[where]);
    where +=1;
    reconRate = (char)(bytes[where]);
    where +=1;
    // Masked with 0xff, so this one field always holds 0 to 255; for example, byte 0xFF gives 255
    // rather than 65535.
    cacheFlushInterval = (char)(bytes[where] & 0xff);
    where +=1;
    spinupDriveCount = (char)(bytes[where]);
    where +=1;
    spinupDelay = (char)(bytes[where]);
    where +=1;
    clusterEnable = (char)(bytes[where]);
    where +=1;
    coercionMode = (char)(bytes[where]);
    where +=1;
    alarmEnable = (char)(bytes[where]);
    where +=6;
    // Offsets 19 to 23 are skipped, so this setting is read from offset 24. The next step skips 25
    // to 27 and reads abortCCOnError at offset 28.
    restoreHotSpareOnInsertion = (char)(bytes[where]);
    where +=4;
    abortCCOnError = bytes[where];
    where +=1;
//finally, set aside 35 bytes
    where +=35;


  }// end of constructor

  public byte[] getByteArray() {
    // A new Java array starts zeroed, so the skipped offsets 19-23 and 25-27 and the tail 29-63
    // are sent as zero; the size matches the 64 bytes the constructor steps over.
    byte returnArray[] = new byte[64];
    int	where = 0;

    NetworkToJavaConverter.shortTobyteArray(this.getseqNum(), returnArray, where);
    where +=2;
    NetworkToJavaConverter.shortTobyteArray(this.getpredFailPollInterval(), returnArray, where);
    where +=2;
    NetworkToJavaConverter.shortTobyteArray(this.getintThrottleCount(), returnArray, where);
    where +=2;
    NetworkToJavaConverter.shortTobyteArray(this.getintThrottleTimeUs(), returnArray, where);
    where +=2;
    returnArray[where]= (byte)(this.getrebuildRate());
    where +=1;
    returnArray[where]= (byte)(this.getpatrolReadRate());
    where +=1;
    returnArray[where]= (byte)(this.getbgiRate());
    where +=1;
    returnArray[where]= (byte)(this.getccRate());
    where +=1;
    returnArray[where]= (byte)(this.getreconRate());
    where +=1;
    returnArray[where]= (byte)(this.getcacheFlushInterval());
    where +=1;
    returnArray[where]= (byte)(this.getspinupDriveCount());
    where +=1;
    returnArray[where]= (byte)(this.getspinupDelay());
    where +=1;
    returnArray[where]= (byte)(this.getclusterEnable());
    where +=1;
    returnArray[where]= (byte)(this.getcoercionMode());
    where +=1;
    returnArray[where]= (byte)(this.getalarmEnable());
    where +=6;
    // Uses the same gaps as the constructor, offset 24 here and 28 next; changing only one side
    // puts fields at the wrong offsets on a round trip.
    returnArray[where]= (byte)(this.getRestoreHotSpareOnInsertion());
    where +=4;
    returnArray[where]= this.getAbortCCOnError();
    where +=1;
    //finally, set aside 35 bytes
    where +=35;
    return returnArray;
  }

  public short getseqNum() {
    return seqNum;
  }

  public short getpredFailPollInterval() {
    return predFailPollInterval;
  }

  public short getintThrottleCount() {
    return intThrottleCount;
  }

  public short getintThrottleTimeUs() {
    return intThrottleTimeUs;
  }

  public char getrebuildRate() {
    return rebuildRate;
  }

  public char getpatrolReadRate() {
    return patrolReadRate;
  }

  public char getbgiRate() {
    return bgiRate;
  }

  public char getccRate() {
    return ccRate;
  }

  public char getreconRate() {
    return reconRate;
  }

  public char getcacheFlushInterval() {
    return cacheFlushInterval;
  }

  public char getspinupDriveCount() {
    return spinupDriveCount;
  }

  public char getspinupDelay() {
    return spinupDelay;
  }

  public char getclusterEnable() {
    return clusterEnable;
  }

  public char getcoercionMode() {
    return coercionMode;
  }

  public char getalarmEnable() {
    return alarmEnable;
  }

  public char getRestoreHotSpareOnInsertion() {
    return restoreHotSpareOnInsertion;
  }

  public byte getAbortCCOnError() {
    return abortCCOnError;
  }

  /**
   * Returns the field itself rather than a copy, so changes made by a caller show in this object.
   */
  public byte[] getreserved() {
    return reserved;
  }

  private void setseqNum(short seqNum) {
    this.seqNum = seqNum;
  }

  private void setpredFailPollInterval(short predFailPollInterval) {
    this.predFailPollInterval = predFailPollInterval;
  }

  private void setintThrottleCount(short intThrottleCount) {
    this.intThrottleCount = intThrottleCount;
  }

  private void setintThrottleTimeUs(short intThrottleTimeUs) {
    this.intThrottleTimeUs = intThrottleTimeUs;
  }

  public void setrebuildRate(char rebuildRate) {
    this.rebuildRate = rebuildRate;
  }

  public void setpatrolReadRate(char patrolReadRate) {
    this.patrolReadRate = patrolReadRate;
  }

  public void setbgiRate(char bgiRate) {
    this.bgiRate = bgiRate;
  }

  public void setccRate(char ccRate) {
    this.ccRate = ccRate;
  }

  public void setreconRate(char reconRate) {
    this.reconRate = reconRate;
  }

  private void setcacheFlushInterval(char cacheFlushInterval) {
    this.cacheFlushInterval = cacheFlushInterval;
  }

  private void setspinupDriveCount(char spinupDriveCount) {
    this.spinupDriveCount = spinupDriveCount;
  }

  private void setspinupDelay(char spinupDelay) {
    this.spinupDelay = spinupDelay;
  }

  public void setclusterEnable(char clusterEnable) {
    this.clusterEnable = clusterEnable;
  }

  private void setcoercionMode(char coercionMode) {
    this.coercionMode = coercionMode;
  }

  public void setalarmEnable(char alarmEnable) {
    this.alarmEnable = alarmEnable;
  }

  private void setreserved(byte[] reserved) {
    this.reserved = reserved;
  }

  public void setAbortCCOnError(byte abortCCOnError) {
    this.abortCCOnError = abortCCOnError;
  }

  public void setRestoreHotSpareOnInsertion(char restoreHotSpareOnInsertion) {
    this.restoreHotSpareOnInsertion = restoreHotSpareOnInsertion;
  }
}
