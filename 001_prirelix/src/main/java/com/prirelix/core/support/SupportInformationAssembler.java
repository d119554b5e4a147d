package com.prirelix.core.support;

import java.io.IOException;

/**
 * One source of support information; the support tool calls {@link #init} and then
 * {@link #addAllInfo} for each assembler it is given.
 */
public interface SupportInformationAssembler {

  /** Called first, before any other method. */
  public void init(SupportSysConfig sysConfig);

  /** Writes everything this assembler collects to the zip. */
  public void addAllInfo(SupportZipWriter writer) throws IOException;
}
