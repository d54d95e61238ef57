package com.cydefen.basecore.customview.dialog;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cydefen.basecore.databinding.DialogChooseImgBinding;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import javax.inject.Inject;


/**
 * Lets the user take a photo (first button) or pick one from the gallery (second button). The
 * image is saved as a JPEG in the cache directory and handed to the listener as
 * {File, Bitmap}. The dialog stays open; the caller closes it when it is done with the image.
 */
public class ChooseImageDialog extends BaseDialogFragment2 {

    private static final String TAG = "ChooseImageDialog";
    private static final int REQUEST_CAMERA = 0x3101;
    private static final int REQUEST_ALBUM = 0x3102;
    /**
     * Gallery images are scaled down to at most this many pixels on their longer side.
     */
    private static final int MAX_SIDE = 1280;

    private OnDialogClickListener listener;

    @Inject
    public ChooseImageDialog() {
    }

    @Nullable
    @Override
    public View createView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        DialogChooseImgBinding binding = DialogChooseImgBinding.inflate(inflater, container, false);
        binding.setDialog(this);
        return binding.getRoot();
    }

    public void setListener(OnDialogClickListener listener) {
        this.listener = listener;
    }

    public void show(FragmentManager manager) {
        show(manager, "choose_image");
    }

    public void showDialog(FragmentManager manager) {
        show(manager);
    }

    /**
     * Takes a photo with the camera app.
     */
    public void onFirstButtonClick() {
        startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), REQUEST_CAMERA);
    }

    /**
     * Picks an image from the gallery.
     */
    public void onSecondButtonClick() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        startActivityForResult(intent, REQUEST_ALBUM);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != Activity.RESULT_OK || data == null || listener == null) {
            return;
        }
        try {
            if (requestCode == REQUEST_CAMERA && data.getExtras() != null) {
                Bitmap bitmap = (Bitmap) data.getExtras().get("data");
                if (bitmap != null) {
                    listener.onImageTakenFromCamera(new Object[]{save(bitmap), bitmap});
                }
            } else if (requestCode == REQUEST_ALBUM && data.getData() != null) {
                Bitmap bitmap = decode(data.getData());
                if (bitmap != null) {
                    listener.onImageTakenFromAlbum(new Object[]{save(bitmap), bitmap});
                }
            }
        } catch (IOException e) {
            Log.w(TAG, "image not read", e);
        }
    }

    private Bitmap decode(Uri uri) throws IOException {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        try (InputStream in = requireContext().getContentResolver().openInputStream(uri)) {
            BitmapFactory.decodeStream(in, null, options);
        }
        int sample = 1;
        while (Math.max(options.outWidth, options.outHeight) / sample > MAX_SIDE) {
            sample *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sample;
        try (InputStream in = requireContext().getContentResolver().openInputStream(uri)) {
            return BitmapFactory.decodeStream(in, null, options);
        }
    }

    private File save(Bitmap bitmap) throws IOException {
        File file = new File(requireContext().getCacheDir(), "image_" + System.currentTimeMillis() + ".jpg");
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return file;
    }

    public interface OnDialogClickListener {
        /**
         * data is {File, Bitmap} of the picked image.
         */
        void onImageTakenFromAlbum(Object[] data);

        /**
         * data is {File, Bitmap} of the photo taken.
         */
        void onImageTakenFromCamera(Object[] data);
    }
}
