package com.prirelix.core.micr;

import java.io.Serializable;

/**
 * Binds the MICR symbol characters a capture device reports to the symbol characters the server
 * stores (T transit, O on-us, A amount, D dash), and names the character the device reports for
 * a symbol it could not read.
 */
public class MicrTransBinding implements Serializable {

  static final long serialVersionUID = 1L;

  /** The stored symbols: transit, on-us, amount, dash. */
  public static final String STORED_SYMBOLS = "TOAD";

  /** Device symbols of the default binding: the stored letters, '/' for on-us and '-' for dash. */
  public static final String DEFAULT_DEVICE_SYMBOLS = "TOAD/-";
  /**
   * Matches DEFAULT_DEVICE_SYMBOLS position by position: '/' becomes 'O' and '-' becomes 'D'.
   */
  public static final String DEFAULT_MAPPED_SYMBOLS = "TOADOD";
  public static final char DEFAULT_UNKNOWN_MICR_CHAR = '?';

  private final String deviceSymbols;
  private final String mappedSymbols;
  private final char unknownMicrChar;

  public MicrTransBinding() {
    this(DEFAULT_DEVICE_SYMBOLS, DEFAULT_MAPPED_SYMBOLS, DEFAULT_UNKNOWN_MICR_CHAR);
  }

  /**
   * @param deviceSymbols   symbol characters as the device reports them
   * @param mappedSymbols   the stored symbol for each device symbol, at the same position
   * @param unknownMicrChar the character the device reports for an unreadable character
   */
  public MicrTransBinding(String deviceSymbols, String mappedSymbols, char unknownMicrChar) {
    // Only the lengths are checked. A device symbol listed twice maps through its first position.
    if (deviceSymbols.length() != mappedSymbols.length()) {
      throw new IllegalArgumentException("Each device symbol needs one stored symbol: " 
                                         + deviceSymbols + " / " + mappedSymbols);
    }
    this.deviceSymbols = deviceSymbols;
    this.mappedSymbols = mappedSymbols;
    this.unknownMicrChar = unknownMicrChar;
  }

  public char getUnknownMicrChar() {
    return unknownMicrChar;
  }

  public String getDeviceSymbols() {
    return deviceSymbols;
  }

  public String getMappedSymbols() {
    return mappedSymbols;
  }

  /**
   * Returns the stored form of one character: digits and spaces as they are, a device symbol as
   * its stored symbol, a stored symbol as itself, anything else as the unknown character.
   */
  public char translate(char c) {
    // Checked first, so no binding can remap digits or the space.
    if ((c >= '0' && c <= '9') || c == ' ') {
      return c;
    }
    int pos = deviceSymbols.indexOf(c);
    if (pos >= 0) {
      return mappedSymbols.charAt(pos);
    }
    // A stored letter passes through even when a custom binding leaves it out of the device
    // symbols.
    if (STORED_SYMBOLS.indexOf(c) >= 0) {
      return c;
    }
    // Lower-case letters land here too. For example, 't' becomes '?' under the default binding.
    return unknownMicrChar;
  }
}
