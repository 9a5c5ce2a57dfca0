/*
 * Gives constant names to the R.drawable ids of the expand-more and expand-less icons in 12dp,
 * 16dp and default sizes. Each constant takes its value directly from the matching R field in this
 * package.
 */
package widget.expandable;

/**
 * Drawable resource ids.
 */
public final class DrawableIds {

    public static final int ic_expand_more_black_12dp =
            R.drawable.ic_expand_more_black_12dp;

    public static final int ic_expand_less_black_12dp =
            R.drawable.ic_expand_less_black_12dp;

    public static final int ic_expand_more_black_16dp =
            R.drawable.ic_expand_more_black_16dp;

    public static final int ic_expand_less_black_16dp =
            R.drawable.ic_expand_less_black_16dp;

    public static final int ic_expand_more =
            R.drawable.ic_expand_more;

    public static final int ic_expand_less =
            R.drawable.ic_expand_less;
}
