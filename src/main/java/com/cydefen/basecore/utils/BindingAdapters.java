package com.cydefen.basecore.utils;

import android.databinding.BindingAdapter;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Binding adapters the layouts' bindings call.
 */
public class BindingAdapters {

    @BindingAdapter("imageUrl")
    public static void loadImageUrl(ImageView view, String url) {
        Glide.with(view.getContext()).load(url).into(view);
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
