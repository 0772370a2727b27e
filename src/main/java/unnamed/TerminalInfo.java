package unnamed;

import wmt.common.framework.TerminalType;

/** What the device tells of a module's circuit terminals. */
public interface TerminalInfo {

    TerminalType getTerminalType();

    TerminalInfo getState();

    boolean isExcluded();

    boolean isSupported();
}
