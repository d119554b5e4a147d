package com.prirelix.core.micr;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import org.junit.jupiter.api.Test;

class MicrTranslatorTest {

  /** As Item.insertItem uses it: null stays null, slashes made 'O' survive, unreadable marks stay unknown. */
  @Test
  void translatesFieldsAsItemInsertExpects() {
    MicrTranslator translator = new MicrTranslator();
    char unknown = translator.getTransBinding().getUnknownMicrChar();

    assertNull(translator.translate(null));
    assertEquals("T123456789T 0012O345", translator.translate("T123456789T 0012/345"));
    assertEquals("12O34", translator.translate("12/34".replaceAll("/", "O")));
    assertEquals("12" + unknown + "4", translator.translate("12#4"));
  }

  /** A device whose letters clash with the stored set: the device meaning wins. */
  @Test
  void deviceSymbolsTakePriorityOverStoredLetters() {
    MicrTranslator translator = new MicrTranslator(new MicrTransBinding("ABCD", "TAOD", '*'));

    assertEquals("T021000021T 123O4567D8 A0000012345A",
                 translator.translate("A021000021A 123C4567D8 B0000012345B"));
    assertEquals("1*2", translator.translate("1?2"));
  }
}
