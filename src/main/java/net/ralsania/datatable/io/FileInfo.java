/*
 * Pairs a format's display name with its file extension, stored without the dot.
 */
package net.ralsania.datatable.io;

public record FileInfo(String name, String extension) {
}
