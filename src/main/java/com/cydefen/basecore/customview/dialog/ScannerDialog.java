/*
 * Dialog that hosts a scanner view and hands its scan result to a listener. The scanner view is
 * resumed and paused together with the fragment, the title bar's left button dismisses, and
 * toggleFlash switches the light. The binding created in createView is shared by the lifecycle
 * methods and toggleFlash.
 */
package com.cydefen.basecore.customview.dialog;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cydefen.basecore.R;
import com.cydefen.basecore.databinding.DialogScannerBinding;
import com.cydefen.basecore.listener.EmptyTitleBarListener;
import com.cydefen.basecore.utils.ImageLoader;
import com.google.zxing.client.result.ParsedResult;
import com.google.zxing.Result;
import com.mylhyl.zxing.scanner.OnScannerCompletionListener;

import javax.inject.Inject;


public class ScannerDialog extends BaseDialogFragment2 implements OnScannerCompletionListener {

    private DialogScannerBinding binding;
    private OnScannerCompletionListener listener;


    @Inject
    public ScannerDialog() {
    }

    @Override
    public void onCreate(@android.support.annotation.Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle has to run before the dialog is built, so it is called in onCreate.
        setStyle(STYLE_NORMAL, R.style.TransparentBgDialogStyle);
    }

    @Override
    public void onResume() {
        // Relies on binding, which createView sets before the fragment first resumes.
        binding.scannerView.onResume();
        super.onResume();
    }

    @Override
    public void onPause() {
        binding.scannerView.onPause();
        super.onPause();
    }

    @Nullable
    @Override
    public View createView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DialogScannerBinding.inflate(inflater, container, false);
        // Sets up the dialog's status bar with the title bar: dark status bar text and no
        // fitsSystemWindows.
        ImageLoader.with(getDialog())
                .titleBar(binding.titleBar)
                .statusBarDarkFont(true)
                .fitsSystemWindows(false)
                .init();
        binding.titleBar.setOnTitleBarClickListener(new EmptyTitleBarListener() {
            @Override
            public void onLeftClick(View view) {
                dismiss();
            }
        });
        // Registers this dialog so scan results arrive in onScannerCompletion(...) below.
        binding.scannerView.setOnScannerCompletionListener(this);
        binding.setDialog(this);
        return binding.getRoot();
    }



    public void toggleFlash() {
        // The selected state of flashImage records the flash state. Each call flips both the state
        // and the image.
        boolean isFlashOn = binding.flashImage.isSelected();
        if(isFlashOn){
            binding.scannerView.toggleLight(false);
        }else{
            binding.scannerView.toggleLight(true);
        }
        binding.flashImage.setSelected(isFlashOn ? false: true);
    }

    @Override
    public void onScannerCompletion(Result result, ParsedResult source, Bitmap bitmap) {
        // Without a listener the result is dropped and the dialog stays open; with one, the
        // result, parsed result and bitmap are passed on before dismissing.
        if(listener != null){
            listener.onScannerCompletion(result, source, bitmap);
            dismiss();
        }
    }

    public void setOnScannerCompletionListener(OnScannerCompletionListener listener){
        this.listener = listener;
    }
}
