package app.home.view.controller;

import android.os.Handler;

import app.base.ui.BaseFragment;

/**
 * Base controller class
 */
public class BaseController {

    // screen host
    protected BaseFragment host;

    // main delay queue
    protected Handler handler;

    /**
     * Initializing the instance
     * @param host controller host
     */
    public BaseController(BaseFragment host) {

        this.host = host;

        // Handler() with no arguments binds to the constructing thread's Looper, so controllers
        // must be created on a thread that has one.
        handler = new Handler();
    }

    /**
     * Returns whether the host fragment is inactive
     * @return true if inactive, otherwise false
     */
    public boolean isHostInactive() {
        // Callers such as ActorPageCallback skip applying results when this is true.
        return host.isInactive();
    }
}
