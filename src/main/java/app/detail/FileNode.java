/*
 * Holds one row of the file listing: a name, a type code (0 directory, 1 file) and whether the row
 * can be chosen. Name and type are held twice, as node/nodeType and name/type, which only the
 * constructor sets together. isDirectory, compareTo, equals and toString read node/nodeType.
 * compareTo orders by name alone; NodeComparator adds the directories-first rule.
 */
package app.detail;

import app.paging.Strings;

public final class FileNode implements Comparable<FileNode> {
    public boolean enabled;
    public String node;
    public int nodeType;
    /** The same name and type (0 directory, 1 file), under the names the file-row click (ActionClickListener3 kind 3) reads. */
    public String name;
    public int type;

    public FileNode(String node, int nodeType, boolean enabled) {
        this.node = node;
        this.nodeType = nodeType;
        this.name = node;
        this.type = nodeType;
        this.enabled = enabled;
    }

    public final boolean isDirectory() {
        return this.nodeType == 0;
    }

    @Override // java.lang.Comparable
    public final int compareTo(FileNode o) {
        // String.compareTo is case-sensitive by UTF-16 code unit, so "Zeta" sorts before "alpha".
        // A null node here throws NullPointerException.
        return this.node.compareTo(o.node);
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (!(obj instanceof FileNode)) {
            return false;
        }
        if (obj == this) {
            return true;
        }
        FileNode fileNode = (FileNode) obj;
        String str = this.node;
        boolean z = true;
        // Nodes are equal only when name, type code and enabled flag all match. When this node's
        // name is null, the name check is skipped, so it matches any name.
        if ((str == null || str.equals(fileNode.node)) && this.nodeType == fileNode.nodeType) {
            if (this.enabled != fileNode.enabled) {
                z = false;
            }
            if (z) {
                return true;
            }
        }
        return false;
    }

    @Override // java.lang.Object
    public final String toString() {
        StringBuilder fileManagerNode = Strings.newBuilderWith("FileManagerNode{node='");
        fileManagerNode.append(this.node).append('\'').append(", nodeType=");
        return Strings.appendBoolChar(fileManagerNode.append(this.nodeType).append(", enabled="), this.enabled, '}');
    }
}
