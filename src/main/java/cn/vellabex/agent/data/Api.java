package cn.vellabex.agent.data;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import cn.vellabex.agent.R;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import rx.Scheduler;
import rx.schedulers.Schedulers;

/**
 * Builds the app's Retrofit services on the base_url setting, all on one client; their requests run on the io scheduler.
 */
public final class Api {
    /** Hands results back to the main thread. */
    public static final Scheduler MAIN = Schedulers.from(command -> new Handler(Looper.getMainLooper()).post(command));

    private static Retrofit retrofit;

    public static <S> S create(Context context, Class<S> service) {
        if (retrofit == null) {
            retrofit = new Retrofit.Builder()
                    .baseUrl(context.getString(R.string.base_url))
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJavaCallAdapterFactory.createWithScheduler(Schedulers.io()))
                    .build();
        }
        return retrofit.create(service);
    }
}
