/*
 * Retrofit interface that fetches Init data as an Observable from a path given by id.
 */
package cn.vellabex.agent.data;

import cn.vellabex.agent.model.Init;

import retrofit2.http.GET;
import retrofit2.http.Path;

import rx.Observable;

public interface InitService {
    @GET("{id}")
    Observable<Init> getInitData(@Path("id") String id);
}
