package com.Jallanex.lib;

/**
 * Drawable resource ids for the unit list's group rows. Values must match the ids pinned in
 * res/values/public.xml.
 */
public final class DrawableRes {
    public static final int closeex = 0x7f020000;
    public static final int openex = 0x7f020001;
    public static final int xl_parent_bg = 0x7f020002;
    public static final int xl_parent_bg_expand = 0x7f020003;
}
