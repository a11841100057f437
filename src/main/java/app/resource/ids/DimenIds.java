/*
 * Holds integer identifiers for dimension resources as public static final int fields, one per
 * name, which other code passes wherever a single int selects a dimension. Most fields get their
 * value in the declaration, which makes each a compile-time constant that javac copies into any
 * class reading it. Twelve are declared blank and set in the static block at the end, so a read of
 * one of them fetches the field at run time and first initializes this class. Values follow the
 * alphabetical order of the names, with gaps between name groups.
 */
package app.resource.ids;

/**
 * Final, so it cannot be subclassed; it declares no methods and no instance state, only these
 * constants.
 */
public final class DimenIds {

    /**
     * The abc_ group steps by exactly one in name order, from 2131100310 here to 2131100387 at
     * abc_text_size_title_material_toolbar, which is 78 fields with no gaps, counting the blank
     * ones filled in the static block.
     */
    public static final int abc_action_bar_content_inset_material = 2131100310;
    public static final int abc_action_bar_content_inset_with_nav = 2131100311;
    public static final int abc_action_bar_default_height_material = 2131100312;
    public static final int abc_action_bar_default_padding_end_material = 2131100313;
    public static final int abc_action_bar_default_padding_start_material = 2131100314;
    public static final int abc_action_bar_elevation_material = 2131100315;
    public static final int abc_action_bar_icon_vertical_padding_material = 2131100316;
    public static final int abc_action_bar_overflow_padding_end_material = 2131100317;
    public static final int abc_action_bar_overflow_padding_start_material = 2131100318;
    /**
     * Declared without a value; Java requires a blank static final to be assigned exactly once
     * during class initialization, which the static block does with 2131100319 here and 2131100320
     * for the next field, keeping the step of one between 2131100318 above and 2131100321 below.
     * Because neither is a constant expression, javac does not inline them into callers.
     */
    public static final int abc_action_bar_stacked_max_height;
    public static final int abc_action_bar_stacked_tab_max_width;
    public static final int abc_action_bar_subtitle_bottom_margin_material = 2131100321;
    public static final int abc_action_bar_subtitle_top_margin_material = 2131100322;
    public static final int abc_action_button_min_height_material = 2131100323;
    public static final int abc_action_button_min_width_material = 2131100324;
    public static final int abc_action_button_min_width_overflow_material = 2131100325;
    public static final int abc_alert_dialog_button_bar_height = 2131100326;
    public static final int abc_alert_dialog_button_dimen = 2131100327;
    public static final int abc_button_inset_horizontal_material = 2131100328;
    public static final int abc_button_inset_vertical_material = 2131100329;
    public static final int abc_button_padding_horizontal_material = 2131100330;
    public static final int abc_button_padding_vertical_material = 2131100331;
    /**
     * Also blank; the static block sets these two to 2131100332 and 2131100333, filling the slot
     * between 2131100331 above and 2131100334 below.
     */
    public static final int abc_cascading_menus_min_smallest_width;
    public static final int abc_config_prefDialogWidth;
    public static final int abc_control_corner_material = 2131100334;
    public static final int abc_control_inset_material = 2131100335;
    public static final int abc_control_padding_material = 2131100336;
    public static final int abc_dialog_corner_radius_material = 2131100337;
    public static final int abc_dialog_fixed_height_major = 2131100338;
    public static final int abc_dialog_fixed_height_minor = 2131100339;
    public static final int abc_dialog_fixed_width_major = 2131100340;
    public static final int abc_dialog_fixed_width_minor = 2131100341;
    public static final int abc_dialog_list_padding_bottom_no_buttons = 2131100342;
    public static final int abc_dialog_list_padding_top_no_title = 2131100343;
    public static final int abc_dialog_min_width_major = 2131100344;
    public static final int abc_dialog_min_width_minor = 2131100345;
    public static final int abc_dialog_padding_material = 2131100346;
    public static final int abc_dialog_padding_top_material = 2131100347;
    public static final int abc_dialog_title_divider_material = 2131100348;
    public static final int abc_disabled_alpha_material_dark = 2131100349;
    public static final int abc_disabled_alpha_material_light = 2131100350;
    /**
     * Blank pair set in the static block to 2131100351 and 2131100352, between 2131100350 above
     * and 2131100353 on the next line.
     */
    public static final int abc_dropdownitem_icon_width;
    public static final int abc_dropdownitem_text_padding_left;
    public static final int abc_dropdownitem_text_padding_right = 2131100353;
    public static final int abc_edit_text_inset_bottom_material = 2131100354;
    public static final int abc_edit_text_inset_horizontal_material = 2131100355;
    public static final int abc_edit_text_inset_top_material = 2131100356;
    public static final int abc_floating_window_z = 2131100357;
    public static final int abc_list_item_height_large_material = 2131100358;
    public static final int abc_list_item_height_material = 2131100359;
    public static final int abc_list_item_height_small_material = 2131100360;
    public static final int abc_list_item_padding_horizontal_material = 2131100361;
    public static final int abc_panel_menu_list_width = 2131100362;
    public static final int abc_progress_bar_height_material = 2131100363;
    /**
     * Blank pair set in the static block to 2131100364 and 2131100365, so the run continues from
     * 2131100363 above to 2131100366 below.
     */
    public static final int abc_search_view_preferred_height;
    public static final int abc_search_view_preferred_width;
    public static final int abc_seekbar_track_background_height_material = 2131100366;
    public static final int abc_seekbar_track_progress_height_material = 2131100367;
    public static final int abc_select_dialog_padding_start_material = 2131100368;
    public static final int abc_switch_padding = 2131100369;
    public static final int abc_text_size_body_1_material = 2131100370;
    public static final int abc_text_size_body_2_material = 2131100371;
    public static final int abc_text_size_button_material = 2131100372;
    public static final int abc_text_size_caption_material = 2131100373;
    public static final int abc_text_size_display_1_material = 2131100374;
    public static final int abc_text_size_display_2_material = 2131100375;
    public static final int abc_text_size_display_3_material = 2131100376;
    public static final int abc_text_size_display_4_material = 2131100377;
    public static final int abc_text_size_headline_material = 2131100378;
    public static final int abc_text_size_large_material = 2131100379;
    public static final int abc_text_size_medium_material = 2131100380;
    public static final int abc_text_size_menu_header_material = 2131100381;
    public static final int abc_text_size_menu_material = 2131100382;
    public static final int abc_text_size_small_material = 2131100383;
    public static final int abc_text_size_subhead_material = 2131100384;
    public static final int abc_text_size_subtitle_material_toolbar = 2131100385;
    public static final int abc_text_size_title_material = 2131100386;
    public static final int abc_text_size_title_material_toolbar = 2131100387;
    /**
     * The compat_ group starts at 2131100412, a jump of 25 from the last abc_ value 2131100387; no
     * field in this class holds any value in between. Its seven values are consecutive up to
     * 2131100418.
     */
    public static final int compat_button_inset_horizontal_material = 2131100412;
    public static final int compat_button_inset_vertical_material = 2131100413;
    public static final int compat_button_padding_horizontal_material = 2131100414;
    public static final int compat_button_padding_vertical_material = 2131100415;
    public static final int compat_control_corner_material = 2131100416;
    public static final int compat_notification_large_icon_max_height = 2131100417;
    public static final int compat_notification_large_icon_max_width = 2131100418;
    /**
     * These alpha-named entries do not form one run: 2131100467 and 2131100468, then a gap of five
     * before 2131100473 through 2131100479.
     */
    public static final int disabled_alpha_material_dark = 2131100467;
    public static final int disabled_alpha_material_light = 2131100468;
    public static final int highlight_alpha_material_colored = 2131100473;
    public static final int highlight_alpha_material_dark = 2131100474;
    public static final int highlight_alpha_material_light = 2131100475;
    public static final int hint_alpha_material_dark = 2131100476;
    public static final int hint_alpha_material_light = 2131100477;
    public static final int hint_pressed_alpha_material_dark = 2131100478;
    public static final int hint_pressed_alpha_material_light = 2131100479;
    /**
     * The notification_ group runs from 2131100695 to 2131100709, fifteen fields with consecutive
     * values and none blank.
     */
    public static final int notification_action_icon_size = 2131100695;
    public static final int notification_action_text_size = 2131100696;
    public static final int notification_big_circle_margin = 2131100697;
    public static final int notification_content_margin_start = 2131100698;
    public static final int notification_large_icon_height = 2131100699;
    public static final int notification_large_icon_width = 2131100700;
    public static final int notification_main_column_padding_top = 2131100701;
    public static final int notification_media_narrow_margin = 2131100702;
    public static final int notification_right_icon_size = 2131100703;
    public static final int notification_right_side_padding_top = 2131100704;
    public static final int notification_small_icon_background_padding = 2131100705;
    public static final int notification_small_icon_size_as_large = 2131100706;
    public static final int notification_subtext_size = 2131100707;
    public static final int notification_top_pad = 2131100708;
    public static final int notification_top_pad_large_text = 2131100709;
    /**
     * The tooltip_ group spans 2131100716 to 2131100723, eight consecutive values, four of which
     * belong to blank fields set in the static block.
     */
    public static final int tooltip_corner_radius = 2131100716;
    public static final int tooltip_horizontal_padding = 2131100717;
    public static final int tooltip_margin = 2131100718;
    /**
     * Blank pair, set to 2131100719 and 2131100720 in the static block, between tooltip_margin at
     * 2131100718 and tooltip_vertical_padding at 2131100721.
     */
    public static final int tooltip_precise_anchor_extra_offset;
    public static final int tooltip_precise_anchor_threshold;
    public static final int tooltip_vertical_padding = 2131100721;
    /**
     * Last two blank fields, set to 2131100722 and 2131100723, which are the highest values in
     * this class.
     */
    public static final int tooltip_y_offset_non_touch;
    public static final int tooltip_y_offset_touch;

    static {
        // Runs once when the class initializes, before any read of these twelve fields returns;
        // each blank field is assigned exactly once here, as the compiler requires, and the order
        // of the lines does not matter because no assignment reads another field.
        abc_action_bar_stacked_max_height = 2131100319;
        abc_action_bar_stacked_tab_max_width = 2131100320;
        abc_cascading_menus_min_smallest_width = 2131100332;
        abc_config_prefDialogWidth = 2131100333;
        abc_dropdownitem_icon_width = 2131100351;
        abc_dropdownitem_text_padding_left = 2131100352;
        abc_search_view_preferred_height = 2131100364;
        abc_search_view_preferred_width = 2131100365;
        tooltip_precise_anchor_extra_offset = 2131100719;
        tooltip_precise_anchor_threshold = 2131100720;
        tooltip_y_offset_non_touch = 2131100722;
        tooltip_y_offset_touch = 2131100723;
    }

}
