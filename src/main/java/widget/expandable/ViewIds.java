/*
 * Copies the expand_collapse and expandable_text view ids from R.id.
 */
package widget.expandable;

/**
 * View resource ids.
 */
public final class ViewIds {

    public static final int expand_collapse =
            R.id.expand_collapse;

    public static final int expandable_text =
            R.id.expandable_text;
}
