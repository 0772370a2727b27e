package wmt.common.app;

import unnamed.FilePath;
import unnamed.ResultCallback;

/**
 * Handles the result of a background task: a string result is passed on as a path,
 * any other result uses the plain restart.
 **/

public final class ResultHandler implements ResultCallback {
    /**
     * A String result is the path to restart from. Null and any other type use the plain restart.
     */
    public final void onResult(Object res) {
        if(res instanceof String) {
            AppControl.restartFrom(new FilePath((String)res));
        } else {
            AppControl.restart();
        }
    }
}
