/*
 * Reads export options from a property map, then hands the whole file write to CdtWriter and wraps
 * it in progress events. All options are resolved before any event fires, and blank strings become
 * null so that no override is passed. EXPORT_STARTED and METADATA_EXPORTED go through the
 * abort-checking path. EXPORT_DONE reports the table's row count, and EXPORT_FAILED is fired
 * before any IO or runtime failure is rethrown.
 */
package net.ralsania.datatable.provider.cdt;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import net.ralsania.datatable.IDataTable;
import net.ralsania.datatable.exporter.ExportProgressEvent;
import net.ralsania.datatable.help.CDT;
import net.ralsania.datatable.impl.exporter.AbstractDataTableExporter;
import net.ralsania.datatable.io.FileInfo;
import net.ralsania.datatable.io.Property;

/**
 * Exporter for the CDT format.
 *
 * <p>Exports the contents of a {@link IDataTable} to a CDT file, using
 * {@link CdtWriter} to generate the CDT structure. Dataset name, label and class
 * can be overridden, and the dataset can be appended to an existing file.</p>
 */

public class CdtTableExporter extends AbstractDataTableExporter {

    public static final Property DATASET_NAME = Property.forString("Dataset Name",
            "Override the dataset name written to the header. Blank falls back to the table's name.", "");

    public static final Property DATASET_LABEL = Property.forString("Dataset Label",
            "Override the dataset label written to the header. Blank falls back to the table's label.", "");

    public static final Property DATASET_CLASS = Property.forString("Dataset Class",
            "Optional class attribute (e.g. 'BDS', 'OCCDS') written to the dataset header.", "");

    public static final Property APPEND = Property.forBoolean("Append",
            "Append as a new dataset block to an existing CDT file instead of replacing it.", false);

    /**
     * Every option this exporter understands, handed to the base class by the constructor.
     */
    private static final List<Property> PROPERTIES =
            List.of(DATASET_NAME, DATASET_LABEL, DATASET_CLASS, APPEND);

    public CdtTableExporter() {
        super(PROPERTIES);
    }

    @Override
    public void export(IDataTable aTable, FileInfo aInfo, Map<Property, String> aProperties,
                       Path aPath, int... aColumns) throws IOException, IndexOutOfBoundsException {

        // A null map is treated as empty, so each option falls back to whatever getStringValue or
        // getBooleanValue yields for a missing value.
        final Map<Property, String> values = aProperties != null ? aProperties : Collections.emptyMap();
        final String datasetName = nullIfBlank(getStringValue(DATASET_NAME, values.get(DATASET_NAME)));
        final String datasetLabel = nullIfBlank(getStringValue(DATASET_LABEL, values.get(DATASET_LABEL)));
        final String datasetClass = nullIfBlank(getStringValue(DATASET_CLASS, values.get(DATASET_CLASS)));
        // Append only applies when the target already exists. For example, APPEND set to true on a
        // missing path yields false, so the writer starts a new file.
        final boolean append = getBooleanValue(APPEND, values.get(APPEND)) && Files.exists(aPath);

        // This event sits outside the try block, so a failure here does not fire EXPORT_FAILED.
        fireEventAndFailOnAbort(aTable, ExportProgressEvent.EventType.EXPORT_STARTED, 0L);

        try {
            CdtWriter.write(aTable, datasetName, datasetLabel, datasetClass, aPath, append, aColumns);
            fireEventAndFailOnAbort(aTable, ExportProgressEvent.EventType.METADATA_EXPORTED, 0L);
            // Reports the full table row count, even when aColumns limits which columns are
            // written.
            fireEvent(aTable, ExportProgressEvent.EventType.EXPORT_DONE, aTable.getRowCount());
        } catch (IOException | RuntimeException ex) {
            // Checked and unchecked failures are both reported first, then rethrown unchanged, so
            // callers still see the original exception.
            fireEvent(aTable, ExportProgressEvent.EventType.EXPORT_FAILED, 0L);
            throw ex;
        }
    }

    /**
     * Blank or null input collapses to null, which is what CdtWriter receives when no override is
     * given.
     */
    private static String nullIfBlank(String aValue) {
        return CDT.isBlankOrNull(aValue) ? null : aValue;
    }
}
