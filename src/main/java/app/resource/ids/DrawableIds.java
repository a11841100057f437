/*
 * Holds integer identifiers for drawable resources as public static final int fields, one per
 * name. Fields with an initializer are compile-time constants that javac inlines into callers. The
 * 46 blank fields get their values in the static block at the end, so reads of those go through
 * this class at run time after it initializes. Values follow the alphabetical order of the names,
 * consecutive within each name group and with gaps between groups.
 */
package app.resource.ids;

/**
 * Final, so it cannot be subclassed; it has no methods or instance state, only these constants.
 */
public final class DrawableIds {

    /**
     * The abc_ group runs from 2131165190 here to 2131165275 at abc_vector_test, one value per
     * name with no gaps, 86 fields in all; this first one is blank and set in the static block.
     */
    public static final int abc_ab_share_pack_mtrl_alpha;
    public static final int abc_action_bar_item_background_material = 2131165191;
    /**
     * Blank run set in the static block to 2131165192, 2131165193 and 2131165194, between
     * 2131165191 above and 2131165195 below.
     */
    public static final int abc_btn_borderless_material;
    public static final int abc_btn_check_material;
    public static final int abc_btn_check_material_anim;
    /**
     * Inline pair 2131165195 and 2131165196 sits between the blank fields above and below, so the
     * sequence stays unbroken across both kinds of declaration.
     */
    public static final int abc_btn_check_to_on_mtrl_000 = 2131165195;
    public static final int abc_btn_check_to_on_mtrl_015 = 2131165196;
    /**
     * Four blank fields, set in the static block to 2131165197 through 2131165200, before the
     * inline 2131165201.
     */
    public static final int abc_btn_colored_material;
    public static final int abc_btn_default_mtrl_shape;
    public static final int abc_btn_radio_material;
    public static final int abc_btn_radio_material_anim;
    public static final int abc_btn_radio_to_on_mtrl_000 = 2131165201;
    public static final int abc_btn_radio_to_on_mtrl_015 = 2131165202;
    public static final int abc_btn_switch_to_on_mtrl_00001 = 2131165203;
    public static final int abc_btn_switch_to_on_mtrl_00012 = 2131165204;
    /**
     * Three blank fields set to 2131165205, 2131165206 and 2131165207, followed by the inline
     * 2131165208.
     */
    public static final int abc_cab_background_internal_bg;
    public static final int abc_cab_background_top_material;
    public static final int abc_cab_background_top_mtrl_alpha;
    public static final int abc_control_background_material = 2131165208;
    /**
     * Three blank fields set to 2131165209 through 2131165211, after 2131165208 and before the
     * inline 2131165212.
     */
    public static final int abc_dialog_material_background;
    public static final int abc_edit_text_material;
    public static final int abc_ic_ab_back_material;
    public static final int abc_ic_arrow_drop_right_black_24dp = 2131165212;
    public static final int abc_ic_clear_material = 2131165213;
    /**
     * Blank, set to 2131165214 in the static block, between the inline 2131165213 and 2131165215.
     */
    public static final int abc_ic_commit_search_api_mtrl_alpha;
    public static final int abc_ic_go_search_api_material = 2131165215;
    /**
     * Blank pair set to 2131165216 and 2131165217; the inline 2131165218 on the overflow line
     * follows.
     */
    public static final int abc_ic_menu_copy_mtrl_am_alpha;
    public static final int abc_ic_menu_cut_mtrl_alpha;
    public static final int abc_ic_menu_overflow_material = 2131165218;
    /**
     * Blank run set to 2131165219 through 2131165221, before the inline star entries starting at
     * 2131165222.
     */
    public static final int abc_ic_menu_paste_mtrl_am_alpha;
    public static final int abc_ic_menu_selectall_mtrl_alpha;
    public static final int abc_ic_menu_share_mtrl_alpha;
    public static final int abc_ic_search_api_material = 2131165222;
    public static final int abc_ic_star_black_16dp = 2131165223;
    public static final int abc_ic_star_black_36dp = 2131165224;
    public static final int abc_ic_star_black_48dp = 2131165225;
    public static final int abc_ic_star_half_black_16dp = 2131165226;
    public static final int abc_ic_star_half_black_36dp = 2131165227;
    public static final int abc_ic_star_half_black_48dp = 2131165228;
    public static final int abc_ic_voice_search_api_material = 2131165229;
    public static final int abc_item_background_holo_dark = 2131165230;
    public static final int abc_item_background_holo_light = 2131165231;
    public static final int abc_list_divider_material = 2131165232;
    /**
     * Blank, set to 2131165233, between the inline 2131165232 above and 2131165234 below.
     */
    public static final int abc_list_divider_mtrl_alpha;
    public static final int abc_list_focused_holo = 2131165234;
    public static final int abc_list_longpressed_holo = 2131165235;
    public static final int abc_list_pressed_holo_dark = 2131165236;
    public static final int abc_list_pressed_holo_light = 2131165237;
    public static final int abc_list_selector_background_transition_holo_dark = 2131165238;
    public static final int abc_list_selector_background_transition_holo_light = 2131165239;
    public static final int abc_list_selector_disabled_holo_dark = 2131165240;
    public static final int abc_list_selector_disabled_holo_light = 2131165241;
    public static final int abc_list_selector_holo_dark = 2131165242;
    public static final int abc_list_selector_holo_light = 2131165243;
    /**
     * Five blank fields set to 2131165244 through 2131165248, between the inline 2131165243 and
     * 2131165249.
     */
    public static final int abc_menu_hardkey_panel_mtrl_mult;
    public static final int abc_popup_background_mtrl_mult;
    public static final int abc_ratingbar_indicator_material;
    public static final int abc_ratingbar_material;
    public static final int abc_ratingbar_small_material;
    public static final int abc_scrubber_control_off_mtrl_alpha = 2131165249;
    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131165250;
    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131165251;
    public static final int abc_scrubber_primary_mtrl_alpha = 2131165252;
    public static final int abc_scrubber_track_mtrl_alpha = 2131165253;
    /**
     * Eight blank fields, this one through abc_tab_indicator_material, set to 2131165254 through
     * 2131165261 in the static block.
     */
    public static final int abc_seekbar_thumb_material;
    public static final int abc_seekbar_tick_mark_material;
    public static final int abc_seekbar_track_material;
    public static final int abc_spinner_mtrl_am_alpha;
    public static final int abc_spinner_textfield_background_material;
    public static final int abc_switch_thumb_material;
    public static final int abc_switch_track_mtrl_alpha;
    public static final int abc_tab_indicator_material;
    /**
     * Inline 2131165262, the only initialized value between two blank runs.
     */
    public static final int abc_tab_indicator_mtrl_alpha = 2131165262;
    /**
     * Twelve blank fields, this one through abc_textfield_search_material, set to 2131165263
     * through 2131165274.
     */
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
     * Last abc_ entry, 2131165275, with an initializer.
     */
    public static final int abc_vector_test = 2131165275;
    /**
     * The btn_ group starts at 2131165324, a jump of 49 from 2131165275; no field in this class
     * holds the values in between. Its eight values are consecutive to 2131165331.
     */
    public static final int btn_checkbox_checked_mtrl = 2131165324;
    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131165325;
    public static final int btn_checkbox_unchecked_mtrl = 2131165326;
    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131165327;
    public static final int btn_radio_off_mtrl = 2131165328;
    public static final int btn_radio_off_to_on_mtrl_animation = 2131165329;
    public static final int btn_radio_on_mtrl = 2131165330;
    public static final int btn_radio_on_to_off_mtrl_animation = 2131165331;
    /**
     * The notification_ group has twelve consecutive values from 2131165429 through 2131165440,
     * all initialized inline.
     */
    public static final int notification_action_background = 2131165429;
    public static final int notification_bg = 2131165430;
    public static final int notification_bg_low = 2131165431;
    public static final int notification_bg_low_normal = 2131165432;
    public static final int notification_bg_low_pressed = 2131165433;
    public static final int notification_bg_normal = 2131165434;
    public static final int notification_bg_normal_pressed = 2131165435;
    public static final int notification_icon_background = 2131165436;
    public static final int notification_template_icon_bg = 2131165437;
    public static final int notification_template_icon_low_bg = 2131165438;
    public static final int notification_tile_bg = 2131165439;
    public static final int notify_panel_notification_icon_bg = 2131165440;
    /**
     * The two tooltip_ frames take 2131165443 and 2131165444, the highest values in this class.
     */
    public static final int tooltip_frame_dark = 2131165443;
    public static final int tooltip_frame_light = 2131165444;

    static {
        // Runs once at class initialization and gives each of the 46 blank fields its only
        // assignment, in the same order as their declarations; no line reads another field, so
        // reordering the lines would not change any value.
        abc_ab_share_pack_mtrl_alpha = 2131165190;
        abc_btn_borderless_material = 2131165192;
        abc_btn_check_material = 2131165193;
        abc_btn_check_material_anim = 2131165194;
        abc_btn_colored_material = 2131165197;
        abc_btn_default_mtrl_shape = 2131165198;
        abc_btn_radio_material = 2131165199;
        abc_btn_radio_material_anim = 2131165200;
        abc_cab_background_internal_bg = 2131165205;
        abc_cab_background_top_material = 2131165206;
        abc_cab_background_top_mtrl_alpha = 2131165207;
        abc_dialog_material_background = 2131165209;
        abc_edit_text_material = 2131165210;
        abc_ic_ab_back_material = 2131165211;
        abc_ic_commit_search_api_mtrl_alpha = 2131165214;
        abc_ic_menu_copy_mtrl_am_alpha = 2131165216;
        abc_ic_menu_cut_mtrl_alpha = 2131165217;
        abc_ic_menu_paste_mtrl_am_alpha = 2131165219;
        abc_ic_menu_selectall_mtrl_alpha = 2131165220;
        abc_ic_menu_share_mtrl_alpha = 2131165221;
        abc_list_divider_mtrl_alpha = 2131165233;
        abc_menu_hardkey_panel_mtrl_mult = 2131165244;
        abc_popup_background_mtrl_mult = 2131165245;
        abc_ratingbar_indicator_material = 2131165246;
        abc_ratingbar_material = 2131165247;
        abc_ratingbar_small_material = 2131165248;
        abc_seekbar_thumb_material = 2131165254;
        abc_seekbar_tick_mark_material = 2131165255;
        abc_seekbar_track_material = 2131165256;
        abc_spinner_mtrl_am_alpha = 2131165257;
        abc_spinner_textfield_background_material = 2131165258;
        abc_switch_thumb_material = 2131165259;
        abc_switch_track_mtrl_alpha = 2131165260;
        abc_tab_indicator_material = 2131165261;
        abc_text_cursor_material = 2131165263;
        abc_text_select_handle_left_mtrl_dark = 2131165264;
        abc_text_select_handle_left_mtrl_light = 2131165265;
        abc_text_select_handle_middle_mtrl_dark = 2131165266;
        abc_text_select_handle_middle_mtrl_light = 2131165267;
        abc_text_select_handle_right_mtrl_dark = 2131165268;
        abc_text_select_handle_right_mtrl_light = 2131165269;
        abc_textfield_activated_mtrl_alpha = 2131165270;
        abc_textfield_default_mtrl_alpha = 2131165271;
        abc_textfield_search_activated_mtrl_alpha = 2131165272;
        abc_textfield_search_default_mtrl_alpha = 2131165273;
        abc_textfield_search_material = 2131165274;
    }

}
