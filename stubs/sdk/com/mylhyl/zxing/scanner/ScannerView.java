// Stand-in for the zxing scanner view library's ScannerView, a camera view. There is no camera
// here: on resume it reads the still image named by the system property standin.scan.image,
// decodes it with zxing core and hands the result to the app's OnScannerCompletionListener on the
// main looper. No setting, an unreadable file or an image without a code gives no result, as a
// camera that sees no code.
package com.mylhyl.zxing.scanner;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.FrameLayout;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.LuminanceSource;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.client.result.ResultParser;
import com.google.zxing.common.HybridBinarizer;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Collections;

public class ScannerView extends FrameLayout {
    private final Handler main = new Handler(Looper.getMainLooper());
    private ScannerOptions options = new ScannerOptions.Builder().build();
    private OnScannerCompletionListener listener;
    private boolean resumed;
    private final Runnable scan = new Runnable() {
        @Override
        public void run() {
            if (resumed && listener != null) {
                scanStill();
            }
        }
    };

    public ScannerView(Context context) {
        super(context);
    }

    public ScannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setScannerOptions(ScannerOptions options) {
        this.options = options;
    }

    public void setOnScannerCompletionListener(OnScannerCompletionListener listener) {
        this.listener = listener;
    }

    public void onResume() {
        resumed = true;
        main.post(scan);
    }

    public void onPause() {
        resumed = false;
        main.removeCallbacks(scan);
    }

    public void toggleLight(boolean on) {
        Log.i("StandIn", "ScannerView torch " + (on ? "on" : "off") + ": no camera here");
    }

    private void scanStill() {
        String path = System.getProperty("standin.scan.image");
        Bitmap image = null;
        if (path != null) {
            try (InputStream in = new FileInputStream(path)) {
                image = BitmapFactory.decodeStream(in);
            } catch (IOException e) {
                Log.i("StandIn", "ScannerView: " + e);
            }
        }
        if (image == null) {
            Log.i("StandIn", "ScannerView: no readable image in standin.scan.image (" + path + ")");
            return;
        }
        int w = image.getWidth(), h = image.getHeight();
        int[] pixels = new int[w * h];
        image.getPixels(pixels, 0, w, 0, 0, w, h);
        LuminanceSource source = new RGBLuminanceSource(w, h, pixels);
        if (options.scanInvert) {
            source = source.invert();
        }
        try {
            Result result = new MultiFormatReader().decode(new BinaryBitmap(new HybridBinarizer(source)),
                    Collections.singletonMap(DecodeHintType.TRY_HARDER, Boolean.TRUE));
            listener.onScannerCompletion(result, ResultParser.parseResult(result), image);
        } catch (NotFoundException e) {
            Log.i("StandIn", "ScannerView: no code found in " + path);
        }
    }
}
