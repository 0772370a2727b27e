package unnamed;

import java.io.File;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;

import wmt.common.app.VersionChecker;

/**
 * The version document of an installation. It is valid when it can be read and, if it is
 * checked, when its foundation is supported.
 */
public final class VersionFile {
    private boolean valid;

    public VersionFile(String path, boolean check) {
        try {
            Element root = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(new File(path)).getDocumentElement();
            if(check)
                VersionChecker.checkCompatibility(root);
            valid = true;
        } catch(Exception e) {
            System.err.println(path + ": " + e.getMessage());
        }
    }

    public final boolean isValid() {
        return valid;
    }
}
