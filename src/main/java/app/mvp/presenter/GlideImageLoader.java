/*
 * Loads one image url into an ImageView through Glide, showing the placeholder resource while the
 * request runs and the error resource if it fails.
 */
package app.mvp.presenter;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

/**
 * Loads image urls into ImageViews with Glide.
 */
public class GlideImageLoader {

    public static void loadImage(Context context, String url, int placeholderRes, int errorRes, ImageView imageView) {
        // Glide.with(context) ties the request to that context's lifecycle.
        Glide.with(context).load(url)
                .apply(new RequestOptions().placeholder(placeholderRes).error(errorRes))
                .into(imageView);
    }
}
