/*
 * Tests the CDT exporter from CdtExporterSupplier against a two-row, two-column in-memory table:
 * picking a format by name or info, the exact text of a full block followed by an appended block
 * with chosen columns, and how an abort from a listener is handled.
 */
package net.ralsania.datatable.provider.cdt;

import static org.junit.Assert.*;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CancellationException;

import org.junit.Test;

import net.ralsania.datatable.IDataTable;
import net.ralsania.datatable.exporter.ExportProgressEvent.EventType;
import net.ralsania.datatable.exporter.IDataTableExporter;

public class CdtExporterSupplierTest {

    record Table(String getName, String getLabel, List<String> getColumnNames, int getRowCount)
            implements IDataTable {

        @Override
        public Object getValue(int aRow, int aColumn) {
            // Column 0 holds the row index and column 1 is always null, which gives the data lines
            // "0\t" and "1\t".
            return aColumn == 0 ? aRow : null;
        }
    }

    private static final IDataTable TABLE = new Table("T", "L", List.of("A", "B"), 2);
    private final CdtExporterSupplier supplier = new CdtExporterSupplier();
    /**
     * The upper-case extension checks that name matching ignores case.
     */
    private final IDataTableExporter exporter = supplier.getDataTableExporter("t.CDT", null);
    private final Path path = Path.of("target/t.cdt");

    @Test
    public void choosesExporterByNameOrInfo() {
        assertNotNull(exporter);
        assertNotNull(supplier.getDataTableExporter("a", CdtProviderSupplier.FI_CDT));
        assertNull(supplier.getDataTableExporter("a.csv", null));
    }

    @Test
    public void writesThenAppendsBlock() throws Exception {
        // A blank DATASET_NAME still gives "DATASET T" in the expected text, so blank values fall
        // back to the table name.
        exporter.export(TABLE, null, Map.of(CdtTableExporter.DATASET_NAME, " "), path);
        // Appending only column 1 gives header B and two empty data lines, after the first block.
        exporter.export(TABLE, null, Map.of(CdtTableExporter.DATASET_CLASS, "BDS", CdtTableExporter.APPEND, "true"), path, 1);
        assertEquals("DATASET T\nLABEL L\nA\tB\n0\t\n1\t\nDATASET T\nLABEL L\nCLASS BDS\nB\n\n\n",
                Files.readString(path));
    }

    @Test
    public void abortAtMetadataReportsFailure() {
        final List<EventType> heard = new ArrayList<>();
        // The listener records every type and returns false only at METADATA_EXPORTED, so the
        // export must stop there and still send EXPORT_FAILED.
        exporter.addExportProgressListener(aEvent -> heard.add(aEvent.type()) && aEvent.type() != EventType.METADATA_EXPORTED);
        assertThrows(CancellationException.class, () -> exporter.export(TABLE, null, null, path));
        assertEquals(List.of(EventType.EXPORT_STARTED, EventType.METADATA_EXPORTED, EventType.EXPORT_FAILED), heard);
    }
}
