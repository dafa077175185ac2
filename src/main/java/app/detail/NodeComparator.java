package app.detail;

import androidx.recyclerview.widget.q_2;

import com.cydelin.ui.downloadmanager.ui.filemanager.FileManagerAdapter;

import java.util.Comparator;

/**
 * Shared comparator. A directory named "b" sorts before a file named "a.txt". Ties within the same
 * kind fall back to name order.
 */
public final class NodeComparator implements Comparator<FileNode> {
    public static final NodeComparator INSTANCE = new NodeComparator();

    @Override // java.util.Comparator
    public final int compare(FileNode node1, FileNode node2) {
        q_2.e_2 diffCallback = FileManagerAdapter.diffCallback;
        // String.compareTo throws on a null name, so both nodes need names.
        int comparison = node1.node.compareTo(node2.node);
        // Directories come first, then by name
        return Boolean.compare(node2.isDirectory(), node1.isDirectory()) != 0 ? Boolean.compare(node2.isDirectory(), node1.isDirectory()) : comparison;
    }
}
