/*
 * Opens the system dialer with the given number filled in through an ACTION_DIAL intent, which
 * does not place the call.
 */
package com.Utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public class PhoneUtil {

    /**
     * 打开拨号页
     */
    public static void openPhone(Context context,String phone) {
        Uri uri = Uri.parse("" + phone);
        Intent it = new Intent(Intent.ACTION_DIAL, uri);
        context.startActivity(it);
    }
}
