/*
 * Retrofit endpoint that fetches the app version JSON as an RxJava Observable of String.
 */
package com.manager;

import retrofit2.http.GET;

import rx.Observable;

public interface CheckVersion {
    @GET("/other/appversion/andriod/appversion.json")
    Observable<String> GetMapdata();
}
