/*
 * A plain mutable holder of a row count, a column count and an enabled flag, starting at 0, 0 and
 * false. The setters store values unchecked, negatives included.
 */
package unnamed;

public class LayoutState {
    public int rowCount = 0;
    public int columnCount = 0;
    public boolean enabled = false;

    public int getColumnCount() { return columnCount; }

    public int getRowCount() { return rowCount; }

    public boolean isEnabled() { return enabled; }

    public void setEnabled(boolean enabled) { this.enabled = enabled; }

    public void setColumnCount(int colCount) { this.columnCount = colCount; }

    public void setRowCount(int rowCount) { this.rowCount = rowCount; }
}
