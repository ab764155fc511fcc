/*
 * Measures elapsed time: start stores a shared static timestamp, and end prints end minus it.
 */
package com.Utils;

public class DataUtil {
    private static long starttime;

    public static void start(long start){
        starttime=start;
    }
    public static void end(long end){
        System.out.println(""+(end-starttime));
    }
}
