/*
 * Builds a whole CDT text block in memory and writes it in one call: a DATASET line, optional
 * LABEL and CLASS lines, a tab-separated header of column names, then one line per row.
 */
package net.ralsania.datatable.provider.cdt;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardOpenOption;
import java.util.Objects;

import net.ralsania.datatable.IDataTable;

final class CdtWriter {

    static void write(IDataTable aTable, String aName, String aLabel, String aClass, Path aPath,
                      boolean aAppend, int... aColumns) throws IOException {
        // With no columns given, every column is written in table order.
        final int count = aColumns.length > 0 ? aColumns.length : aTable.getColumnNames().size();
        final String label = aLabel != null ? aLabel : aTable.getLabel();
        final StringBuilder out = new StringBuilder("DATASET " + (aName != null ? aName : aTable.getName()) + "\n")
                .append(label != null ? "LABEL " + label + "\n" : "")
                .append(aClass != null ? "CLASS " + aClass + "\n" : "");
        // Row -1 is the header pass, so the column names come out before the data rows.
        for (int row = -1; row < aTable.getRowCount(); row++) {
            for (int index = 0; index < count; index++) {
                final int column = aColumns.length > 0 ? aColumns[index] : index;
                // Null cells become empty strings, so a row of nulls is just tabs and a newline.
                out.append(index > 0 ? "\t" : "").append(row < 0 ? aTable.getColumnNames().get(column)
                        : Objects.toString(aTable.getValue(row, column), ""));
            }
            out.append('\n');
        }
        // CREATE with APPEND adds the block after any existing content; otherwise
        // TRUNCATE_EXISTING replaces the file.
        Files.writeString(aPath, out, StandardOpenOption.CREATE,
                aAppend ? StandardOpenOption.APPEND : StandardOpenOption.TRUNCATE_EXISTING);
    }
}
