/*
 * Holds XML resource IDs, parsed at runtime through Resources.getXml, which returns an
 * XmlResourceParser.
 */
package com.dalderix.qingmei;

public final class R$xml {
  public static final int backup_rules = 0x7f160000;

  public static final int data_extraction_rules = 0x7f160002;

  public static final int file_path = 0x7f160003;

  public static final int network_config = 0x7f160006;

  private R$xml() {
  }
}
