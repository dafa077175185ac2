/*
 * Sort setting for ReportData lists. The column is fixed to none, and the direction comes from
 * BaseSorting, where it is always ASC. SortOption holds one comparison per column, each reading a
 * field of ReportData.info. For DESC it swaps the two arguments rather than negating the result.
 */
package app.sorting;

import app.dialogs.ReportData;

/**
 * Model configuration representing the sorting type
 */
public final class FileSorting extends BaseSorting {

    public FileSorting() {
        // SortingComparator matches this name against the SortOption constant names, ignoring
        // case.
        super("none");
    }

    public enum SortOption implements BaseSorting.SortStrategy<ReportData> {

        /**
         * Returns 0 for every pair, so a stable sort keeps the input order.
         */
        none {
            @Override
            public final int compare(ReportData fileOne, ReportData fileTwo, BaseSorting.SortDirection direction) {
                return 0;
            }
        },
        name {
            @Override
            public final int compare(ReportData fileOne, ReportData fileTwo, BaseSorting.SortDirection direction) {
                if (direction == BaseSorting.SortDirection.ASC) {
                    // String.compareTo is case-sensitive, so "Zeta" sorts before "alpha" because
                    // uppercase code units are smaller.
                    return fileOne.info.name.compareTo(fileTwo.info.name);
                } else {
                    return fileTwo.info.name.compareTo(fileOne.info.name);
                }
            }
        },
        size {
            @Override
            public final int compare(ReportData fileOne, ReportData fileTwo, BaseSorting.SortDirection direction) {
                if (direction == BaseSorting.SortDirection.ASC) {
                    // Long.compare avoids the overflow that subtracting sizes could cause.
                    // Example: sizes 10 and 20 give a negative result under ASC and a positive one
                    // under DESC.
                    return Long.compare(fileOne.info.size, fileTwo.info.size);
                } else {
                    return Long.compare(fileTwo.info.size, fileOne.info.size);
                }
            }
        },
        dateAdded {
            @Override
            public final int compare(ReportData fileOne, ReportData fileTwo, BaseSorting.SortDirection direction) {
                if (direction == BaseSorting.SortDirection.ASC) {
                    return Long.compare(fileOne.info.dateAdded, fileTwo.info.dateAdded);
                } else {
                    return Long.compare(fileTwo.info.dateAdded, fileOne.info.dateAdded);
                }
            }
        },
        category {
            @Override
            public final int compare(ReportData fileOne, ReportData fileTwo, BaseSorting.SortDirection direction) {
                if (direction == BaseSorting.SortDirection.ASC) {
                    return fileOne.info.category.compareTo(fileTwo.info.category);
                } else {
                    return fileTwo.info.category.compareTo(fileOne.info.category);
                }
            }
        }
    }
}
