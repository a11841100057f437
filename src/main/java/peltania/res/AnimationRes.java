/*
 * Twenty integer constants named after animator, interpolator and motion-spec resources, with
 * values rising by exactly one from 2130837504 to 2130837523 in declaration order, so none
 * repeats.
 */
package peltania.res;

public final class AnimationRes {

	//animation item
    public static final int design_appbar_state_list_animator=2130837504;
    /**
     * Each field is a static final int set from a literal, so Java inlines the value into any
     * class that reads it; changing a number here reaches those callers only after they are
     * recompiled.
     */
    public static final int design_fab_hide_motion_spec=2130837505;
    public static final int design_fab_show_motion_spec=2130837506;
    public static final int linear_indeterminate_line1_head_interpolator=2130837507;
    public static final int linear_indeterminate_line1_tail_interpolator=2130837508;
    public static final int linear_indeterminate_line2_head_interpolator=2130837509;
    public static final int linear_indeterminate_line2_tail_interpolator=2130837510;
    public static final int mtrl_btn_state_list_anim=2130837511;
    public static final int mtrl_btn_unelevated_state_list_anim=2130837512;
    public static final int mtrl_card_state_list_anim=2130837513;
    public static final int mtrl_chip_state_list_anim=2130837514;
    public static final int mtrl_extended_fab_change_size_collapse_motion_spec=2130837515;
    public static final int mtrl_extended_fab_change_size_expand_motion_spec=2130837516;
    public static final int mtrl_extended_fab_hide_motion_spec=2130837517;
    public static final int mtrl_extended_fab_show_motion_spec=2130837518;
    public static final int mtrl_extended_fab_state_list_animator=2130837519;
    public static final int mtrl_fab_hide_motion_spec=2130837520;
    public static final int mtrl_fab_show_motion_spec=2130837521;
    public static final int mtrl_fab_transformation_sheet_collapse_spec=2130837522;
    public static final int mtrl_fab_transformation_sheet_expand_spec=2130837523;
}
