// Stand-in for fcpermission's FcPermissionsCallbacks (com.lypeer, not served by any registry).
package com.lypeer.fcpermission.impl;

import java.util.List;

public interface FcPermissionsCallbacks {
    void onPermissionsGranted(int requestCode, List<String> perms);

    void onPermissionsDenied(int requestCode, List<String> perms);
}
