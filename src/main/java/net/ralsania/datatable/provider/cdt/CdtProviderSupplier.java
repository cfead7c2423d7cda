/*
 * Holds the FileInfo for the CDT format with extension "cdt".
 */
package net.ralsania.datatable.provider.cdt;

import net.ralsania.datatable.io.FileInfo;

public class CdtProviderSupplier {

    public static final FileInfo FI_CDT = new FileInfo("CDT", "cdt");
}
