/*
 * Orders ReportData by the SortOption whose constant name equals the sorting's column name,
 * ignoring case, in the sorting's direction.
 */
package app.sorting;

import app.dialogs.ReportData;

import java.util.Comparator;

/**
 * Comparator for {@link ReportData} that picks the sort option by the column name,
 * ascending or descending.
 */
public final class SortingComparator
        implements Comparator<ReportData> {

    public final FileSorting sorting;

    public SortingComparator(FileSorting sorting) {
        this.sorting = sorting;
    }

    @Override
    public final int compare(ReportData fileOne, ReportData fileTwo) {
        String column = sorting.columnName;
        FileSorting.SortOption option = FileSorting.SortOption.none;
        // The lookup repeats on every compare. An unmatched name such as "date" leaves none, so
        // all items compare equal.
        for (FileSorting.SortOption sort : FileSorting.SortOption.class.getEnumConstants()) {
            if (sort.toString().equalsIgnoreCase(column)) {
                option = sort;
                break;
            }
        }
        return option.compare(fileOne, fileTwo, sorting.direction);
    }
}
