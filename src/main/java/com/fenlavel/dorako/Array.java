/*
 * Holds int identifiers for array resources as compile-time constants. The values 0x7f090000 to
 * 0x7f090008 follow a different order from the names, so each must be read from its own line.
 */
package com.fenlavel.dorako;

public final class Array {
  public static final int mf_defualt_emails = 0x7f090002;
  public static final int mf_emoji_names = 0x7f090008;
  public static final int mf_float_option_titles = 0x7f090001;
  public static final int mf_popup_chat_image_items = 0x7f090005;
  public static final int mf_popup_chat_other_error_items = 0x7f090007;
  public static final int mf_popup_chat_text_error_items = 0x7f090006;
  public static final int mf_popup_chat_text_items = 0x7f090004;
  public static final int mf_popup_message_list_items = 0x7f090003;
  public static final int mf_tabTextArray = 0x7f090000;

  public Array() {
  }
  
}
