package com.raldavia.teachersapp.Service;

import android.os.Handler;
import android.os.Looper;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

/**
 * Builds the one Retrofit instance for the school web API. Request bodies that are JSON strings
 * go out as they are (scalars converter); answers are read into the model classes with Gson.
 */
public class ApiClient {

    private static final String BASE_URL = "http://webapi.school-portal.example/test/API/";

    private static Retrofit retrofit = null;

    public static Retrofit getClient() {
        if (retrofit == null) {
            retrofit = new Retrofit.Builder()
                    .baseUrl(BASE_URL)
                    // Callbacks run on the main thread, as Retrofit does on a device, so they
                    // may touch views. The main looper is looked up when each callback is posted.
                    .callbackExecutor(command -> new Handler(Looper.getMainLooper()).post(command))
                    .addConverterFactory(ScalarsConverterFactory.create())
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();
        }
        return retrofit;
    }
}
