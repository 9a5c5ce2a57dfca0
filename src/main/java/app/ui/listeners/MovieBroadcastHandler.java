/*
 * Receives movie broadcast events and routes each one to the activity. A trailer detail is played
 * through playServer, a trailer triggers a trailer ad through the presenter, and a login request
 * opens a login dialog; URL events are dropped.
 */
package app.ui.listeners;

import com.pribenia.box.activity.MainActivity;
import com.pribenia.box.broadcast.MovieBroadcastReceiver;
import com.pribenia.box.dialog.LoginDialogFragment;
import com.pribenia.box.model.trailer.Trailer;
import com.pribenia.box.model.trailer.TrailerDetail;

public class MovieBroadcastHandler implements MovieBroadcastReceiver.MovieListener {

    public final MainActivity activity;

    public MovieBroadcastHandler(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPlayMovie(TrailerDetail trailerDetail) {
        activity.playServer(trailerDetail);
    }

    @Override
    public void onDetail(Trailer trailer) {
        activity.presenter.showTrailerAd(trailer);
    }

    @Override
    public void onUrl(String url, int position) {
    }

    @Override
    public void onLogin() {
        // An existing login dialog is reused. Only a newly created one gets the login listener
        // set.
        LoginDialogFragment fragment;
        if (activity.loginDialog == null) {
            fragment = LoginDialogFragment.newInstance();
            fragment.setListener(activity.loginListener);
        } else {
            fragment = activity.loginDialog;
        }
        // Storing the dialog back on the activity means the next onLogin finds it non-null and
        // skips creating and wiring another one.
        activity.loginDialog = fragment;

        // show runs for a new dialog and for a reused one alike, with a null fragment tag.
        activity.loginDialog.show(activity.getSupportFragmentManager(), null);
    }
}
