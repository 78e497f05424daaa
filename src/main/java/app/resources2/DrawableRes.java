/*
 * Maps names to fixed int identifiers, held as public static final fields that other code reads by
 * name. Fields given a value in their declaration are constant variables, so javac copies the
 * literal into each class that reads them. Fields left blank are assigned once in the static block
 * at the end and are read at runtime, and the first such read initializes this class. Values rise
 * by one in declaration order within each run, with gaps between runs, e.g. 2131230852,
 * 2131230853, 2131230854 at the top.
 */
package app.resources2;

/**
 * final blocks subclassing; every member is static, so callers never need an instance and read
 * values as DrawableRes.name.
 */
public final class DrawableRes {
    /**
     * Blank final with no initializer, so it is not a constant expression and cannot appear as a
     * switch case label; its value, 2131230852, is set in the static block below.
     */
    public static final int abc_ab_share_pack_mtrl_alpha;

    /**
     * Has an initializer, so it is a compile-time constant: classes that read it embed 2131230853
     * directly, and changing the number here does not reach them until they are recompiled.
     */
    public static final int abc_action_bar_item_background_material = 2131230853;

    /**
     * Blank final; the static block gives it 2131230854, the next value after the field above.
     */
    public static final int abc_btn_borderless_material;

    public static final int abc_btn_check_material;

    public static final int abc_btn_check_material_anim;

    /**
     * The _000 and _015 pair are inline constants with adjacent values 2131230857 and 2131230858,
     * wedged between blank finals that end at 2131230856 and resume at 2131230859.
     */
    public static final int abc_btn_check_to_on_mtrl_000 = 2131230857;

    public static final int abc_btn_check_to_on_mtrl_015 = 2131230858;

    public static final int abc_btn_colored_material;

    public static final int abc_btn_default_mtrl_shape;

    public static final int abc_btn_radio_material;

    public static final int abc_btn_radio_material_anim;

    public static final int abc_btn_radio_to_on_mtrl_000 = 2131230863;

    public static final int abc_btn_radio_to_on_mtrl_015 = 2131230864;

    public static final int abc_btn_switch_to_on_mtrl_00001 = 2131230865;

    public static final int abc_btn_switch_to_on_mtrl_00012 = 2131230866;

    /**
     * This run of three blank finals takes 2131230867 through 2131230869 in the static block,
     * keeping the sequence unbroken up to abc_control_background_material at 2131230870.
     */
    public static final int abc_cab_background_internal_bg;

    public static final int abc_cab_background_top_material;

    public static final int abc_cab_background_top_mtrl_alpha;

    public static final int abc_control_background_material = 2131230870;

    public static final int abc_dialog_material_background;

    public static final int abc_edit_text_material;

    public static final int abc_ic_ab_back_material = 2131230873;

    public static final int abc_ic_arrow_drop_right_black_24dp = 2131230874;

    public static final int abc_ic_clear_material = 2131230875;

    /**
     * Blank final placed between 2131230875 and 2131230877, so the static block fills the gap with
     * 2131230876.
     */
    public static final int abc_ic_commit_search_api_mtrl_alpha;

    public static final int abc_ic_go_search_api_material = 2131230877;

    public static final int abc_ic_menu_copy_mtrl_am_alpha;

    public static final int abc_ic_menu_cut_mtrl_alpha;

    public static final int abc_ic_menu_overflow_material = 2131230880;

    public static final int abc_ic_menu_paste_mtrl_am_alpha;

    public static final int abc_ic_menu_selectall_mtrl_alpha;

    public static final int abc_ic_menu_share_mtrl_alpha;

    public static final int abc_ic_search_api_material = 2131230884;

    public static final int abc_ic_star_black_16dp = 2131230885;

    public static final int abc_ic_star_black_36dp = 2131230886;

    public static final int abc_ic_star_black_48dp = 2131230887;

    public static final int abc_ic_star_half_black_16dp = 2131230888;

    public static final int abc_ic_star_half_black_36dp = 2131230889;

    public static final int abc_ic_star_half_black_48dp = 2131230890;

    public static final int abc_ic_voice_search_api_material = 2131230891;

    public static final int abc_item_background_holo_dark = 2131230892;

    public static final int abc_item_background_holo_light = 2131230893;

    public static final int abc_list_divider_material = 2131230894;

    /**
     * Assigned 2131230895 below, which sits between abc_list_divider_material (2131230894) and
     * abc_list_focused_holo (2131230896).
     */
    public static final int abc_list_divider_mtrl_alpha;

    public static final int abc_list_focused_holo = 2131230896;

    public static final int abc_list_longpressed_holo = 2131230897;

    public static final int abc_list_pressed_holo_dark = 2131230898;

    public static final int abc_list_pressed_holo_light = 2131230899;

    public static final int abc_list_selector_background_transition_holo_dark = 2131230900;

    public static final int abc_list_selector_background_transition_holo_light = 2131230901;

    public static final int abc_list_selector_disabled_holo_dark = 2131230902;

    public static final int abc_list_selector_disabled_holo_light = 2131230903;

    public static final int abc_list_selector_holo_dark = 2131230904;

    public static final int abc_list_selector_holo_light = 2131230905;

    /**
     * The five blank finals from here take 2131230906 through 2131230910, between the holo
     * selectors ending at 2131230905 and the scrubber constants starting at 2131230911.
     */
    public static final int abc_menu_hardkey_panel_mtrl_mult;

    public static final int abc_popup_background_mtrl_mult;

    public static final int abc_ratingbar_indicator_material;

    public static final int abc_ratingbar_material;

    public static final int abc_ratingbar_small_material;

    public static final int abc_scrubber_control_off_mtrl_alpha = 2131230911;

    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131230912;

    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131230913;

    public static final int abc_scrubber_primary_mtrl_alpha = 2131230914;

    public static final int abc_scrubber_track_mtrl_alpha = 2131230915;

    public static final int abc_seekbar_thumb_material;

    public static final int abc_seekbar_tick_mark_material;

    public static final int abc_seekbar_track_material;

    public static final int abc_spinner_mtrl_am_alpha;

    public static final int abc_spinner_textfield_background_material;

    public static final int abc_switch_thumb_material;

    public static final int abc_switch_track_mtrl_alpha;

    public static final int abc_tab_indicator_material;

    public static final int abc_tab_indicator_mtrl_alpha = 2131230924;

    public static final int abc_text_cursor_material;

    public static final int abc_text_select_handle_left_mtrl_dark;

    public static final int abc_text_select_handle_left_mtrl_light;

    public static final int abc_text_select_handle_middle_mtrl_dark;

    public static final int abc_text_select_handle_middle_mtrl_light;

    public static final int abc_text_select_handle_right_mtrl_dark;

    public static final int abc_text_select_handle_right_mtrl_light;

    public static final int abc_textfield_activated_mtrl_alpha;

    public static final int abc_textfield_default_mtrl_alpha;

    public static final int abc_textfield_search_activated_mtrl_alpha;

    public static final int abc_textfield_search_default_mtrl_alpha;

    public static final int abc_textfield_search_material;

    /**
     * Last value of the first run; the next field jumps from 2131230937 to 2131230950, a gap of
     * twelve numbers with no fields here.
     */
    public static final int abc_vector_test = 2131230937;

    public static final int btn_checkbox_checked_mtrl = 2131230950;

    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131230951;

    public static final int btn_checkbox_unchecked_mtrl = 2131230952;

    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131230953;

    public static final int btn_radio_off_mtrl = 2131230954;

    public static final int btn_radio_off_to_on_mtrl_animation = 2131230955;

    public static final int btn_radio_on_mtrl = 2131230956;

    public static final int btn_radio_on_to_off_mtrl_animation = 2131230957;

    /**
     * A second jump, from 2131230957 to 2131231218; the notification fields then run one apart up
     * to 2131231229.
     */
    public static final int notification_action_background = 2131231218;

    public static final int notification_bg = 2131231219;

    public static final int notification_bg_low = 2131231220;

    public static final int notification_bg_low_normal = 2131231221;

    public static final int notification_bg_low_pressed = 2131231222;

    public static final int notification_bg_normal = 2131231223;

    public static final int notification_bg_normal_pressed = 2131231224;

    public static final int notification_icon_background = 2131231225;

    public static final int notification_template_icon_bg = 2131231226;

    public static final int notification_template_icon_low_bg = 2131231227;

    public static final int notification_tile_bg = 2131231228;

    public static final int notify_panel_notification_icon_bg = 2131231229;

    /**
     * Third gap, from 2131231229 to 2131231246; this and the next field are the last two values in
     * the class.
     */
    public static final int tooltip_frame_dark = 2131231246;

    public static final int tooltip_frame_light = 2131231247;

    // Assigned at class initialization, so these are not compile-time constants.
    static {
        // Java's definite assignment rules require each blank final above to be assigned exactly
        // once in this block, so leaving one out or setting one twice fails to compile. The
        // statements follow the order of the declarations.
        abc_ab_share_pack_mtrl_alpha = 2131230852;
        abc_btn_borderless_material = 2131230854;
        abc_btn_check_material = 2131230855;
        abc_btn_check_material_anim = 2131230856;
        abc_btn_colored_material = 2131230859;
        abc_btn_default_mtrl_shape = 2131230860;
        abc_btn_radio_material = 2131230861;
        abc_btn_radio_material_anim = 2131230862;
        abc_cab_background_internal_bg = 2131230867;
        abc_cab_background_top_material = 2131230868;
        abc_cab_background_top_mtrl_alpha = 2131230869;
        abc_dialog_material_background = 2131230871;
        abc_edit_text_material = 2131230872;
        abc_ic_commit_search_api_mtrl_alpha = 2131230876;
        abc_ic_menu_copy_mtrl_am_alpha = 2131230878;
        abc_ic_menu_cut_mtrl_alpha = 2131230879;
        abc_ic_menu_paste_mtrl_am_alpha = 2131230881;
        abc_ic_menu_selectall_mtrl_alpha = 2131230882;
        abc_ic_menu_share_mtrl_alpha = 2131230883;
        abc_list_divider_mtrl_alpha = 2131230895;
        abc_menu_hardkey_panel_mtrl_mult = 2131230906;
        abc_popup_background_mtrl_mult = 2131230907;
        abc_ratingbar_indicator_material = 2131230908;
        abc_ratingbar_material = 2131230909;
        abc_ratingbar_small_material = 2131230910;
        abc_seekbar_thumb_material = 2131230916;
        abc_seekbar_tick_mark_material = 2131230917;
        abc_seekbar_track_material = 2131230918;
        abc_spinner_mtrl_am_alpha = 2131230919;
        abc_spinner_textfield_background_material = 2131230920;
        abc_switch_thumb_material = 2131230921;
        abc_switch_track_mtrl_alpha = 2131230922;
        abc_tab_indicator_material = 2131230923;
        abc_text_cursor_material = 2131230925;
        abc_text_select_handle_left_mtrl_dark = 2131230926;
        abc_text_select_handle_left_mtrl_light = 2131230927;
        abc_text_select_handle_middle_mtrl_dark = 2131230928;
        abc_text_select_handle_middle_mtrl_light = 2131230929;
        abc_text_select_handle_right_mtrl_dark = 2131230930;
        abc_text_select_handle_right_mtrl_light = 2131230931;
        abc_textfield_activated_mtrl_alpha = 2131230932;
        abc_textfield_default_mtrl_alpha = 2131230933;
        abc_textfield_search_activated_mtrl_alpha = 2131230934;
        abc_textfield_search_default_mtrl_alpha = 2131230935;
        // Final assignment, 2131230936, is one below abc_vector_test (2131230937), where the
        // inline constants take over.
        abc_textfield_search_material = 2131230936;
    }
}
