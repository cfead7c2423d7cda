/*
 * Shared base for exporters: it holds the property list it advertises and the registered
 * listeners, turns raw property strings into values with defaults, and broadcasts progress events,
 * turning a listener's abort into a CancellationException.
 */
package net.ralsania.datatable.impl.exporter;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CancellationException;

import net.ralsania.datatable.IDataTable;
import net.ralsania.datatable.exporter.ExportProgressEvent;
import net.ralsania.datatable.exporter.IDataTableExporter;
import net.ralsania.datatable.exporter.IExportProgressListener;
import net.ralsania.datatable.io.Property;

public abstract class AbstractDataTableExporter implements IDataTableExporter {

    private final List<Property> properties;
    /**
     * Unsynchronised list; listeners are called in the order they were added.
     */
    private final List<IExportProgressListener> listeners = new ArrayList<>();

    protected AbstractDataTableExporter(List<Property> aProperties) {
        properties = aProperties;
    }

    @Override
    public List<Property> getProperties() {
        return properties;
    }

    @Override
    public void addExportProgressListener(IExportProgressListener aListener) {
        listeners.add(aListener);
    }

    protected String getStringValue(Property aProperty, String aValue) {
        // Only null falls back to the property default; an empty or blank string is returned as
        // given.
        return aValue != null ? aValue : aProperty.defaultValue();
    }

    protected boolean getBooleanValue(Property aProperty, String aValue) {
        // Anything but "true", ignoring case, parses as false, so a misspelt value turns the flag
        // off.
        return Boolean.parseBoolean(getStringValue(aProperty, aValue));
    }

    protected boolean fireEvent(IDataTable aTable, ExportProgressEvent.EventType aType, long aRows) {
        final ExportProgressEvent event = new ExportProgressEvent(aTable, aType, aRows);
        // Collecting to a list first means every listener hears the event even after one has
        // returned false; the export goes on only if none returned false, and with no listeners it
        // always goes on.
        return !listeners.stream().map(listener -> listener.progress(event)).toList().contains(false);
    }

    protected void fireEventAndFailOnAbort(IDataTable aTable, ExportProgressEvent.EventType aType, long aRows) {
        if (!fireEvent(aTable, aType, aRows)) {
            throw new CancellationException();
        }
    }
}
