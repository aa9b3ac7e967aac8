/*
 * Holds int identifiers for animation resources as public static final constants, one per name.
 * The values run in sequence from 0x7f080000 to 0x7f080016 in the same alphabetical order as the
 * names.
 */
package com.fenlavel.dorako;

public final class Anim {
  /**
   * As compile-time constants, these values are copied into every class that reads them, so
   * changing one needs those callers recompiled.
   */
  public static final int mf_arrow_rotate_down = 0x7f080000;
  public static final int mf_arrow_rotate_up = 0x7f080001;
  public static final int mf_bottom_to_current = 0x7f080002;
  public static final int mf_breathe_a = 0x7f080003;
  public static final int mf_breathe_b = 0x7f080004;
  public static final int mf_chat_voice_left_anim = 0x7f080005;
  public static final int mf_chat_voice_right_anim = 0x7f080006;
  public static final int mf_current_to_bottom = 0x7f080007;
  public static final int mf_current_to_left = 0x7f080008;
  public static final int mf_current_to_right = 0x7f080009;
  public static final int mf_current_to_top = 0x7f08000a;
  public static final int mf_cycle_7 = 0x7f08000b;
  public static final int mf_float_shortcut_voice_me_anim = 0x7f08000c;
  public static final int mf_infofrom_anim = 0x7f08000d;
  public static final int mf_left_right_rotate = 0x7f08000e;
  public static final int mf_left_to_current = 0x7f08000f;
  public static final int mf_menu_popup_anim_in = 0x7f080010;
  public static final int mf_menu_popup_anim_out = 0x7f080011;
  public static final int mf_outtodown_anim = 0x7f080012;
  public static final int mf_right_to_current = 0x7f080013;
  public static final int mf_top_to_current = 0x7f080014;
  public static final int mf_zoom_in = 0x7f080015;
  public static final int mf_zoom_out = 0x7f080016;

  /**
   * Every member is static, so an instance carries no state.
   */
  public Anim() {
  }
  
}
