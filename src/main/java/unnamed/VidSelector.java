package unnamed;

import java.util.ArrayList;
import java.util.List;

import javax.swing.JTextField;

/**
 * A field for VLAN ids, separated by commas or spaces; what is not a number is left out.
 */
public final class VidSelector extends JTextField {

    public final Integer[] getSelectedValues() {
        List vids = new ArrayList();
        String parts[] = getText().trim().split("[,\\s]+");
        for(int i = 0; i < parts.length; i++) {
            if(parts[i].matches("\\d{1,4}"))
                vids.add(Integer.valueOf(parts[i]));
        }
        return (Integer[]) vids.toArray(new Integer[0]);
    }

    public final void addEditListener(ChangeHandler handler) {
        getDocument().addDocumentListener(new EditForwarder(handler));
    }
}
