/*
 * Maps layout names to fixed int ids for code that expects a layout resource id. Every member is a
 * public static final int. Most members get their value inline, but fourteen are blank finals that
 * the static block at the end fills in, so those fourteen are not compile-time constants. Ids rise
 * in the same order as the names sort, and no two of the ids shown are equal.
 */
package app.resources;

/**
 * Layout resource ids.
 */
public final class LayoutIds {
  /**
   * Inline constant: the compiler copies this value into every class that reads it, so a changed
   * value reaches those callers only after they are recompiled.
   */
  public static final int abc_action_bar_title_item = 2131558416;
  public static final int abc_action_bar_up_container = 2131558417;
  public static final int abc_action_menu_item_layout = 2131558418;
  public static final int abc_action_menu_layout = 2131558419;
  public static final int abc_action_mode_bar = 2131558420;
  public static final int abc_action_mode_close_item_material = 2131558421;
  public static final int abc_activity_chooser_view = 2131558422;
  public static final int abc_activity_chooser_view_list_item = 2131558423;
  public static final int abc_alert_dialog_button_bar_material = 2131558424;
  public static final int abc_alert_dialog_material = 2131558425;
  public static final int abc_alert_dialog_title_material = 2131558426;
  public static final int abc_cascading_menu_item_layout = 2131558427;
  public static final int abc_dialog_title_material = 2131558428;
  public static final int abc_expanded_menu_layout = 2131558429;
  public static final int abc_list_menu_item_checkbox = 2131558430;
  public static final int abc_list_menu_item_icon = 2131558431;
  public static final int abc_list_menu_item_layout = 2131558432;
  public static final int abc_list_menu_item_radio = 2131558433;
  public static final int abc_popup_menu_header_item_layout = 2131558434;
  public static final int abc_popup_menu_item_layout = 2131558435;
  public static final int abc_screen_content_include = 2131558436;
  public static final int abc_screen_simple = 2131558437;
  public static final int abc_screen_simple_overlay_action_mode = 2131558438;
  public static final int abc_screen_toolbar = 2131558439;
  public static final int abc_search_dropdown_item_icons_2line = 2131558440;
  public static final int abc_search_view = 2131558441;
  public static final int abc_select_dialog_material = 2131558442;
  public static final int abc_tooltip = 2131558443;
  /**
   * The sequence jumps here from 2131558443 to 2131558454, and no name in this class holds any
   * value in between.
   */
  public static final int custom_dialog = 2131558454;
  public static final int design_bottom_navigation_item = 2131558455;
  /**
   * Blank final with no initializer here; the static block gives it 2131558456, which fills the
   * slot between its neighbours 2131558455 and 2131558457. It is not a constant variable, so it
   * cannot serve as a switch case label, and readers load it at run time.
   */
  public static final int design_bottom_sheet_dialog;
  public static final int design_layout_snackbar = 2131558457;
  public static final int design_layout_snackbar_include = 2131558458;
  /**
   * Blank finals that the static block sets to 2131558459 and 2131558460, just after the snackbar
   * include at 2131558458.
   */
  public static final int design_layout_tab_icon;
  public static final int design_layout_tab_text;
  public static final int design_menu_item_action_area = 2131558461;
  public static final int design_navigation_item = 2131558462;
  public static final int design_navigation_item_header = 2131558463;
  public static final int design_navigation_item_separator = 2131558464;
  public static final int design_navigation_item_subheader = 2131558465;
  public static final int design_navigation_menu = 2131558466;
  /**
   * These three blank finals get the consecutive ids 2131558467 through 2131558469 in the static
   * block, right after design_navigation_menu at 2131558466.
   */
  public static final int design_navigation_menu_item;
  public static final int design_text_input_end_icon;
  public static final int design_text_input_start_icon;
  /**
   * A second range starts here at 2131558651, after the design_ ids end at 2131558469.
   */
  public static final int mtrl_alert_dialog = 2131558651;
  public static final int mtrl_alert_dialog_actions = 2131558652;
  public static final int mtrl_alert_dialog_title = 2131558653;
  public static final int mtrl_alert_select_dialog_item = 2131558654;
  public static final int mtrl_alert_select_dialog_multichoice = 2131558655;
  public static final int mtrl_alert_select_dialog_singlechoice = 2131558656;
  /**
   * Six calendar entries are blank finals. The static block gives them 2131558657, 2131558658,
   * 2131558660, 2131558662, 2131558665 and 2131558666, which fit between the inline ids so the
   * calendar run has no gaps from 2131558657 to 2131558666.
   */
  public static final int mtrl_calendar_day;
  public static final int mtrl_calendar_day_of_week;
  public static final int mtrl_calendar_days_of_week = 2131558659;
  public static final int mtrl_calendar_horizontal;
  public static final int mtrl_calendar_month = 2131558661;
  public static final int mtrl_calendar_month_labeled;
  public static final int mtrl_calendar_month_navigation = 2131558663;
  public static final int mtrl_calendar_months = 2131558664;
  public static final int mtrl_calendar_vertical;
  public static final int mtrl_calendar_year;
  public static final int mtrl_layout_snackbar = 2131558667;
  public static final int mtrl_layout_snackbar_include = 2131558668;
  public static final int mtrl_picker_actions = 2131558669;
  /**
   * Blank finals that get 2131558670 and 2131558671, between picker actions at 2131558669 and the
   * dialog header at 2131558672.
   */
  public static final int mtrl_picker_dialog;
  public static final int mtrl_picker_fullscreen;
  public static final int mtrl_picker_header_dialog = 2131558672;
  public static final int mtrl_picker_header_fullscreen = 2131558673;
  public static final int mtrl_picker_header_selection_text = 2131558674;
  public static final int mtrl_picker_header_title_text = 2131558675;
  public static final int mtrl_picker_header_toggle = 2131558676;
  public static final int mtrl_picker_text_input_date = 2131558677;
  public static final int mtrl_picker_text_input_date_range = 2131558678;
  public static final int notification_action = 2131558679;
  public static final int notification_action_tombstone = 2131558680;
  public static final int notification_template_custom_big = 2131558681;
  public static final int notification_template_icon_group = 2131558682;
  public static final int notification_template_part_chronometer = 2131558683;
  public static final int notification_template_part_time = 2131558684;
  /**
   * No name here holds 2131558685 through 2131558690.
   */
  public static final int select_dialog_item_material = 2131558691;
  public static final int select_dialog_multichoice_material = 2131558692;
  public static final int select_dialog_singlechoice_material = 2131558693;
  /**
   * The values 2131558694 and 2131558695 are skipped before this id; from here to the end the
   * values run without gaps up to 2131558710.
   */
  public static final int support_simple_spinner_dropdown_item = 2131558696;
  public static final int test_action_chip = 2131558697;
  public static final int test_chip_zero_corner_radius = 2131558698;
  public static final int test_design_checkbox = 2131558699;
  public static final int test_design_radiobutton = 2131558700;
  public static final int test_reflow_chipgroup = 2131558701;
  public static final int test_toolbar = 2131558702;
  public static final int test_toolbar_custom_background = 2131558703;
  public static final int test_toolbar_elevation = 2131558704;
  public static final int test_toolbar_surface = 2131558705;
  public static final int text_view_with_line_height_from_appearance = 2131558706;
  public static final int text_view_with_line_height_from_layout = 2131558707;
  public static final int text_view_with_line_height_from_style = 2131558708;
  public static final int text_view_with_theme_line_height = 2131558709;
  public static final int text_view_without_line_height = 2131558710;

  static {
    // Runs once when the class is initialized. Java requires each blank final above to be assigned
    // exactly once here, and leaving one out or assigning it twice is a compile error.
    design_bottom_sheet_dialog = 2131558456;
    design_layout_tab_icon = 2131558459;
    design_layout_tab_text = 2131558460;
    design_navigation_menu_item = 2131558467;
    design_text_input_end_icon = 2131558468;
    design_text_input_start_icon = 2131558469;
    mtrl_calendar_day = 2131558657;
    mtrl_calendar_day_of_week = 2131558658;
    mtrl_calendar_horizontal = 2131558660;
    mtrl_calendar_month_labeled = 2131558662;
    mtrl_calendar_vertical = 2131558665;
    mtrl_calendar_year = 2131558666;
    mtrl_picker_dialog = 2131558670;
    mtrl_picker_fullscreen = 2131558671;
  }
}
