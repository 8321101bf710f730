/*
 * Static helpers shared by the unit screens. They read named columns from a Cursor, build display
 * names for a unit row, format and evaluate number expressions through UnitCalculator, read flags
 * from boolean resources, and build small HTML and URL strings. The cursor helpers look columns up
 * by name ("abbr", "full_name", "u_sys", "u_sub_sys", "numerator", "denominator") and read the
 * current row, so callers must position the cursor first, except where a helper itself moves an
 * unmoved cursor to its first row.
 */
package com.Jallanex.lib;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.text.TextUtils;

import com.quanovan.Fraction;

public class UnitUtils {

    /**
     * If no installed app handles the ACTION_VIEW intent, startActivity throws
     * ActivityNotFoundException, and it is not caught here.
     */
    public static void openUrl(String urlString, Context context) {
        Intent i = new Intent(Intent.ACTION_VIEW);
        i.setData(Uri.parse(urlString));
        context.startActivity(i);
    }

    /**
     * The column must be in the cursor's projection, because getColumnIndex gives -1 for an
     * unknown name.
     */
    public static String getString(Cursor cursor, String columnName) {
        return cursor.getString(cursor.getColumnIndex(columnName));
    }

    public static int getInt(Cursor cursor, String columnName) {
        return cursor.getInt(cursor.getColumnIndex(columnName));
    }

    /**
     * Returns null for an empty cursor. A cursor still at position -1 is first moved to row one;
     * then abbr is preferred, with full_name used when abbr is null or empty. Example: abbr "km"
     * and full_name "kilometre" give "km", while abbr "" gives "kilometre".
     */
    public static String getAbbrOrFullName(Cursor cursor) {

        if (cursor.getCount() == 0) {
            return null;
        }
        else {
            if (cursor.getPosition() == -1)
                cursor.moveToFirst();

            // isNull is tested first, so isEmpty never runs on a null abbr.
            return (cursor.isNull(cursor.getColumnIndex("abbr")) || getString(cursor, "abbr").isEmpty())
                    ? getString(cursor, "full_name")
                    : getString(cursor, "abbr");

        }
    }

    // full name, followed by the abbreviation when there is one
    public static String getFullName(Cursor cursor) {

        if (cursor.getCount() == 0) {
            return null;
        }
        else {
            if (cursor.getPosition() == -1)
                cursor.moveToFirst();

            // Uses the same row handling as getAbbrOrFullName; abbr "km" with full_name
            // "kilometre" gives "kilometre (km)".
            return (cursor.isNull(cursor.getColumnIndex("abbr")) || getString(cursor, "abbr").isEmpty())
                    ? getString(cursor, "full_name")
                    : getString(cursor, "full_name") + " (" + getString(cursor, "abbr") + ")";

        }
    }

    /**
     * Splits the chosen name on commas and clamps the index: a negative index picks the last part,
     * and one past the end picks the first. For "a,b,c", -1 gives "c", 5 gives "a" and 1 gives
     * "b". An empty cursor makes getAbbrOrFullName return null, and split then throws
     * NullPointerException.
     */
    public static String getAbbrOrFullNamePart(Cursor cursor, int index) {

        String [] arr = getAbbrOrFullName(cursor).split(",");

        return index < 0
                ? arr[arr.length-1]
                : index >= arr.length
                ? arr[0]
                : arr[index];
    }

    /**
     * Returns u_sys alone when u_sub_sys is null or empty, otherwise "u_sys : u_sub_sys". This
     * helper neither checks for an empty cursor nor moves it.
     */
    public static String getSubSystemName(Cursor cursor) {

        return (cursor.isNull(cursor.getColumnIndex("u_sub_sys"))
                ||  getString(cursor, "u_sub_sys").length() == 0)
                ? getString(cursor, "u_sys")
                : getString(cursor, "u_sys") + " : " + getString(cursor, "u_sub_sys");

    }

    public static boolean isDebugMode(Context context) {

        return context.getResources().getBoolean(FlagIds.DebugMode);

    }

    /**
     * Builds a javascript: URL that scrolls the first element with the given name attribute into
     * view. The name goes inside double quotes unescaped, so it must not contain one.
     */
    public static String scrollToAnchorScript(String anchorName) {

        return  "javascript:document.getElementsByName(\"" +
                anchorName + "\")[0].scrollIntoView();";
    }

    /**
     * Returns null for an empty cursor; otherwise it formats the current row, without moving the
     * cursor.
     */
    public static String getFractionText(Cursor cursor) {

        return (cursor.getCount() == 0)
                ? null
                : formatFraction(getString(cursor, "numerator")
                , getString(cursor, "denominator"));
    }

    public static boolean isFreeVersion(Context context) {

        return context.getResources().getBoolean(FlagIds.FreeVersion);
    }

    /**
     * A denominator of exactly "1" is dropped: ("3","1") gives formatNumber("3"), while ("1","3")
     * gives "1 / 3". The test is textual, so "1.0" keeps the denominator.
     */
    public static String formatFraction(String numerator, String denominator) {

        if(denominator.equals("1"))
            return formatNumber(numerator);

        return formatNumber(numerator) + " / " + formatNumber(denominator);
    }

    /**
     * Returns the calculator's substituted text after evaluation, not its computed value.
     */
    public static String formatNumber(String expr) {

        UnitCalculator calc = new UnitCalculator(expr);
        calc.evaluate();
        return calc.getSubstitutedText();

    }

    public static String encodeHtml(String text){
        return TextUtils.htmlEncode(text);
    }

    public static String toHtmlBreaks(String text){
        return text.replace("\n", "<br>\n");
    }

    public static String toText(Fraction val) {
        return val.toDecimal().toPlainString();
    }

    /**
     * Keeps the trimmed text before the first colon, so "1000 : metre" gives "1000"; text without
     * a colon is only trimmed.
     */
    public static String stripSuffix(String expr) {

        return expr.contains(":") ? expr.split(":")[0].trim() : expr.trim();

    }

    /**
     * Evaluates both expressions with one calculator, resetting its expression in between, and
     * returns numerator divided by denominator.
     */
    public static Fraction makeFraction(String numerator, String denominator) {

        UnitCalculator calcsub;
        calcsub = new UnitCalculator(numerator);
        calcsub.evaluate();
        Fraction fNumerator = calcsub.getValue();

        calcsub.setExpression(denominator);
        calcsub.evaluate();
        Fraction fDenominator = calcsub.getValue();

        return fNumerator.divide(fDenominator);
    }

    public static Fraction getFraction(Cursor cursor) {

        return makeFraction(getString(cursor, "numerator")
                , getString(cursor, "denominator"));

    }

    /**
     * Builds an HTML page with headings, then an ordered list in which each MenuIds.Ref string
     * becomes a link whose href and text are that same unescaped string, then the StringIds.Footer
     * resource. The builder is returned so callers can keep appending.
     */
    public static StringBuilder buildReferences(Context context) {

        StringBuilder sb = new StringBuilder();

        sb.append("<h1>References</h1><br>\n");
        sb.append("<h2>We would like to give special thanks for ...</h2><br><br>\n");

        sb.append("<ol>\n");

        for(String li : context.getResources().getStringArray(MenuIds.Ref)) {

            sb.append("<li><a href=\"" + li +"\" target=\"_blank\">" + li +"</a></li>\n");
        }

        sb.append("</ol>\n");

        sb.append(context.getResources().getString(StringIds.Footer));

        return sb;
    }

}
