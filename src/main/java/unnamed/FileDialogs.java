/*
 * Asks the user for a file in a save dialog filtered to one type, adds the filter's extension when
 * the name lacks it, and returns the file paired with whether it already exists.
 */
package unnamed;

import java.io.File;

import javax.swing.JFileChooser;

final class FileDialogs {

    private FileDialogs() {}

    static Pair chooseFile(FileTypeFilter filter, String title) {
        JFileChooser chooser = new JFileChooser();
        chooser.setDialogTitle(title);
        chooser.setFileFilter(filter);
        if(chooser.showSaveDialog(DialogParents.getDefault()) != JFileChooser.APPROVE_OPTION)
            return null;
        File file = chooser.getSelectedFile();
        if(!filter.accept(file))
            file = new File(file.getPath() + "." + filter.extension);
        return new Pair(file, Boolean.valueOf(file.exists()));
    }
}
