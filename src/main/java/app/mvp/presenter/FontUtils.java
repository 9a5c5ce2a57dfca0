package app.mvp.presenter;

import android.content.Context;
import android.graphics.Typeface;
import android.util.Log;

import java.lang.reflect.Field;
import java.util.Locale;
import java.util.Map;

/**
 * Replaces one of the system typefaces (DEFAULT, SERIF, SANS_SERIF, MONOSPACE) by a font asset,
 * so views that ask for that family get the asset's font.
 */
public class FontUtils {

    @SuppressWarnings("unchecked")
    public static void setFont(Context context, String typefaceName, String assetPath) {
        Typeface typeface = Typeface.createFromAsset(context.getAssets(), assetPath);
        try {
            // The family map serves the name ("serif") that styles and xml attributes ask for.
            Field mapField = Typeface.class.getDeclaredField("sSystemFontMap");
            mapField.setAccessible(true);
            ((Map<String, Typeface>) mapField.get(null)).put(typeName(typefaceName), typeface);
            Field field = Typeface.class.getDeclaredField(typefaceName);
            field.setAccessible(true);
            field.set(null, typeface);
        } catch (Exception e) {
            Log.w("FontUtils", "typeface " + typefaceName + " kept: " + e);
        }
    }

    public static String typeName(String fieldName) {
        return fieldName.toLowerCase(Locale.US).replace('_', '-');
    }
}
