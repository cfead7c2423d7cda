/*
 * Carries one progress notification: the table, the export stage reached, and a row count.
 */
package net.ralsania.datatable.exporter;

import net.ralsania.datatable.IDataTable;

public record ExportProgressEvent(IDataTable table, EventType type, long rows) {

    public enum EventType { EXPORT_STARTED, METADATA_EXPORTED, EXPORT_DONE, EXPORT_FAILED }
}
