package com.cydefen.basecore.utils;

import android.databinding.BindingAdapter;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.cydefen.basecore.R;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Binding adapters the layouts' bindings call.
 */
public class BindingAdapters {

    @BindingAdapter("imageUrl")
    public static void loadImageUrl(ImageView view, String url) {
        // an empty or failing url keeps the layout's own image, e.g. default_head
        if (view.getTag(R.id.layout_image) == null) view.setTag(R.id.layout_image, view.getDrawable());
        Drawable layoutImage = (Drawable) view.getTag(R.id.layout_image);
        Glide.with(view.getContext()).load(url).placeholder(layoutImage).error(layoutImage).into(view);
    }

    @BindingAdapter("image")
    public static void loadImage(ImageView view, String url) {
        loadImageUrl(view, url);
    }

    /**
     * Sets the text to StringUtils.format(format, args), e.g. ("¥%.2f", 12.5) shows "¥12.50".
     */
    @BindingAdapter({"format", "args"})
    public static void formatText(TextView view, String format, Object... args) {
        view.setText(StringUtils.format(format, args));
    }

    @BindingAdapter({"formattedText", "formattedArgs"})
    public static void setFormattedText(TextView view, String format, Object... args) {
        formatText(view, format, args);
    }

    @BindingAdapter("selectedState")
    public static void setSelectedState(View view, boolean selected) {
        view.setSelected(selected);
    }

    /**
     * Shows the time in milliseconds with the pattern, e.g. "yyyy-MM-dd".
     */
    @BindingAdapter({"datePattern", "dateTime"})
    public static void setDateText(TextView view, String pattern, long time) {
        view.setText(new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(time)));
    }
}
