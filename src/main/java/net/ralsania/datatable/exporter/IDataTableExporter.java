/*
 * Writes an IDataTable to a file: callers read the supported properties, register progress
 * listeners, then call export with property values and an optional list of column indices to
 * write.
 */
package net.ralsania.datatable.exporter;

import java.io.IOException;
import java.nio.file.Path;
import java.util.List;
import java.util.Map;

import net.ralsania.datatable.IDataTable;
import net.ralsania.datatable.io.FileInfo;
import net.ralsania.datatable.io.Property;

public interface IDataTableExporter {

    List<Property> getProperties();

    void addExportProgressListener(IExportProgressListener aListener);

    void export(IDataTable aTable, FileInfo aInfo, Map<Property, String> aProperties,
                Path aPath, int... aColumns) throws IOException, IndexOutOfBoundsException;
}
