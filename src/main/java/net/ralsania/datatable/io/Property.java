/*
 * Describes one exporter setting; every default is held as a string, so forBoolean stores "true"
 * or "false".
 */
package net.ralsania.datatable.io;

public record Property(String name, String description, String defaultValue) {

    public static Property forString(String aName, String aDescription, String aDefault) {
        return new Property(aName, aDescription, aDefault);
    }

    public static Property forBoolean(String aName, String aDescription, boolean aDefault) {
        return new Property(aName, aDescription, String.valueOf(aDefault));
    }
}
