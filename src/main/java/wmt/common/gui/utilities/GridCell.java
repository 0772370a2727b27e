package wmt.common.gui.utilities;

public class GridCell extends GridConstraints {

    public GridCell(int x, int y, byte flags) {
        super(x, y, flags);
    }

    /** Fills the cell and takes a share of the spare room both ways. */
    public final GridCell expand() {
        fill = BOTH;
        weightx = weighty = 1.0;
        return this;
    }

    public final GridCell center() {
        anchor = CENTER;
        return this;
    }
}
