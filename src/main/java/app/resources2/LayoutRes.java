/*
 * Maps names to fixed int identifiers as public static finals. Some are inline constants that
 * javac copies into reading classes; the rest are blank finals set in the static block and read at
 * runtime. Values rise by one in declaration order, from 2131558416, with gaps before
 * custom_dialog and later groups.
 */
package app.resources2;

public final class LayoutRes {
    /**
     * Blank final set to 2131558416 below; it and the following fields continue one apart up to
     * abc_tooltip at 2131558443.
     */
    public static final int abc_action_bar_title_item;

    public static final int abc_action_bar_up_container = 2131558417;

    public static final int abc_action_menu_item_layout;

    public static final int abc_action_menu_layout;

    public static final int abc_action_mode_bar = 2131558420;

    public static final int abc_action_mode_close_item_material;

    public static final int abc_activity_chooser_view = 2131558422;

    public static final int abc_activity_chooser_view_list_item = 2131558423;

    public static final int abc_alert_dialog_button_bar_material = 2131558424;

    public static final int abc_alert_dialog_material = 2131558425;

    public static final int abc_alert_dialog_title_material = 2131558426;

    public static final int abc_cascading_menu_item_layout;

    public static final int abc_dialog_title_material;

    public static final int abc_expanded_menu_layout;

    public static final int abc_list_menu_item_checkbox;

    public static final int abc_list_menu_item_icon;

    public static final int abc_list_menu_item_layout;

    public static final int abc_list_menu_item_radio;

    public static final int abc_popup_menu_header_item_layout;

    public static final int abc_popup_menu_item_layout;

    public static final int abc_screen_content_include = 2131558436;

    public static final int abc_screen_simple;

    public static final int abc_screen_simple_overlay_action_mode;

    public static final int abc_screen_toolbar;

    public static final int abc_search_dropdown_item_icons_2line;

    public static final int abc_search_view;

    public static final int abc_select_dialog_material = 2131558442;

    /**
     * Assigned 2131558443 below; the next field, custom_dialog, jumps to 2131558454.
     */
    public static final int abc_tooltip;

    public static final int custom_dialog = 2131558454;

    /**
     * Starts a run from 2131558679 to 2131558684, followed by a jump to 2131558691.
     */
    public static final int notification_action = 2131558679;

    public static final int notification_action_tombstone = 2131558680;

    public static final int notification_template_custom_big = 2131558681;

    public static final int notification_template_icon_group = 2131558682;

    public static final int notification_template_part_chronometer = 2131558683;

    public static final int notification_template_part_time = 2131558684;

    public static final int select_dialog_item_material = 2131558691;

    public static final int select_dialog_multichoice_material = 2131558692;

    public static final int select_dialog_singlechoice_material = 2131558693;

    /**
     * Blank final set to 2131558696 below, three above select_dialog_singlechoice_material at
     * 2131558693.
     */
    public static final int support_simple_spinner_dropdown_item;

    // Assigned at class initialization, so these are not compile-time constants.
    static {
        // Each blank final must be assigned exactly once here or the class does not compile;
        // changing a number here reaches readers without recompiling them, unlike the inline
        // constants.
        abc_action_bar_title_item = 2131558416;
        abc_action_menu_item_layout = 2131558418;
        abc_action_menu_layout = 2131558419;
        abc_action_mode_close_item_material = 2131558421;
        abc_cascading_menu_item_layout = 2131558427;
        abc_dialog_title_material = 2131558428;
        abc_expanded_menu_layout = 2131558429;
        abc_list_menu_item_checkbox = 2131558430;
        abc_list_menu_item_icon = 2131558431;
        abc_list_menu_item_layout = 2131558432;
        abc_list_menu_item_radio = 2131558433;
        abc_popup_menu_header_item_layout = 2131558434;
        abc_popup_menu_item_layout = 2131558435;
        abc_screen_simple = 2131558437;
        abc_screen_simple_overlay_action_mode = 2131558438;
        abc_screen_toolbar = 2131558439;
        abc_search_dropdown_item_icons_2line = 2131558440;
        abc_search_view = 2131558441;
        abc_tooltip = 2131558443;
        support_simple_spinner_dropdown_item = 2131558696;
    }
}
