/*
 * Base for factories that decide whether they handle a file, by an explicit FileInfo or by its
 * file-name extension, and hand out an exporter.
 */
package net.ralsania.datatable.impl.exporter;

import java.util.List;
import java.util.Locale;

import net.ralsania.datatable.exporter.IDataTableExporter;
import net.ralsania.datatable.io.FileInfo;

public abstract class AbstractExporterSupplier {

    private final List<FileInfo> fileInfos;

    protected AbstractExporterSupplier(List<FileInfo> aFileInfos) {
        fileInfos = aFileInfos;
    }

    public boolean canProvideExporterFor(String aFileName, FileInfo aInfo) {
        // An explicit info wins and the name is ignored; otherwise the dotted suffix is matched
        // ignoring case, so "t.CDT" matches extension "cdt" but "tcdt" does not.
        return aInfo != null ? fileInfos.contains(aInfo) : fileInfos.stream().anyMatch(info -> aFileName
                .toLowerCase(Locale.ROOT).endsWith("." + info.extension().toLowerCase(Locale.ROOT)));
    }

    public abstract IDataTableExporter getDataTableExporter(String aFileName, FileInfo aInfo);
}
