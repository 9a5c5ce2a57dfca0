/*
 * Last step of the splash start-up chain, receiving the config result as a message and a package
 * id. A null or empty package id continues to the Facebook profile fetch, any other id shows a
 * removed-app notice whose confirm opens the store for that package, and an error shows the
 * start-failure dialog.
 */
package app.trailer.presenter;

import com.pribenia.box.Application;
import com.pribenia.box.dialog.AppRemovedDialogPopupFragment;
import com.pribenia.movie.reviews.R;

import app.net.callback.PairCallback;

public class RemovedAppListener implements PairCallback<String, String> {

    private final SplashPresenter presenter;

    public RemovedAppListener(SplashPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(String message, String packageId) {
        // Both callbacks return without doing anything while the activity's canCommit() is true.
        if (presenter.activity.canCommit()) {
            return;
        }

        // Example: packageId "" takes this branch and start-up goes on.
        if (packageId == null || packageId.equals("")) {
            presenter.fetchFacebookProfile();
            return;
        }

        AppRemovedDialogPopupFragment dialog = AppRemovedDialogPopupFragment.newInstance(
                presenter.activity.getString(R.string.notice_content_removed), packageId);
        // The dialog supplies the package name pn, which openStore receives with the activity.
        dialog.setConfirmCallback(pn -> Application.getInstance().openStore(presenter.activity, pn));
        dialog.show(presenter.activity.getSupportFragmentManager(), null);
    }

    @Override
    public void onError(String error) {
        if (presenter.activity.canCommit()) {
            return;
        }
        // The failure dialog lets the user retry the chain or quit.
        presenter.showStartFailure();
    }
}
