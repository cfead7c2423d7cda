/*
 * Registers its one CDT file info with the base supplier and returns a new CdtTableExporter
 * whenever the inherited check accepts the requested name and info.
 */
package net.ralsania.datatable.provider.cdt;

import java.util.List;

import net.ralsania.datatable.exporter.IDataTableExporter;
import net.ralsania.datatable.impl.exporter.AbstractExporterSupplier;
import net.ralsania.datatable.io.FileInfo;

public class CdtExporterSupplier extends AbstractExporterSupplier {

    public static final List<FileInfo> FIS = List.of(CdtProviderSupplier.FI_CDT);

    public CdtExporterSupplier() {
        super(FIS);
    }

    @Override
    public IDataTableExporter getDataTableExporter(String aFileName, FileInfo aInfo) {
        if (canProvideExporterFor(aFileName, aInfo)) {
            return new CdtTableExporter();
        }
        // Null means this supplier cannot export the given request.
        return null;
    }
}
