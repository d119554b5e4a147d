package com.prirelix.core.micr;

/**
 * Translates MICR fields read by a capture device into the symbol set the server stores, through
 * a {@link MicrTransBinding}. A character the binding does not know comes out as the binding's
 * unknown character, which callers treat as an unreadable field.
 */
public class MicrTranslator {

  private final MicrTransBinding transBinding;

  /** A translator with the default binding. */
  public MicrTranslator() {
    this(new MicrTransBinding());
  }

  public MicrTranslator(MicrTransBinding transBinding) {
    this.transBinding = transBinding;
  }

  public MicrTransBinding getTransBinding() {
    return transBinding;
  }

  /**
   * @param micr a MICR line or field as the device read it; may be null
   * @return the field in the stored symbol set, or null for null
   */
  public String translate(String micr) {
    if (micr == null) {
      return null;
    }
    // Each char is translated on its own, so the output is always as long as the input. For
    // example, "T123/" gives "T123O".
    char[] chars = micr.toCharArray();
    for (int i = 0; i < chars.length; i++) {
      chars[i] = transBinding.translate(chars[i]);
    }
    return new String(chars);
  }
}
