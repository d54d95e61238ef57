/*
 * Shows a data-bound dialog and can ask for external storage read and write permission, reporting
 * a grant to a registered listener. requestStoragePermission starts the request through
 * FcPermissions with a rationale text. The system result arrives in onRequestPermissionsResult,
 * which hands it to FcPermissions so that it calls back onPermissionsGranted or
 * onPermissionsDenied on this dialog. A listener must be set with setListener before the grant
 * arrives, or the grant is dropped.
 */
package com.cydefen.alpha.customview.dialog;

import android.Manifest;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cydefen.alpha.R;
import com.cydefen.alpha.databinding.DialogNewVersionBinding;
import com.cydefen.basecore.customview.dialog.BaseDialogFragment2;
import com.lypeer.fcpermission.FcPermissions;
import com.lypeer.fcpermission.impl.FcPermissionsCallbacks;

import java.util.List;

import javax.inject.Inject;

public class NewVersionDialog extends BaseDialogFragment2 implements FcPermissionsCallbacks{

    private OnStartServiceListener listener;

    @Inject
    public NewVersionDialog() {

    }

    @Override
    public View createView(LayoutInflater inflater, @Nullable ViewGroup container,
                           @Nullable Bundle savedInstanceState) {
        DialogNewVersionBinding binding = DialogNewVersionBinding.inflate(inflater, container, false);
        // Gives the layout's binding expressions access to this dialog and its public methods.
        binding.setDialog(this);
        return binding.getRoot();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // This forwarding is what routes the result to onPermissionsGranted and
        // onPermissionsDenied below.
        FcPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    public void requestStoragePermission(){
        FcPermissions.requestPermissions(this, "该功能需要存储卡权限", 0x2100,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE);

    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        // Only the request code sent by requestStoragePermission reaches the listener, so grants
        // for other requests are ignored here.
        if (requestCode == 0x2100 && listener != null){
            listener.onStartService();
        }
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        // Hands the denied permissions to FcPermissions, passing the setting and cancel string
        // resources and the same rationale text.
        FcPermissions.checkDeniedPermissionsNeverAskAgain(this, "该功能需要存储卡权限", R.string.setting, R.string.cancel, null, perms);

    }

    public void setListener(OnStartServiceListener listener) {
        this.listener = listener;
    }

    public interface OnStartServiceListener{
        void onStartService();
    }
}
