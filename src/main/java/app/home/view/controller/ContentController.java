/*
 * Stores a host fragment and a silent page view for the content page; no loading or display work
 * is done here.
 */
package app.home.view.controller;

import app.base.ui.BaseFragment;
import app.home.view.ContentView;
import app.news.view.SilentView;

/**
 * Content page
 */
public class ContentController extends BaseController implements ContentView {

    // page view
    private final SilentView view;

    public ContentController(BaseFragment host, SilentView view) {

        super(host);

        this.host = host;
        // page view
        this.view = view;
    }


}
