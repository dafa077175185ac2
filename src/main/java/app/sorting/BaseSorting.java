package app.sorting;

import app.paging.Strings;

public class BaseSorting {

    /**
     * direction is final and always ASC, so every sorting built on this class sorts ascending.
     */
    public final SortDirection direction = SortDirection.ASC;

    /**
     * SortingComparator matches this name against the SortOption constant names, ignoring case.
     */
    public final String columnName;

    public BaseSorting(String sortingColumnName) {
        this.columnName = sortingColumnName;
    }

    @Override 
    public final String toString() {
        StringBuilder sb = Strings.newBuilderWith("BaseSorting{direction=");
        sb.append(direction);
        sb.append(", columnName='");
        sb.append(columnName);
        sb.append('\'');
        sb.append('}');
        return sb.toString();
    }

    /**
     * Compares two items for the given sort direction.
     *
     * @param direction whether it sorts ascending or descending
     */
    public interface SortStrategy<F> {
        /**
         * Returns negative, zero or positive, in the same sense as Comparator.compare.
         */
        int compare(F fileOne, F fileTwo, SortDirection direction);
    }

    /**
     * Whether data is sorted ascending or descending.
     */
    public enum SortDirection {
        ASC, DESC
    }
}
