package com.prirelix.core.support;

import java.io.File;
import java.io.FileFilter;

/**
 * Accepts the files whose names end with one of the given suffixes (case sensitive).
 */
public class EndsWithFileFilter implements FileFilter {

  private final String[] suffixes;

  public EndsWithFileFilter(String[] suffixes) {
    this.suffixes = suffixes;
  }

  /**
   * Directories never match, even with a matching suffix; an empty suffix list accepts no file.
   */
  public boolean accept(File file) {
    if (!file.isFile()) {
      return false;
    }
    String name = file.getName();
    for (int i = 0; i < suffixes.length; i++) {
      if (name.endsWith(suffixes[i])) {
        return true;
      }
    }
    return false;
  }
}
