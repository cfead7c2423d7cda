/*
 * Callback that lets a caller watch an export and stop it.
 */
package net.ralsania.datatable.exporter;

public interface IExportProgressListener {

    /** Returning false asks to abort the export. */
    boolean progress(ExportProgressEvent aEvent);
}
