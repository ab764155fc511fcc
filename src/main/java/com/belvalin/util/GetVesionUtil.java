package com.belvalin.util;

import android.content.Context;
import android.content.pm.PackageInfo;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class GetVesionUtil {

    /**
     * versionName of the installed package, e.g. "1.0.2".
     */
    public static String getVersionName(Context context) throws Exception {
        PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        return info.versionName;
    }

    /**
     * Bytes to MB with two decimals, rounded half up: 1572864 gives 1.50. The scale is always 2,
     * so equal sizes give equal BigDecimals.
     */
    public static BigDecimal parseApkSize(int bytes) {
        return new BigDecimal(bytes).divide(new BigDecimal(1024 * 1024), 2, RoundingMode.HALF_UP);
    }
}
