/*
 * Orders listing rows with directories before files, and by case-sensitive name within each group.
 */
package app.detail;

import java.util.Comparator;

public final class NodeComparator implements Comparator<FileNode> {
    /**
     * The comparator holds no state, so one shared instance serves every sort.
     */
    public static final NodeComparator INSTANCE = new NodeComparator();

    @Override // java.util.Comparator
    public final int compare(FileNode node1, FileNode node2) {
        // The name is compared even when the type decides. For directory "b" and file "a",
        // Boolean.compare(false, true) is -1, so the directory sorts first.
        int comparison = node1.node.compareTo(node2.node);
        // Directories come first, then by name
        return Boolean.compare(node2.isDirectory(), node1.isDirectory()) != 0 ? Boolean.compare(node2.isDirectory(), node1.isDirectory()) : comparison;
    }
}
