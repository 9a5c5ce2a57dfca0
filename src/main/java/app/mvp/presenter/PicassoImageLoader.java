package app.mvp.presenter;

import android.content.Context;
import android.widget.ImageView;

import com.squareup.picasso.Picasso;

/**
 * Loads image urls into ImageViews with one Picasso instance built on the application context.
 */
public class PicassoImageLoader {
    public static Picasso picasso;

    public static void loadImage(String url, int placeholderRes, int errorRes, ImageView imageView) {
        loadImage(imageView.getContext(), url, placeholderRes, errorRes, imageView);
    }

    public static void loadImage(Context context, String url, int placeholderRes, int errorRes, ImageView imageView) {
        if (picasso == null) {
            picasso = new Picasso.Builder(context.getApplicationContext()).build();
        }
        // Picasso refuses an empty path; null shows the placeholder.
        picasso.load(url == null || url.isEmpty() ? null : url).placeholder(placeholderRes).error(errorRes).into(imageView);
    }
}
