/*
 * Gives each screen, dialog, list row and the loading view a fixed int id that activities and
 * inflaters pass on to pick their layout, so each constant must name the layout it was pinned for.
 */
package com.Jallanex.lib;

/**
 * Layout resource ids passed to setContentView and the inflaters. Values must match the ids pinned
 * in res/values/public.xml.
 */
public final class LayoutRes {
    public static final int activity_base = 0x7f030000;
    public static final int activity_convert = 0x7f030001;
    public static final int activity_main = 0x7f030002;
    public static final int activity_quick = 0x7f030003;
    public static final int activity_simple = 0x7f030004;
    public static final int activity_stoichiometry = 0x7f030005;
    public static final int activity_table = 0x7f030006;
    public static final int activity_temperature = 0x7f030007;
    public static final int dialog_change_unit = 0x7f030008;
    public static final int list_convert_advance = 0x7f030009;
    /**
     * The start screen shows this layout first, and its list only appears once the loading step
     * has run on the main looper.
     */
    public static final int loading = 0x7f03000a;
    public static final int unit_list = 0x7f03000b;
    public static final int unit_list_child = 0x7f03000c;
}
