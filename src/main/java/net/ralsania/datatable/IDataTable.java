/*
 * Read-only view of a named, labelled table whose cells are read by row and column index.
 */
package net.ralsania.datatable;

import java.util.List;

public interface IDataTable {

    String getName();

    String getLabel();

    List<String> getColumnNames();

    int getRowCount();

    Object getValue(int aRow, int aColumn);
}
