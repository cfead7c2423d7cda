/*
 * Static string helper; isBlankOrNull treats null, empty and whitespace-only strings alike.
 */
package net.ralsania.datatable.help;

public final class CDT {

    public static boolean isBlankOrNull(String aValue) {
        return aValue == null || aValue.isBlank();
    }
}
