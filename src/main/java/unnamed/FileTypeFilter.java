/*
 * A file chooser filter that also lists folders, so the user can browse into them.
 */
package unnamed;

import java.io.File;

import javax.swing.filechooser.FileFilter;

/**
 * Folders and the files of one extension.
 */
final class FileTypeFilter extends FileFilter {
    final String extension;
    private final String name;

    FileTypeFilter(String extension, String name) {
        this.extension = extension;
        this.name = name;
    }

    /**
     * Matching is case sensitive: with extension txt, the name notes.TXT is rejected.
     */
    public final boolean accept(File file) {
        return file.isDirectory() || file.getName().endsWith("." + extension);
    }

    public final String getDescription() {
        return name;
    }
}
