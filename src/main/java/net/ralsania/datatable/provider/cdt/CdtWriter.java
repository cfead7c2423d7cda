package net.ralsania.datatable.provider.cdt;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardOpenOption;
import java.util.Objects;

import net.ralsania.datatable.IDataTable;

final class CdtWriter {

    static void write(IDataTable aTable, String aName, String aLabel, String aClass, Path aPath,
                      boolean aAppend) throws IOException {
        final String label = aLabel != null ? aLabel : aTable.getLabel();
        final StringBuilder out = new StringBuilder("DATASET " + (aName != null ? aName : aTable.getName()) + "\n")
                .append(label != null ? "LABEL " + label + "\n" : "")
                .append(aClass != null ? "CLASS " + aClass + "\n" : "")
                .append(String.join("\t", aTable.getColumnNames()));
        for (int row = 0; row < aTable.getRowCount(); row++) {
            out.append('\n');
            for (int column = 0; column < aTable.getColumnNames().size(); column++) {
                out.append(column > 0 ? "\t" : "").append(Objects.toString(aTable.getValue(row, column), ""));
            }
        }
        Files.writeString(aPath, out.append('\n'), StandardOpenOption.CREATE,
                aAppend ? StandardOpenOption.APPEND : StandardOpenOption.TRUNCATE_EXISTING);
    }
}
